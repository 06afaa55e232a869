/*
 * Process-wide singleton (instance) that loads and shows an AdMob app-open ad.
 * registerLifecycleObserver must run once with the Application so that activity callbacks and the
 * process ON_START reach it, and fetchAd must then supply the ad id and settings before any load
 * happens. loadAd keeps at most one ad in appOpenAd; showAdIfAvailable shows it on a qualifying
 * ON_START; onAdFinished clears it and starts the next load. isShowingAd is shared by the show
 * path and the activity callbacks, so the ad's own screen does not become currentActivity.
 */
package com.evvotix.largekeyboard.bigkeyskeyboard.ads

import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.evvotix.largekeyboard.bigkeyskeyboard.utils.Preferences
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * App-open ad shown each time the app returns to the foreground. Activity callbacks track the
 * foreground activity; the process observer gets ON_START on each return. Nothing shows until
 * fetchAd enables it, for purchasers, while an interstitial is on screen, after a banner click
 * (AdsManager.showOpenAd) or on a restricted activity.
 */
class MainOpenApp private constructor() : Application.ActivityLifecycleCallbacks,
    LifecycleEventObserver {

    private val TAG = "MainOpenApp"

    /**
     * The activity the ad is shown over; it is held until that activity is destroyed.
     */
    private var currentActivity: Activity? = null
    private var appOpenAd: AppOpenAd? = null
    /**
     * Blocks a second request while one is in flight.
     */
    private var isLoading = false
    /**
     * True from show until the ad is dismissed or fails; while true it blocks new shows and
     * freezes currentActivity.
     */
    private var isShowingAd = false
    private var loadingDialog: Dialog? = null

    private var isAlreadyPurchase = false
    private var isEnabled = false
    private var adId: String? = null
    /**
     * Layout resource for the loading dialog; 0 means no dialog.
     */
    private var loadingLayout = 0
    private var adRestrictedActivities: List<Class<out Activity>> = emptyList()

    /* first: whether shows are reported to analytics */
    private var analytics: Pair<Boolean, FirebaseAnalytics?> = Pair(false, null)

    fun registerLifecycleObserver(appClass: Application) {
        appClass.registerActivityLifecycleCallbacks(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    fun setPurchaseStatus(isAlreadyPurchase: Boolean) {
        this.isAlreadyPurchase = isAlreadyPurchase
        // Dropping the loaded ad leaves nothing to show, and loadAd refuses new loads while
        // purchased.
        if (isAlreadyPurchase) appOpenAd = null
    }

    /**
     * Enables the ad with these settings and loads the first one. [loadingLayout] covers the
     * screen while the ad opens.
     */
    fun fetchAd(
        activity: Activity,
        adId: String,
        loadingLayout: Int,
        isEnabled: Boolean,
        adRestrictedActivities: ArrayList<Class<out Activity>>,
        isPurchased: Boolean,
        analytics: Pair<Boolean, FirebaseAnalytics?>
    ) {
        this.adId = adId
        this.loadingLayout = loadingLayout
        this.isEnabled = isEnabled
        this.adRestrictedActivities = adRestrictedActivities
        this.isAlreadyPurchase = isPurchased
        this.analytics = analytics
        // Uses the application context, so the pending load does not hold the activity.
        loadAd(activity.applicationContext)
    }

    /**
     * A true in-memory flag from fetchAd or setPurchaseStatus decides alone; otherwise the stored
     * preference does.
     */
    private fun isPurchased(context: Context): Boolean =
        isAlreadyPurchase || Preferences.initPrefs(context).isPurchased

    private fun loadAd(context: Context) {
        val id = adId ?: return
        // A call while a load is running or an ad is already loaded returns here, so at most one
        // request runs and at most one ad is held.
        if (!isEnabled || isLoading || appOpenAd != null || isPurchased(context)) return
        isLoading = true
        AppOpenAd.load(context, id, AdRequest.Builder().build(),
            object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdLoaded(ad: AppOpenAd) {
                    isLoading = false
                    appOpenAd = ad
                    sendAdRevenueToServer(ad, "app_open")
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    // appOpenAd stays null, so the next ON_START starts a new load through
                    // showAdIfAvailable.
                    isLoading = false
                    Log.e(TAG, "onAdFailedToLoad: ${loadAdError.message}")
                }
            })
    }

    private fun showAdIfAvailable(activity: Activity) {
        val ad = appOpenAd
        if (ad == null) {
            // Nothing shows on this return; an ad loaded now waits for the next ON_START.
            loadAd(activity.applicationContext)
            return
        }
        // Set before show so the activity callbacks fired for the ad's own screen leave
        // currentActivity alone.
        isShowingAd = true
        if (loadingLayout != 0) {
            loadingDialog = Dialog(activity).apply {
                setContentView(loadingLayout)
                // The dialog cannot be cancelled; it goes away only when the ad shows, is
                // dismissed or fails to show.
                setCancelable(false)
                window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                show()
            }
        }
        ad.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdShowedFullScreenContent() {
                dismissLoading()
                if (analytics.first) analytics.second?.logEvent("app_open_shown", Bundle())
            }

            override fun onAdDismissedFullScreenContent() = onAdFinished(activity)

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                Log.e(TAG, "onAdFailedToShowFullScreenContent: ${adError.message}")
                onAdFinished(activity)
            }
        }
        ad.show(activity)
    }

    /* an ad is shown once; the next one loads at once */
    private fun onAdFinished(activity: Activity) {
        dismissLoading()
        appOpenAd = null
        isShowingAd = false
        loadAd(activity.applicationContext)
    }

    private fun dismissLoading() {
        try {
            // Dismissing can throw when the dialog's activity window is already gone; the error is
            // logged and the reference is dropped either way.
            loadingDialog?.takeIf { it.isShowing }?.dismiss()
        } catch (e: Exception) {
            Log.e(TAG, "dismissLoading: $e")
        }
        loadingDialog = null
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // Only ON_START is used; the process owner sends it when the app comes back to the
        // foreground.
        if (event != Lifecycle.Event.ON_START) return
        val activity = currentActivity ?: return
        // For example, with an interstitial on screen interstitialShown is true, so no app-open ad
        // shows over it.
        if (!isEnabled || isShowingAd || interstitialShown || !AdsManager.showOpenAd) return
        if (isPurchased(activity)) return
        // Matched by exact class, as ShowAdAfterPremium does.
        if (adRestrictedActivities.contains(activity::class.java)) return
        showAdIfAvailable(activity)
    }

    override fun onActivityStarted(activity: Activity) {
        if (!isShowingAd) currentActivity = activity
    }

    override fun onActivityResumed(activity: Activity) {
        if (!isShowingAd) currentActivity = activity
    }

    override fun onActivityDestroyed(activity: Activity) {
        // Compared by identity, so a destroyed activity is not kept, and destroying some other
        // activity leaves the current one in place.
        if (currentActivity === activity) currentActivity = null
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    companion object {
        @JvmField
        val instance = MainOpenApp()

        fun getInstance(): MainOpenApp = instance

        /**
         * True while an interstitial is on screen. One flag under three names, as callers write
         * it: interstitialShown, isInterstitialShown and setInterstitialShown(..).
         */
        @Volatile
        @set:JvmName("putInterstitialShown")
        var interstitialShown = false

        /**
         * Without the renamed setters, both properties and setInterstitialShown would all compile
         * to setInterstitialShown(boolean) on the JVM and clash.
         */
        @set:JvmName("markInterstitialShown")
        var isInterstitialShown: Boolean
            get() = interstitialShown
            set(value) {
                interstitialShown = value
            }

        fun setInterstitialShown(shown: Boolean) {
            interstitialShown = shown
        }
    }
}
