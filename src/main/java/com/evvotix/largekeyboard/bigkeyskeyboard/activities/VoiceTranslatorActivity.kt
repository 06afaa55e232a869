/*
 * Translation screen. The language list arrives through LanguageViewModel and fills two spinners;
 * each selection sets the source or target code and its flag images. Typed text, or text returned
 * by speech recognition, goes through translate, which checks the input and the network, shows a
 * progress dialog and hands the request to TranslationViewModel with this activity as the
 * ApiInterface callback. Each of the three callbacks dismisses that progress dialog, but only
 * onResponse shows text, after the interstitial step. Copy, share and speak act on the shown
 * translation through withResult; speech stops on pause and on new input, and the engine shuts
 * down on destroy.
 */
package com.evvotix.largekeyboard.bigkeyskeyboard.activities

import android.content.Intent
import android.os.Bundle
import android.speech.RecognizerIntent
import android.speech.tts.TextToSpeech
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import com.evvotix.largekeyboard.bigkeyskeyboard.R
import com.evvotix.largekeyboard.bigkeyskeyboard.ads.AdsManager
import com.evvotix.largekeyboard.bigkeyskeyboard.ads.InterstitialMain
import com.evvotix.largekeyboard.bigkeyskeyboard.ads.showSmallNativeIfAllowed
import com.evvotix.largekeyboard.bigkeyskeyboard.app.BaseActivity
import com.evvotix.largekeyboard.bigkeyskeyboard.databinding.ActivityVoiceTranslatorBinding
import com.evvotix.largekeyboard.bigkeyskeyboard.model.LanguageEntity
import com.evvotix.largekeyboard.bigkeyskeyboard.model.TranslationModel
import com.evvotix.largekeyboard.bigkeyskeyboard.translateapi.ApiInterface
import com.evvotix.largekeyboard.bigkeyskeyboard.utils.TranslatorHelper
import com.evvotix.largekeyboard.bigkeyskeyboard.utils.LoadLanguages
import com.evvotix.largekeyboard.bigkeyskeyboard.utils.Preferences
import com.evvotix.largekeyboard.bigkeyskeyboard.utils.copyText
import com.evvotix.largekeyboard.bigkeyskeyboard.utils.hideKeyboard
import com.evvotix.largekeyboard.bigkeyskeyboard.utils.setImage
import com.evvotix.largekeyboard.bigkeyskeyboard.utils.setSafeOnClickListener
import com.evvotix.largekeyboard.bigkeyskeyboard.utils.shareText
import com.evvotix.largekeyboard.bigkeyskeyboard.viewModel.LanguageViewModel
import com.evvotix.largekeyboard.bigkeyskeyboard.viewModel.TranslationViewModel
import java.util.Locale

/**
 * Text translator: typed or dictated text is translated from the left spinner's language to the
 * right one's; the result can be copied, shared, spoken or cleared.
 */
class VoiceTranslatorActivity : BaseActivity(), ApiInterface {
    private val binding by lazy {
        ActivityVoiceTranslatorBinding.inflate(layoutInflater)
    }
    /**
     * Created in onCreate with an empty init listener, stopped through stopSpeaking and released
     * in onDestroy.
     */
    private lateinit var textToSpeech: TextToSpeech
    private lateinit var languageViewModel: LanguageViewModel
    private lateinit var translationViewModel: TranslationViewModel
    /**
     * Replaced whole on each language list emission; spinner positions index into it directly.
     */
    private var allLanguageData = ArrayList<LanguageEntity>()
    /**
     * Language codes of the two spinners; they stay empty until the language list has arrived and
     * a default entry has been selected.
     */
    private var inputCode: String = ""
    private var outputCode: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Must run before checkIfAdAllowed, which reads isPurchased.
        Preferences.initPrefs(this)
        checkIfAdAllowed()
        binding.toolbarTextTranslator.activityName.text = getString(R.string.text_translator)
        binding.toolbarTextTranslator.btnBack.setSafeOnClickListener(this) {
            onBackPressed()
        }
        textToSpeech = TextToSpeech(this) { }
        translationViewModel = ViewModelProvider(this)[TranslationViewModel::class.java]
        languageViewModel = ViewModelProvider(this)[LanguageViewModel::class.java]
        // Every emission rebuilds both spinners, so a new list resets them to their default
        // entries.
        languageViewModel.languageList.observe(this) { languagesModel ->
            allLanguageData = ArrayList(languagesModel.languages)
            setUpSpinners()
        }
        // Starts the load whose result reaches the observer above.
        languageViewModel.getLanguages(LoadLanguages(this))

