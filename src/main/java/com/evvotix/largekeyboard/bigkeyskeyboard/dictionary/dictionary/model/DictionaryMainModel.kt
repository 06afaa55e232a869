package com.evvotix.largekeyboard.bigkeyskeyboard.dictionary.dictionary.model

import com.google.gson.annotations.SerializedName

/**
 * One entry of the dictionary API's reply; a word may come back as several entries.
 */
data class DictionaryMainModel(
    @SerializedName("meanings") val meanings: List<Meanings>? = null
)
