/*
 * Runs the onboarding pager. It builds a list of page layouts: two welcome pages, an optional
 * full-page native ad page and a closing welcome page. It passes that list to OnboardingAdapter
 * and steps through it with the Next button, then hands off to the permissions or enable/disable
 * screen. The page's native ad is requested in onCreate and given to the adapter whenever it
 * loads, while a separate bottom ad is loaded through NativeAdsManager. A page change callback
 * sets the bottom ad, the bottom bar and the Next label for each layout, and onDestroy unregisters
 * it.
 */
package com.evvotix.largekeyboard.bigkeyskeyboard.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.evvotix.largekeyboard.bigkeyskeyboard.R
import com.evvotix.largekeyboard.bigkeyskeyboard.adapters.OnboardingAdapter
import com.evvotix.largekeyboard.bigkeyskeyboard.ads.NativeAdsManager
import com.evvotix.largekeyboard.bigkeyskeyboard.app.BaseActivity
import com.evvotix.largekeyboard.bigkeyskeyboard.databinding.ActivityOnBoardNewBinding
import com.evvotix.largekeyboard.bigkeyskeyboard.utils.Preferences
import com.evvotix.largekeyboard.bigkeyskeyboard.utils.SettingsSharedPref
import com.evvotix.largekeyboard.bigkeyskeyboard.utils.beGone
import com.evvotix.largekeyboard.bigkeyskeyboard.utils.beVisible
import com.evvotix.largekeyboard.bigkeyskeyboard.utils.isInternetOn
import com.evvotix.largekeyboard.bigkeyskeyboard.utils.showLog
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd

