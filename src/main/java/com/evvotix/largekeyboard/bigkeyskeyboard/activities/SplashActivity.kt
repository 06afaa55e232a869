/*
 * Runs the app's launch screen. It plays an intro animation, checks stored purchases and ad
 * consent, and fetches remote config once, then uses it to set up ad loading and the stored
 * feature flags. After a fixed delay it shows a Get Started button, which may show a splash
 * interstitial or app-open ad before moving to the next screen. Many branches read
 * Preferences.prefsInstance.isPurchased, and the billing callbacks in initBilling write it, so the
 * outcome depends on which of these finishes first. Navigation resolves to either a requested
 * screen code from the launching intent or the default flow in navigateToMain.
 */
package com.evvotix.largekeyboard.bigkeyskeyboard.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.animation.AnimationUtils
import androidx.lifecycle.Observer
import com.evvotix.largekeyboard.bigkeyskeyboard.R
import com.evvotix.largekeyboard.bigkeyskeyboard.ads.AdsManager
import com.evvotix.largekeyboard.bigkeyskeyboard.ads.BannerAdmobClass
import com.evvotix.largekeyboard.bigkeyskeyboard.ads.InterstitialMain
import com.evvotix.largekeyboard.bigkeyskeyboard.ads.MainOpenApp
import com.evvotix.largekeyboard.bigkeyskeyboard.ads.NativeAdsManager
import com.evvotix.largekeyboard.bigkeyskeyboard.ads.OpenAppSplash
import com.evvotix.largekeyboard.bigkeyskeyboard.ads.ShowAdAfterPremium
import com.evvotix.largekeyboard.bigkeyskeyboard.ads.SplashInterstitialAds
import com.evvotix.largekeyboard.bigkeyskeyboard.app.BaseActivity
import com.evvotix.largekeyboard.bigkeyskeyboard.billing.BillingClientConnectionListener
import com.evvotix.largekeyboard.bigkeyskeyboard.billing.DataWrappers
import com.evvotix.largekeyboard.bigkeyskeyboard.billing.IapConnector
import com.evvotix.largekeyboard.bigkeyskeyboard.billing.SubscriptionServiceListener
import com.evvotix.largekeyboard.bigkeyskeyboard.databinding.ActivitySplashScreenBinding
import com.evvotix.largekeyboard.bigkeyskeyboard.dictionary.DictionaryActivity
import com.evvotix.largekeyboard.bigkeyskeyboard.firebaseNotification.NotificationActivity
import com.evvotix.largekeyboard.bigkeyskeyboard.firebaseNotification.SharedPreferenceData
import com.evvotix.largekeyboard.bigkeyskeyboard.theme.activity.ThemeActivity
import com.evvotix.largekeyboard.bigkeyskeyboard.utils.Preferences
import com.evvotix.largekeyboard.bigkeyskeyboard.utils.SettingsSharedPref
import com.evvotix.largekeyboard.bigkeyskeyboard.utils.getMyPreferences
import com.evvotix.largekeyboard.bigkeyskeyboard.utils.isInternetOn
import com.evvotix.largekeyboard.bigkeyskeyboard.utils.launchWhenStarted
import com.evvotix.largekeyboard.bigkeyskeyboard.utils.loadUMPConsent
import com.evvotix.largekeyboard.bigkeyskeyboard.utils.isBannerAllowed
import com.evvotix.largekeyboard.bigkeyskeyboard.utils.nativeAdColor
import com.evvotix.largekeyboard.bigkeyskeyboard.utils.setSafeOnClickListener
import com.evvotix.largekeyboard.bigkeyskeyboard.utils.isShowConsentButton
import com.evvotix.largekeyboard.bigkeyskeyboard.utils.showLog
import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform
import com.google.firebase.analytics.FirebaseAnalytics

