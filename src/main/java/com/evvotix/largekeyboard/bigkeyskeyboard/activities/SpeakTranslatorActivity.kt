/*
 * Runs a two-way spoken translation conversation between a left and a right language. Each mic
 * button launches speech recognition in its side's language, and the first match goes to
 * TranslationViewModel, which answers through the ApiInterface callbacks. A successful answer
 * becomes a SpeakModelClass entry in speakArrayList, and the whole list is written as JSON to the
 * default SharedPreferences under "key" after every change, then read back in onCreate. The
 * language observer must run before the spinners or the swap button are used, because it sets
 * allLanguageData and bottomDialogFragment. TextToSpeech is created in onCreate, stopped on pause
 * and on most taps, and shut down in onDestroy.
 */
package com.evvotix.largekeyboard.bigkeyskeyboard.activities

import android.content.Intent
import android.os.Bundle
import android.os.Parcel
import android.preference.PreferenceManager
import android.speech.RecognizerIntent
import android.speech.tts.TextToSpeech
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evvotix.largekeyboard.bigkeyskeyboard.R
import com.evvotix.largekeyboard.bigkeyskeyboard.adapters.SpeakActivityAdapter
import com.evvotix.largekeyboard.bigkeyskeyboard.ads.AdsManager
import com.evvotix.largekeyboard.bigkeyskeyboard.ads.InterstitialMain
import com.evvotix.largekeyboard.bigkeyskeyboard.ads.NativeAdsManager
import com.evvotix.largekeyboard.bigkeyskeyboard.app.BaseActivity
import com.evvotix.largekeyboard.bigkeyskeyboard.databinding.ActivitySpeakTranslatorBinding
import com.evvotix.largekeyboard.bigkeyskeyboard.fragment.BottomDialogFragment
import com.evvotix.largekeyboard.bigkeyskeyboard.fragment.TranslateItemBottomSheetFragment
import com.evvotix.largekeyboard.bigkeyskeyboard.model.LanguageEntity
import com.evvotix.largekeyboard.bigkeyskeyboard.model.SpeakModelClass
import com.evvotix.largekeyboard.bigkeyskeyboard.model.TranslationModel
import com.evvotix.largekeyboard.bigkeyskeyboard.translateapi.ApiInterface
import com.evvotix.largekeyboard.bigkeyskeyboard.utils.TranslatorHelper
import com.evvotix.largekeyboard.bigkeyskeyboard.utils.LoadLanguages
import com.evvotix.largekeyboard.bigkeyskeyboard.utils.Preferences
import com.evvotix.largekeyboard.bigkeyskeyboard.utils.copyText
import com.evvotix.largekeyboard.bigkeyskeyboard.utils.getLeftRotation
import com.evvotix.largekeyboard.bigkeyskeyboard.utils.getRightRotation
import com.evvotix.largekeyboard.bigkeyskeyboard.utils.setImage
import com.evvotix.largekeyboard.bigkeyskeyboard.utils.setSafeOnClickListener
import com.evvotix.largekeyboard.bigkeyskeyboard.utils.shareText
import com.evvotix.largekeyboard.bigkeyskeyboard.utils.showToast
import com.evvotix.largekeyboard.bigkeyskeyboard.viewModel.LanguageViewModel
import com.evvotix.largekeyboard.bigkeyskeyboard.viewModel.TranslationViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import java.util.Locale

/**
 * Receives translation results through ApiInterface and language picks from the shared
 * BottomDialogFragment through OnCountrySelectListener.
 */