        binding.inputSpeak.setSafeOnClickListener(this) {
            stopSpeaking()
            // The recognizer is asked for the source language, so dictation matches the left
            // spinner.
            promptSpeech(inputCode)
        }
        binding.imgViewTranslateBtn.setSafeOnClickListener(this) {
            translate(binding.inputText.text.toString())
        }
        binding.imgViewCopy.setOnClickListener {
            withResult { copyText(it) }
        }
        binding.imgViewShare.setOnClickListener {
            withResult { shareText(it) }
        }
        binding.imgViewSpeaker.setOnClickListener {
            // A second tap while speaking stops the speech.
            if (textToSpeech.isSpeaking) {
                textToSpeech.stop()
            } else {
                withResult {
                    // The voice follows the target spinner's code, and QUEUE_FLUSH drops anything
                    // still queued.
                    textToSpeech.language = Locale(outputCode)
                    textToSpeech.speak(it, TextToSpeech.QUEUE_FLUSH, null, null)
                }
            }
        }
        binding.imgViewDelete.setOnClickListener {
            stopSpeaking()
            // Once the text is cleared, copy, share and speak only show the toast, since
            // withResult finds it empty.
            binding.translatedData.text = ""
        }
    }

    /**
     * Both spinners list every language; they start on entries 15 and 25 like the speak screen.
     */
    private fun setUpSpinners() {
        val names = allLanguageData.map { it.name }
        setUpSpinner(binding.spinnerLanguageFrom, names, 15) { selectInput(it) }
        setUpSpinner(binding.spinnerOther, names, 25) { selectOutput(it) }
    }

    private fun setUpSpinner(
        spinner: Spinner,
        names: List<String>,
        defaultIndex: Int,
        onSelect: (Int) -> Unit
    ) {
        val adapter = ArrayAdapter(this, android.R.layout.simple_spinner_item, names)
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        spinner.adapter = adapter
        // The default is applied by calling onSelect directly, so inputCode and outputCode are set
        // before the listener below exists.
        spinner.setSelection(defaultIndex)
        onSelect(defaultIndex)
        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // position indexes allLanguageData, which is in the same order as names.
                onSelect(position)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    private fun selectInput(position: Int) {
        val language = allLanguageData[position]
        inputCode = language.code
        setImage(language.name, binding.imgViewFlagInput)
        setImage(language.name, binding.inputCountryFlag)
    }

    private fun selectOutput(position: Int) {
        val language = allLanguageData[position]
        outputCode = language.code
        setImage(language.name, binding.imgViewOutputCountryFlag)
        setImage(language.name, binding.outpitCountryFlag)
    }

    private fun translate(text: String) {
        // Whitespace counts as empty: "  " trims to "" and only shows the toast, before the
        // network is checked.
        if (text.trim().isEmpty()) {
            Toast.makeText(this, "Enter text to translate..", Toast.LENGTH_SHORT).show()
        } else if (!TranslatorHelper.isNetworkAvailable(this)) {
            Toast.makeText(this, "No internet connection", Toast.LENGTH_SHORT).show()
        } else {
            // The soft keyboard closes and speech stops before the progress dialog appears.
            hideKeyboard(binding.inputText)
            stopSpeaking()
            TranslatorHelper.showProgress(this)
            // Passing this makes the view model answer through onResponse, onFailure or
            // onNotSuccessful; each of them dismisses the progress shown above.
            translationViewModel.getTranslationData(
                TranslationModel(text, inputCode, outputCode), this
            )
        }
    }

    /**
     * Runs action with the shown translation, or tells the user there is none yet.
     */
    private fun withResult(action: (String) -> Unit) {
        val result = binding.translatedData.text.toString()
        if (result.isEmpty()) {
            Toast.makeText(this, "Translate some text first", Toast.LENGTH_SHORT).show()
        } else {
            action(result)
        }
    }

    private fun promptSpeech(languageCode: String) {
        val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply {
            putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
            putExtra(RecognizerIntent.EXTRA_LANGUAGE, languageCode)
            putExtra(RecognizerIntent.EXTRA_PROMPT, getString(R.string.speech_prompt))
        }
        // Launching throws when no activity handles speech recognition.
        try {
            resultLauncher.launch(intent)
        } catch (e: Exception) {
            Toast.makeText(this, getText(R.string.speech_not_supported), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * The first recognition candidate replaces the input text and is translated at once.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                // A cancelled recognizer returns a code other than RESULT_OK and changes nothing;
                // an empty result list yields "", which translate rejects with its empty-text
                // toast.
                val spoken = result.data
                    ?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
                    ?.firstOrNull().orEmpty()
                binding.inputText.setText(spoken)
                translate(spoken)
            }
        }

    /**
     * The value showMainInterAd returns is stored back in InterstitialMain.voiceTraInter, which
     * the next translation passes in again.
     */
    override fun onResponse(translated_data: String?) {
        TranslatorHelper.dismissProgress()
        // The result shows once the interstitial step (every other translation) is over.
        InterstitialMain.voiceTraInter = InterstitialMain.instance
            .showMainInterAd(this, remoteViewModel, "odd", InterstitialMain.voiceTraInter) {
                // A null translation is shown as an empty string, which copy, share and speak then
                // treat as no result.
                binding.translatedData.text = translated_data.orEmpty()
            }
    }

    override fun onFailure(msg: String?) {
        TranslatorHelper.dismissProgress()
        // Only the message is shown; the input and any earlier translation stay as they were.
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    }

    override fun onNotSuccessful(msg: String?) {
        TranslatorHelper.dismissProgress()
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    }

    /**
     * Checks isSpeaking first, so a call with nothing playing does nothing.
     */
    private fun stopSpeaking() {
        if (textToSpeech.isSpeaking) {
            textToSpeech.stop()
        }
    }

    private fun checkIfAdAllowed() {
        showSmallNativeIfAllowed(
            binding.adLayout, remoteViewModel.getRemoteConfig(this).nativeTextTranslator.isTrue,
            getString(R.string.native_text_translator)
        )
    }

    /**
     * Speech stops when the screen leaves the foreground.
     */
    override fun onPause() {
        stopSpeaking()
        super.onPause()
    }

    override fun onDestroy() {
        // Releases the engine; textToSpeech must not be used after this.
        textToSpeech.shutdown()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Lets the app-open ad show again; MainOpenApp skips it while this flag is false.
        AdsManager.showOpenAd = true
        InterstitialMain.instance.showAdAfterOnResume(this, remoteViewModel)
    }
}
