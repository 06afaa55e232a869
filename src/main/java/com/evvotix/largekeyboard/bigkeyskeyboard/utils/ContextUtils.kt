package com.evvotix.largekeyboard.bigkeyskeyboard.utils

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import java.util.Locale

/**
 * Wraps a base context so that its resources load in a chosen locale.
 */
class ContextUtils(base: Context) : ContextWrapper(base) {

    companion object {
        /**
         * Returns a context whose configuration carries [locale]. The JVM default is set too, so
         * formatting that reads Locale.getDefault() agrees with the resources.
         */
        fun updateLocale(context: Context, locale: Locale): Context {
            Locale.setDefault(locale)
            val configuration = Configuration(context.resources.configuration)
            configuration.setLocale(locale)
            configuration.setLayoutDirection(locale)
            return ContextUtils(context.createConfigurationContext(configuration))
        }
    }
}
