/*
 * Keeps a few app settings in a private SharedPreferences file as typed properties; each getter
 * falls back to a fixed default and each setter commits through apply without waiting for the disk
 * write. The companion holds one shared instance, so initPrefs must run before anything reads
 * prefsInstance.
 */
package com.evvotix.largekeyboard.bigkeyskeyboard.utils

import android.content.Context
import android.content.SharedPreferences

class Preferences(context: Context) {

    /**
     * Every property reads and writes this single file.
     */
    private val mPrefs: SharedPreferences = context.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE)

    var isPurchased: Boolean
        get() = mPrefs.getBoolean( "is_purchased", false)
        set(value) {
            val editor = mPrefs.edit()
            editor.putBoolean("is_purchased", value)
            editor.apply()
        }

    /**
     * Reads 3 until a value has been stored.
     */
    var proCounterMood: Int
        get() = mPrefs.getInt("pro_count", 3)
        set(value) {
            val editor = mPrefs.edit()
            editor.putInt("pro_count", value)
            editor.apply()
        }

    var isIstKbEn: Boolean
        get() = mPrefs.getBoolean("isIstKbEn", true)
        set(value) {
            val editor = mPrefs.edit()
            editor.putBoolean("isIstKbEn", value)
            editor.apply()
        }

    /**
     * Nullable because getString can return null; storing null removes the key, so later reads
     * return the "en" default again.
     */
    var locale: String?
        get() = mPrefs.getString( "lan", "en")
        set(value) {
            val editor = mPrefs.edit()
            editor.putString("lan", value)
            editor.apply()
        }

    var languagePosition: Int
        get() = mPrefs.getInt("lang_position", 0)
        set(value) {
            val editor = mPrefs.edit()
            editor.putInt("lang_position", value)
            editor.apply()
        }

    companion object {

        @Volatile
        private var instance: Preferences? = null

        fun initPrefs(context: Context): Preferences {
            return instance ?: synchronized(this) {
                Preferences(context).also { instance = it }
            }
        }

        /**
         * Throws IllegalStateException if read before initPrefs has run.
         */
        val prefsInstance: Preferences
            get() = instance ?: throw IllegalStateException("Preferences not initialized!")
    }
}
