/*
 * Data class pairing an Int image with engTitle, compared by value.
 */
package com.evvotix.largekeyboard.bigkeyskeyboard.model

data class itemModel(
    var image:Int,
    var engTitle:String,
)
