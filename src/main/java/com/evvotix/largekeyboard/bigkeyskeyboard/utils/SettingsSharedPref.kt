package com.evvotix.largekeyboard.bigkeyskeyboard.utils

import android.content.Context
import android.content.SharedPreferences

/**
 * Remembers that the permission screen has been passed, so it is not shown again.
 */
class SettingsSharedPref(context: Context) {

    private val prefs: SharedPreferences =
        context.getSharedPreferences("settings_prefs", Context.MODE_PRIVATE)

    val allPermisissionsGranted: Boolean
        get() = prefs.getBoolean(KEY_ALL_PERMISSIONS, false)

    fun setAllPermissionsGranted(granted: Boolean) {
        prefs.edit().putBoolean(KEY_ALL_PERMISSIONS, granted).apply()
    }

    private companion object {
        const val KEY_ALL_PERMISSIONS = "all_permissions_granted"
    }
}
