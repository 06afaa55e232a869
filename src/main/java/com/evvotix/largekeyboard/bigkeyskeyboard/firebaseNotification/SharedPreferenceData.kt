/*
 * Static helpers that read and write string, boolean and int values in one private
 * SharedPreferences file named "preferenceName", which every call opens again by name. Writes go
 * through apply(), so the in-memory value changes at once and a later get sees it, while the disk
 * write happens in the background. Each getter returns its default when the key is absent.
 */
package com.evvotix.largekeyboard.bigkeyskeyboard.firebaseNotification

import android.content.Context
import android.content.SharedPreferences

class SharedPreferenceData {
    companion object {

        fun putString(activity: Context, key: String, value: String) {
            val sharedPreferences: SharedPreferences = activity.getSharedPreferences("preferenceName", Context.MODE_PRIVATE)
            val editor: SharedPreferences.Editor = sharedPreferences.edit()
            editor.putString(key, value)
            editor.apply()
        }

        /**
         * An absent key yields the default, which is "" unless the caller passes another.
         */
        fun getString(activity: Context, key: String, default: String = ""): String {
            val sharedPreferences: SharedPreferences = activity.getSharedPreferences("preferenceName", Context.MODE_PRIVATE)
            return sharedPreferences.getString(key, default) ?: ""
        }

        fun putBoolean(activity: Context, key: String, value: Boolean) {
            val sharedPreferences: SharedPreferences = activity.getSharedPreferences("preferenceName", Context.MODE_PRIVATE)
            val editor: SharedPreferences.Editor = sharedPreferences.edit()
            editor.putBoolean(key, value)
            editor.apply()
        }

        /**
         * An unset key reads as true, so a flag is on until something stores false. A key stored
         * under another type makes getBoolean throw ClassCastException.
         */
        fun getBoolean(activity: Context, key: String, defaultValue: Boolean = true): Boolean {
            val sharedPreferences: SharedPreferences = activity.getSharedPreferences("preferenceName", Context.MODE_PRIVATE)
            return sharedPreferences.getBoolean(key, defaultValue)
        }

        fun putInt(activity: Context, key: String, value: Int) {
            val sharedPreferences: SharedPreferences = activity.getSharedPreferences("preferenceName", Context.MODE_PRIVATE)
            val editor: SharedPreferences.Editor = sharedPreferences.edit()
            editor.putInt(key, value)
            editor.apply()
        }

        /**
         * An absent key reads as 0 unless the caller passes another default.
         */
        fun getInt(activity: Context, key: String, defaultValue: Int = 0): Int {
            val sharedPreferences: SharedPreferences = activity.getSharedPreferences("preferenceName", Context.MODE_PRIVATE)
            return sharedPreferences.getInt(key, defaultValue)
        }
    }
}
