/*
 * Keeps one app-open ad for a splash flow: loadOpenAd requests it with the ad unit from string
 * resources, stores it and reports success or failure as a boolean. showOpenAd later displays the
 * stored ad and calls one callback on dismissal or show failure, or a separate callback when
 * nothing is stored. Callers share the instance from getInstance so the ad stored by the load is
 * the one the show call sees.
 */
package com.evvotix.largekeyboard.bigkeyskeyboard.ads

import android.app.Activity
import android.util.Log
import com.evvotix.largekeyboard.bigkeyskeyboard.R
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import kotlin.jvm.Volatile

class OpenAppSplash {

    /**
     * Set only by a successful load; showOpenAd branches on whether it is null.
     */
    var appOpenAdVar: AppOpenAd? = null

    var TAG = "AppOpenSplash"

    /**
     * On failure the stored ad is left as it was and the callback receives false.
     */
    fun loadOpenAd(context: Activity, onAction: (Boolean) -> Unit) {
        AppOpenAd.load(
            context,
            context.getString(R.string.splash_appopen_id),
            AdRequest.Builder().build(),
            object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdLoaded(appOpenAd: AppOpenAd) {
                    Log.e(TAG, "onAdLoaded: ")
                    appOpenAdVar = appOpenAd
                    onAction(true)
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    Log.e(TAG, "onAdFailedToLoad: ${loadAdError.message}")
                    super.onAdFailedToLoad(loadAdError)
                    onAction(false)
                }
            }
        )
    }

    /**
     * onAdFailedOrShowed is the single continue signal, fired both when the ad fails to show and
     * after the user dismisses it.
     */
    fun showOpenAd(activity: Activity, onAdFailedOrShowed: () -> Unit, onAppOpenNull: () -> Unit
    ) {
        if (appOpenAdVar != null) {
            appOpenAdVar?.show(activity)
            appOpenAdVar?.fullScreenContentCallback =
                object : FullScreenContentCallback() {
                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        Log.e(TAG, "onAdFailedToShowFullScreenContent: ")
                        super.onAdFailedToShowFullScreenContent(adError)
                        onAdFailedOrShowed()
                    }

                    override fun onAdDismissedFullScreenContent() {
                        Log.e(TAG, "onAdDismissedFullScreenContent: ")
                        super.onAdDismissedFullScreenContent()
                        onAdFailedOrShowed()
                    }
                }
        } else {
            // Runs synchronously when no ad was loaded, so the caller can continue at once.
            onAppOpenNull()
        }
    }

    companion object {
        @Volatile
        private var instance: OpenAppSplash? = null

        fun getInstance(): OpenAppSplash {
            // The unlocked read skips locking once created; the second check inside the lock, with
            // @Volatile, keeps two threads from each creating an instance.
            return instance ?: synchronized(this) {
                instance ?: OpenAppSplash().also { instance = it }
            }
        }
    }

}
