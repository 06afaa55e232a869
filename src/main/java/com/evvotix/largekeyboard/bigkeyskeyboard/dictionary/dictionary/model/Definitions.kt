package com.evvotix.largekeyboard.bigkeyskeyboard.dictionary.dictionary.model

import com.google.gson.annotations.SerializedName

/**
 * One definition; the API omits the example and may send an empty synonym list.
 */
data class Definitions(
    @SerializedName("definition") val defination: String? = null,
    @SerializedName("example") val examples: String? = null,
    @SerializedName("synonyms") val synonyms: List<String>? = null
)
