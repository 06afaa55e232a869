/*
 * Holds remotely supplied ad placement settings as one Gson-mapped object, with one
 * RemoteAdDetails per placement keyed by the exact JSON name in its SerializedName. Because every
 * constructor parameter has a default, Kotlin emits a no-argument constructor, so Gson can build
 * the object and any key absent from the JSON keeps its default here. Most placements default to
 * RemoteAdDetails(true), while splash_banner, splash_app_open, timeBasedInterstitialAds,
 * enable_subscription_screen_strategy, nativeOnBoardingBottom and show_index_native_on_top default
 * to false. Properties declared var can be reassigned after parsing, while the val ones stay as
 * parsed.
 */
package com.evvotix.largekeyboard.bigkeyskeyboard.remoteconfig

import com.google.gson.annotations.SerializedName

/**
 * Two entries are not built from a boolean: adTimer is RemoteAdDetails(adTime = 30) and
 * native_color is RemoteAdDetails(color = "#19AB49"), so their other RemoteAdDetails parameters
 * take that class's own defaults. Keys mix snake_case and camelCase, so remote JSON must use each
 * name exactly as written, and a misspelled key is ignored and leaves the default.
 */
@ConvertToJsonOnStart
data class RemoteAdSettings(
        @SerializedName("app_open") var appOpen: RemoteAdDetails = RemoteAdDetails(true),
        @SerializedName("show_applovin_ads_after_fail") val showApplovinAdsAfterFail: RemoteAdDetails = RemoteAdDetails(true),
        @SerializedName("index_screen_native") var indexScreenNative: RemoteAdDetails = RemoteAdDetails(true),
        @SerializedName("keyboard_banner") var keyboardBanner: RemoteAdDetails = RemoteAdDetails(true),
        @SerializedName("keyboard_ai_feature") var keyboardAiFeature: RemoteAdDetails = RemoteAdDetails(true),

        @SerializedName("native_enable_keyboard") var nativeEnableKeyboard: RemoteAdDetails = RemoteAdDetails(true),
        @SerializedName("native_general_setting") var nativeGeneralSetting: RemoteAdDetails = RemoteAdDetails(true),
        @SerializedName("native_magnifier") var nativeMagnifier: RemoteAdDetails = RemoteAdDetails(true),
        @SerializedName("native_notes") var nativeNotes: RemoteAdDetails = RemoteAdDetails(true),
        @SerializedName("native_notification") var nativeNotification: RemoteAdDetails = RemoteAdDetails(true),
        @SerializedName("native_speak_and_translate") var nativeSpeakAndTranslate: RemoteAdDetails = RemoteAdDetails(true),
        @SerializedName("native_text_translator") var nativeTextTranslator: RemoteAdDetails = RemoteAdDetails(true),
        @SerializedName("native_themes") var nativeThemes: RemoteAdDetails = RemoteAdDetails(true),
        @SerializedName("native_voice_dictionary") var nativeVoiceDictionary: RemoteAdDetails = RemoteAdDetails(true),

        @SerializedName("splash_native") var splashNative: RemoteAdDetails = RemoteAdDetails(true),
        @SerializedName("splash_banner") var splashBanner: RemoteAdDetails = RemoteAdDetails(false),
        @SerializedName("splash_interstitial") var splashInterstitial: RemoteAdDetails = RemoteAdDetails(true),
        @SerializedName("splash_app_open") var splashAppOpen: RemoteAdDetails = RemoteAdDetails(false),

        @SerializedName("main_interstitial") var mainInterstitial: RemoteAdDetails = RemoteAdDetails(true),
        @SerializedName("timeBasedInterstitialAds") val timeBasedInterstitialAds: RemoteAdDetails = RemoteAdDetails(false),
        @SerializedName("adTimer") val adTimer: RemoteAdDetails = RemoteAdDetails(adTime = 30),
        @SerializedName("enable_subscription_screen_strategy") val enableSubscriptionScreenStrategy: RemoteAdDetails = RemoteAdDetails(false),

        @SerializedName("nativeOnBoarding") val nativeOnBoarding: RemoteAdDetails = RemoteAdDetails(true),
        @SerializedName("nativeOnBoardingBottom") val nativeOnBoardingBottom: RemoteAdDetails = RemoteAdDetails(false),
        @SerializedName("nativeLanguage") val nativeLanguage: RemoteAdDetails = RemoteAdDetails(true),
        @SerializedName("native_color") var nativeColor: RemoteAdDetails = RemoteAdDetails(color = "#19AB49"),
        @SerializedName("show_index_native_on_top") var showIndexNativeOnTop: RemoteAdDetails = RemoteAdDetails(false)
)
