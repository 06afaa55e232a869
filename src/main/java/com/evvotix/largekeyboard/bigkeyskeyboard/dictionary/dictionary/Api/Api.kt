/*
 * Builds one Retrofit client for the dictionary lookup service on first use and caches it, so
 * every caller shares the same ApiInterface. The base URL comes from the dictionary.base.url
 * system property and falls back to the built-in default. Connect, read and write each time out
 * after 15 seconds.
 */
package com.evvotix.largekeyboard.bigkeyskeyboard.dictionary.dictionary.Api

import com.evvotix.largekeyboard.bigkeyskeyboard.dictionary.dictionary.interfaces.ApiInterface
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object Api {
    private val baseURL: String = System.getProperty("dictionary.base.url", "https://api.dictionaryapi.dev/api/v2/entries/en/")
    private var apiInterface: ApiInterface? = null

    fun getInstance(): ApiInterface {
        // The null check runs again inside the lock, so two threads that both saw null still build
        // only one client.
        if (apiInterface == null) {
            synchronized(this){
                if (apiInterface == null){
                    apiInterface = buildApiInterface()
                }
            }
        }
        return apiInterface!!
    }

    private fun buildApiInterface(): ApiInterface {
        return Retrofit.Builder()
            .baseUrl(baseURL)
            .addConverterFactory(GsonConverterFactory.create())
            .client(
                OkHttpClient.Builder().connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(15, TimeUnit.SECONDS).writeTimeout(15, TimeUnit.SECONDS).build()
            )
            .build()
            .create(ApiInterface::class.java)
    }
}
