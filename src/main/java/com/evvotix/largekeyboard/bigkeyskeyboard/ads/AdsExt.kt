package com.evvotix.largekeyboard.bigkeyskeyboard.ads

import android.app.Activity
import com.evvotix.largekeyboard.bigkeyskeyboard.utils.Preferences
import com.evvotix.largekeyboard.bigkeyskeyboard.utils.isInternetOn

/**
 * onClosed runs at once when offline or already purchased. Only otherwise is it handed to the
 * splash loader.
 */
fun Activity.showSplashInterstitial(onClosed: () -> Unit) {
    if (this@showSplashInterstitial.isInternetOn()) {
        if (!Preferences.prefsInstance.isPurchased) {
            SplashInterstitialAds.getInstance().loadAndShowSplashInterstitialAd(this, this,  onClosed)
        } else {
            onClosed()
        }
    } else {
        onClosed()
    }
}
