/*
 * Mutable record of an id, a name and a selected flag.
 */
package com.evvotix.largekeyboard.bigkeyskeyboard.api

data class ApiResponse(
    var id : Int,
    var name : String,
    var selected : Boolean
)
