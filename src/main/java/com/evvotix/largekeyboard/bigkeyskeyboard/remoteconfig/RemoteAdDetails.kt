/*
 * Ad settings that Gson fills from JSON: a flag read from the "value" key, a color string, and an
 * ad time defaulting to 30.
 */
package com.evvotix.largekeyboard.bigkeyskeyboard.remoteconfig

import com.google.gson.annotations.SerializedName

data class RemoteAdDetails(
    @SerializedName("value")
    val isTrue: Boolean = false,

    @SerializedName("color")
    val color: String = "#19AB49",

    @SerializedName("adTime")
    val adTime: Long = 30,
)
