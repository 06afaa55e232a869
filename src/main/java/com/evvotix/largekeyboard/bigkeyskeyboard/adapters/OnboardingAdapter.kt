/*
 * Pages through onboarding screens, where each entry in layoutResList is a layout resource ID.
 * That ID serves both as the view type and as the layout to inflate. An entry equal to the native
 * ad layout gets a holder that builds and shows a native ad. Every other entry gets a plain holder
 * that binds nothing. Setting nativeAd refreshes all pages. Until an ad is set, the ad page keeps
 * its inflated frame. Once the ad is set, the refresh rebinds that page and fills the frame with a
 * newly populated ad view.
 */
package com.evvotix.largekeyboard.bigkeyskeyboard.adapters

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.evvotix.largekeyboard.bigkeyskeyboard.R
import com.evvotix.largekeyboard.bigkeyskeyboard.databinding.OnboardingLayoutNativeAdBinding
import com.evvotix.largekeyboard.bigkeyskeyboard.utils.setBackgroundColorAd
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

class OnboardingAdapter(
    private val activity: Activity,
    val layoutResList: List<Int>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

     /**
      * The setter calls notifyDataSetChanged, so an ad assigned after the pages are shown reaches
      * the ad page on the next bind.
      */
     var nativeAd: NativeAd? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int {
        return layoutResList.size
    }

    override fun getItemViewType(position: Int): Int {
        // Because the view type is the layout ID, onCreateViewHolder can inflate it directly.
        // Pages that use the same layout share a view type and can recycle each other's holders.
        return layoutResList[position]
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Only this one layout ID gets the data-bound ad holder. Any other ID is inflated as a
        // plain view.
        return if (viewType == R.layout.onboarding_layout_native_ad) {
            val binding = OnboardingLayoutNativeAdBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            FullScreenNativeAdViewHolder(binding)
        } else {
            val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
            SimpleViewHolder(view)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is FullScreenNativeAdViewHolder) {
            holder.bindNativeAd(nativeAd,activity)
        }else if (holder is SimpleViewHolder){
            holder.bindContent()
        }
    }


    class FullScreenNativeAdViewHolder(private val binding: OnboardingLayoutNativeAdBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindNativeAd(nativeAd: NativeAd?,activity: Activity) {
            // With no ad, the frame is left as it is. A later assignment to nativeAd rebinds this
            // holder with the real ad.
            if (nativeAd == null) {
                return
            }

            // Each bind inflates a fresh ad view with no parent. It is attached only at the end of
            // populateUnifiedNativeAdViewOnBard.
            val inflater = activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val adView = inflater.inflate(R.layout.full_screen_native_ad_layout, null)

            populateUnifiedNativeAdViewOnBard(nativeAd, adView as NativeAdView)
        }

        private fun populateUnifiedNativeAdViewOnBard(
            nativeAd: NativeAd,
            adView: NativeAdView,
            onClick: (() -> Unit)? = null
        ) {

            // Registering the child views with the NativeAdView lets the ads SDK tie clicks and
            // impressions to each asset. The body asset is shown in the ad_advertiser view.
            adView.mediaView = adView.findViewById(R.id.ad_media)
            adView.headlineView = adView.findViewById(R.id.ad_headline)
            adView.callToActionView = adView.findViewById(R.id.ad_call_to_action)
            adView.iconView = adView.findViewById(R.id.ad_app_icon)
            adView.starRatingView = adView.findViewById(R.id.ad_stars)

            adView.bodyView = adView.findViewById(R.id.ad_advertiser)

            // The media is cropped to fill its view rather than letterboxed.
            adView.mediaView?.setImageScaleType(ImageView.ScaleType.CENTER_CROP)
            adView.callToActionView?.let { it.setBackgroundColorAd() }
            // The view is declared non-null, so the ad layout must contain adLabel, or binding
            // will fail.
            val lableView: View = adView.findViewById(R.id.adLabel)
            lableView.setBackgroundColorAd()



            if (adView.mediaView == null) {
                adView.mediaView?.visibility = View.INVISIBLE
            }

            // With no headline, the headline view keeps whatever text the layout gives it.
            if (nativeAd.headline != null) {
                (adView.headlineView as TextView).text = nativeAd.headline
            }

            // Missing assets are made INVISIBLE rather than GONE, so they still take up their
            // space and the layout does not shift.
            if (nativeAd.callToAction == null) {
                adView.callToActionView?.visibility = View.INVISIBLE
            } else {
                adView.callToActionView?.visibility = View.VISIBLE
                (adView.callToActionView as Button).text = nativeAd.callToAction
            }


            if (nativeAd.icon != null) {
                adView.iconView?.visibility = View.VISIBLE
                (adView.iconView as ImageView).setImageDrawable(
                    nativeAd.icon?.drawable
                )
            } else adView.iconView?.visibility = View.INVISIBLE

            if (nativeAd.starRating == null) {
                adView.starRatingView?.visibility = View.INVISIBLE
            } else {
                (adView.starRatingView as RatingBar).rating = nativeAd.starRating!!.toFloat()
                adView.starRatingView?.visibility = View.VISIBLE
            }

            if (nativeAd.body == null) {
                adView.bodyView?.visibility = View.INVISIBLE
            } else {
                (adView.bodyView as TextView).text = nativeAd.body
                adView.bodyView?.visibility = View.VISIBLE
            }

            // The ad is attached only after every asset view has been registered and filled.
            adView.setNativeAd(nativeAd)
            // Clearing the frame first keeps rebinds from stacking one ad view on top of another.
            binding.nativeAdFrameSmall.removeAllViews()
            binding.nativeAdFrameSmall.addView(adView)
        }
    }

    class SimpleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Static pages show their layout as inflated, so there is nothing to bind for each
         * position.
         */
        fun bindContent() {
        }
    }
}
