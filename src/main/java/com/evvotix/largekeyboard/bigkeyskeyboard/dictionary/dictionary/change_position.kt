/*
 * Contract for being told which position was selected, as an Int index.
 */
package com.evvotix.largekeyboard.bigkeyskeyboard.dictionary.dictionary

interface change_position {
    fun selected_position(pos: Int)
}
