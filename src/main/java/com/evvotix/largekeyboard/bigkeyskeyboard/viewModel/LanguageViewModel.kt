/*
 * Builds a LanguageRepository from a LoadLanguages source and publishes its input languages
 * through languageList for observers. Each getLanguages call replaces the stored repository, so it
 * always reflects the most recent source.
 */
package com.evvotix.largekeyboard.bigkeyskeyboard.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.evvotix.largekeyboard.bigkeyskeyboard.model.LanguagesModel
import com.evvotix.largekeyboard.bigkeyskeyboard.repository.LanguageRepository
import com.evvotix.largekeyboard.bigkeyskeyboard.utils.LoadLanguages
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class LanguageViewModel : ViewModel() {

    val languageList = MutableLiveData<LanguagesModel>()

    // variable for our repository
    private lateinit var languageRepository: LanguageRepository

    fun getLanguages(languages: LoadLanguages) {
        GlobalScope.launch(Dispatchers.Main) {
                languageRepository = LanguageRepository(languages)
                // postValue hands the value to the main thread, and calls in quick succession may
                // let observers see only the last one.
                languageList.postValue(languageRepository.getInputLanguages())
        }
    }
}
