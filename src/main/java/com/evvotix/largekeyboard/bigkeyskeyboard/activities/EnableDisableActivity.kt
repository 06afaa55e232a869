/*
 * Walks the user through turning on this app's keyboard in three steps: add it in the system
 * input-method settings, pick it as the current input method, then confirm it is active. Each
 * onResume works out the step with checkKeybordExit and redraws the layout with setScreen. A
 * receiver registered in onCreate does the same when the current input method changes while this
 * screen is open. setup_step is the state that the click handlers, the receiver and the screen
 * builders all share, and the receiver stays registered from onCreate until onDestroy unregisters
 * it.
 */
package com.evvotix.largekeyboard.bigkeyskeyboard.activities

import android.annotation.SuppressLint
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.evvotix.largekeyboard.bigkeyskeyboard.R
import com.evvotix.largekeyboard.bigkeyskeyboard.ads.AdsManager
import com.evvotix.largekeyboard.bigkeyskeyboard.ads.InterstitialMain
import com.evvotix.largekeyboard.bigkeyskeyboard.ads.NativeAdsManager
import com.evvotix.largekeyboard.bigkeyskeyboard.app.BaseActivity
import com.evvotix.largekeyboard.bigkeyskeyboard.databinding.ActivityEnableDisableBinding
import com.evvotix.largekeyboard.bigkeyskeyboard.keyboard.BigButtonKeyboardIme
import com.evvotix.largekeyboard.bigkeyskeyboard.keyboard.MyService
import com.evvotix.largekeyboard.bigkeyskeyboard.keyboard.UncachedInputMethodManagerUtils
import com.evvotix.largekeyboard.bigkeyskeyboard.utils.Preferences
import com.evvotix.largekeyboard.bigkeyskeyboard.utils.getMyPreferences
import com.evvotix.largekeyboard.bigkeyskeyboard.utils.isInternetOn
import com.evvotix.largekeyboard.bigkeyskeyboard.utils.setSafeOnClickListener

class EnableDisableActivity : BaseActivity() {

    private lateinit var settingsBinding: ActivityEnableDisableBinding
    private var mImm: InputMethodManager? = null
    /**
     * Holds 1, 2 or 3 and starts at 1 until onResume recomputes it. The setting and disable
     * buttons read it to choose between opening the system keyboard list (1) and the input-method
     * picker (any other value).
     */
    var setup_step = 1
    private var mReceiver: InputMethodChangeReceiver? = null

    /**
     * Holds the most recently created instance so finishActivity can close this screen from other
     * code. onCreate assigns it.
     */
    companion object {
        @SuppressLint("StaticFieldLeak")
        private var activity: Activity? = null

        fun finishActivity() {
            activity!!.finish()
        }

        /**
         * Name of the private SharedPreferences file that onCreate opens into sharedPreferences.
         */
        const val PREFS_NAME = "fastamharickeyboard"
    }

    var sharedPreferences: SharedPreferences? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        settingsBinding = ActivityEnableDisableBinding.inflate(layoutInflater)
        setContentView(settingsBinding.root)
        Preferences.initPrefs(this)
        // Runs after the binding is inflated, because it shows or hides the ad container inside
        // that layout.
        checkIfAdAllowed()
        settingsBinding.toolbarSettings.activityName.text = "Keyboard Settings"
        mReceiver = InputMethodChangeReceiver()
        // Listens for the system broadcast sent when the current input method changes, so the step
        // updates without the user leaving this screen.
        val filter = IntentFilter("android.intent.action.INPUT_METHOD_CHANGED")
        registerReceiver(mReceiver, filter)
        sharedPreferences = getSharedPreferences(PREFS_NAME, MODE_PRIVATE)
        activity = this
        mImm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        // On step 1 this opens the system keyboard list and queues work on MyService. On steps 2
        // and 3 it shows the system picker so the user can switch to this keyboard.
        settingsBinding.settingButton.setSafeOnClickListener(this) {
            if (setup_step == 1) {
                enableKeyBoard()
                MyService.enqueueWork(this@EnableDisableActivity, Intent(this@EnableDisableActivity, MyService::class.java))
            } else {
                val imeManager =
                    getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                imeManager.showInputMethodPicker()
            }
        }
        // Passes the fromThemeActivity flag on to SuccessfulSplashActivity, so the next screen
        // knows where the flow started, then closes this screen.
        settingsBinding.finishButton.setSafeOnClickListener(this) {
            if (intent.getBooleanExtra("fromThemeActivity", false)) {
                val intent = Intent(this, SuccessfulSplashActivity::class.java)
                    .putExtra("fromThemeActivity", true)
                startActivity(intent)
                finish()
            } else {

                startActivity(Intent(this, SuccessfulSplashActivity::class.java))
                finish()
            }
        }
        // Only setupScreen_3 makes this button visible, so when it is tapped setup_step is
        // normally 3 and the picker opens, letting the user switch keyboards.
        settingsBinding.disableButton.setSafeOnClickListener(this) {
            if (setup_step == 1) {
                enableKeyBoard()
                MyService.enqueueWork(this@EnableDisableActivity, Intent(this@EnableDisableActivity, MyService::class.java))
            } else {
                val imeManager =
                    getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                imeManager.showInputMethodPicker()
            }
        }

