/*
 * Translates text asynchronously. The network call runs on the IO dispatcher, and the result is
 * reported on the main thread through ApiInterface, as onResponse with non-empty text or as
 * onNotSuccessful.
 */
package com.evvotix.largekeyboard.bigkeyskeyboard.repository

import com.evvotix.largekeyboard.bigkeyskeyboard.model.TranslationModel
import com.evvotix.largekeyboard.bigkeyskeyboard.translateapi.ApiCall
import com.evvotix.largekeyboard.bigkeyskeyboard.translateapi.ApiInterface
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TranslationRepository {
    fun translateData(translationModel: TranslationModel, apiInterface: ApiInterface) {

        // Launched in GlobalScope, the job is not cancelled with any caller, so the callback can
        // arrive after its owner has finished.
        GlobalScope.launch(Dispatchers.Main) {
            val translatedText = withContext(Dispatchers.IO) {
                ApiCall.callUrlAndParseResult(
                    translationModel.input_data,
                    translationModel.inputCode,
                    translationModel.outputCode
                )
            }
            // A null or empty result counts as a failure.
            if (!translatedText.isNullOrEmpty()) {
                apiInterface.onResponse(translatedText)
            } else {
                apiInterface.onNotSuccessful("failed to translate")
            }
        }
    }
}
