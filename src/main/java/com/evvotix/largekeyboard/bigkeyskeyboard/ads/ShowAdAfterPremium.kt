package com.evvotix.largekeyboard.bigkeyskeyboard.ads

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import kotlin.jvm.Volatile

/**
 * Activity callbacks track the foreground activity. The process observer gets ON_START each time
 * the app returns to the foreground.
 */
class ShowAdAfterPremium : Application.ActivityLifecycleCallbacks, LifecycleObserver,
    LifecycleEventObserver {

    private var currentActivity: Activity? = null

    /*if user purchase premium we have to stop ad and this value control it */
    private var isAlreadyPurchase = false

    /*enable ad after background*/
    private var enableAdAfterActivity = false

    /*activity name to redirect user on that activity*/
    private var activityName: Class<*>? = null

    /*adRestrictedActivities are those activities on which you do not want to show ad*/
    private var adRestrictedActivity: ArrayList<Class<out Activity>>? = arrayListOf()

    /*if your interstitial ad is on currently is showing on the screen this will be true*/
    private var isInterstitialAlreadyShowing = false

    fun registerLifecycleObserver(appClass: Application) {
        appClass.registerActivityLifecycleCallbacks(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }


    fun setPurchaseStatus(isAlreadyPurchase : Boolean) {
        this.isAlreadyPurchase = isAlreadyPurchase
    }

    /**
     * Must be reset to false after the interstitial closes, or every return to the foreground is
     * skipped.
     */
    fun checkInterAdShown(isInterAdShown : Boolean) {
        this.isInterstitialAlreadyShowing = isInterAdShown
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityStarted(activity: Activity) {
        // Set on start and resume and never cleared, so it holds the last activity seen.
        currentActivity = activity
    }

    override fun onActivityResumed(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // Redirects only when all of these hold: not purchased, enabled through
        // enableActivityAfterBackground, no interstitial showing, and the current activity not
        // restricted.
        if (event == Lifecycle.Event.ON_START && !isAlreadyPurchase && enableAdAfterActivity) {
            if (!isInterstitialAlreadyShowing) {
                currentActivity?.let {
                    // Matches by exact class, so subclasses of a restricted activity are not
                    // excluded. A null list counts as empty.
                    if (!adRestrictedActivity.orEmpty().contains(it::class.java)) {
                        // Launches activityName from the current activity with
                        // isFromOutSideApp=true so the target can tell it was reached on return.
                        it.startActivity(
                            Intent(
                                it,
                                activityName
                            ).putExtra("isFromOutSideApp", true)
                        )
                    }
                }
            }
        }
    }

    /*
call this function and pass the necessary data to it
 */
    fun enableActivityAfterBackground(enableAdAfterActivity : Boolean, activityName: Class<*>, adRestrictedActivity : ArrayList<Class<out Activity>>? = arrayListOf()) {
        // Enabling also sets the target class, which onStateChanged requires.
        this.enableAdAfterActivity = enableAdAfterActivity
        this.activityName = activityName
        this.adRestrictedActivity = adRestrictedActivity
    }

    companion object {
        @Volatile private var instance: ShowAdAfterPremium? = null

        fun getInstance(): ShowAdAfterPremium =
            instance ?: synchronized(this) {
                instance ?: ShowAdAfterPremium().also { instance = it }
            }
    }
}
