/*
 * Reads ad settings stored as JSON under the remote_topic key and parses them into
 * RemoteAdSettings with Gson. The splash path fetches and activates, then publishes the parsed
 * result through LiveData. getRemoteConfig reads the currently active values at once and falls
 * back to the class defaults.
 */
package com.evvotix.largekeyboard.bigkeyskeyboard.remoteconfig

import android.app.Activity
import android.content.Context
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.evvotix.largekeyboard.bigkeyskeyboard.R
import com.google.gson.Gson

private const val TAG = "RemoteViewModel"

class RemoteViewModel(private val repository: RemoteRepo) :
    ViewModel() {
    var remoteConfig: MutableLiveData<RemoteAdSettings> = MutableLiveData()

    fun getRemoteConfigSplash(
        context: Activity,
    ) {
        // The complete listener is bound to the Activity, so it is dropped when that activity
        // stops.
        repository.getFirebaseRemoteConfig(context).fetchAndActivate()
            .addOnCompleteListener(context) { task ->
                if (task.isSuccessful) {
                    // Runs only on success; a failed task leaves the LiveData value unchanged.
                    remoteConfig.value = Gson().fromJson(
                        repository.getFirebaseRemoteConfig(context)
                            .getString(context.getString(R.string.remote_topic)), RemoteAdSettings::class.java
                    )
                    Log.e(TAG, "getRemoteConfigSplash: " + "${remoteConfig.value}")
                }
            }
            .addOnFailureListener {
                Log.d(
                    TAG, "getRemoteConfigSplash: " + it.stackTrace + ", reason:" + it.message
                )
            }
    }

    fun getRemoteConfig(context: Context): RemoteAdSettings {
        val remoteConfig = repository.getFirebaseRemoteConfig(context).getString(context.getString(R.string.remote_topic))
        return try {
            // Gson returns null for empty input, hence the elvis fallback; malformed JSON throws
            // and is caught below.
            Gson().fromJson(remoteConfig, RemoteAdSettings::class.java) ?: getDefaultRemoteAdSettings()
        } catch (e: Exception) {
            Log.e(TAG, "Error parsing RemoteAdSettings: ${e.message}", e)
            getDefaultRemoteAdSettings() // Return default to avoid crashes
        }
    }


    /**
     * Fallback settings: the defaults declared in RemoteAdSettings.
     */
    private fun getDefaultRemoteAdSettings(): RemoteAdSettings {
        return RemoteAdSettings()
    }

}
