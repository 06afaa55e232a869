/*
 * Looks up an English word that is typed, submitted through the search key or button, or spoken
 * through the speech recognizer, and lists its meanings. searchWord queues an API call with this
 * activity as the callback, and the reply arrives later in onSuccess or onFail. onSuccess merges
 * the meanings of every returned entry into one list and builds two adapters over it:
 * part-of-speech chips in a horizontal row and one meaning card per item below. Chip taps and dot
 * selections come back through onAttributeClick and selected_position, which scroll the card list
 * by the same index, so both adapters must share one list. Speech from the meanings adapter is
 * stopped on pause, before a new result, and on failure.
 */
package com.evvotix.largekeyboard.bigkeyskeyboard.dictionary

import android.content.Intent
import android.os.Bundle
import android.speech.RecognizerIntent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.evvotix.largekeyboard.bigkeyskeyboard.R
import com.evvotix.largekeyboard.bigkeyskeyboard.ads.AdsManager
import com.evvotix.largekeyboard.bigkeyskeyboard.ads.InterstitialMain
import com.evvotix.largekeyboard.bigkeyskeyboard.ads.showSmallNativeIfAllowed
import com.evvotix.largekeyboard.bigkeyskeyboard.app.BaseActivity
import com.evvotix.largekeyboard.bigkeyskeyboard.databinding.ActivityDictionaryBinding
import com.evvotix.largekeyboard.bigkeyskeyboard.dictionary.dictionary.AttributesInterface
import com.evvotix.largekeyboard.bigkeyskeyboard.dictionary.dictionary.Api.Api
import com.evvotix.largekeyboard.bigkeyskeyboard.dictionary.dictionary.Api.ApiCall
import com.evvotix.largekeyboard.bigkeyskeyboard.dictionary.dictionary.adapter.Dictionary_partOfpeach_adapter
import com.evvotix.largekeyboard.bigkeyskeyboard.dictionary.dictionary.adapter.dictionary_adapter
import com.evvotix.largekeyboard.bigkeyskeyboard.dictionary.dictionary.change_position
import com.evvotix.largekeyboard.bigkeyskeyboard.dictionary.dictionary.interfaces.ApiResultInterface
import com.evvotix.largekeyboard.bigkeyskeyboard.dictionary.dictionary.model.DictionaryMainModel
import com.evvotix.largekeyboard.bigkeyskeyboard.utils.Preferences
import com.evvotix.largekeyboard.bigkeyskeyboard.utils.hideKeyboard
import com.evvotix.largekeyboard.bigkeyskeyboard.utils.setSafeOnClickListener
import retrofit2.Response

