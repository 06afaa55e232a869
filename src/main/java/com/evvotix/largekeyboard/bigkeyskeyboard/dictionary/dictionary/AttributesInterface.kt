/*
 * Callback that reports which attribute label was tapped, with its adapter position.
 */
package com.evvotix.largekeyboard.bigkeyskeyboard.dictionary.dictionary

interface AttributesInterface {
    fun onAttributeClick(position: Int, item: String)
}
