/*
 * Application entry point that starts Koin with AppModule, keeps the app context, forces light
 * mode and tracks visibility in two static flags. The process lifecycle observer sets
 * isFourgrounded on start and stop, while activity callbacks set isActivityRunning on resume and
 * pause. Ad helpers register their own lifecycle observers, and preferences are initialised last.
 */
package com.evvotix.largekeyboard.bigkeyskeyboard.app

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.multidex.MultiDex
import androidx.multidex.MultiDexApplication
import com.evvotix.largekeyboard.bigkeyskeyboard.ads.MainOpenApp
import com.evvotix.largekeyboard.bigkeyskeyboard.ads.ShowAdAfterPremium
import com.evvotix.largekeyboard.bigkeyskeyboard.utils.Preferences
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.startKoin
import org.koin.core.logger.Level

class MyApplication : MultiDexApplication(), LifecycleObserver, Application.ActivityLifecycleCallbacks {

    companion object {
        /**
         * Set in onCreate, so it stays null until the application has been created.
         */
        var appContext: Context? = null
        var isFourgrounded = false
        /**
         * Shared by all activities rather than tracked per activity, so it reflects the latest
         * resume or pause event of any one of them.
         */
        var isActivityRunning = false
    }

    override fun onCreate() {
        super.onCreate()

        startKoin {
            androidLogger(Level.NONE)
            androidContext(this@MyApplication)
            modules(AppModule.getModule)
        }

        appContext = this

        // Forces the light theme for every activity, whatever the device setting.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)

        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        registerActivityLifecycleCallbacks(this)

        ShowAdAfterPremium.getInstance().registerLifecycleObserver(this)
        MainOpenApp.getInstance().registerLifecycleObserver(this)
        Preferences.initPrefs(this)
    }

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        // MultiDex.install runs here, before onCreate, so that classes in secondary dex files can
        // be loaded.
        MultiDex.install(this)
    }

    /**
     * The ProcessLifecycleOwner sends ON_STOP only after the last activity has stopped, with a
     * short delay, not on each activity change.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onAppBackgrounded() {
        isFourgrounded = false
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onAppFourgrounded() {
        isFourgrounded = true
    }

    override fun onActivityResumed(activity: Activity) {
        isActivityRunning = true
    }

    override fun onActivityPaused(activity: Activity) {
        isActivityRunning = false
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // empty
    }

    override fun onActivityDestroyed(activity: Activity) {
        // empty
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        // empty
    }

    override fun onActivityStarted(activity: Activity) {
        // empty
    }

    override fun onActivityStopped(activity: Activity) {
        // empty
    }

}
