/*
 * Base for activities that sets the locale before the context is attached and picks a font-size
 * theme at creation. attachBaseContext wraps the incoming context with the chosen locale, and
 * onCreate then applies a theme from the stored text size. It also gives subclasses a
 * remote-config view model from Koin.
 */
package com.evvotix.largekeyboard.bigkeyskeyboard.app

import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.ConfigurationCompat
import com.evvotix.largekeyboard.bigkeyskeyboard.R
import com.evvotix.largekeyboard.bigkeyskeyboard.remoteconfig.RemoteViewModel
import com.evvotix.largekeyboard.bigkeyskeyboard.utils.ContextUtils
import com.evvotix.largekeyboard.bigkeyskeyboard.utils.Preferences
import com.evvotix.largekeyboard.bigkeyskeyboard.utils.SharedPref
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Locale

open class BaseActivity : AppCompatActivity() {

    val remoteViewModel : RemoteViewModel by viewModel()

    override fun attachBaseContext(newBase: Context) {
        // A stored language tag wins; with none stored, the first system locale is used, and the
        // default locale only if that lookup gives null.
        val language = Preferences.initPrefs(newBase).locale
        if (language != null) {
            val locale = Locale.forLanguageTag(language)
            super.attachBaseContext(ContextUtils.updateLocale(newBase, locale))

        } else {
            // Resources.getSystem() reads the device configuration rather than newBase, so the
            // system language is taken even if an override was applied before.
            val locale =
                ConfigurationCompat.getLocales(Resources.getSystem().configuration)[0]
            if (locale != null) {
                super.attachBaseContext(
                    ContextUtils.updateLocale(
                        newBase, locale
                    )
                )
            } else {
                super.attachBaseContext(ContextUtils.updateLocale(newBase, Locale.getDefault()))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        changeTextSize()
    }

    /**
     * Any missing or unknown size falls back to the small style; subclasses can override this to
     * pick their own theme.
     */
    open fun changeTextSize() {
        val fontSize = when (SharedPref(this).textSize) {
            "Small" -> R.style.FontSizeSmall
            "Medium" -> R.style.FontSizeMedium
            "Large" -> R.style.FontSizeLarge
            else -> R.style.FontSizeSmall
        }
        setTheme(fontSize)
    }
}
