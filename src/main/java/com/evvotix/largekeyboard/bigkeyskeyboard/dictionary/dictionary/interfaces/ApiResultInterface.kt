package com.evvotix.largekeyboard.bigkeyskeyboard.dictionary.dictionary.interfaces

import com.evvotix.largekeyboard.bigkeyskeyboard.dictionary.dictionary.model.DictionaryMainModel
import retrofit2.Response

/**
 * Receives what ApiCall.response makes of a lookup: the successful reply, or a message that may be
 * null.
 */
interface ApiResultInterface {
    fun onSuccess(response: Response<List<DictionaryMainModel>>)
    fun onFail(message: String?)
}
