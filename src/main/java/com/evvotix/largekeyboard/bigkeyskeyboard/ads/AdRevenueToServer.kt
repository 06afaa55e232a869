/*
 * Hooks ad revenue reporting onto Google Mobile Ads objects and forwards each paid event to
 * Firebase Analytics. sendAdRevenueToServer attaches a paid-event listener to any of six ad types,
 * and other types are only logged as errors. Each paid event goes through handlePaidEvent to
 * sendAnalytics, which logs three Firebase events whose names start with the lowercased ad tag.
 * Call it right after an ad object is obtained, since only paid events that fire after the
 * listener is set are reported. MyApplication.appContext must be set before any event arrives.
 */
package com.evvotix.largekeyboard.bigkeyskeyboard.ads

import android.os.Bundle
import android.util.Log
import com.evvotix.largekeyboard.bigkeyskeyboard.app.MyApplication
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd
import com.google.firebase.analytics.FirebaseAnalytics

const val tag = "ad_revenue"
/**
 * Each branch lowercases adTag inside the callback, so "Splash" is reported as "splash" and the
 * event names stay consistent.
 */
fun <T : Any> sendAdRevenueToServer(adObject: T, adTag: String) {
    when (adObject) {
        is InterstitialAd -> {
            adObject.setOnPaidEventListener { adValue ->
                handlePaidEvent(adTag.lowercase(), adValue)
            }
        }

        is NativeAd -> {
            adObject.setOnPaidEventListener { adValue ->
                handlePaidEvent(adTag.lowercase(), adValue)
            }
        }

        is AdView -> {
            adObject.setOnPaidEventListener { adValue ->
                handlePaidEvent(adTag.lowercase(), adValue)
            }
        }

        is AppOpenAd -> {
            adObject.setOnPaidEventListener { adValue ->
                handlePaidEvent(adTag.lowercase(), adValue)
            }
        }

        is RewardedAd -> {
            adObject.setOnPaidEventListener { adValue ->
                handlePaidEvent(adTag.lowercase(), adValue)
            }
        }

        is RewardedInterstitialAd -> {
            adObject.setOnPaidEventListener { adValue ->
                handlePaidEvent(adTag.lowercase(), adValue)
            }
        }
        else -> Log.e(tag, "Unsupported ad object type")
    }
}
fun handlePaidEvent(adTag: String, adValue: AdValue) {
    val currencyCode = adValue.currencyCode
    val valueMicros = adValue.valueMicros
    val precisionType = adValue.precisionType
    // valueMicros is the amount times one million, so 1500 micros is 0.0015 in the given currency.
    Log.d(
        tag,
        "Ad revenue paid for $adTag. Currency: $currencyCode, Value: $valueMicros micros, Precision: $precisionType"
    )
    sendAnalytics(adTag, currencyCode, valueMicros, precisionType)
}
private fun sendAnalytics(adTag: String, currencyCode: String, valueMicros: Long, precision: Int) {
    // Currency and precision, which have few values, are written into the event name, and the
    // parameter says which field it is. The amount goes in the parameter, so the event name stays
    // fixed: with adTag "splash" and 1500 micros, "splashvalue_micros" carries "1500".
    firebaseAnalyticsRevenue("${adTag}currency_code_${currencyCode.lowercase()}", "currencyCode")
    firebaseAnalyticsRevenue("${adTag}value_micros", valueMicros.toString())
    firebaseAnalyticsRevenue("${adTag}precision_$precision", "precision")
}
fun firebaseAnalyticsRevenue(itemId: String, itemName: String) {
    // The !! throws a NullPointerException if the application context has not been set yet.
    val firebaseAnalytics = FirebaseAnalytics.getInstance(MyApplication.appContext!!)
    val bundle = Bundle()
    bundle.putString("item_name", itemName)
    firebaseAnalytics.logEvent(itemId, bundle)
}
