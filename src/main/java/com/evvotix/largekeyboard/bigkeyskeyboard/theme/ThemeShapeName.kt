/*
 * Four shape names declared in a fixed order, with ordinals 0 to 3.
 */
package com.evvotix.largekeyboard.bigkeyskeyboard.theme

enum class ThemeShapeName {
    Square, Circle, Pentagon, Hexagon
}