class OnBoardActivityNew : BaseActivity() {
    private val mOnboardingAdapter by lazy { OnboardingAdapter(this, layoutList()) }
    private val binding by lazy {
        ActivityOnBoardNewBinding.inflate(layoutInflater)
    }
    private lateinit var settingsSharedPref: SettingsSharedPref
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)
        settingsSharedPref = SettingsSharedPref(this)
        val remoteConfig = (remoteViewModel).getRemoteConfig(this)
        // loadNativeAd checks these same two conditions again, plus the remote flag and a
        // non-empty ad unit id.
        if (this.isInternetOn() && !Preferences.prefsInstance.isPurchased) {

            loadNativeAd(
                this,
                resources.getString(R.string.native_onboard),
                Preferences.prefsInstance.isPurchased,
                remoteConfig.nativeOnBoarding.isTrue,
                {
                },
                {
                    // The ad may arrive after the pager is already showing, so the adapter only
                    // receives it at that point.
                    mOnboardingAdapter.nativeAd = it
                    Log.d("myAds**", "nativeAd : $it")
                }, {
                    // This runs both on a load error and when the gate in loadNativeAd rejects the
                    // request.
                    mOnboardingAdapter.nativeAd = null
                }
            )

        }
        // Sets the bottom ad's first state before any page callback runs. Unlike handlePageChange,
        // this path does not check connectivity.
        checkIfAdAllowed()

        binding.viewPager.adapter = mOnboardingAdapter
        binding.dotsIndicator.setViewPager2(binding.viewPager)



        binding.tvNext.setOnClickListener {
            // This is the index of the next page. With 4 pages, Next on index 3 gives 4, which
            // equals the adapter's page count, so onboarding ends.
            val current = getItem(+1)
            if (current < mOnboardingAdapter.itemCount) {
                binding.viewPager.setCurrentItem(current)
            } else {
                launchHomeScreen()
            }
        }

        // Store the callback so we can unregister it in onDestroy
        pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                handlePageChange(position, mOnboardingAdapter.layoutResList)
            }
        }
        // Not null here, because it was assigned just above.
        binding.viewPager.registerOnPageChangeCallback(pageChangeCallback!!)
    }

    private fun handlePageChange(position: Int, layoutTypeList: List<Int>) {
        val remoteConfig = (remoteViewModel).getRemoteConfig(this)
        // The position indexes the adapter's own list. For example, with the ad page present the
        // list is [welcome_one, welcome_two, ad, welcome_three], so position 2 hides both the
        // bottom bar and the bottom ad.
        when (layoutTypeList[position]) {
            R.layout.welcome_one -> {
                // These branches only ever make the ad visible. After the ad page hides it, it
                // reappears only while the flag, connectivity and purchase conditions all hold.
                if (remoteConfig.nativeOnBoardingBottom.isTrue && this.isInternetOn() && !Preferences.prefsInstance.isPurchased) {
                    binding.adLayout.root.beVisible()
                }
                binding.conBottom.beVisible()
                binding.tvNext.text = getString(R.string.next_n)
            }

            R.layout.welcome_two -> {
                if (remoteConfig.nativeOnBoardingBottom.isTrue && this.isInternetOn() && !Preferences.prefsInstance.isPurchased) {
                    binding.adLayout.root.beVisible()
                }
                binding.conBottom.beVisible()
                binding.tvNext.text = getString(R.string.next_n)
            }

            R.layout.onboarding_layout_native_ad -> {

                binding.adLayout.root.beGone()
                binding.conBottom.beGone()
                binding.tvNext.text = getString(R.string.next_n)
            }

            R.layout.welcome_three -> {
                if (remoteConfig.nativeOnBoardingBottom.isTrue && this.isInternetOn() && !Preferences.prefsInstance.isPurchased) {
                    binding.adLayout.root.beVisible()
                }
                binding.conBottom.beVisible()
                // The last page relabels Next, and the next tap goes to launchHomeScreen.
                binding.tvNext.text = getString(R.string.continue_text)
            }
        }
    }


    private fun launchHomeScreen() {
        // Picks the destination from the stored permissions flag. Both destinations receive the
        // same "screen" extra of 0.
        if (settingsSharedPref.allPermisissionsGranted.not())
            startActivity(
                Intent(
                    this@OnBoardActivityNew,
                    UserPermissionsRequestActivity::class.java
                ).putExtra("screen", 0)
            )
        else {

            startActivity(
                Intent(
                    this@OnBoardActivityNew,
                    EnableDisableActivity::class.java
                ).putExtra("screen", 0)
            )
        }
        // Finishing removes onboarding from the back stack, so it is not shown again on return.
        finish()
    }


    private fun getItem(offset: Int): Int {
        // Returns the page index relative to the current one. On index 1, an offset of +1 gives 2.
        return binding.viewPager.currentItem + offset
    }

    /**
     * The list is rebuilt on every call and depends on the remote flag, connectivity and purchase
     * state at that moment, so the pager reads the adapter's own list once it is built.
     */
    private fun layoutList(): List<Int> {
        val layouts = mutableListOf<Int>()
        layouts.add(R.layout.welcome_one)
        layouts.add(R.layout.welcome_two)
        val remoteConfig = (remoteViewModel).getRemoteConfig(this)
        // The ad page is only included under the same conditions that let the ad request go ahead.
        if (remoteConfig.nativeOnBoarding.isTrue && this.isInternetOn() && !Preferences.prefsInstance.isPurchased) {
            layouts.add(R.layout.onboarding_layout_native_ad)
        }
        layouts.add(R.layout.welcome_three)
        return layouts
    }

    override fun onBackPressed() {
        // Back skips any remaining pages and leaves exactly as Next does on the last page.
        launchHomeScreen()
    }

    override fun onDestroy() {
        // Avoid memory leaks by unregistering the page change callback
        pageChangeCallback?.let { binding.viewPager.unregisterOnPageChangeCallback(it) }
        super.onDestroy()
    }

    /**
     * Builds an AdLoader for one native ad. onAdLoaded receives the ad, onFailure covers both a
     * rejected gate and a load error, and onAdClicked forwards clicks.
     */
    fun loadNativeAd(
        activity: Activity,
        nativeId: String,
        isAlreadyPurchased: Boolean = false,
        isAdOnRemotely: Boolean? = true,
        toDoBeforeAdRequest: (() -> Unit)? = null,
        onAdLoaded: ((nativeAd: NativeAd) -> Unit),
        onFailure: (() -> Unit) = { },
        onAdClicked: (() -> Unit)? = null
    ) {
        // If any gate fails, onFailure runs synchronously and no request is made. A null
        // isAdOnRemotely counts as off, because only true passes.
        if (isAlreadyPurchased || isAdOnRemotely != true || activity.isInternetOn().not() || (nativeId.isNotEmpty()) == false) {
            onFailure.invoke()
            return
        }
        // The hook runs after the gate passes and before the loader is built.
        toDoBeforeAdRequest?.invoke()
        AdLoader.Builder(activity, nativeId)
            .forNativeAd { ad: NativeAd ->
                onAdLoaded(ad)
                // The caller's callback runs before the load is logged.
                showLog(this, "NativeAd**", "onAdLoaded: $ad")
            }
            .withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    // Log the failure and notify the caller.
                    showLog(this, "NativeAd**", "Failed to load: $adError")
                    onFailure.invoke()
                }

                override fun onAdClicked() {
                    // Log the click and notify the caller.
                    showLog(this, "NativeAd**", "onAdClicked: ")
                    onAdClicked?.invoke()
                }
            }).build()
            .loadAd(AdRequest.Builder().build())
    }

    private fun checkIfAdAllowed() {
        val configurations = (remoteViewModel).getRemoteConfig(this)
        // Only the remote flag and purchase state are checked here. Connectivity is not tested
        // before showNative.
        if (configurations.nativeOnBoardingBottom.isTrue && !Preferences.prefsInstance.isPurchased) {
            showNative()
        } else {
            binding.adLayout.root.visibility = View.GONE
        }
    }

    private fun showNative() {
        // The container is made visible before the request, so the shimmer container and ad frame
        // passed in are on screen while the ad loads.
        binding.adLayout.root.visibility = View.VISIBLE
        NativeAdsManager.loadAndShowNativeAd(
            this,
            binding.adLayout.shimmerContainerSmall,
            getString(R.string.native_onboard_bottom),
            R.layout.native_small,
            binding.adLayout.nativeAdFrame
        )
    }
}
