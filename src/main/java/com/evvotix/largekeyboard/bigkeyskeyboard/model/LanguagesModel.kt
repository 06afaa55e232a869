/*
 * Wraps the "languages" JSON array for Gson and overrides toString with its own fixed prefix.
 */
package com.evvotix.largekeyboard.bigkeyskeyboard.model

import com.google.gson.annotations.SerializedName

data class LanguagesModel(
    @SerializedName("languages")
    val languages: List<LanguageEntity>
) {
    override fun toString(): String {
        return "PhraseBookModel(languages=$languages)"
    }
}
