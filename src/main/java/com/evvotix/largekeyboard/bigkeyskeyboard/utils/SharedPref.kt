package com.evvotix.largekeyboard.bigkeyskeyboard.utils

import android.content.Context
import android.content.SharedPreferences

/**
 * Display settings shared by the keyboard and the app screens.
 */
class SharedPref(private val context: Context) {

    private val prefs: SharedPreferences =
        context.getSharedPreferences("keyboard_settings", Context.MODE_PRIVATE)

    /**
     * Keyboard height in pixels. Unset, it reads as 240sdp, the bound the keyboard first lowers
     * the stored height to.
     */
    var keyboardsize: Int
        get() = prefs.getInt("keyboard_size", context.resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._240sdp))
        set(value) = prefs.edit().putInt("keyboard_size", value).apply()

    /**
     * "Small", "Medium" or "Large"; null until the user picks one.
     */
    var textSize: String?
        get() = prefs.getString("text_size", null)
        set(value) = prefs.edit().putString("text_size", value).apply()
}
