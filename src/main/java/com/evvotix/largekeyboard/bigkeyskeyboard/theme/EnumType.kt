/*
 * Names the two kinds an entry can be; ThemeModel defaults to Theme.
 */
package com.evvotix.largekeyboard.bigkeyskeyboard.theme

enum class EnumType {

    Ads,
    Theme
}