class DictionaryActivity : BaseActivity(), change_position, AttributesInterface,
    ApiResultInterface {
    /**
     * Built on first use, which is the setContentView call in onCreate.
     */
    private val binding by lazy {
        ActivityDictionaryBinding.inflate(layoutInflater)
    }
    /**
     * Both adapters stay null until the first successful lookup and are replaced on each later
     * one.
     */
    private var partOfSpeechAdapter: Dictionary_partOfpeach_adapter? = null
    private var meaningsAdapter: dictionary_adapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Must run before checkIfAdAllowed, which reads isPurchased.
        Preferences.initPrefs(this)
        initialization()
        checkIfAdAllowed()
    }

    private fun initialization() {
        binding.toolbarDictionary.activityName.text = getString(R.string.voice_dictionary)
        binding.toolbarDictionary.btnBack.setSafeOnClickListener(this) {
            onBackPressed()
        }
        // A vertical list for the meaning cards and a horizontal row for the part-of-speech chips.
        binding.dataRv.layoutManager = LinearLayoutManager(this)
        binding.recyclerViewAttributes.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        // Returning true consumes the search action; any other action returns false and is left to
        // the default handling.
        binding.inputText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchWord(binding.inputText.text.toString())
                true
            } else {
                false
            }
        }
        binding.search.setSafeOnClickListener(this) {
            searchWord(binding.inputText.text.toString())
        }
        binding.micButton.setSafeOnClickListener(this) {
            promptSpeech()
        }
    }

    /**
     * Looks the trimmed word up; the reply comes back through onSuccess or onFail.
     */
    private fun searchWord(text: String) {
        // For example "  apple " becomes "apple", while an input of only spaces becomes empty and
        // shows the toast without any request.
        val word = text.trim()
        if (word.isEmpty()) {
            Toast.makeText(this, "Enter a word to search..", Toast.LENGTH_SHORT).show()
            return
        }
        hideKeyboard(binding.inputText)
        // Stays visible until onSuccess or onFail hides it.
        binding.progressBar.visibility = View.VISIBLE
        Api.getInstance().getMeaning(word).enqueue(ApiCall.response(this))
    }

    private fun promptSpeech() {
        val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply {
            putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
            // The dictionary API serves English words only.
            putExtra(RecognizerIntent.EXTRA_LANGUAGE, "en")
            putExtra(RecognizerIntent.EXTRA_PROMPT, getString(R.string.speech_prompt))
        }
        // Launching throws when no activity handles speech recognition.
        try {
            resultLauncher.launch(intent)
        } catch (e: Exception) {
            // Any exception from launching ends here, not only a missing recognizer.
            Toast.makeText(this, getText(R.string.speech_not_supported), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * The first recognition candidate goes into the search box and is looked up.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                // A null result intent or an empty candidate list leaves spoken null, and nothing
                // else happens.
                val spoken = result.data
                    ?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
                    ?.firstOrNull()
                if (spoken != null) {
                    binding.inputText.setText(spoken)
                    searchWord(spoken)
                }
            }
        }

    /**
     * The meanings of every returned entry are shown together: part-of-speech chips on top, one
     * card per meaning below.
     */
    override fun onSuccess(response: Response<List<DictionaryMainModel>>) {
        binding.progressBar.visibility = View.GONE
        // A null body counts as empty and entries with null meanings add nothing; two entries with
        // 2 and 1 meanings give a list of 3, so chip index 2 scrolls to the third card.
        val meanings = response.body().orEmpty().flatMap { it.meanings.orEmpty() }
        if (meanings.isEmpty()) {
            // A reply with no meanings is shown exactly like a failed request.
            onFail("No Word Found")
            return
        }
        // The result shows once the interstitial step (every other lookup) is over.
        InterstitialMain.dictionaryInter = InterstitialMain.instance
            .showMainInterAd(this, remoteViewModel, "odd", InterstitialMain.dictionaryInter) {
                // Stops the previous adapter's speech before that adapter is replaced.
                meaningsAdapter?.speak?.stop()
                binding.backgroundImage.visibility = View.GONE
                binding.backgroundText.visibility = View.GONE
                binding.emptyIllustration.visibility = View.GONE
                binding.recyclerViewAttributes.visibility = View.VISIBLE
                binding.dataRv.visibility = View.VISIBLE
                // Both adapters get the same meanings list, so a position from either one names
                // the same meaning.
                partOfSpeechAdapter = Dictionary_partOfpeach_adapter(meanings, this, this)
                meaningsAdapter = dictionary_adapter(meanings, this)
                binding.recyclerViewAttributes.adapter = partOfSpeechAdapter
                binding.dataRv.adapter = meaningsAdapter
            }
    }

    override fun onFail(message: String?) {
        binding.progressBar.visibility = View.GONE
        meaningsAdapter?.speak?.stop()
        binding.recyclerViewAttributes.visibility = View.GONE
        binding.dataRv.visibility = View.GONE
        binding.backgroundImage.visibility = View.GONE
        binding.emptyIllustration.visibility = View.VISIBLE
        binding.backgroundText.visibility = View.VISIBLE
        // A null message falls back to the same text that an empty result shows.
        binding.backgroundText.text = message ?: "No Word Found"
    }

    /**
     * A tapped part of speech brings its meaning card to the top.
     */
    override fun onAttributeClick(position: Int, item: String) {
        // Only the position is used; it indexes the merged meanings list.
        scrollToMeaning(position)
    }

    /**
     * A selected dot brings its meaning card to the top and highlights its part of speech.
     */
    override fun selected_position(pos: Int) {
        scrollToMeaning(pos)
        // Keeps the chip row in step with the card that was chosen through the dots.
        partOfSpeechAdapter?.updateRowIndex(pos)
    }

    /**
     * An offset of 0 puts the chosen card flush with the top of the list.
     */
    private fun scrollToMeaning(position: Int) {
        (binding.dataRv.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(position, 0)
    }

    private fun checkIfAdAllowed() {
        // Passes the remote-config flag for this screen and its native ad unit string to the
        // shared helper.
        showSmallNativeIfAllowed(
            binding.adLayout, remoteViewModel.getRemoteConfig(this).nativeVoiceDictionary.isTrue,
            getString(R.string.native_voice_dictionary)
        )
    }

    /**
     * Speech stops when the screen leaves the foreground.
     */
    override fun onPause() {
        // Stopped before super.onPause so speech does not keep playing once the screen is hidden.
        meaningsAdapter?.speak?.stop()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the foreground, including when the speech recognizer closes.
        AdsManager.showOpenAd = true
        InterstitialMain.instance.showAdAfterOnResume(this, remoteViewModel)
    }
}
