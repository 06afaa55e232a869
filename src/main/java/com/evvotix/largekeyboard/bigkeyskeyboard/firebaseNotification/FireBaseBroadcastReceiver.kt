/*
 * Saves the payload of an incoming broadcast so NotificationActivity can show it later. When the
 * intent has extras, it sets the "Notification" flag and stores the title, body and image strings
 * under their own keys. Without extras it clears the flag, and nothing is written when context is
 * null.
 */
package com.evvotix.largekeyboard.bigkeyskeyboard.firebaseNotification

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class FireBaseBroadcastReceiver : BroadcastReceiver() {
    private val titleParam = "title"
    private val bodyParam = "body"
    private val imageParam = "image"

    override fun onReceive(context: Context?, intent: Intent?) {
        val extra = intent?.extras
        if (extra != null) {
            context?.let {
                SharedPreferenceData.putBoolean(it, "Notification", true)
                // Each key is written only when its extra is present, so a missing extra leaves
                // the earlier stored value in place.
                extra.getString(titleParam)?.let { title ->
                    SharedPreferenceData.putString(it, "NotificationTitle", title)
                }
                extra.getString(bodyParam)?.let { body ->
                    SharedPreferenceData.putString(it, "NotificationBody", body)
                }
                extra.getString(imageParam)?.let { image ->
                    SharedPreferenceData.putString(it, "NotificationImage", image)
                }
            }
        } else {
            context?.let {
                SharedPreferenceData.putBoolean(it, "Notification", false)
            }
        }
    }
}
