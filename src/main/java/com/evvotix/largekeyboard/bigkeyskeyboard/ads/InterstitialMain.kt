/*
 * Loads and shows one AdMob interstitial ad, keeping flags, callbacks and timers in companion
 * state shared by every instance and by a lazily created shared instance. loadInterstitialAd
 * caches a single ad when online and not purchased, and retries a limited number of times on
 * failure. showMainInterAd uses remote config to decide whether an ad may appear, either after a
 * cooldown in epoch seconds or on alternate calls of a caller-held sequence counter; otherwise it
 * runs the listener at once. A shown ad passes through a loading dialog, a 200 ms delay and the
 * isAdmobReady gate in showAd. Dismissal or a failure to show clears the ad, reloads it and
 * restarts the cooldown.
 */
package com.evvotix.largekeyboard.bigkeyskeyboard.ads

import android.app.Activity
import android.content.Context
import android.os.CountDownTimer

import com.evvotix.largekeyboard.bigkeyskeyboard.R
import com.evvotix.largekeyboard.bigkeyskeyboard.app.MyApplication
import com.evvotix.largekeyboard.bigkeyskeyboard.remoteconfig.RemoteViewModel
import com.evvotix.largekeyboard.bigkeyskeyboard.utils.Preferences
import com.evvotix.largekeyboard.bigkeyskeyboard.utils.afterDelay
import com.evvotix.largekeyboard.bigkeyskeyboard.utils.dismissLoadingAdmobAdDialog
import com.evvotix.largekeyboard.bigkeyskeyboard.utils.isInternetOn
import com.evvotix.largekeyboard.bigkeyskeyboard.utils.showLoadingAdmobAdDialog
import com.evvotix.largekeyboard.bigkeyskeyboard.utils.showLog
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

import java.util.concurrent.TimeUnit

class InterstitialMain {
    /**
     * The cached ad, or null while none is ready. Only this class sets it, and it is cleared after
     * a dismissal or a failed show so that a fresh ad can be loaded.
     */
    var mInterstitialAd: InterstitialAd? = null
        private set


