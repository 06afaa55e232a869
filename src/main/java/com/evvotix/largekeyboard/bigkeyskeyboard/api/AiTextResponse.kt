package com.evvotix.largekeyboard.bigkeyskeyboard.api

import com.google.gson.annotations.SerializedName

/**
 * Body of the AI reply; text is what the keyboard shows and commits.
 */
data class AiTextResponse(
    @SerializedName("text")
    val text: String?
)
