/*
 * Returns the languages LoadLanguages parses, throwing NullPointerException when
 * loadAndParseLanguages returns null.
 */
package com.evvotix.largekeyboard.bigkeyskeyboard.repository

import com.evvotix.largekeyboard.bigkeyskeyboard.model.LanguagesModel
import com.evvotix.largekeyboard.bigkeyskeyboard.utils.LoadLanguages

class LanguageRepository(private val loadLanguages: LoadLanguages) {
fun getInputLanguages(): LanguagesModel {
    return loadLanguages.loadAndParseLanguages()!!
}
}
