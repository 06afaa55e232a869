/*
 * Loads a splash interstitial ad when the device is online and shows a loading dialog while it
 * loads. It then shows the ad over the given activity and runs the caller's action once the ad
 * closes or fails to load. getInstance supplies one shared instance. The companion fields hold
 * state kept across calls: the close hook, whether an ad is showing, and a failure count. On load,
 * onAdLoaded installs a close hook that runs the action once and clears itself, and the
 * full-screen callbacks invoke that hook.
 */
package com.evvotix.largekeyboard.bigkeyskeyboard.ads

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.evvotix.largekeyboard.bigkeyskeyboard.R
import com.evvotix.largekeyboard.bigkeyskeyboard.utils.isInternetOn
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

class SplashInterstitialAds {
    companion object {
        /**
         * Set in onAdLoaded, and invoked on load failure, on dismissal or on show failure; once
         * set there, it clears itself after running the action.
         */
        var onCloseCallback: (() -> Unit)? = null
        /**
         * True only from onAdShowedFullScreenContent until the next dismissal, show failure or
         * load failure; onAdLoaded skips show() while it is true.
         */
        var adShown = false
        /**
         * Counts load failures and stops increasing at 2; both failure branches still run the
         * callbacks.
         */
        var counter = 0


        // Volatile so that all threads see the latest instance
        @Volatile private var instance: SplashInterstitialAds? = null

        /**
         * Double-checked locking: the second null check inside synchronized keeps two threads from
         * each creating an instance.
         */
        fun getInstance(): SplashInterstitialAds {
            return instance?: synchronized(this) {
                // synchronized to avoid concurrency problem

                instance?: SplashInterstitialAds().also { instance = it}
            }
        }
    }

    var sInterstitialAd: InterstitialAd? = null
        private set

    var loadingScreen: AppOpenLoading? = null

    fun loadAndShowSplashInterstitialAd(context: Context, activity: Activity, onAction: (() -> Unit)? = null) {
        // Offline, it returns before showing the dialog, so onAction is not run.
        if (!context.isInternetOn()) {
            return
        }
        val splashAdId = context.resources.getString(R.string.splash_interstitial)
        // Kept in a field so the load and full-screen callbacks can dismiss the same dialog.
        loadingScreen = AppOpenLoading(context as Activity)
        loadingScreen?.show()
        InterstitialAd.load(context, splashAdId, AdRequest.Builder().build(), object : InterstitialAdLoadCallback() {
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                loadingScreen?.dismiss()
                if (counter == 2) {
                    onCloseCallback?.invoke()
                    onAction?.invoke()
                } else {
                    counter++
                    onCloseCallback?.invoke()
                    onAction?.invoke()
                }

                adShown = false
            }

            override fun onAdLoaded(ad: InterstitialAd) {
                sInterstitialAd = ad

                if (sInterstitialAd != null) {
                    if (!adShown) {
                        sInterstitialAd?.show(activity)
                    }
                    // Installed right after show() and invoked later by the dismissal or
                    // show-failure callback, so onAction runs once and the hook is then cleared.
                    onCloseCallback = {
                        onAction?.invoke()
                        onCloseCallback = null
                    }
                } else {
                    onAction?.invoke()
                }
                sInterstitialAd?.setFullScreenContentCallback(object : FullScreenContentCallback() {
                    override fun onAdDismissedFullScreenContent() {
                        onCloseCallback?.invoke()
                        // Dropping the reference keeps a dismissed ad from being shown again.
                        sInterstitialAd = null
                        Log.e("InterstiatialReload", "Reloaded___")
                        adShown = false
                    }

                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        loadingScreen?.dismiss()
                        super.onAdFailedToShowFullScreenContent(adError)
                        onCloseCallback?.invoke()
                        adShown = false
                    }

                    override fun onAdShowedFullScreenContent() {
                        val handler = Handler(Looper.getMainLooper())
                        // Dismisses the loading dialog on the main looper 200 ms after the ad
                        // appears.
                        handler.postDelayed({
                            loadingScreen?.dismiss()
                        }, 200)
                        super.onAdShowedFullScreenContent()
                        adShown = true
                    }

                })
                Log.e("Interstitial____", "AdLoaded____")
            }
        })
    }

}
