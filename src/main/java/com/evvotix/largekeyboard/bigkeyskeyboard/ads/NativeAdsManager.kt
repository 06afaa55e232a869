/*
 * Loads a native ad through AdLoader while a shimmer placeholder animates, then inflates a
 * NativeAdView layout, fills its asset views from the ad and places it in a host FrameLayout. The
 * public entry starts the shimmer and hands loadNative two callbacks: on success the caller's
 * callback runs first and showNativeAd then inflates and attaches the ad; on failure only the
 * caller's failure callback runs. populateNativeAd finds views by fixed resource IDs, so each
 * inflated layout must contain those IDs with matching widget types.
 */
package com.evvotix.largekeyboard.bigkeyskeyboard.ads

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import com.evvotix.largekeyboard.bigkeyskeyboard.R
import com.evvotix.largekeyboard.bigkeyskeyboard.utils.nativeAdColor
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView

/**
 * Holds no state, so concurrent loads for different frames do not share anything here.
 */
object NativeAdsManager {

    /**
     * layoutId must inflate to a NativeAdView root; both callbacks are optional and default to
     * doing nothing.
     */
    fun loadAndShowNativeAd(
        activity: Activity,
        shimmerLayout: ShimmerFrameLayout,
        adUnitKey: String,
        layoutId: Int,
        frameLayout: FrameLayout,
        adLoadCallback: ((NativeAd) -> Unit)? = null,
        nativeFailed: (() -> Unit)? = null
    ) {
        shimmerLayout.startShimmer()
        // The success lambda wraps the caller's callback so the ad is always shown after the
        // caller has seen it.
        loadNative(activity, shimmerLayout, adUnitKey, frameLayout, { nativeAd ->
            adLoadCallback?.invoke(nativeAd)
            showNativeAd(activity, nativeAd, layoutId, frameLayout)
        }, {
            nativeFailed?.invoke()
        })
    }


    private fun loadNative(
        context: Activity,
        shimmerLayout: ShimmerFrameLayout,
        adId: String,
        frameLayout: FrameLayout,
        nativeLoaded: (NativeAd) -> Unit,
        nativeFailed: () -> Unit
    ) {
        // Shows the placeholder before the request so the space is filled while the network call
        // is in flight.
        shimmerLayout.visibility = View.VISIBLE
        val adLoader = AdLoader.Builder(context, adId).forNativeAd {
            // If the activity was destroyed while loading, the ad is released and neither callback
            // fires, so nothing touches a dead activity's views.
            if (context.isDestroyed) {
                it.destroy()
                return@forNativeAd
            }

            nativeLoaded(it)

        }.withAdListener(object : AdListener() {
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                Log.e("TAG", "onAdFailedToLoad native: $loadAdError")
                nativeFailed()
            }

            override fun onAdLoaded() {
                super.onAdLoaded()
                shimmerLayout.stopShimmer()
                shimmerLayout.visibility = View.GONE
            }

        }).withNativeAdOptions(NativeAdOptions.Builder().build()).build()
        // A fresh default request is built on each call; nothing is cached between calls.
        adLoader.loadAd(AdRequest.Builder().build())
    }


    fun showNativeAd(
        activity: Activity,
        nativeAd: NativeAd,
        nativeLayout: Int,
        frameLayout: FrameLayout
    ) {
        // A null parent means the root's layout_ attributes are not applied; the cast throws if
        // the root is not a NativeAdView.
        val adView = activity.layoutInflater
            .inflate(nativeLayout, null) as NativeAdView
        populateNativeAd(nativeAd, adView)
        frameLayout.visibility = View.VISIBLE
        // Clearing first makes repeated calls replace the previous ad instead of stacking views.
        frameLayout.removeAllViews()
        frameLayout.addView(adView)
    }


    private fun populateNativeAd(nativeAd: NativeAd, adView: NativeAdView) {
        // Registering each asset view with the NativeAdView lets the SDK attribute clicks and
        // impressions to them.
        adView.mediaView = adView.findViewById<MediaView>(R.id.ad_media)
        adView.headlineView = adView.findViewById<View>(R.id.ad_headline)
        adView.bodyView = adView.findViewById<View>(R.id.ad_body)
        adView.callToActionView = adView.findViewById<View>(R.id.ad_call_to_action)
        adView.iconView = adView.findViewById<View>(R.id.ad_app_icon)
        adView.starRatingView = adView.findViewById<View>(R.id.ratingbar)

        adView.mediaView?.setMediaContent(nativeAd.mediaContent)
        adView.callToActionView?.let {
            setBackgroundColor(it)
        }
        // ad_attribution is typed non-null, so every layout passed here must include that view
        // with a background.
        val adAttribution: View = adView.findViewById<View>(R.id.ad_attribution)
        setBackgroundColor(adAttribution)

        // These assets may be missing, so check before trying to display them.
        if (nativeAd.body == null) {
            // A missing body stays INVISIBLE to keep its space, while a missing headline or icon
            // below is GONE and collapses.
            adView.bodyView?.visibility = View.INVISIBLE
        } else {
            // Selecting the TextView lets a marquee ellipsize in the layout scroll the text.
            adView.bodyView?.visibility = View.VISIBLE
            (adView.bodyView as TextView).isSelected = true
            (adView.bodyView as TextView).text = nativeAd.body
        }

        if (nativeAd.headline == null) {
            adView.headlineView?.visibility = View.GONE
        } else {
            adView.headlineView?.visibility = View.VISIBLE
            (adView.headlineView as TextView).isSelected = true
            (adView.headlineView as TextView).text = nativeAd.headline
        }

        if (nativeAd.callToAction == null) {
            adView.callToActionView?.visibility = View.INVISIBLE
        } else {
            adView.callToActionView?.visibility = View.VISIBLE
            (adView.callToActionView as Button).text = nativeAd.callToAction
        }

        if (nativeAd.icon == null) {
            adView.iconView?.visibility = View.GONE
        } else {
            (adView.iconView as ImageView).setImageDrawable(nativeAd.icon?.drawable)
            adView.iconView?.visibility = View.VISIBLE
        }

        adView.mediaView?.setOnClickListener { adView.callToActionView }


        if (nativeAd.starRating == null) {
            adView.starRatingView?.visibility = View.GONE
        } else {
            val starRatingView = adView.starRatingView
            // A layout whose ratingbar ID is some other view type, or is absent, ends up hidden
            // instead of crashing on a cast.
            if (starRatingView is RatingBar) {  // Ensure it's a RatingBar
                // starRating is a Double, so for example 4.5 becomes 4.5f for the RatingBar.
                starRatingView.rating = (nativeAd.starRating ?: 0.0F).toFloat()
                starRatingView.visibility = View.VISIBLE
            } else {
                // Log the case where it's not a RatingBar
                Log.e("NativeAdsManager", "starRatingView is not a RatingBar or is null")
                adView.starRatingView?.visibility = View.GONE
            }
        }




        // Assign native ad object to the native view.
        adView.setNativeAd(nativeAd)
    }


    /**
     * Only shape, gradient and plain color backgrounds are recolored to nativeAdColor; any other
     * drawable type is left unchanged, and the view must have a background because it is read as
     * non-null.
     */
    private fun setBackgroundColor(view: View) {
        val background: Drawable = view.background
        if (background is ShapeDrawable) {
            background.paint.color = Color.parseColor(nativeAdColor)
        } else if (background is GradientDrawable) {
            background.setColor(Color.parseColor(nativeAdColor))
        } else if (background is ColorDrawable) {
            background.setColor(Color.parseColor(nativeAdColor))
        }
    }

}
