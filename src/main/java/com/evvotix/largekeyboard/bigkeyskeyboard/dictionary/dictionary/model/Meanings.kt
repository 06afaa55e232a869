package com.evvotix.largekeyboard.bigkeyskeyboard.dictionary.dictionary.model

import com.google.gson.annotations.SerializedName

/**
 * One part of speech of an entry with its definitions.
 */
data class Meanings(
    @SerializedName("partOfSpeech") val partOfSpeech: String? = null,
    @SerializedName("definitions") val definationlist: List<Definitions>? = null
)
