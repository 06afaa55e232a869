/*
 * Records a spoken note in a chosen language, appends the recognized text to the note field, and
 * saves that text through the notes view model. onCreate restores the last input language, flag
 * and spinner position from the "translate_prf" preferences and wires the buttons. The mic button
 * starts the SpeechRecognizer with inputLanguageCode, and the inner listener writes the top match
 * into resultText and resets the mic UI. onItemSelected keeps that language state in sync and
 * persists it. A native ad is shown only when remote config allows it and the user has not
 * purchased.
 */
package com.evvotix.largekeyboard.bigkeyskeyboard.activities

import android.app.Dialog
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.speech.RecognitionListener
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import android.speech.tts.TextToSpeech
import android.text.Html
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.CheckBox
import android.widget.TextView
import android.widget.Toast

import com.evvotix.largekeyboard.bigkeyskeyboard.R
import com.evvotix.largekeyboard.bigkeyskeyboard.ads.AdsManager
import com.evvotix.largekeyboard.bigkeyskeyboard.ads.InterstitialMain
import com.evvotix.largekeyboard.bigkeyskeyboard.ads.NativeAdsManager
import com.evvotix.largekeyboard.bigkeyskeyboard.app.BaseActivity
import com.evvotix.largekeyboard.bigkeyskeyboard.database.model.NoteText
import com.evvotix.largekeyboard.bigkeyskeyboard.databinding.ActivityCreatingNotesBinding
import com.evvotix.largekeyboard.bigkeyskeyboard.utils.Constants
import com.evvotix.largekeyboard.bigkeyskeyboard.utils.Preferences
import com.evvotix.largekeyboard.bigkeyskeyboard.utils.setSafeOnClickListener
import com.evvotix.largekeyboard.bigkeyskeyboard.utils.showToast
import com.evvotix.largekeyboard.bigkeyskeyboard.viewModel.NoteViewModel

import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Registers itself as the spinner's selection listener, so language changes arrive in
 * onItemSelected.
 */
class CreatingNotesActivity : BaseActivity(), AdapterView.OnItemSelectedListener {
    private var clipboardManager: ClipboardManager? = null
    /**
     * Set to true in onCreate so the first onItemSelected call only restores the saved selection
     * and does not overwrite preferences.
     */
    private var firstFlag: Boolean = false
    var editor: SharedPreferences.Editor? = null
    /**
     * Drawable resource id of the current input language's flag; read from preferences with
     * R.drawable.english as default and replaced on each user selection.
     */
    private var contruInputFlag: Int? = null
    private var inputLanguageCode: String? = null
    var textToSpeech: TextToSpeech? = null
    /**
     * onActivityResult acts only on results whose request code equals this value.
     */
    private val REQ_CODE_SPEECH_INPUT = 100
    private var sr: SpeechRecognizer? = null
    private var content: String? = null
    private var inputSpinnerPosition: Int? = null
    private var translatecheckFrom = true
    var tranlateToText = ""
    private var tranlateFromText =""
    /**
     * Starts at 1 and is incremented after each non-empty recognition; the value 2 resets it to 0,
     * so it runs 1→0, 0→1, 1→0 and alternates between results.
     */
    var adsCounter = 1
    val createBinding by lazy {
        ActivityCreatingNotesBinding.inflate(layoutInflater)
    }
    /**
     * Resolved lazily through Koin on first use, in showSaveDialog.
     */
    private val notesViewModel by viewModel<NoteViewModel>()
    var inputLangName: String = ""
    var inputLangCode: String = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(createBinding.root)
        Preferences.initPrefs(this)
        createBinding.toolbarCreateNotes.activityName.text = getString(R.string.notes)
        initialization()
        checkIfAdAllowed()
        // Created once per activity and released in onDestroy; prompSpeachOutput skips listening
        // while it is null.
        sr = SpeechRecognizer.createSpeechRecognizer(this)
        sr?.setRecognitionListener(listener())
        createBinding.spinnerLanguageFrom.onItemSelectedListener = this@CreatingNotesActivity
        firstFlag = true
        clipboardManager = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager?
        val prf: SharedPreferences = this.getSharedPreferences("translate_prf", MODE_PRIVATE)
        editor = prf.edit()
        // Publishes the note's text view through the companion object.
        inputText = findViewById(R.id.resultText)
        inputLanguageCode = prf.getString("input_language", "en")
        createBinding.inputCountryFlag.setImageResource(prf.getInt("input_flag",R.drawable.english))
        createBinding.imgViewFlagInput.setImageResource(prf.getInt("input_flag",R.drawable.english))
        contruInputFlag = prf.getInt("input_flag", R.drawable.english)
        // Position 14 is the fallback when no position has been saved yet.
        inputSpinnerPosition = prf.getInt("input_spinner_position",14)
        createBinding.spinnerLanguageFrom.setSelection(inputSpinnerPosition!!,true)
        createBinding.inputCountryFlag.setSafeOnClickListener(this) {
            translatecheckFrom = true
        }

