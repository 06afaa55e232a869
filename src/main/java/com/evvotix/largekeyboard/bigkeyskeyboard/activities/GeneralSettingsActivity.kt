/*
 * Settings screen that loads each stored keyboard preference into its control and writes it back
 * as the user changes it. onCreate wires the toolbar and the enable-keyboard button, then sets up
 * the size bar, the text-size bar and three check boxes. The size bar writes to both
 * SharedPreferenceData and SharedPref; text size goes only to SharedPref. sharedPref must be
 * assigned before setUpKeyboardSize and setUpTextSize run, since both use it.
 */
package com.evvotix.largekeyboard.bigkeyskeyboard.activities

import android.content.Intent
import android.os.Bundle
import android.widget.CheckBox
import android.widget.SeekBar
import com.evvotix.largekeyboard.bigkeyskeyboard.R
import com.evvotix.largekeyboard.bigkeyskeyboard.ads.AdsManager
import com.evvotix.largekeyboard.bigkeyskeyboard.ads.InterstitialMain
import com.evvotix.largekeyboard.bigkeyskeyboard.ads.showSmallNativeIfAllowed
import com.evvotix.largekeyboard.bigkeyskeyboard.app.BaseActivity
import com.evvotix.largekeyboard.bigkeyskeyboard.databinding.ActivityGeneralSettingsBinding
import com.evvotix.largekeyboard.bigkeyskeyboard.firebaseNotification.SharedPreferenceData
import com.evvotix.largekeyboard.bigkeyskeyboard.utils.Constants
import com.evvotix.largekeyboard.bigkeyskeyboard.utils.Preferences
import com.evvotix.largekeyboard.bigkeyskeyboard.utils.SharedPref
import com.evvotix.largekeyboard.bigkeyskeyboard.utils.setSafeOnClickListener

/**
 * Keyboard and app settings, stored where the keyboard (BigButtonKeyboardIme) and BaseActivity
 * read them.
 */
class GeneralSettingsActivity : BaseActivity() {
    /**
     * Inflated on first access, which is the setContentView call in onCreate.
     */
    private val binding by lazy {
        ActivityGeneralSettingsBinding.inflate(layoutInflater)
    }
    /**
     * Assigned in onCreate before any setUp call; setUpTextSize and both seek bar listeners read
     * it.
     */
    private lateinit var sharedPref: SharedPref

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Must run before checkIfAdAllowed, which reads isPurchased.
        Preferences.initPrefs(this)
        sharedPref = SharedPref(this)
        binding.toolbarGeneral.activityName.text = getString(R.string.general_settings)
        binding.toolbarGeneral.btnBack.setSafeOnClickListener(this) {
            onBackPressed()
        }
        binding.enableKeyboard.setSafeOnClickListener(this) {
            startActivity(Intent(this, EnableDisableActivity::class.java))
        }
        setUpKeyboardSize()
        setUpTextSize()
        setUpCheckBox(binding.toggleCapitalLetter, Constants.capitalKeyboard)
        setUpCheckBox(binding.toggleSound, Constants.soundKeyboard)
        setUpCheckBox(binding.toggleVibratoion, Constants.vibrationKeyboard)
        checkIfAdAllowed()
    }

    /**
     * The bar runs over the keyboard's size steps, 30 to 120 in steps of 5 (120 when unset). The
     * step goes to "keyboardSize" and its pixel height to SharedPref: 240sdp plus 20 px per step
     * above 30, the height the keyboard builds from that step.
     */
    private fun setUpKeyboardSize() {
        // Progress counts steps, not sizes: (120 - 30) / 5 gives a max of 18.
        binding.keyboardSizeSeekBar.max = (MAX_SIZE - MIN_SIZE) / SIZE_STEP
        val size = SharedPreferenceData.getInt(this, "keyboardSize", MAX_SIZE)
        // Stored sizes are clamped, then floored to a step: 47 becomes (47 - 30) / 5 = 3, shown as
        // 45, and the unset default 120 gives 18.
        binding.keyboardSizeSeekBar.progress = (size.coerceIn(MIN_SIZE, MAX_SIZE) - MIN_SIZE) / SIZE_STEP
        binding.keyboardSizeSeekBar.setOnSeekBarChangeListener(object : SimpleSeekBarListener() {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Changes made in code write nothing; only a drag stores a value.
                if (!fromUser) return
                // Progress 4 stores 30 + 4 * 5 = 50 here and the 240sdp height plus 80 px in
                // SharedPref.
                SharedPreferenceData.putInt(
                    this@GeneralSettingsActivity, "keyboardSize", MIN_SIZE + progress * SIZE_STEP
                )
                sharedPref.keyboardsize =
                    resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._240sdp) + progress * 20
            }
        })
    }

    /**
     * Three positions, Small, Medium and Large; BaseActivity applies the choice to screens opened
     * afterwards.
     */
    private fun setUpTextSize() {
        binding.textSizeSeekBar.max = TEXT_SIZES.size - 1
        // A stored value not in the list gives indexOf -1, which is raised to 0, so the bar starts
        // on Small.
        binding.textSizeSeekBar.progress = TEXT_SIZES.indexOf(sharedPref.textSize).coerceAtLeast(0)
        binding.textSizeSeekBar.setOnSeekBarChangeListener(object : SimpleSeekBarListener() {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                if (fromUser) {
                    sharedPref.textSize = TEXT_SIZES[progress]
                }
            }
        })
    }

    /**
     * Each box mirrors a boolean the keyboard reads with a default of false.
     */
    private fun setUpCheckBox(checkBox: CheckBox, key: String) {
        // The box is set before the listener is attached, so loading the stored value does not
        // write it back.
        checkBox.isChecked = SharedPreferenceData.getBoolean(this, key, false)
        checkBox.setOnCheckedChangeListener { _, isChecked ->
            SharedPreferenceData.putBoolean(this, key, isChecked)
        }
    }

    /**
     * Leaves only onProgressChanged for each bar to supply.
     */
    private abstract class SimpleSeekBarListener : SeekBar.OnSeekBarChangeListener {
        override fun onStartTrackingTouch(seekBar: SeekBar) {}
        override fun onStopTrackingTouch(seekBar: SeekBar) {}
    }

    private fun checkIfAdAllowed() {
        showSmallNativeIfAllowed(
            binding.adLayout, remoteViewModel.getRemoteConfig(this).nativeGeneralSetting.isTrue,
            getString(R.string.native_general_setting)
        )
    }

    override fun onResume() {
        super.onResume()
        // Lets the app-open ad show again; MainOpenApp skips it while this flag is false.
        AdsManager.showOpenAd = true
        InterstitialMain.instance.showAdAfterOnResume(this, remoteViewModel)
    }

    companion object {
        private const val MIN_SIZE = 30
        private const val MAX_SIZE = 120
        private const val SIZE_STEP = 5
        /**
         * Stored as these exact strings; the bar position is the index into this list.
         */
        private val TEXT_SIZES = listOf("Small", "Medium", "Large")
    }
}
