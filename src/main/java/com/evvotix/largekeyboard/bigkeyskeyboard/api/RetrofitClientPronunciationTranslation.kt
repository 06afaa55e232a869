/*
 * Builds one Retrofit client for AiFeaturesService, backed by OkHttp with long connect, read and
 * write timeouts and a Gson converter. The service proxy is created on first access and reused
 * afterwards.
 */
package com.evvotix.largekeyboard.bigkeyskeyboard.api

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitClientPronunciationTranslation {
    /**
     * Read from the ai.base.url system property, else the built-in default; Retrofit requires a
     * base URL ending in a slash.
     */
    private val base_url: String = System.getProperty("ai.base.url", "https://api-service.example/")

    // retrofit code

    private val gson: Gson = GsonBuilder().setLenient().create()

    private val okHttpClient = OkHttpClient.Builder()
        .connectTimeout(9000, TimeUnit.SECONDS)
        .readTimeout(90000, TimeUnit.SECONDS)
        .writeTimeout(90000, TimeUnit.SECONDS)
        .build()

    private val retrofit = Retrofit.Builder()
        .baseUrl(base_url)
        .client(okHttpClient)
        .addConverterFactory(GsonConverterFactory.create())
        .build()

    val aiFeaturesService: AiFeaturesService by lazy {
        retrofit.create(AiFeaturesService::class.java)
    }
}
