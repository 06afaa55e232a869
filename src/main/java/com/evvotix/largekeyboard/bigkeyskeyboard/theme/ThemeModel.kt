/*
 * One theme entry: an index, two optional drawables and a mutable kind.
 */
package com.evvotix.largekeyboard.bigkeyskeyboard.theme

import android.graphics.drawable.Drawable

data class ThemeModel(
    val position: Int,
    val keyboardImage: Drawable?,
    val color: Drawable?,
) {

    /**
     * This is declared in the body, so equals, hashCode, copy and toString ignore it.
     */
    var type: EnumType = EnumType.Theme
}
