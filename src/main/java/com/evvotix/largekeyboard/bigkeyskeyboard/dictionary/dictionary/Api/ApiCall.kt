/*
 * Wraps an ApiResultInterface in a Retrofit callback for dictionary lookups and turns each outcome
 * into onSuccess or onFail. A successful HTTP response is passed through whole. Any other status
 * becomes the fixed "No Word Found" message. Transport errors forward the throwable's message,
 * which may be null.
 */
package com.evvotix.largekeyboard.bigkeyskeyboard.dictionary.dictionary.Api

import com.evvotix.largekeyboard.bigkeyskeyboard.dictionary.dictionary.interfaces.ApiResultInterface
import com.evvotix.largekeyboard.bigkeyskeyboard.dictionary.dictionary.model.DictionaryMainModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

object ApiCall {
    fun response(result: ApiResultInterface): Callback<List<DictionaryMainModel>> {
        return object : Callback<List<DictionaryMainModel>> {
            override fun onResponse(
                call: Call<List<DictionaryMainModel>>?, response: Response<List<DictionaryMainModel>>?
            ) {
                // Retrofit delivers HTTP error statuses such as 404 to onResponse, not onFailure,
                // so they are mapped to the failure message here.
                if (response!!.isSuccessful) {
                    result.onSuccess(response)
                } else {
                    result.onFail("No Word Found")
                }
            }

            override fun onFailure(call: Call<List<DictionaryMainModel>>?, t: Throwable) {
                result.onFail(t.message)
            }
        }
    }
}
