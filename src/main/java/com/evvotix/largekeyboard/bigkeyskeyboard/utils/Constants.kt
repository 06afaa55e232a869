package com.evvotix.largekeyboard.bigkeyskeyboard.utils

import com.evvotix.largekeyboard.bigkeyskeyboard.R

class Constants {
    companion object {
        // Keys of the keyboard switches in SharedPreferenceData.
        val capitalKeyboard = "capitalKeyboard"
        val soundKeyboard = "soundKeyboard"
        val vibrationKeyboard = "vibrationKeyboard"

        /**
         * The three lists below run in parallel: one position names a language, its code and its
         * flag. English is at 14, the notes screen's default position.
         */
        val list_of_languages = arrayOf(
            "Afrikaans", "Amharic", "Arabic", "Armenian", "Azerbaijani", "Basque", "Bengali",
            "Bulgarian", "Catalan", "Chinese", "Croatian", "Czech", "Danish", "Dutch", "English",
            "Filipino", "Finnish", "French", "Galician", "Georgian", "German", "Greek", "Hebrew",
            "Hindi", "Hungarian", "Icelandic", "Indonesian", "Italian", "Japanese", "Khmer",
            "Korean", "Latvian", "Lithuanian", "Malay", "Nepali", "Norwegian", "Persian", "Polish",
            "Portuguese", "Romanian", "Russian", "Serbian", "Sinhala", "Slovak", "Slovenian",
            "Spanish", "Sundanese", "Swahili", "Swedish", "Thai", "Turkish", "Ukrainian", "Urdu",
            "Vietnamese"
        )

        val list_of_language_codes = arrayOf(
            "af", "am", "ar", "hy", "az", "eu", "bn",
            "bg", "ca", "zh", "hr", "cs", "da", "nl", "en",
            "fil", "fi", "fr", "gl", "ka", "de", "el", "he",
            "hi", "hu", "is", "id", "it", "ja", "km",
            "ko", "lv", "lt", "ms", "ne", "no", "fa", "pl",
            "pt", "ro", "ru", "sr", "si", "sk", "sl",
            "es", "su", "sw", "sv", "th", "tr", "uk", "ur",
            "vi"
        )

        val flags = intArrayOf(
            R.drawable.afrikaans, R.drawable.amharic, R.drawable.arabic, R.drawable.armenian,
            R.drawable.azerbaycan, R.drawable.basque, R.drawable.bengali,
            R.drawable.bulgarian, R.drawable.catalan, R.drawable.china, R.drawable.croatian,
            R.drawable.czech, R.drawable.danish, R.drawable.dutch, R.drawable.english,
            R.drawable.filipino, R.drawable.finnish, R.drawable.french, R.drawable.galician,
            R.drawable.georgian, R.drawable.german, R.drawable.greek, R.drawable.hebrew,
            R.drawable.hindi, R.drawable.hungarian, R.drawable.icelandic, R.drawable.indonesia,
            R.drawable.italy, R.drawable.japan, R.drawable.khmer,
            R.drawable.korean, R.drawable.latvian, R.drawable.lithuanian, R.drawable.malay,
            R.drawable.nepali, R.drawable.norwegian, R.drawable.persian, R.drawable.polish,
            R.drawable.portuguese, R.drawable.romanian, R.drawable.russian, R.drawable.serbian,
            R.drawable.sinhala, R.drawable.slovakia, R.drawable.slovenian,
            R.drawable.spanish, R.drawable.sundanese, R.drawable.swahili, R.drawable.swedish,
            R.drawable.thai, R.drawable.turkish, R.drawable.ukrainian, R.drawable.urdu,
            R.drawable.vietnamese
        )
    }
}
