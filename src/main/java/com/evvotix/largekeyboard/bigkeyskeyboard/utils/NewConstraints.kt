/*
 * Resolves a color resource ID to a color integer for the given context by delegating to
 * ContextCompat.
 */
package com.evvotix.largekeyboard.bigkeyskeyboard.utils

import android.content.Context
import androidx.core.content.ContextCompat

object NewConstraints {


    /**
     * Called as NewConstraints.getColorCompat(context, colorResId).
     */
    fun getColorCompat(context: Context, colorResId: Int): Int {
        return ContextCompat.getColor(context, colorResId)
    }
}
