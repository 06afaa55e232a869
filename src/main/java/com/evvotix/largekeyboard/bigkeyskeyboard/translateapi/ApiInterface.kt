/*
 * Callback contract with one success and two failure methods, each taking a nullable string.
 */
package com.evvotix.largekeyboard.bigkeyskeyboard.translateapi

interface ApiInterface {
    fun onResponse(translated_data: String?)
    fun onFailure(msg: String?)
    fun onNotSuccessful(msg: String?)
}
