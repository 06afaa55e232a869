package com.evvotix.largekeyboard.bigkeyskeyboard.utils

import android.content.Context
import android.util.Log
import com.evvotix.largekeyboard.bigkeyskeyboard.R
import com.evvotix.largekeyboard.bigkeyskeyboard.model.LanguagesModel
import com.google.gson.Gson

/**
 * Reads the bundled language list, R.raw.languages.
 */
class LoadLanguages(private val context: Context) {

    /**
     * Returns null when the file cannot be read or parsed.
     */
    fun loadAndParseLanguages(): LanguagesModel? {
        return try {
            val json = context.resources.openRawResource(R.raw.languages)
                .bufferedReader().use { it.readText() }
            Gson().fromJson(json, LanguagesModel::class.java)
        } catch (e: Exception) {
            Log.e("LoadLanguages", "loadAndParseLanguages: $e")
            null
        }
    }
}
