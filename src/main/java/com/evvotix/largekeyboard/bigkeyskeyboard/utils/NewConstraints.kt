package com.evvotix.largekeyboard.bigkeyskeyboard.utils

import android.content.Context
import androidx.core.content.ContextCompat

object NewConstraints {


    /**
     * Declared inside the object, so callers need NewConstraints in scope, e.g.
     * with(NewConstraints).
     */
    fun Context.getColorCompat(colorResId: Int): Int {
        return ContextCompat.getColor(this, colorResId)
    }
}