class SpeakTranslatorActivity : BaseActivity(), ApiInterface,
    BottomDialogFragment.OnCountrySelectListener {
    lateinit var speakBinding: ActivitySpeakTranslatorBinding
    /**
     * The conversation the RecyclerView shows. Each adapter is built on this same list object, so
     * adds and removals made here are what it displays, and every change is followed by
     * saveArrayList.
     */
    var speakArrayList = ArrayList<SpeakModelClass>()
    lateinit var textToSpeech: TextToSpeech
    /**
     * Swap state toggled by swapBtn: 0 means the left side shows leftSpinnerIndex, and 1 means the
     * two indices are displayed the other way round.
     */
    private var count: Int = 0
    private lateinit var languageViewModel: LanguageViewModel
    private lateinit var translationViewModel: TranslationViewModel
    private lateinit var translationModel: TranslationModel

    private lateinit var loadLanguages: LoadLanguages
    /**
     * Set only by the languageList observer. Reading it earlier, for example by tapping swap
     * before the languages load, throws UninitializedPropertyAccessException.
     */
    private lateinit var allLanguageData: ArrayList<LanguageEntity>
    lateinit var speakActivityAdapter: SpeakActivityAdapter
    /**
     * The first recognised phrase. It is kept until onResponse stores it as the entry's
     * translationFrom.
     */
    private var translateFromText: String = ""
    /**
     * Language codes of the side currently shown left and right. They feed the recogniser,
     * TranslationModel, the saved entries and speakText.
     */
    private var inputCode: String = ""
    private var outputCode: String = ""
    private var leftCountryName: String = ""
    private var rightCountryName: String = ""
    /**
     * The defaults match the fixed positions 15 and 25 used by setLeftSpinnerValue and
     * setRightSpinnerValue, so the swap handler reads the same entries the labels show.
     */
    private var leftSpinnerIndex: Int = 15
    private var rightSpinnerIndex: Int = 25
    /**
     * Chooses the translation direction in resultLauncher: true translates outputCode to
     * inputCode.
     */
    private var requestCodeRightMic: Boolean = false
    /**
     * Holds the most recent translated text, written by onResponse and by the first adapter's
     * speak callback.
     */
    private var translateResult: String = ""
    private lateinit var bottomDialogFragment: BottomDialogFragment
    /**
     * Records which mic was tapped last. onResponse reads these flags to decide the entry's side,
     * names and codes, and each mic sets one to true and the other to false.
     */
    private var translateCheckLeft = false
    private var translateCheckRight = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        speakBinding = ActivitySpeakTranslatorBinding.inflate(layoutInflater)
        setContentView(speakBinding.root)
        speakBinding.speakActionBar.activityName.text = getString(R.string.speak_and_translate)
        // Must run before checkIfAdAllowed, which reads Preferences.prefsInstance.isPurchased.
        Preferences.initPrefs(this)
        // Called after setContentView because it changes views inside speakBinding.adLayout.
        checkIfAdAllowed()
        TranslatorHelper.counter = 0
        speakBinding.speakActionBar.btnBack.setSafeOnClickListener(this) {
            onBackPressed()
        }
        // Both animations are loaded once and reused on every swap tap, one for each direction.
        val rotationFromLeft = getLeftRotation(this)
        val rotationFromRight = getRightRotation(this)
        // Initialisation finishes asynchronously. The language is set from outputCode as it stands
        // at that moment, and the adapter's speak callback sets the language again before each
        // utterance. A rate of 0.5f is half the normal speaking rate.
        textToSpeech = TextToSpeech(this) { status ->
            if (status != TextToSpeech.ERROR) {
                textToSpeech.language = Locale(outputCode)
                textToSpeech.setSpeechRate(0.5f)
            }
        }
        // The saved conversation is read back, so the list shows what was there last time.
        speakArrayList = getArrayList()
        // speakInMic is the empty-state view. It is hidden as soon as a saved conversation exists.
        if (speakArrayList.size > 0) {
            speakBinding.speakInMic.visibility = View.GONE
        }
        speakBinding.speakRecyclerView.layoutManager = LinearLayoutManager(this)
        // The listener copies or shares an entry's translated text, saves the list the adapter
        // passes back on item clicks, and opens a bottom sheet with a delete action on menu
        // clicks.
        speakActivityAdapter =
            SpeakActivityAdapter(
                this,
                speakArrayList,
                object : SpeakActivityAdapter.OnItemClickListener {
                    override fun copyItemClick(translationTo: String?) {
                        translationTo?.let { copyText(it) }
                    }

                    override fun onItemClick(speakArrayList: ArrayList<SpeakModelClass>) {
                        if (textToSpeech.isSpeaking) {
                            textToSpeech.stop()
                        }
                        saveArrayList(speakArrayList)
                    }

                    override fun shareItemClick(translationTo: String?) {
                        translationTo?.let {
                            this@SpeakTranslatorActivity.shareText(it)
                        }
                    }

                    // This first adapter's speak callback only records the text. The adapter built
                    // in onResponse replaces this one and speaks the text with the entry's own
                    // output language.
                    override fun speakItemClick(translationTo: String?, outputLangCode: String?) {
                        translateResult = translationTo.toString()
                    }

                    override fun onMenuClick(model: SpeakModelClass, position: Int) {
                        val bottomSheetFragment = TranslateItemBottomSheetFragment()
                        val bundle = Bundle()
                        // The bottom sheet receives the entry's translated text under "result".
                        bundle.putString("result", model.translationTo)
                        bottomSheetFragment.arguments = bundle
                        bottomSheetFragment.show(supportFragmentManager, "bottom")
                        bottomSheetFragment.onSetBottomModelInterface(
                            object : TranslateItemBottomSheetFragment.BottomModelInterface {
                                override fun onDelete() {
                                    if (textToSpeech.isSpeaking) {
                                        textToSpeech.stop()
                                    }
                                    // position is the index captured when the menu was opened.
                                    // After the removal, the shortened list is saved so that the
                                    // stored JSON matches what is shown.
                                    speakArrayList.removeAt(position)
                                    speakActivityAdapter.notifyDataSetChanged()
                                    speakActivityAdapter.notifyItemRemoved(position)
                                    speakActivityAdapter.notifyItemRangeChanged(
                                        position,
                                        speakArrayList.size
                                    )
                                    saveArrayList(speakArrayList)
                                    Toast.makeText(
                                        this@SpeakTranslatorActivity, "Deleted",
                                        Toast.LENGTH_SHORT
                                    ).show()
                                }
                            })
                    }

                })


        speakBinding.speakRecyclerView.apply {
            adapter = speakActivityAdapter
        }
        loadLanguages = LoadLanguages(this)
        languageViewModel = ViewModelProvider(this)[LanguageViewModel::class.java]
        // Each emission replaces the language list, resets both sides to their default entries and
        // builds a new dialog over that list, so earlier picks are overwritten.
        languageViewModel.languageList.observe(this) { languagesModel ->
            allLanguageData = languagesModel.languages as ArrayList<LanguageEntity>
            setLeftSpinnerValue()
            setRightSpinnerValue()
            bottomDialogFragment = BottomDialogFragment(this, allLanguageData)
        }

        // Triggers the load whose result arrives in the observer above.
        languageViewModel.getLanguages(loadLanguages)
        // Stops any playback, starts recognition in the left language and marks the left side as
        // active for onResponse. requestCodeRightMic = false makes resultLauncher translate
        // inputCode to outputCode.
        speakBinding.leftMic.setOnClickListener {
            if (textToSpeech.isSpeaking) {
                textToSpeech.stop()
            }
            requestCodeRightMic = false
            promptSpeech(inputCode)
            translateCheckRight = false
            translateCheckLeft = true


        }
        // Mirror of the left mic: recognition runs in outputCode, and the result is translated
        // back into inputCode.
        speakBinding.rightMic.setOnClickListener {

            if (textToSpeech.isSpeaking) {
                textToSpeech.stop()
            }
            requestCodeRightMic = true
            promptSpeech(outputCode)

            translateCheckRight = true
            translateCheckLeft = false

        }
        // An empty conversation only shows a toast. Otherwise deleteAll runs inside the
        // interstitial callback, and the manager's returned value is stored back into
        // speakAndTraInter.
        speakBinding.speakActionBar.deleteAll.setSafeOnClickListener(this) {
            if (speakArrayList.isEmpty()) {
                showToast(getString(R.string.no_conversation_found))
            } else {

                InterstitialMain.speakAndTraInter = InterstitialMain.instance
                    .showMainInterAd(this, remoteViewModel, "odd", InterstitialMain.speakAndTraInter) {
                        deleteAll()
                    }

            }
        }
        // Both spinners share one dialog. The TranslatorHelper flags are set to name the side
        // being chosen before the dialog is shown, with this activity as its listener.
        speakBinding.leftSpinnerLayout.setOnClickListener {
            TranslatorHelper.textLeftCountrySelected = true
            TranslatorHelper.textRightCountrySelected = false
            bottomDialogFragment.setListener(this)
            bottomDialogFragment.show(supportFragmentManager, bottomDialogFragment.tag)
        }
        speakBinding.rightSpinnerLayout.setOnClickListener {
            TranslatorHelper.textRightCountrySelected = true
            TranslatorHelper.textLeftCountrySelected = false
            bottomDialogFragment.setListener(this)
            bottomDialogFragment.show(supportFragmentManager, bottomDialogFragment.tag)
        }
        // The indices themselves are never exchanged; only what is displayed and the codes change.
        // Example with the defaults (left 15, right 25): the first tap sets count to 1, the left
        // side shows entry 25, the right shows entry 15, inputCode becomes entry 25's code and
        // outputCode entry 15's. The second tap sets count to 0 and restores left 15 and right 25.
        speakBinding.swapBtn.setOnClickListener {
            if (count == 0) {
                count++
                speakBinding.swapBtn.startAnimation(rotationFromRight)
                leftCountryName = allLanguageData[rightSpinnerIndex].name
                rightCountryName = allLanguageData[leftSpinnerIndex].name
                speakBinding.leftSpinnerCountry.text = allLanguageData[rightSpinnerIndex].name
                speakBinding.rightSpinnerCountry.text = allLanguageData[leftSpinnerIndex].name
                setImage(
                    allLanguageData[rightSpinnerIndex].name,
                    speakBinding.leftFlag
                )
                setImage(
                    allLanguageData[leftSpinnerIndex].name,
                    speakBinding.rightFlag
                )
                inputCode = allLanguageData[rightSpinnerIndex].code
                outputCode = allLanguageData[leftSpinnerIndex].code
                Log.e("TAG", "swapRight: $inputCode$outputCode")


            } else {
                count = 0
                speakBinding.swapBtn.startAnimation(rotationFromLeft)
                leftCountryName = allLanguageData[leftSpinnerIndex].name
                rightCountryName = allLanguageData[rightSpinnerIndex].name
                speakBinding.leftSpinnerCountry.text = allLanguageData[leftSpinnerIndex].name
                speakBinding.rightSpinnerCountry.text = allLanguageData[rightSpinnerIndex].name
                setImage(
                    allLanguageData[rightSpinnerIndex].name,
                    speakBinding.rightFlag
                )
                setImage(
                    allLanguageData[leftSpinnerIndex].name,
                    speakBinding.leftFlag
                )
                inputCode = allLanguageData[leftSpinnerIndex].code
                outputCode = allLanguageData[rightSpinnerIndex].code
                Log.e("TAG", "swapLeft: $inputCode$outputCode")
            }
        }
    }

    /**
     * Always applies list position 15 and leaves leftSpinnerIndex alone, which already starts at
     * 15. The language list must hold more than 15 entries.
     */
    private fun setLeftSpinnerValue() {
        speakBinding.leftSpinnerCountry.text = allLanguageData[15].name
        setImage(allLanguageData[15].name, speakBinding.leftFlag)
        inputCode = allLanguageData[15].code
        leftCountryName = allLanguageData[15].name
    }

    /**
     * Back starts MainActivity instead of the default back behaviour, and finishes this activity
     * so that repeated visits don't stack it.
     */
    override fun onBackPressed() {
        if (textToSpeech.isSpeaking) {
            textToSpeech.stop()
        }
        val intent = Intent(this, MainActivity::class.java)
        startActivity(intent)
        finish()
    }

    /**
     * Clears the in-memory list and saves it, so the stored JSON becomes an empty array and the
     * next getArrayList returns an empty list.
     */
    fun deleteAll() {
        showToast("All Conversation Deleted")
        val prefs = PreferenceManager.getDefaultSharedPreferences(this)
        val editor = prefs.edit()
        editor.putString("key", null)
        prefs.edit().clear()
        prefs.edit().commit()
        prefs.edit().apply()
        speakArrayList.clear()
        saveArrayList(speakArrayList)
        // If onResponse has registered an empty-state observer on the current adapter, this change
        // makes speakInMic visible again.
        speakActivityAdapter.notifyDataSetChanged()

    }

    /**
     * Always applies list position 25, matching the initial rightSpinnerIndex. The list must hold
     * more than 25 entries.
     */
    private fun setRightSpinnerValue() {
        speakBinding.rightSpinnerCountry.text = allLanguageData[25].name
        setImage(allLanguageData[25].name, speakBinding.rightFlag)
        outputCode = allLanguageData[25].code
        rightCountryName = allLanguageData[25].name
    }

    /**
     * Asks for free-form recognition in the given language code. If no activity can handle the
     * intent, launch throws, and the exception is turned into a "not supported" toast.
     */
    private fun promptSpeech(languageCode: String) {
        val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply {
            putExtra(
                RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
            )
            putExtra(RecognizerIntent.EXTRA_LANGUAGE, languageCode)
            putExtra(RecognizerIntent.EXTRA_PROMPT, getString(R.string.speech_prompt))
        }
        try {
            resultLauncher.launch(intent)
        } catch (e: Exception) {
            Toast.makeText(this, getText(R.string.speech_not_supported), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Registered as a property initialiser, so the launcher exists before the activity starts, as
     * the Activity Result API requires. Any result other than RESULT_OK, such as a cancel, is
     * ignored.
     */
    private val resultLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == RESULT_OK) {
                val data: Intent? = result.data
                val matches: ArrayList<String>? =
                    data!!.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
                // Only the recogniser's first, most likely match is used. An empty match is
                // rejected with a toast before any network call.
                translateFromText = matches!![0]
                if (translateFromText == "") {
                    Toast.makeText(
                        this, "Enter text to translate..",
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    if (!TranslatorHelper.isNetworkAvailable(this)) {
                        Toast.makeText(
                            this, "No internet connection",
                            Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        TranslatorHelper.showProgress(this)
                        // ViewModelProvider returns the same instance for this activity each time.
                        // The request passes this activity as the ApiInterface that receives the
                        // answer.
                        translationViewModel = ViewModelProvider(this)[TranslationViewModel::class.java]
                        // The left mic translates inputCode to outputCode. The right mic
                        // translates the other way. The flag is cleared here, after a right-mic
                        // result has got this far, and when the left mic is tapped.
                        if (!requestCodeRightMic) {
                            translationModel = TranslationModel(translateFromText, inputCode, outputCode)
                        } else {
                            translationModel = TranslationModel(translateFromText, outputCode, inputCode)
                            requestCodeRightMic = false
                        }
                        translationViewModel.getTranslationData(translationModel, this)
                    }
                }
            }
        }

    /**
     * Called with the translated text. The new entry is built through SpeakModelClass's Parcel
     * constructor from a freshly obtained Parcel, which is recycled right away, and its fields are
     * filled inside the ad callback.
     */
    override fun onResponse(translated_data: String?) {
        // The network is checked again when the response arrives. Without it, the progress dialog
        // is dismissed, a "Check your internet connection" toast is shown and no entry is added.
        if (TranslatorHelper.isNetworkAvailable(this)) {

            speakBinding.speakInMic.visibility = View.GONE
            val parcel = Parcel.obtain()
            val smc = SpeakModelClass(parcel)
            parcel.recycle()
            try {

                // The entry is added, saved and shown only when this callback runs.
                InterstitialMain.speakAndTraInter = InterstitialMain.instance
                    .showMainInterAd(this, remoteViewModel, "odd", InterstitialMain.speakAndTraInter) {
                        // Which branch runs depends on the last mic pressed. A left-mic entry gets
                        // isRight = true with left→right country names. A right-mic entry gets
                        // isRight = false with the names and the language codes reversed, as it
                        // was translated from outputCode into inputCode.
                        if (translateCheckLeft) {
                            smc.translationTo = translated_data.toString()
                            smc.translationFrom = translateFromText
                            smc.isRight = true
                            smc.inputCountryName = leftCountryName
                            smc.outputCountryName = rightCountryName
                            smc.inputLangCode = inputCode
                            smc.outputLangCode = outputCode
                            translateResult = translated_data.toString()
                        } else if (translateCheckRight) {
                            smc.translationTo = translated_data.toString()
                            smc.translationFrom = translateFromText
                            smc.isRight = false
                            smc.inputCountryName = rightCountryName
                            smc.outputCountryName = leftCountryName
                            smc.inputLangCode = outputCode
                            smc.outputLangCode = inputCode
                            translateResult = translated_data.toString()
                        }
                        // The list is saved right after the add, so the stored conversation
                        // includes the new entry even before the adapter is replaced.
                        speakArrayList.add(smc)
                        saveArrayList(this@SpeakTranslatorActivity.speakArrayList)

                        // A new adapter over the same list is built on every response. Its speak
                        // callback sets the TTS language to the entry's outputLangCode, and
                        // QUEUE_FLUSH drops anything still queued.
                        speakActivityAdapter =
                            SpeakActivityAdapter(
                                this,
                                speakArrayList,
                                object : SpeakActivityAdapter.OnItemClickListener {
                                    override fun copyItemClick(translationTo: String?) {
                                        translationTo?.let {
                                            copyText(
                                                it
                                            )
                                        }
                                    }

                                    override fun onItemClick(speakArrayList: ArrayList<SpeakModelClass>) {
                                        if (textToSpeech.isSpeaking) {
                                            textToSpeech.stop()
                                        }
                                        saveArrayList(speakArrayList)
                                    }

                                    override fun shareItemClick(translationTo: String?) {
                                        translationTo?.let {
                                            this@SpeakTranslatorActivity.shareText(it)
                                        }

                                    }

                                    override fun speakItemClick(
                                        translationTo: String?,
                                        outputLangCode: String?
                                    ) {
                                        textToSpeech.language = Locale(outputLangCode)
                                        textToSpeech.speak(translationTo, TextToSpeech.QUEUE_FLUSH, null, null)
                                    }


                                    override fun onMenuClick(model: SpeakModelClass, position: Int) {
                                        val bottomSheetFragment = TranslateItemBottomSheetFragment()
                                        val bundle = Bundle()
                                        bundle.putString("result", model.translationTo)
                                        bottomSheetFragment.arguments = bundle
                                        bottomSheetFragment.show(supportFragmentManager, "bottom")
                                        bottomSheetFragment.onSetBottomModelInterface(
                                            object : TranslateItemBottomSheetFragment.BottomModelInterface {
                                                override fun onDelete() {
                                                    if (textToSpeech.isSpeaking) {
                                                        textToSpeech.stop()
                                                    }
                                                    speakArrayList.removeAt(position)
                                                    speakActivityAdapter.notifyDataSetChanged()
                                                    speakActivityAdapter.notifyItemRemoved(position)
                                                    speakActivityAdapter.notifyItemRangeChanged(
                                                        position,
                                                        speakArrayList.size
                                                    )
                                                    saveArrayList(speakArrayList)
                                                    Toast.makeText(
                                                        this@SpeakTranslatorActivity, "Deleted",
                                                        Toast.LENGTH_SHORT
                                                    ).show()
                                                }
                                            })
                                    }

                                })
                        speakActivityAdapter.notifyItemInserted(this.speakArrayList.size)
                        // Scrolls to the newest entry, which is last in the list, and then
                        // attaches the new adapter to the RecyclerView.
                        speakBinding.speakRecyclerView.scrollToPosition(speakActivityAdapter.itemCount - 1)
                        speakBinding.speakRecyclerView.adapter = speakActivityAdapter

                        //for empty state
                        speakActivityAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
                            override fun onChanged() {
                                super.onChanged()
                                if (speakActivityAdapter.itemCount == 0) {
                                    speakBinding.speakInMic.visibility = View.VISIBLE
                                } else {
                                    speakBinding.speakInMic.visibility = View.GONE
                                }
                            }
                        })
                    }
                // Dismisses the progress dialog once showMainInterAd returns.
                TranslatorHelper.dismissProgress()
            } catch (e: Exception) {
                // Any exception thrown in the block above ends in this toast.
                Toast.makeText(
                    this, "Result Not Found",
                    Toast.LENGTH_SHORT
                ).show()
            }
        } else {
            TranslatorHelper.dismissProgress()
            Toast.makeText(
                this, "Check your internet connection",
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Both error callbacks only dismiss the progress dialog and show the message. No entry is
     * added.
     */
    override fun onFailure(msg: String?) {
        TranslatorHelper.dismissProgress()

        Toast.makeText(this, msg, Toast.LENGTH_SHORT)
            .show()
    }

    override fun onNotSuccessful(msg: String?) {
        TranslatorHelper.dismissProgress()

        Toast.makeText(
            this, msg,
            Toast.LENGTH_SHORT
        )
            .show()
    }

    /**
     * position is kept as an index into allLanguageData, which the swap handler reads from. The
     * dialog's positions must therefore index that same list. While swapped (count 1) the left
     * side shows rightSpinnerIndex, so a pick there replaces that index.
     */
    override fun onSelectInputLanguage(languageEntity: LanguageEntity, position: Int) {
        inputCode = languageEntity.code
        if (count == 0) leftSpinnerIndex = position else rightSpinnerIndex = position
        leftCountryName = languageEntity.name
        speakBinding.leftSpinnerCountry.text = languageEntity.name
        setImage(languageEntity.name, speakBinding.leftFlag)
        if (bottomDialogFragment.isVisible) {
            bottomDialogFragment.dismiss()
        }
    }

    /**
     * Mirrors onSelectInputLanguage for the right side. For example, while swapped (count 1) the
     * right side shows leftSpinnerIndex, so a pick there replaces leftSpinnerIndex.
     */
    override fun onSelectOutPutLanguage(languageEntity: LanguageEntity, position: Int) {
        outputCode = languageEntity.code
        if (count == 0) rightSpinnerIndex = position else leftSpinnerIndex = position
        rightCountryName = languageEntity.name
        speakBinding.rightSpinnerCountry.text = languageEntity.name
        setImage(languageEntity.name, speakBinding.rightFlag)
        if (bottomDialogFragment.isVisible) {
            bottomDialogFragment.dismiss()
        }
    }

    /**
     * Writes the whole list as one JSON string under "key", replacing the previous value. apply()
     * stores it asynchronously.
     */
    internal fun saveArrayList(speakList: ArrayList<SpeakModelClass>) {
        val prefs = PreferenceManager.getDefaultSharedPreferences(this)
        val editor = prefs.edit()
        val gson = Gson()
        val json = gson.toJson(speakList)
        editor.putString("key", json)
        editor.apply()
    }

    /**
     * A missing key gives a null string, which Gson turns into null, so an empty list is returned.
     * Malformed JSON is logged, and the current field value is returned instead. As a side effect,
     * the method also assigns speakArrayList.
     */
    private fun getArrayList(): ArrayList<SpeakModelClass> {
        val prefs = PreferenceManager.getDefaultSharedPreferences(this)
        val gson = Gson()
        val json = prefs.getString("key", null)
        val type: Type = object : TypeToken<ArrayList<SpeakModelClass>>() {}.type
        try {
            speakArrayList = gson.fromJson(json, type) ?: ArrayList()
            if (speakArrayList.isEmpty()) {
                speakArrayList = ArrayList()
            }
        } catch (e: Exception) {
            Log.e("TAG", "getArrayList: " + e.message)
        }
        return speakArrayList
    }

    /**
     * Stops any utterance before the activity leaves the foreground.
     */
    override fun onPause() {
        if (textToSpeech.isSpeaking) {
            textToSpeech.stop()
        }
        super.onPause()
    }

    /**
     * Speaks with the current right-side language, flushing any queued speech.
     */
    fun speakText(speak: String) {
        textToSpeech.language = Locale(outputCode)
        textToSpeech.speak(speak, TextToSpeech.QUEUE_FLUSH, null, null)
    }
    private fun checkIfAdAllowed() {
        // The native ad is shown only when the remote config flag is on and the user has not
        // purchased. Otherwise the ad container is hidden.
        if (remoteViewModel.getRemoteConfig(this).nativeSpeakAndTranslate.isTrue && !Preferences.prefsInstance.isPurchased) {
            showNative()
        } else {
            speakBinding.adLayout.root.visibility = View.GONE
        }
    }

    /**
     * Shows the small shimmer placeholder, hides the large one and loads the native_small layout
     * into nativeAdFrame.
     */
    private fun showNative() {
        speakBinding.apply {
            adLayout.root.visibility = View.VISIBLE
            adLayout.shimmerContainerSmall.visibility = View.VISIBLE
            adLayout.shimmerContainerLarge.visibility = View.GONE
            NativeAdsManager.loadAndShowNativeAd(
                this@SpeakTranslatorActivity,
                adLayout.shimmerContainerSmall,
                getString(R.string.native_speak_and_translate),
                R.layout.native_small,
                adLayout.nativeAdFrame
            )
        }
    }
    override fun onResume() {
        super.onResume()
        // Sets the app-open ad flag each time this activity resumes.
        AdsManager.showOpenAd = true
    }

    override fun onDestroy() {
        // Releases the speech engine, after which textToSpeech must not be used.
        textToSpeech.shutdown()
        super.onDestroy()
    }
}
