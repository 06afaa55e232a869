/*
 * One language entry; only its selection flag can change later.
 */
package com.evvotix.largekeyboard.bigkeyskeyboard.model

data class LanguageItem(
    val languageName: String,
    val languageWord: String,
    val languageCode: String,
    var isSelected: Boolean
)
