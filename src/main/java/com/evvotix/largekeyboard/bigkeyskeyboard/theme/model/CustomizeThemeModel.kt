/*
 * Immutable value holder pairing two integer fields with a shape name.
 */
package com.evvotix.largekeyboard.bigkeyskeyboard.theme.model

data class CustomizeThemeModel(
    val image: Int,
    val effects: Int,
    val shapeName: String
)
