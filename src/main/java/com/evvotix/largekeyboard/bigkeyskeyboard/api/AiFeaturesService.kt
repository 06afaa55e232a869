/*
 * Retrofit GET to generate-reply, sending option and user input as query parameters.
 */
package com.evvotix.largekeyboard.bigkeyskeyboard.api

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface AiFeaturesService {
    @GET("generate-reply")
    fun aiResponse(
        @Query("option") option: Int,
        @Query("user_input") user_input: String
    ) : Call<AiTextResponse>


}