        // Back and skip both go through onBackPressed so the first-run check below applies to them
        // too.
        settingsBinding.toolbarSettings.btnBack.setSafeOnClickListener(this) {
            onBackPressed()
        }
        settingsBinding.skipButton.setSafeOnClickListener(this) {
            onBackPressed()
        }
    }

    /**
     * DEFAULT_INPUT_METHOD holds the flattened component name of the keyboard currently in use.
     * The result is true only when that component is this app's keyboard service, not merely when
     * the keyboard is enabled in the list.
     */
    fun isInputMethodEnabled(): Boolean {
        val enabledInputMethod = Settings.Secure.getString(contentResolver, Settings.Secure.DEFAULT_INPUT_METHOD)
        return ComponentName(this, BigButtonKeyboardIme::class.java) == ComponentName.unflattenFromString(enabledInputMethod)
    }


    override fun onDestroy() {
        // Pairs with the registration in onCreate, and runs before super so the receiver is gone
        // before the activity is torn down.
        unregisterReceiver(mReceiver)
        super.onDestroy()
    }

    override fun onBackPressed() {
        // A stored IsAppFirstTime of 0, or no stored value, opens MainActivity instead of the
        // normal back action. This screen is not finished in that case and stays on the stack.
        if (getMyPreferences(this).getInt(
                "IsAppFirstTime",
                0
            ) == 0
        ) {
            val intent = Intent(this, MainActivity::class.java)
            startActivity(intent)
        } else {
            super.onBackPressed()
        }
    }


    /**
     * Opens the system input-method settings screen. When the user comes back, onResume recomputes
     * the step.
     */
    fun enableKeyBoard() {
        val intent = Intent(Settings.ACTION_INPUT_METHOD_SETTINGS)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivityForResult(intent, 0)
    }

    // Step 1: keyboard not added, step 2: added but not selected, step 3: selected as default
    private fun checkKeybordExit() {
        // isMine is null when mImm is null, and anything other than true falls to step 1. For
        // example, a keyboard that is enabled in the list while another keyboard is the default
        // gives step 2.
        val isMine = mImm?.let {
            UncachedInputMethodManagerUtils.isThisImeEnabled(
                this, it
            )
        }
        if (isMine == true) {
            setup_step = 2
            if (isInputMethodEnabled()) {
                setup_step = 3
            }
        } else {
            setup_step = 1
        }
    }

    /**
     * Recomputes the step every time the user returns from the settings screen or the picker, so
     * the screen matches the current system state.
     */
    override fun onResume() {
        super.onResume()
        AdsManager.showOpenAd = true
        InterstitialMain.instance.showAdAfterOnResume(this, remoteViewModel)
        checkKeybordExit()
        setScreen()
    }

    private fun setScreen() {
        // Any value outside 1 to 3 leaves the screen unchanged.
        when (setup_step) {
            1 -> setupScreen_1()
            2 -> setupScreen_2()
            3 -> setupScreen_3()
        }
    }

    /**
     * Step 1 layout: the skip button is offered only here, and the main button opens system
     * settings.
     */
    private fun setupScreen_1() {
        settingsBinding.step1.setImageResource(R.drawable.ic_selected_dot)
        settingsBinding.step2.setImageResource(R.drawable.ic_unselected_dot)
        settingsBinding.step3.setImageResource(R.drawable.ic_unselected_dot)
        settingsBinding.mainKbHeading.text = "Add Keyboard"
        settingsBinding.settingButtonText.text = "Settings"
        settingsBinding.instructionsTextTop.setText(R.string.step_1_instructions)
        settingsBinding.instructionsTextBottom.visibility = View.GONE
        settingsBinding.instructionsTextTop.visibility = View.VISIBLE
        settingsBinding.settingButton.visibility = View.VISIBLE
        settingsBinding.finishButton.visibility = View.GONE
        settingsBinding.disableButton.visibility = View.GONE
        settingsBinding.skipButton.visibility = View.VISIBLE
    }

    /**
     * Step 2 layout: skip is hidden, and the main button reads Enable and opens the picker.
     */
    private fun setupScreen_2() {
        settingsBinding.step1.setImageResource(R.drawable.ic_unselected_dot)
        settingsBinding.step2.setImageResource(R.drawable.ic_selected_dot)
        settingsBinding.step3.setImageResource(R.drawable.ic_unselected_dot)
        settingsBinding.mainKbHeading.text = "Enable Keyboard"
        settingsBinding.instructionsTextTop.setText(R.string.step_2_instructions)
        settingsBinding.settingButtonText.text = "Enable"
        settingsBinding.instructionsTextBottom.visibility = View.GONE
        settingsBinding.instructionsTextTop.visibility = View.VISIBLE
        settingsBinding.settingButton.visibility = View.VISIBLE
        settingsBinding.finishButton.visibility = View.GONE
        settingsBinding.disableButton.visibility = View.GONE
        settingsBinding.skipButton.visibility = View.GONE
    }

    /**
     * Step 3 layout: the main button is replaced by the disable button and the bottom
     * instructions.
     */
    private fun setupScreen_3() {
        settingsBinding.step1.setImageResource(R.drawable.ic_unselected_dot)
        settingsBinding.step2.setImageResource(R.drawable.ic_unselected_dot)
        settingsBinding.step3.setImageResource(R.drawable.ic_selected_dot)
        settingsBinding.mainKbHeading.text = "Keyboard Enabled"
        settingsBinding.instructionsTextTop.setText(R.string.disable_message)
        settingsBinding.instructionsTextBottom.visibility = View.VISIBLE
        settingsBinding.instructionsTextBottom.setText(R.string.step_3_instructions)
        settingsBinding.disableButton.visibility = View.VISIBLE
        settingsBinding.instructionsTextTop.visibility = View.GONE
        settingsBinding.settingButton.visibility = View.GONE
        settingsBinding.skipButton.visibility = View.GONE
        // isIstKbEn is cleared before navigating, so the automatic jump to
        // SuccessfulSplashActivity happens once. Later visits to step 3 show the finish button
        // instead.
        if (Preferences.prefsInstance.isIstKbEn) {
            Preferences.prefsInstance.isIstKbEn = false
            if (intent.getBooleanExtra("fromThemeActivity", false)) {
                val intent = Intent(this, SuccessfulSplashActivity::class.java)
                    .putExtra("fromThemeActivity", true)
                startActivity(intent)
                finish()
            } else {

                startActivity(Intent(this, SuccessfulSplashActivity::class.java))
                finish()
            }
        } else {
            settingsBinding.finishButton.visibility = View.VISIBLE
        }
    }

    /**
     * Chooses only between steps 2 and 3, based on whether this keyboard is now the default, and
     * then redraws the screen.
     */
    inner class InputMethodChangeReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == "android.intent.action.INPUT_METHOD_CHANGED") {
                setup_step = if (isInputMethodEnabled()) 3 else 2
                setScreen()
            }
        }
    }

    override fun onRestart() {
        super.onRestart()
        // On restart the open-ad flag is set and the interstitial check runs; onResume, which
        // follows onRestart, repeats both.
        AdsManager.showOpenAd = true
        InterstitialMain.instance.showAdAfterOnResume(this, remoteViewModel)
    }

    private fun checkIfAdAllowed() {
        // The ad appears only when the remote config flag is on, the device is online and the user
        // has not purchased. Every other combination hides the ad container.
        if (remoteViewModel.getRemoteConfig(this).nativeEnableKeyboard.isTrue) {
            if (this.isInternetOn()) {
                if (!Preferences.prefsInstance.isPurchased) {
                    showNative()
                } else {
                    settingsBinding.adLayout.root.visibility = View.GONE
                }
            } else {
                settingsBinding.adLayout.root.visibility = View.GONE
            }
        } else {
            settingsBinding.adLayout.root.visibility = View.GONE
        }
    }

    private fun showNative() {
        // Makes the container visible first so its shimmer placeholder shows while the ad loads
        // into nativeAdFrame with the native_large layout.
        settingsBinding.adLayout.root.visibility = View.VISIBLE
        NativeAdsManager.loadAndShowNativeAd(
            this,
            settingsBinding.adLayout.shimmerContainerLarge,
            getString(R.string.native_enable_keyboard),
            R.layout.native_large,
            settingsBinding.adLayout.nativeAdFrame
        )

    }
}
