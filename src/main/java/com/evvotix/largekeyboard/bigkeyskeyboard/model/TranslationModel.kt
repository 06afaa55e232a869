/*
 * A plain mutable class, not a data class, so instances compare by identity.
 */
package com.evvotix.largekeyboard.bigkeyskeyboard.model

class TranslationModel(
    var input_data: String,
    var inputCode: String,
    var outputCode: String
)
