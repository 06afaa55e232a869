/*
 * Mutable data class whose three fields can be reassigned after construction.
 */
package com.evvotix.largekeyboard.bigkeyskeyboard.theme.model

data class ThemeModelClass(
    var bgColor:String,
    var bgImage:Int,
    var keyboardIconShape:String
)
