package com.evvotix.largekeyboard.bigkeyskeyboard.ads

import android.app.Activity
import android.view.View
import com.evvotix.largekeyboard.bigkeyskeyboard.R
import com.evvotix.largekeyboard.bigkeyskeyboard.databinding.NativeFrameLayoutBinding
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

/**
 * The small native ad of a screen: shown in [adLayout] when its remote flag is on and the user
 * has not purchased; otherwise the frame is hidden.
 */
fun Activity.showSmallNativeIfAllowed(adLayout: NativeFrameLayoutBinding, allowed: Boolean, adUnitKey: String) {
    if (allowed && !Preferences.prefsInstance.isPurchased) {
        adLayout.root.visibility = View.VISIBLE
        adLayout.shimmerContainerSmall.visibility = View.VISIBLE
        adLayout.shimmerContainerLarge.visibility = View.GONE
        NativeAdsManager.loadAndShowNativeAd(
            this, adLayout.shimmerContainerSmall, adUnitKey, R.layout.native_small, adLayout.nativeAdFrame
        )
    } else {
        adLayout.root.visibility = View.GONE
    }
}
