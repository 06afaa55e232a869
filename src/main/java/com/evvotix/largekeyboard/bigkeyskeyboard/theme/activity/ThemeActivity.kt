/*
 * Hosts the theme screen, with a toolbar back button and a tab bar that swaps a navigation host
 * between the color, wallpaper and customize fragments. It may also show a small native ad below.
 * In onCreate, setContentView must come before looking up the nav host fragment, and Preferences
 * must be initialised before checkIfAdAllowed reads the purchase flag. Every way back goes to
 * MainActivity, and the companion callback lets other code trigger that same exit.
 */
package com.evvotix.largekeyboard.bigkeyskeyboard.theme.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.evvotix.largekeyboard.bigkeyskeyboard.R
import com.evvotix.largekeyboard.bigkeyskeyboard.activities.MainActivity
import com.evvotix.largekeyboard.bigkeyskeyboard.ads.AdsManager
import com.evvotix.largekeyboard.bigkeyskeyboard.ads.NativeAdsManager
import com.evvotix.largekeyboard.bigkeyskeyboard.databinding.ActivityThemeBinding
import com.evvotix.largekeyboard.bigkeyskeyboard.remoteconfig.RemoteViewModel
import com.evvotix.largekeyboard.bigkeyskeyboard.utils.Preferences
import com.evvotix.largekeyboard.bigkeyskeyboard.utils.setSafeOnClickListener
import com.google.android.material.tabs.TabLayout
import org.koin.androidx.viewmodel.ext.android.viewModel

class ThemeActivity : AppCompatActivity() {
    /**
     * Inflated on first access, which is setContentView in onCreate.
     */
    private val binding: ActivityThemeBinding by lazy {
        ActivityThemeBinding.inflate(layoutInflater)
    }
    private lateinit var navHostFragment: NavHostFragment
    private lateinit var navController: NavController
    private val remoteViewModel: RemoteViewModel by viewModel()


    companion object {
        // Set in onCreate to the back action of the most recently created instance; invoking it
        // opens MainActivity and finishes that instance.
        var finishThemeActivity: (() -> Unit)? = null
        var isColorSeletectd =  true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        finishThemeActivity = {
            onBackPressed()
        }
        // This must run before checkIfAdAllowed, which reads Preferences.prefsInstance.
        Preferences.initPrefs(this)
        checkIfAdAllowed()
        // The cast requires the layout's nav_host_fragment to be a NavHostFragment. It is only
        // found after setContentView has attached the layout.
        navHostFragment = this.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navController = navHostFragment.navController
        binding.toolbarThemes.btnBack.setSafeOnClickListener(this) {
            onBackPressed()
        }
        binding.toolbarThemes.activityName.text = "Themes"
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Tab index maps to a destination: 0 is color, 1 is wallpaper, 2 is customize. A
                // null tab or any other index does nothing, and reselecting a tab does not
                // navigate again.
                when (tab?.position) {
                    0 -> {
                        navController.navigate(R.id.colorThemeFragment)
                    }
                    1 -> {
                        navController.navigate(R.id.wallpaperThemeFragment)
                    }
                    2 -> {
                        navController.navigate(R.id.customizeThemeFragment)
                    }
                }
            }
            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

             override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })
    }

    /**
     * Opens MainActivity instead of calling super, and finishes this activity so that repeated
     * visits don't stack it.
     */
    override fun onBackPressed() {
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }

    override fun onResume() {
        super.onResume()
        // Set to true on every resume, whatever other code set it to in the meantime.
        AdsManager.showOpenAd = true
    }

    private fun checkIfAdAllowed() {

        // The ad shows only when the remote nativeThemes flag is true and the user has not
        // purchased. Otherwise the container is set to GONE so it takes no layout space.
        if (remoteViewModel.getRemoteConfig(this).nativeThemes.isTrue && !Preferences.prefsInstance.isPurchased) {

            showNative()
        } else {
            binding.adLayout.root.visibility = View.GONE

        }
    }

    private fun showNative() {
        // The container is made visible before the load call, which receives the shimmer
        // container, the native_themes string, the small layout and the frame to fill.
        binding.adLayout.root.visibility = View.VISIBLE
        NativeAdsManager.loadAndShowNativeAd(this,binding.adLayout.shimmerContainerSmall, getString(R.string.native_themes),R.layout.native_small,binding.adLayout.nativeAdFrame)

    }
}