    fun loadInterstitialAd(context: Context, adId: String) {

        // When offline or purchased, loading stops here and no retry is scheduled.
        if (!context.isInternetOn() || Preferences.prefsInstance.isPurchased) {
            return
        }
        // At most one ad is held, so a repeat call while one is cached does nothing.
        if (mInterstitialAd != null) {
            showLog(this, "loaded_interstitial**", "ads is already loaded")
            return
        }

        InterstitialAd.load(context, adId, AdRequest.Builder().build(),
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(interstitialAd: InterstitialAd) {

                    mInterstitialAd = interstitialAd
                    sendAdRevenueToServer(interstitialAd, "inter_main")

                    showLog(this, "loaded_interstitial**", "onAdLoaded")
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    MainOpenApp.interstitialShown = false
                    // Failed loads are retried while counter is below 2. Failures at 0 and at 1
                    // each retry, so three attempts run in total before only the close callback
                    // fires. counter is never reset except by resetAdCounters, and retries load
                    // the main_interstitial resource rather than adId.
                    if (counter == 2) {
                        onCloseCallback?.invoke()
                    } else {
                        counter++

                        onCloseCallback?.invoke()
                        // retry loading after a failure
                        loadInterstitialAd(context, context.getString(R.string.main_interstitial))
                        showLog(this, "loaded_interstitial**", "onAdFailedToLoad " + loadAdError.code)
                    }
                    adShown = false
                }
            })
    }



    /**
     * Returns the updated sequence counter, which the caller must store and pass back on the next
     * call. With "odd", 0 tries the ad and returns 1, and the next call with 1 skips it and
     * returns 0. With "even", 1 tries the ad and 0 skips it. Any other sequenceType tries to show
     * on every call.
     */
    fun showMainInterAd(
        activity: Activity,
        remoteViewModel: RemoteViewModel,
        sequenceType: String = "",
        sequenceNumber: Int = 0,
        listener: () -> Unit
    ): Int {
        var interCounter = sequenceNumber
        if ((!Preferences.prefsInstance.isPurchased)) {
            if (remoteViewModel.getRemoteConfig(activity).mainInterstitial.isTrue) {
                if (remoteViewModel.getRemoteConfig(activity).timeBasedInterstitialAds.isTrue) {
                    if (remoteViewModel.getRemoteConfig(activity).timeBasedInterstitialAds.isTrue) {
                        val currentTime = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())

                        showLog(
                            this@InterstitialMain,
                            "adtimmer**",
                            delayForNextAd.toString()
                        )
                        showLog(this@InterstitialMain, "adtimmer**", currentTime.toString())
                        // Times are in epoch seconds. A dismissal at 1000 with adTime 30 sets
                        // delayForNextAd to 1030, so calls before 1030 skip straight to the
                        // listener. After a reset the value is 0, so the first check always
                        // passes.
                        if (currentTime >= delayForNextAd) {
                            showInterstitialAdNew(activity, remoteViewModel, listener)

                        } else {
                            listener.invoke()

                        }
                    } else {

                        listener.invoke()
                    }
                } else {
                    if (sequenceType == "odd") {
                        if (interCounter == 0) {
                            interCounter += 1
                            showInterstitialAdNew(activity, remoteViewModel, listener)


                        } else {
                            interCounter -= 1
                            listener.invoke()
                        }

                    } else if (sequenceType == "even") {
                        if (interCounter == 1) {
                            interCounter -= 1
                            showInterstitialAdNew(activity, remoteViewModel, listener)
                        } else {
                            interCounter += 1

                            listener.invoke()
                        }


                    } else {
                        showInterstitialAdNew(activity, remoteViewModel, listener)


                    }
                }
            } else {

                listener.invoke()
            }
        } else {

            listener.invoke()
        }
        return interCounter
    }


    /**
     * When no ad is cached, the device is offline or the app is purchased, onAction runs
     * immediately. Otherwise the method raises the dialog and the shown flags, waits 200 ms, marks
     * the state "ready" and hands presentation to showAd.
     */
    private fun showInterstitialAdNew(
        mainActivity: Activity,
        remoteViewModel: RemoteViewModel,
        onAction: (() -> Unit)? = null

    ) {

        if (!(mInterstitialAd != null && mainActivity.isInternetOn() && (!Preferences.prefsInstance.isPurchased))) {
            showLog(this, "loaded_interstitial**", "showInterstitialAdNew: ")
            onAction?.invoke()
            return
        }


        showLog(this, "loadingScreen", "loading shown")

        // Kept so that showAdAfterOnResume can still finish the caller's flow if presentation is
        // deferred. The wrapper clears itself, so it runs at most once.
        onActionAfterAd = {
            onAction?.invoke()
            onActionAfterAd = null
        }
        showLoadingAdmobAdDialog(mainActivity)

        MainOpenApp.interstitialShown = true
        ShowAdAfterPremium.getInstance().checkInterAdShown(true)


        afterDelay(200L) {
            isAdmobReady = "ready"

            showAd {
                showADNow(mainActivity, remoteViewModel, onAction)
            }

        }


    }

    /**
     * Attaches the full-screen callbacks and then shows the ad. The elvis branch runs only if the
     * ad was cleared in the meantime, and in that case the caller's action runs without an ad.
     */
    private fun showADNow(
        mainActivity: Activity,
        remoteViewModel: RemoteViewModel,
        onAction: (() -> Unit)? = null

    ) {

        mInterstitialAd?.let {
            mInterstitialAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
                // The caller's action runs before the ad is dropped and reloaded. The cooldown
                // then starts from now plus the remote adTime seconds.
                override fun onAdDismissedFullScreenContent() {
                    ShowAdAfterPremium.getInstance().checkInterAdShown(false)
                    dismissLoadingAdmobAdDialog()

                    onAction?.invoke()
                    mInterstitialAd = null
                    MainOpenApp.interstitialShown = false
                    adShown = false

                    loadInterstitialAd(mainActivity, mainActivity.getString(R.string.main_interstitial))

                    showLog(this, "loaded_interstitial**", "onAdDismissedFullScreenContent: ")
                    delayForNextAd =
                        TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()) + (remoteViewModel.getRemoteConfig(
                            mainActivity
                        ).adTimer.adTime)


                }

                // A failure to show is handled like a dismissal, so the caller's flow continues
                // and the cooldown also starts.
                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    ShowAdAfterPremium.getInstance().checkInterAdShown(false)
                    MainOpenApp.interstitialShown = false
                    adShown = false
                    super.onAdFailedToShowFullScreenContent(adError)
                    dismissLoadingAdmobAdDialog()
                    mInterstitialAd = null

                    onAction?.invoke()

                    loadInterstitialAd(mainActivity, mainActivity.getString(R.string.main_interstitial))

                    delayForNextAd =
                        TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()) + (remoteViewModel.getRemoteConfig(
                            mainActivity
                        ).adTimer.adTime)
                }

                override fun onAdShowedFullScreenContent() {
                    ShowAdAfterPremium.getInstance().checkInterAdShown(true)
                    MainOpenApp.interstitialShown = true
                    super.onAdShowedFullScreenContent()
                    showLog(this, "loaded_interstitial**", "onAdShowedFullScreenContent: ")
                    adShown = true


                    // The loading dialog stays up for 200 ms after the ad appears before it is
                    // dismissed.
                    afterDelay(200L) {
                        dismissLoadingAdmobAdDialog()

                    }

                }
            }
        }
        mInterstitialAd?.show(mainActivity)
            ?: run {
                ShowAdAfterPremium.getInstance().checkInterAdShown(false)
                onAction?.invoke()
            }

    }

    /**
     * After 200 ms, onAction runs only if an activity is running and the state is "ready". The
     * state then moves to "alreadyShown", so repeated calls present the ad only once. If no
     * activity is running, the state remains "ready" for a later call.
     */
    fun showAd(onAction: (() -> Unit)? = null) {

        showLog(this, "AdInterstitial", "showAd")
        showLog(this, "loaded_interstitial**", "showAd  ${MyApplication.isActivityRunning},  ${isAdmobReady} ")
        afterDelay(200L) {
            if (MyApplication.isActivityRunning) {
                when (isAdmobReady) {
                    "ready" -> {
                        onAction?.invoke()
                        isAdmobReady = "alreadyShown"
                    }
                    "alreadyShown" -> showLog(this, "AdInterstitial", "alreadyShown")
                    else -> {
                        showLog(this, "AdInterstitial", "else")
                        countDownTimer?.cancel()
                    }
                }
            }else{
                countDownTimer?.cancel()
            }

        }
        // This log runs before the delayed block, so it prints the state as it was at the time of
        // the call.
        showLog(this, "isActivityRunning", "isAdmobReady ***  ${isAdmobReady}")


    }

    /**
     * Presents a still-"ready" ad that an earlier showAd call could not show, and afterwards runs
     * the pending onActionAfterAd.
     */
    fun showAdAfterOnResume(activity: Activity, remoteViewModel: RemoteViewModel) {
        showAd{
            showADNow(activity, remoteViewModel) {
                onActionAfterAd?.invoke()

            }
        }
    }


    /**
     * Returns every companion field to its initial value, drops the shared instance's cached ad
     * and hides the dialog. Afterwards the next time-based check passes and failed loads can retry
     * again.
     */
    fun resetAdCounters() {

        countDownTimer?.cancel()

        counter = 0
        adShown = false
        delayForNextAd = 0
        splashInter = 0
        imgMagInter = 0
        mainActInter = 0
        savedActInter = 0
        speakAndTraInter = 0
        notesMainInter = 0
        voiceTraInter = 0
        dictionaryInter = 0
        premInter = 0
        isAdmobReady = ""

        onCloseCallback = null
        onActionAfterAd = null

        instance?.mInterstitialAd = null
        dismissLoadingAdmobAdDialog()
    }

    companion object {
        // Volatile: writes to this field are immediately made visible to other threads.
        @Volatile
        private var sInstance: InterstitialMain? = null

        /**
         * This class only cancels the timer and never creates it.
         */
        var countDownTimer: CountDownTimer? = null

        /**
         * Invoked on every load failure, whether or not a retry follows.
         */
        var onCloseCallback: (() -> Unit)? = null
        var counter = 0
        var adShown = false
        var onActionAfterAd: (() -> Unit)? = null
        /**
         * Holds "", "ready" or "alreadyShown", and gates showAd.
         */
        private var isAdmobReady = ""

        var delayForNextAd: Long = 0
        /**
         * These per-screen counters are only zeroed here and are not read in this class.
         */
        var splashInter = 0
        var imgMagInter = 0
        var mainActInter = 0
        var savedActInter = 0
        var speakAndTraInter = 0
        var notesMainInter = 0
        var voiceTraInter = 0
        var dictionaryInter = 0
        var premInter = 0
        // get instance from this method
        val instance: InterstitialMain
            get() = sInstance ?: synchronized(this) {
                // The second null check inside the lock stops two threads that both saw null from
                // each creating an instance.
                sInstance ?: InterstitialMain().also { sInstance = it }
            }
    }
}
