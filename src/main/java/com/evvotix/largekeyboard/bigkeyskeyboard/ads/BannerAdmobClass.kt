/*
 * Loads a banner with a caller-given ad unit id into a frame, sized as an inline adaptive banner.
 * The banner is added to frameView before loading. On success, the binding's root is hidden. On
 * failure, the frame itself is hidden and the error is logged.
 */
package com.evvotix.largekeyboard.bigkeyskeyboard.ads

import android.content.Context
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import com.evvotix.largekeyboard.bigkeyskeyboard.databinding.NativeFrameLayoutBinding
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError

object BannerAdmobClass {
    fun loadBanner(
        context: Context,
        id: String,
        frameView: FrameLayout,
        adBinding: NativeFrameLayoutBinding
    ) {
        val banner = AdView(context)
        banner.adUnitId = id
        // The banner is added to the frame before its request starts, so the frame holds it while
        // loading.
        frameView.addView(banner)
        val adRequest = AdRequest.Builder().build()
        banner.setAdSize(getAdSize(context))
        banner.loadAd(adRequest)
        banner.adListener = object : AdListener() {
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                super.onAdFailedToLoad(loadAdError)
                Log.e("TAG", "onAdFailedToLoad: Banner " + loadAdError.message)
                // Only the banner's frame is hidden here, and the binding's root keeps its current
                // visibility.
                frameView.visibility = View.GONE
            }

            override fun onAdLoaded() {
                super.onAdLoaded()
                // Hides the binding's root view once a banner arrives.
                adBinding.root.visibility = View.GONE
            }
        }
    }

    // Inline adaptive banner: full screen width, at most 40% of the screen height.
    private fun getAdSize(context: Context?): com.google.android.gms.ads.AdSize {
        val displayMetrics = context?.resources?.displayMetrics
        val density = displayMetrics!!.density
        val adWidthPixels = displayMetrics.widthPixels
        val adHeightPixels = displayMetrics.heightPixels
        val adWidth = (adWidthPixels / density).toInt()
        // For a screen of 1080 by 2340 px at density 2.75, this gives 392 by 850 dp, so the height
        // cap is 340 dp.
        val adHeight = (adHeightPixels / density).toInt()

        return com.google.android.gms.ads.AdSize.getInlineAdaptiveBannerAdSize(
            adWidth, (adHeight * .4).toInt()
        )
    }

    /**
     * Gives the anchored adaptive size for the current orientation at the full screen width in dp.
     * The !! on the display metrics throws if context is null.
     */
    private fun getAnchoredAdSize(context: Context?): com.google.android.gms.ads.AdSize {
        val displayMetrics = context?.resources?.displayMetrics
        val density = displayMetrics!!.density
        val adWidthPixels = displayMetrics.widthPixels
        val adWidth = (adWidthPixels / density).toInt()

        return com.google.android.gms.ads.AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
            context, adWidth
        )
    }

}
