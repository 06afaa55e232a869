/*
 * Lets the user pick an app language from a fixed list of fifteen, search it, and then continues
 * to onboarding or the main screen. The saved locale from Preferences seeds both the label and the
 * checked row, and every row tap writes the new code back to Preferences at once. The Next button
 * stores it again and routes on the "IsAppFirstTime" flag. A native ad is shown above the list
 * only when remote config allows it and the user has not purchased.
 */
package com.evvotix.largekeyboard.bigkeyskeyboard.activities

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.recyclerview.widget.LinearLayoutManager
import com.evvotix.largekeyboard.bigkeyskeyboard.R
import com.evvotix.largekeyboard.bigkeyskeyboard.adapters.LocalizationAdapter
import com.evvotix.largekeyboard.bigkeyskeyboard.ads.NativeAdsManager
import com.evvotix.largekeyboard.bigkeyskeyboard.app.BaseActivity
import com.evvotix.largekeyboard.bigkeyskeyboard.databinding.ActivityLocalizationBinding
import com.evvotix.largekeyboard.bigkeyskeyboard.model.LanguageItem
import com.evvotix.largekeyboard.bigkeyskeyboard.utils.getMyPreferences
import com.evvotix.largekeyboard.bigkeyskeyboard.utils.setLocalizedText
import com.evvotix.largekeyboard.bigkeyskeyboard.utils.startActivityExt
import com.evvotix.largekeyboard.bigkeyskeyboard.utils.Preferences
import java.util.Locale

class LocalizationActivity : BaseActivity() {
    private lateinit var localBinding: ActivityLocalizationBinding
    private lateinit var languageAdapter: LocalizationAdapter
    /**
     * Current language code: the saved value at start, then replaced by each row tap; null until
     * one of the two sets it.
     */
    private var languageCode: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        localBinding = ActivityLocalizationBinding.inflate(layoutInflater)
        setContentView(localBinding.root)

        // Runs right after inflation because it touches localBinding.adLayout, which must already
        // be bound.
        checkIfAdAllowed()

        // Fetch saved language preference and update UI
        languageCode = Preferences.prefsInstance.locale
        languageCode?.let {
            setLocalizedText(localBinding.countrySelected, it)
        }

        val langlist = mutableListOf(
            LanguageItem("English(UK)", "English", "en", false),
            LanguageItem("Hindi", "हिन्दी", "hi", false),
            LanguageItem("French", "Français", "fr", false),
            LanguageItem("Spanish", "Español", "es", false),
            LanguageItem("Japanese", "日本語", "ja", false),
            LanguageItem("German", "Deutsch", "de", false),
            LanguageItem("Korean", "한국어", "ko", false),
            LanguageItem("Turkish", "Türkçe", "tr", false),
            LanguageItem("Thai", "ไทย", "th", false),
            LanguageItem("Indonesian", "Bahasa Indonesia", "id", false),
            LanguageItem("Italian", "Italiano", "it", false),
            LanguageItem("Arabic", "العربية", "ar", false),
            LanguageItem("Portuguese", "Português", "pt", false),
            LanguageItem("Russian", "Русский", "ru", false),
            LanguageItem("Bengali", "বাংলা", "bn", false),
        )

        // Marks only the first row whose code equals the saved one, e.g. saved "fr" checks French;
        // a null or unknown code leaves every row unchecked.
        langlist.firstOrNull { it.languageCode == languageCode }?.isSelected = true

        // The callback looks up the tapped position in langlist and saves its code to Preferences
        // straight away, so leaving by Back still keeps the choice.
        languageAdapter = LocalizationAdapter(this@LocalizationActivity, langlist) { position ->
            languageCode = langlist[position].languageCode
            Preferences.prefsInstance.locale = languageCode
        }

        localBinding.nextButton.setOnClickListener {
            updateLocaleAndPreferences()
            // An int of 0, including a missing key, counts as first launch and sends the user to
            // onboarding; any other value goes to MainActivity.
            if (getMyPreferences(this).getInt("IsAppFirstTime", 0) == 0) {
                startActivityExt(OnBoardActivityNew::class.java)
            } else {
                startActivityExt(MainActivity::class.java)
            }
        }

        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Both branches open MainActivity, so Back leads there whether or not a language
                // was chosen.
                if (languageCode == null) {
                    startActivityExt(MainActivity::class.java)
                } else {
                    startActivityExt(MainActivity::class.java)
                }
            }
        })

        localBinding.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Every keystroke passes the whole current text to the adapter, which does the
                // narrowing.
                languageAdapter.filter(s.toString())
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        localBinding.localizationRecycler.layoutManager = LinearLayoutManager(this@LocalizationActivity)
        localBinding.localizationRecycler.adapter = languageAdapter
    }

    /**
     * Stores the code through java.util.Locale, so Preferences receives Locale's lowercased
     * language string rather than the raw text; with no code selected nothing is written.
     */
    private fun updateLocaleAndPreferences() {
        val locale = languageCode?.let { Locale(it) }
        locale?.let {
            Preferences.prefsInstance.locale = it.language
        }
    }

    /**
     * The native ad needs both the remote "nativeLanguage" flag and no purchase; otherwise the ad
     * container is hidden so it takes no space.
     */
    private fun checkIfAdAllowed() {
        if (remoteViewModel.getRemoteConfig(this).nativeLanguage.isTrue &&
            !Preferences.prefsInstance.isPurchased
        ) {
            showNative()
        } else {
            localBinding.adLayout.root.visibility = View.GONE
        }
    }

    /**
     * Makes the container visible before loading, so its shimmer shows while the ad is fetched
     * into adFrame.
     */
    private fun showNative() {
        localBinding.adLayout.root.visibility = View.VISIBLE

        NativeAdsManager.loadAndShowNativeAd(
            activity = this,
            shimmerLayout = localBinding.adLayout.splashShimmer,
            adUnitKey = getString(R.string.native_language),
            layoutId = R.layout.native_lan_layout,
            frameLayout = localBinding.adLayout.adFrame
        )
    }
}