        val adapter = ArrayAdapter(
            this, android.R.layout.simple_spinner_item, Constants.list_of_languages
        )

        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        createBinding.spinnerLanguageFrom.adapter = adapter
        createBinding.saveButton.setSafeOnClickListener(this) {
            showSaveDialog()
        }
        createBinding.toolbarCreateNotes.btnBack.setSafeOnClickListener(this) {
            onBackPressed()
        }

        // Returns the screen to its initial idle state: the text is emptied, the result area and
        // clear button are hidden, and the mic is shown.
        createBinding.clearText.setSafeOnClickListener(this) {
            createBinding.resultText.text.clear()
            createBinding.resultLayout.visibility = View.GONE
            createBinding.tapText.text = "Tap to speak"
            createBinding.lottieMic.visibility = View.GONE
            createBinding.clearText.visibility = View.GONE
            createBinding.micButton.visibility = View.VISIBLE
            showToast("Note Cleared")
        }
    }

    private fun initialization() {
        // Switches to the listening state (animation shown, mic hidden) before recognition starts;
        // the listener's onEndOfSpeech, onError and onResults switch it back.
        createBinding.micButton.setSafeOnClickListener(this, 2000L) {
            createBinding.tapText.text = "Listening..."
            createBinding.lottieMic.visibility = View.VISIBLE
            createBinding.micButton.visibility = View.GONE
            prompSpeachOutput()
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    /**
     * Constants.flags and Constants.list_of_language_codes are indexed by the same position as
     * Constants.list_of_languages, so they must stay index-aligned. For example, selecting
     * position 3 stores list_of_language_codes[3], flags[3] and 3, and commit writes them at once
     * so the next launch restores them.
     */
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // The first callback only restores the saved language selection
        if (firstFlag) {
            createBinding.imgViewFlagInput.setImageResource(contruInputFlag!!)
            createBinding.inputCountryFlag.setImageResource(contruInputFlag!!)
            // Re-applies the saved position now that the adapter is attached. The earlier
            // setSelection in onCreate ran before any adapter existed.
            createBinding.spinnerLanguageFrom.setSelection(inputSpinnerPosition!!,true)
            firstFlag = false
        } else if (parent != null) {
            when(parent.id){
                R.id.spinner_language_from -> {
                    (createBinding.imgViewFlagInput).setImageResource(Constants.flags[position])
                    (createBinding.inputCountryFlag).setImageResource(Constants.flags[position])
                    inputLanguageCode = Constants.list_of_language_codes[position]
                    editor?.putString("input_language", Constants.list_of_language_codes[position])
                    editor?.putInt("input_flag", Constants.flags[position])
                    editor?.putInt("input_spinner_position", position)
                    editor?.commit()
                    contruInputFlag = Constants.flags[position]
                    inputSpinnerPosition = position
                }
            }
        }
    }

    /**
     * Falls back to English for this session only; nothing is written to preferences here.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {
        createBinding.inputCountryFlag.setImageResource(R.drawable.english)
        createBinding.imgViewFlagInput.setImageResource(R.drawable.english)
        inputLanguageCode = "en"
    }

    /**
     * Asks for free-form recognition in inputLanguageCode with up to 5 candidates. Results go to
     * the listener registered on sr, not to onActivityResult.
     */
    fun prompSpeachOutput() {
        val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
        intent.putExtra(
            RecognizerIntent.EXTRA_LANGUAGE_MODEL,
            RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
        )
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, inputLanguageCode)
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT, "say something....")
        intent.putExtra(RecognizerIntent.EXTRA_MAX_RESULTS, 5)

        if (sr != null) {
            sr!!.startListening(intent)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Appends the first match after the current text with a space. For example, "hello" plus
        // "world" gives "hello world". The combined string is parsed by Html.fromHtml, so markup
        // in it is rendered rather than kept as literal text.
        if (requestCode == REQ_CODE_SPEECH_INPUT) {
            runOnUiThread {
                if (data != null) {
                    val matches = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)!!
                    try {
                        content = "${createBinding.resultText.text} ${matches[0]}"
                        createBinding.resultText.setText(Html.fromHtml(content))
                        createBinding.tapText.text = "Tap to Speak"
                        createBinding.lottieMic.visibility = View.GONE
                        createBinding.micButton.visibility = View.VISIBLE

                    } catch (ae: Exception) {
                        ae.printStackTrace()
                    }
                    createBinding.resultLayout.visibility = View.VISIBLE
                    createBinding.tapText.text = "Tap to speak"
                    createBinding.lottieMic.visibility = View.GONE
                    createBinding.micButton.visibility = View.VISIBLE
                    createBinding.clearText.visibility = View.VISIBLE

                    when (++adsCounter) {
                        2 -> adsCounter = 0
                    }
                } else {
                    createBinding.tapText.text = "Tap to Speak"
                    createBinding.lottieMic.visibility = View.GONE
                    createBinding.micButton.visibility = View.VISIBLE
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Only onEndOfSpeech, onError and onResults act. Each one returns the mic UI to its idle
     * state, so a failed or finished session never leaves the animation showing.
     */
    inner class listener : RecognitionListener {
        override fun onReadyForSpeech(params: Bundle) {}
        override fun onBeginningOfSpeech() {}
        override fun onRmsChanged(rmsdB: Float) {}
        override fun onBufferReceived(buffer: ByteArray) {}
        override fun onEndOfSpeech() {
            createBinding.tapText.text = "Tap to Speak"
            createBinding.lottieMic.visibility = View.GONE
            createBinding.micButton.visibility = View.VISIBLE
        }

        override fun onError(error: Int) {
            createBinding.tapText.text = "Tap to Speak"
            createBinding.lottieMic.visibility = View.GONE
            createBinding.micButton.visibility = View.VISIBLE        }

        /**
         * Uses only the top-ranked match. It is appended with a leading space and without HTML
         * parsing. An empty match just resets the UI and leaves the ad counter unchanged.
         */
        override fun onResults(results: Bundle) {
            val matches = results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)!!
            for (result in matches) {
            }
            var text: String? = matches[0]
            if (text == null) text = ""
            if (text.isNotEmpty()) {
                try {
                    createBinding.resultText.append(" $text")
                    createBinding.tapText.text = "Tap to Speak"
                    createBinding.lottieMic.visibility = View.GONE
                    createBinding.micButton.visibility = View.VISIBLE

                } catch (ae: java.lang.Exception) {
                    ae.printStackTrace()
                }
                createBinding.resultLayout.visibility = View.VISIBLE
                createBinding.tapText.text = "Tap to speak"
                createBinding.lottieMic.visibility = View.GONE
                createBinding.micButton.visibility = View.VISIBLE
                createBinding.clearText.visibility = View.VISIBLE

                when(++adsCounter){
                    2 -> adsCounter = 0
                }
            } else {
                createBinding.tapText.text = "Tap to Speak"
                createBinding.lottieMic.visibility = View.GONE
                createBinding.micButton.visibility = View.VISIBLE
            }
        }

        override fun onPartialResults(partialResults: Bundle) {}
        override fun onEvent(eventType: Int, params: Bundle) {}
    }

    /**
     * Not cancelable, so only the cancel or save buttons close it. Save dismisses first, then
     * trims the text. Empty text only shows a toast; otherwise the note is inserted and an
     * interstitial is requested at the same time.
     */
    fun showSaveDialog(){
        val dialog = Dialog(this)
        dialog.setContentView(R.layout.save_dialog)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.setCancelable(false)
        val checkTextNote = dialog.findViewById<View>(R.id.checkTextNote) as CheckBox
        val checkVoiceNote = dialog.findViewById<View>(R.id.checkVoiceNote) as CheckBox
        val cancel = dialog.findViewById<View>(R.id.cancel) as TextView
        val save_note = dialog.findViewById<View>(R.id.saveNote) as TextView
        cancel.setSafeOnClickListener(this) {
            dialog.dismiss()
        }
        save_note.setSafeOnClickListener(this) {
            dialog.dismiss()
                val noteText = createBinding.resultText.text.toString().trim()
                if (noteText.isEmpty()) {
                    Toast.makeText(this, "Please enter some note", Toast.LENGTH_SHORT).show()
                } else {
                    notesViewModel.insertNote(NoteText(noteText)) {
                        showToast("Text note saved")
                    }
                    // The returned value replaces InterstitialMain.notesMainInter. Navigation to
                    // SavedNotesActivity and finish() run only in the ad's completion callback.
                    InterstitialMain.notesMainInter = InterstitialMain.instance.showMainInterAd(this@CreatingNotesActivity, remoteViewModel,"odd", InterstitialMain.notesMainInter) {

                            startActivity(Intent(this, SavedNotesActivity::class.java))
                            finish()

                    }
                }
        }
        dialog.show()
    }

    /**
     * On each return to the foreground, a resume ad may be shown and AdsManager.showOpenAd is set
     * to true.
     */
    override fun onResume() {
        super.onResume()
        InterstitialMain.instance.showAdAfterOnResume(this, remoteViewModel)
        AdsManager.showOpenAd = true
    }

    /**
     * Both conditions must hold: the nativeNotes remote flag is true and there is no purchase.
     * Otherwise the whole ad container is hidden.
     */
    private fun checkIfAdAllowed() {
        if (remoteViewModel.getRemoteConfig(this).nativeNotes.isTrue && !Preferences.prefsInstance.isPurchased) {
            showNative()
        } else {
            createBinding.adLayout.root.visibility = View.GONE
        }
    }

    /**
     * Uses the small shimmer placeholder and the native_small layout, and hides the large
     * placeholder so only one is visible.
     */
    private fun showNative() {
        createBinding.apply {
            adLayout.root.visibility =  View.VISIBLE
            adLayout.shimmerContainerSmall.visibility = View.VISIBLE
            adLayout.shimmerContainerLarge.visibility = View.GONE

            NativeAdsManager.loadAndShowNativeAd(this@CreatingNotesActivity, adLayout.shimmerContainerSmall, getString(R.string.native_notes),
                R.layout.native_small,adLayout.nativeAdFrame)
        }
    }


    /**
     * Releases the recognizer before the activity is torn down, so no recognition callback reaches
     * destroyed views.
     */
    override fun onDestroy() {
        sr?.destroy()
        super.onDestroy()
    }

    /**
     * lateinit: reading inputText before any onCreate has assigned it throws
     * UninitializedPropertyAccessException.
     */
    companion object {
        lateinit var inputText: TextView
    }
}