class SplashActivity : BaseActivity() {
    /**
     * Assigned first in onCreate. The billing callbacks, the remote-config observer and the
     * delayed button reveal all touch it afterwards.
     */
    private lateinit var splashScreenBinding: ActivitySplashScreenBinding
    /**
     * Lazy, so the analytics instance is created only when the MainOpenApp.fetchAd branch passes
     * it along.
     */
    private val firebaseInstance: FirebaseAnalytics by lazy {
        FirebaseAnalytics.getInstance(this@SplashActivity)
    }
    /**
     * Flipped to true on the first remote-config emission, so later emissions or extra observer
     * registrations skip the whole block. This keeps the ad setup and preference writes from
     * running twice for this activity instance.
     */
    private var isRemoteFetch = false
    private lateinit var settingsSharedPref: SettingsSharedPref
    /**
     * Holds the boolean that OpenAppSplash.loadOpenAd reports through its callback.
     */
    private var splashAppOpenLoadedStatus = false


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        splashScreenBinding = ActivitySplashScreenBinding.inflate(layoutInflater)
        setContentView(splashScreenBinding.root)

        // Must run before anything reads Preferences.prefsInstance, which happens later in this
        // method through checkConsentForm, the click handler and the billing callbacks.
        Preferences.initPrefs(this)

        settingsSharedPref = SettingsSharedPref(this)

        launchWhenStarted {
            checkAdsFromFirebase()
        }
        var anim = AnimationUtils.loadAnimation(this, R.anim.anim_bounce)
        splashScreenBinding.appNameSplash.animate().alpha(1f).setDuration(100).start()
        splashScreenBinding.appNameSplash.startAnimation(anim)

        // Clears InterstitialMain's counters so ad pacing starts fresh on each launch through this
        // screen.
        resetCompanionObjects()

        // Kept hidden until checkIfAdAllowed chooses native, banner or nothing once remote config
        // arrives. The billing callbacks may also toggle it.
        splashScreenBinding.layoutsForAds.visibility = View.GONE
        initBilling()

        // 9 means no target screen was requested, so the normal start flow is used
        val intentToSet = intent.getIntExtra("activityAddress", 9)

        // The consent request starts here, in parallel with billing, so the consent flag can be
        // set before the user reaches later screens.
        checkConsentForm()
        // Ad priority is splash interstitial first, then splash app-open, then direct navigation,
        // and each ad path needs connectivity. Example: intentToSet = 3 with splashInterstitial
        // off and splashAppOpen on shows the open ad, then intentForActivity(3) opens
        // DictionaryActivity.
        splashScreenBinding.getStartedBtn.setSafeOnClickListener(this, 1000) {
            if (remoteViewModel.getRemoteConfig(this).splashInterstitial.isTrue && this.isInternetOn()) {
                if (this.isInternetOn()) {
                        // A purchased user skips the interstitial but follows the same routing.
                        if (!Preferences.prefsInstance.isPurchased) {
                            SplashInterstitialAds.getInstance()
                                    .loadAndShowSplashInterstitialAd(this, this) {
                                    if (intentToSet == 9) {
                                        navigateToMain()
                                    } else {
                                        intentForActivity(intentToSet)
                                    }
                                }

                        } else if (intentToSet != 9) {
                            intentForActivity(intentToSet)
                        } else {
                            navigateToMain()
                        }
                } else if (intentToSet != 9) {
                    intentForActivity(intentToSet)
                } else {
                    navigateToMain()
                }
            } else if (remoteViewModel.getRemoteConfig(this).splashAppOpen.isTrue && this.isInternetOn()) {
                // The first lambda routes onward once the open ad is done. The trailing empty
                // lambda is the second callback argument.
                OpenAppSplash.getInstance()
                    .showOpenAd(this@SplashActivity, {
                        if (intentToSet == 9) {
                            navigateToMain()
                        } else {
                            intentForActivity(intentToSet)
                        }
                    })
                {

                }

            } else {
                if (intentToSet == 9) {
                    navigateToMain()
                } else {
                    intentForActivity(intentToSet)
                }
            }
        }

