package com.evvotix.largekeyboard.bigkeyskeyboard.dictionary.dictionary.constant

import android.content.Context
import android.speech.tts.TextToSpeech
import java.util.Locale

/**
 * Text-to-speech helper; each instance owns one engine, created by ttsInitialization.
 */
class Constants {
    lateinit var tts: TextToSpeech

    /**
     * Creates the engine once; later calls keep the first one.
     */
    fun ttsInitialization(context: Context) {
        if (::tts.isInitialized) return
        tts = TextToSpeech(context.applicationContext) { }
    }

    /**
     * Speaks text in the language lang (e.g. "eng"), dropping anything still queued.
     */
    fun forSpeak(text: String, lang: String, context: Context) {
        ttsInitialization(context)
        tts.language = Locale(lang)
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null, null)
    }

    fun stop() {
        if (::tts.isInitialized && tts.isSpeaking) tts.stop()
    }
}
