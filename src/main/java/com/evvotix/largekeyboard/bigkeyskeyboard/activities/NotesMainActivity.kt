/*
 * Hub screen for notes with two buttons, one for saved notes and one for creating a note. Each
 * button goes through the shared interstitial helper and opens its target activity in the helper's
 * callback. The returned ad object is stored back in InterstitialMain.notesMainInter for the next
 * call. Creating a note first asks for microphone permission. The screen also shows a large native
 * ad when allowed and re-arms the app-open ad on each resume.
 */
package com.evvotix.largekeyboard.bigkeyskeyboard.activities

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.evvotix.largekeyboard.bigkeyskeyboard.R
import com.evvotix.largekeyboard.bigkeyskeyboard.ads.AdsManager
import com.evvotix.largekeyboard.bigkeyskeyboard.ads.InterstitialMain
import com.evvotix.largekeyboard.bigkeyskeyboard.ads.NativeAdsManager
import com.evvotix.largekeyboard.bigkeyskeyboard.app.BaseActivity
import com.evvotix.largekeyboard.bigkeyskeyboard.databinding.ActivityNotesMainBinding
import com.evvotix.largekeyboard.bigkeyskeyboard.utils.Preferences
import com.evvotix.largekeyboard.bigkeyskeyboard.utils.isInternetOn
import com.evvotix.largekeyboard.bigkeyskeyboard.utils.requestPermission
import com.evvotix.largekeyboard.bigkeyskeyboard.utils.setSafeOnClickListener

class NotesMainActivity : BaseActivity() {
    /**
     * Inflated lazily on first access, which happens in setContentView.
     */
    private val notesBinding by lazy {
        ActivityNotesMainBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(notesBinding.root)
        // Must run before checkIfAdAllowed, which reads Preferences.prefsInstance.isPurchased.
        Preferences.initPrefs(this)
        initialization()
        checkIfAdAllowed()
    }

    private fun initialization() {
        notesBinding.toolbarNotesMain.activityName.text = getString(R.string.notes)
        notesBinding.toolbarNotesMain.btnBack.setSafeOnClickListener(this@NotesMainActivity) {
            onBackPressed()
        }
        notesBinding.savedNotes.setSafeOnClickListener(this@NotesMainActivity) {
            // The result replaces notesMainInter, so the next tap on either button reuses whatever
            // the helper returned; SavedNotesActivity starts only in its callback.
            InterstitialMain.notesMainInter =
                InterstitialMain.instance.showMainInterAd(this@NotesMainActivity, remoteViewModel, "odd",InterstitialMain.notesMainInter) {
                    startActivity(Intent(this@NotesMainActivity, SavedNotesActivity::class.java))
                }
        }
        notesBinding.createNotes.setSafeOnClickListener(this@NotesMainActivity) {
            // RECORD_AUDIO must be granted before the ad and CreatingNotesActivity run.
            requestPermission(this, arrayOf(Manifest.permission.RECORD_AUDIO)) {
                InterstitialMain.notesMainInter =
                    InterstitialMain.instance.showMainInterAd(this@NotesMainActivity, remoteViewModel, "odd",InterstitialMain.notesMainInter) {
                        startActivity(Intent(this@NotesMainActivity, CreatingNotesActivity::class.java))
                    }
            }
        }

    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    private fun checkIfAdAllowed() {
        // Unlike the language screen, this ad also needs a network connection, along with the
        // remote "nativeNotes" flag and no purchase.
        if (remoteViewModel.getRemoteConfig(this).nativeNotes.isTrue &&
            this.isInternetOn() &&
            !Preferences.prefsInstance.isPurchased
        ) {
            showNative()
        } else {
            notesBinding.adLayout.root.visibility = View.GONE
        }
    }

    private fun showNative() {
        notesBinding.adLayout.root.visibility = View.VISIBLE
        NativeAdsManager.loadAndShowNativeAd(
            activity = this@NotesMainActivity,
            shimmerLayout = notesBinding.adLayout.shimmerContainerLarge,
            adUnitKey = getString(R.string.native_notes),
            layoutId = R.layout.native_large,
            frameLayout = notesBinding.adLayout.nativeAdFrame
        )
    }

    override fun onResume() {
        super.onResume()
        // Sets the shared AdsManager flag on every resume, including returns from the notes
        // screens, before the interstitial helper's resume hook runs.
        AdsManager.showOpenAd = true
        InterstitialMain.instance.showAdAfterOnResume(this@NotesMainActivity, remoteViewModel)
    }
}