        // After 7500 ms the loading animation gives way to the button. Apart from a restored
        // subscription, pressing it is the only way this screen moves on.
        Handler(Looper.getMainLooper()).postDelayed({
            splashScreenBinding.lottieAnimationMain.visibility = View.INVISIBLE
            splashScreenBinding.getStartedBtn.visibility = View.VISIBLE
        }, 7500)

    }


    /**
     * Consent is requested only for non-purchased users. isShowConsentButton is only ever set to
     * true here, when privacy options are REQUIRED, and is never reset to false in this method.
     */
    private fun checkConsentForm() {
        if (!Preferences.prefsInstance.isPurchased) {
            loadUMPConsent {
                val consentInformation = UserMessagingPlatform.getConsentInformation(this@SplashActivity)
                val status = consentInformation.privacyOptionsRequirementStatus
                if (status == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED) {
                    isShowConsentButton = true
                }
            }
        }


    }


    /**
     * Starts loading the main interstitial in advance, then routes. The Notification flag wins
     * first, opening NotificationActivity. Otherwise an IsAppFirstTime of 0, which is also the
     * default when the key is missing, opens LocalizationActivity. Any other value opens
     * MainActivity or PremiumActivity depending on purchase state, with fromSplash set. Only the
     * localization branch finishes this activity.
     */
    fun navigateToMain() {
        if (remoteViewModel.getRemoteConfig(this).mainInterstitial.isTrue && this.isInternetOn() && !Preferences.prefsInstance.isPurchased) {
            InterstitialMain.instance.loadInterstitialAd(this, getString(R.string.main_interstitial))
        }

        if (SharedPreferenceData.getBoolean(
                this@SplashActivity, "Notification",
                false
            )
        ) {
            val intent = Intent(this@SplashActivity, NotificationActivity::class.java)
            startActivity(intent)
        } else {
            val firstTimeAppOpening = getMyPreferences(this).getInt("IsAppFirstTime",0)
            if(firstTimeAppOpening == 0) {
                val intent = Intent(this@SplashActivity, LocalizationActivity::class.java)
                startActivity(intent)
                finish()
            }else {
                if (Preferences.prefsInstance.isPurchased) {
                    val intent = Intent(this@SplashActivity, MainActivity::class.java).putExtra("fromSplash" , true)
                    startActivity(intent)
                } else {
                    val intent = Intent(this@SplashActivity, PremiumActivity::class.java).putExtra("fromSplash" , true)
                    startActivity(intent)
                }
            }

        }
    }


    /**
     * Maps a screen code from the launching intent to an activity: 1 SpeakTranslator, 2 Theme, 3
     * Dictionary, 4 permissions request, 5 Premium. Codes 1 to 4 finish the splash. Code 5 leaves
     * it on the back stack, and any other value starts nothing.
     */
    fun intentForActivity(activityAddress: Int) {
        when (activityAddress) {
            1 -> {
                startActivity(Intent(this, SpeakTranslatorActivity::class.java))
                finish()
            }
            2 -> {
                startActivity(Intent(this, ThemeActivity::class.java))
                finish()

            }
            3 -> {
                startActivity(Intent(this, DictionaryActivity::class.java))
                finish()
            }
            4 -> {
                startActivity(Intent(this, UserPermissionsRequestActivity::class.java))
                finish()
            }
            5 -> {
                startActivity(Intent(this, PremiumActivity::class.java))
            }
        }
    }


    /**
     * Asks the view model to fetch the splash config, then observes the shared LiveData with this
     * activity as lifecycle owner.
     */
    private fun checkAdsFromFirebase() {
        remoteViewModel.getRemoteConfigSplash(this@SplashActivity)
        val remoteObserver = remoteViewModel.remoteConfig
        remoteObserver.observe(this@SplashActivity, Observer { settings ->
            if (isRemoteFetch) {
                return@Observer
            } else {
                isRemoteFetch = true
            }
            // Stores the configured native ad colour in a shared top-level variable for later
            // native ad rendering.
            nativeAdColor = settings.nativeColor.color
            // Only preloads the splash open ad. The button handler shows it later if splashAppOpen
            // is still true.
            if (settings.splashAppOpen.isTrue && this.isInternetOn()) {
                if(!Preferences.prefsInstance.isPurchased) {
                    OpenAppSplash.getInstance().loadOpenAd(this@SplashActivity) {
                        splashAppOpenLoadedStatus = it
                    }
                }
            }
            // The subscription-screen strategy excludes the regular app-open ad. When the strategy
            // is enabled and the user is online, the appOpen fetch is never tried, even for a
            // purchased user.
            if (settings.enableSubscriptionScreenStrategy.isTrue && this.isInternetOn()) {
                if (!Preferences.prefsInstance.isPurchased) {
                    val enableActivityToOpen = PremiumActivity::class.java
                    ShowAdAfterPremium.getInstance()
                        .enableActivityAfterBackground(true, enableActivityToOpen, allRestrictedClassPremium())
                }
            } else if (settings.appOpen.isTrue && this.isInternetOn()) {
                if (!Preferences.prefsInstance.isPurchased) {
                    showLog(this, "openApp**", "admobAppOpenAd")
                    // Passes the purchase flag, the restricted activity list and the analytics
                    // instance to the app-open manager, so it can make its own show decisions
                    // later.
                    MainOpenApp.getInstance().fetchAd(this@SplashActivity, getString(R.string.app_open), R.layout.layout_app_open_loading, settings.appOpen.isTrue, allRestrictedClass(), Preferences.prefsInstance.isPurchased, Pair(true, firebaseInstance))
                }

            }

            // The stored isAiFeature flag is rewritten on every run of this block. Being offline
            // at launch stores false even when the config enables it.
            if (settings.keyboardAiFeature.isTrue && this.isInternetOn()) {
                val editor = getMyPreferences(this).edit()
                editor.putBoolean("isAiFeature", true)
                editor.apply()
            } else {
                val editor = getMyPreferences(this).edit()
                editor.putBoolean("isAiFeature", false)
                editor.apply()
            }

            // isBannerAd is true only when the config enables it, the device is online and no
            // purchase is recorded at this moment.
            if (settings.keyboardBanner.isTrue && this.isInternetOn() && !Preferences.prefsInstance.isPurchased) {
                val editor = getMyPreferences(this).edit()
                editor.putBoolean("isBannerAd", true)
                editor.apply()
                // Only this branch sets isBannerAllowed. The false branch updates only the
                // stored flag.
                isBannerAllowed = true
            } else {
                val editor = getMyPreferences(this).edit()
                editor.putBoolean("isBannerAd", false)
                editor.apply()
            }

            // Runs after the flags above are written, so the splash ad choice uses the same
            // fetched config.
            checkIfAdAllowed()

        })

    }


    /**
     * finishAffinity closes every activity in this task below the splash too, so back from here
     * leaves the app.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        finishAffinity()
    }



    override fun onResume() {
        super.onResume()

        // Sets the shared AdsManager flag each time this screen resumes, so open ads may show
        // again.
        AdsManager.showOpenAd = true


        // Passes the view model so InterstitialMain can read remote config when deciding whether
        // to show its ad on resume.
        InterstitialMain.instance.showAdAfterOnResume(this, remoteViewModel)
    }

    /**
     * Native takes precedence over banner, and both need the device online and the user not
     * purchased. Example: splashNative off, splashBanner on, online and not purchased shows the
     * banner.
     */
    private fun checkIfAdAllowed() {
        if (remoteViewModel.getRemoteConfig(this).splashNative.isTrue && this.isInternetOn() && !Preferences.prefsInstance.isPurchased) {
            splashScreenBinding.layoutsForAds.visibility = View.VISIBLE
            showNative()
        } else if (remoteViewModel.getRemoteConfig(this).splashBanner.isTrue && this.isInternetOn() && !Preferences.prefsInstance.isPurchased) {
            splashScreenBinding.layoutsForAds.visibility = View.VISIBLE
            displayBanner()
        } else {
            splashScreenBinding.layoutsForAds.visibility = View.GONE
        }
    }


    /**
     * Shows the container and shimmer placeholder before NativeAdsManager loads the ad into
     * nativeAdFrame using the splash native unit ID and large layout.
     */
    private fun showNative() {
        splashScreenBinding.layoutsForAds.visibility = View.VISIBLE
        splashScreenBinding.adLayout.root.visibility = View.VISIBLE
        splashScreenBinding.adLayout.shimmerContainerLarge.visibility = View.VISIBLE
        NativeAdsManager.loadAndShowNativeAd(this, splashScreenBinding.adLayout.shimmerContainerLarge, getString(R.string.splash_native), R.layout.native_large, splashScreenBinding.adLayout.nativeAdFrame)
    }

    /**
     * Passes both bannerLayout and adLayout to BannerAdmobClass so it can manage both views.
     */
    private fun displayBanner() {
        splashScreenBinding.layoutsForAds.visibility = View.VISIBLE
        splashScreenBinding.bannerLayout.visibility = View.VISIBLE
        BannerAdmobClass.loadBanner(this@SplashActivity, getString(R.string.admob_banner_splash), splashScreenBinding.bannerLayout, splashScreenBinding.adLayout)
    }


    /**
     * Creates a connector for the three subscription SKUs. Its callbacks keep the purchase flag
     * and the ad managers' purchase status in step with Play Billing.
     */
    private fun initBilling() {
        val subscriptionIds = listOf("sku_weekly", "sku_monthly", "sku_yearly")
        val base64key =
            "YOUR_PLAY_BILLING_LICENSE_KEY"

        val iapConnector = IapConnector(
            context = this,
            subscriptionKeys = subscriptionIds,
            key = base64key
        )
        iapConnector.addBillingClientConnectionListener(object : BillingClientConnectionListener {
            override fun onConnected(status: Boolean, billingResponseCode: Int) {

            }
        })
        iapConnector.addSubscriptionListener(object : SubscriptionServiceListener {
            // On restore, ads are hidden and the purchase status is pushed to both ad managers and
            // stored. Two seconds later MainActivity opens and the splash finishes, skipping the
            // Get Started button.
            override fun onSubscriptionRestored(purchaseInfo: DataWrappers.PurchaseInfo) {
                Log.e("TAG_billing", "onSubscriptionRestored: ")
                splashScreenBinding.layoutsForAds.visibility = View.GONE
                MainOpenApp.getInstance().setPurchaseStatus(true)
                ShowAdAfterPremium.getInstance().setPurchaseStatus(true)
                Preferences.prefsInstance.isPurchased = true
                if (Preferences.prefsInstance.isPurchased) {
                    val handler = Handler(Looper.getMainLooper())
                    handler.postDelayed({
                        val intentToMain = Intent(
                            this@SplashActivity,
                            MainActivity::class.java
                        )
                        startActivity(intentToMain)
                        finish()
                    }, 2000)
                }

            }

            override fun onSubscriptionPurchased(purchaseInfo: DataWrappers.PurchaseInfo) {

            }


            override fun onPricesUpdated(iapKeyPrices: Map<String, List<DataWrappers.ProductDetails>>) {

            }

            // With no active purchases, the ad managers and stored flag are set to not purchased
            // and the ad container is shown again.
            override fun onEmptyPurchasedList() {
                MainOpenApp.getInstance().setPurchaseStatus(false)
                ShowAdAfterPremium.getInstance().setPurchaseStatus(false)
                splashScreenBinding.layoutsForAds.visibility = View.VISIBLE
                Preferences.prefsInstance.isPurchased = false
                Log.e("TAG_billing", "onEmptyPurchasedList: ")

            }

        })
    }


    /**
     * Builds a new list on each call and passes it to MainOpenApp.fetchAd as its restricted
     * activity classes.
     */
    private fun allRestrictedClass(): ArrayList<Class<out Activity>> {
        val restrictedClassList = ArrayList<Class<out Activity>>()
        restrictedClassList.add(SplashActivity::class.java)
        restrictedClassList.add(PremiumActivity::class.java)
        restrictedClassList.add(EnableDisableActivity::class.java)
        restrictedClassList.add(OnBoardActivityNew::class.java)
        restrictedClassList.add(UserPermissionsRequestActivity::class.java)
        return restrictedClassList
    }
    
    
    /**
     * Matches allRestrictedClass plus ImageMagnifier, and is handed to
     * ShowAdAfterPremium.enableActivityAfterBackground.
     */
    private fun allRestrictedClassPremium(): ArrayList<Class<out Activity>> {
        val restrictedClassList = ArrayList<Class<out Activity>>()
        restrictedClassList.add(SplashActivity::class.java)
        restrictedClassList.add(PremiumActivity::class.java)
        restrictedClassList.add(EnableDisableActivity::class.java)
        restrictedClassList.add(OnBoardActivityNew::class.java)
        restrictedClassList.add(ImageMagnifier::class.java)
        restrictedClassList.add(UserPermissionsRequestActivity::class.java)
        return restrictedClassList
    }
    
    /**
     * Called once in onCreate before any ad is requested, so counters from an earlier session
     * don't carry over.
     */
    private fun resetCompanionObjects(){
        InterstitialMain.instance.resetAdCounters()
    }
}
