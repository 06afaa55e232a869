/*
 * Forwards a translation request and its API client to a TranslationRepository created along with
 * the ViewModel. Any exception thrown by translateData is logged and swallowed, so callers get no
 * failure signal from this method.
 */
package com.evvotix.largekeyboard.bigkeyskeyboard.viewModel

import android.util.Log
import androidx.lifecycle.ViewModel
import com.evvotix.largekeyboard.bigkeyskeyboard.model.TranslationModel
import com.evvotix.largekeyboard.bigkeyskeyboard.repository.TranslationRepository
import com.evvotix.largekeyboard.bigkeyskeyboard.translateapi.ApiInterface

class TranslationViewModel : ViewModel() {
    private val translationRepository = TranslationRepository()

    fun getTranslationData(translationModel: TranslationModel, apiInterface: ApiInterface) {
        try {
            translationRepository.translateData(translationModel, apiInterface)
        } catch (e: Exception) {
            Log.e("TAG", "getUser: "+e.message )
        }
    }

}
