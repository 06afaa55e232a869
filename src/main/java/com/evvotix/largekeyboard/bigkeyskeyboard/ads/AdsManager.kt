/*
 * Loads the keyboard's anchored adaptive banner into a given frame and uses a shimmer view as its
 * placeholder. The shimmer runs until the banner loads, and then it is hidden. It stays visible if
 * loading fails. A click on the banner clears the shared showOpenAd flag.
 */
package com.evvotix.largekeyboard.bigkeyskeyboard.ads

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import com.evvotix.largekeyboard.bigkeyskeyboard.R
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError

object AdsManager {
    /**
     * Starts true and is set to false by a banner click. Nothing here sets it back to true.
     */
    var showOpenAd: Boolean = true

    fun loadBannerNew(context: Context, frameView: FrameLayout, shimmerView: ShimmerFrameLayout) {
        shimmerView.startShimmer()
        val banner = AdView(context)
        banner.adUnitId = context.getString(R.string.keyboard_banner)
        frameView.addView(banner)
        val adRequest = AdRequest.Builder().build()
        banner.setAdSize(getAdSize(context))
        banner.loadAd(adRequest)
        banner.adListener = object : AdListener() {
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                // On failure the shimmer keeps running, so it stays in the banner's place as a
                // placeholder.
                shimmerView.startShimmer()
                shimmerView.visibility = View.VISIBLE
            }

            override fun onAdLoaded() {
                shimmerView.stopShimmer()
                shimmerView.visibility = View.GONE
            }

            override fun onAdClicked() {
                super.onAdClicked()
                showOpenAd = false
            }
        }
    }

    private fun getAdSize(context: Context?): com.google.android.gms.ads.AdSize {
        val displayMetrics = context?.resources?.displayMetrics
        val density = displayMetrics!!.density
        val adWidthPixels = displayMetrics.widthPixels
        // Width in dp, truncated. For example, 1080 px at density 2.75 gives 392.
        val adWidth = (adWidthPixels / density).toInt()

        return com.google.android.gms.ads.AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
            context, adWidth
        )
    }

}
