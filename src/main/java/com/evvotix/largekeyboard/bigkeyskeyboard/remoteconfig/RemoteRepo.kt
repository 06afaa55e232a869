/*
 * Sets up the Firebase Remote Config singleton with a zero minimum fetch interval. It also sets a
 * default for the remote_topic key: the Gson JSON of a fresh RemoteAdSettings, so reads before any
 * fetch still get parseable JSON. Each call repeats this setup and replaces the stored reference.
 */
package com.evvotix.largekeyboard.bigkeyskeyboard.remoteconfig

import android.content.Context
import com.evvotix.largekeyboard.bigkeyskeyboard.R
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.gson.Gson

class RemoteRepo {
    private lateinit var remoteConfig: FirebaseRemoteConfig
    fun getFirebaseRemoteConfig(context: Context): FirebaseRemoteConfig {
        remoteConfig = FirebaseRemoteConfig.getInstance()
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(0)
            .build()
        // Both async setters return tasks that are not awaited, so the instance may be returned
        // before the settings and defaults apply.
        remoteConfig.setConfigSettingsAsync(configSettings)
        remoteConfig.setDefaultsAsync(
            mapOf(
                context.getString(R.string.remote_topic) to
                        Gson().toJson(
                            RemoteAdSettings()
                        )
            )
        )
        return remoteConfig
    }
}
