package com.evvotix.largekeyboard.bigkeyskeyboard.dictionary.dictionary.interfaces

import com.evvotix.largekeyboard.bigkeyskeyboard.dictionary.dictionary.model.DictionaryMainModel
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

interface ApiInterface {
    /**
     * The word is appended to the base URL in Api; the API answers a list of entries, or 404 for
     * an unknown word.
     */
    @GET("{word}")
    fun getMeaning(@Path("word") word: String): Call<List<DictionaryMainModel>>
}
