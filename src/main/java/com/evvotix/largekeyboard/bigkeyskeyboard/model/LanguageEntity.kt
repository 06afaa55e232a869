package com.evvotix.largekeyboard.bigkeyskeyboard.model

import com.google.gson.annotations.SerializedName

/**
 * One entry of R.raw.languages: the display name (which also names its flag) and the language
 * code used for speech and translation.
 */
data class LanguageEntity(
    @SerializedName("name")
    val name: String,
    @SerializedName("code")
    val code: String
)
