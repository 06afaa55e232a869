package com.evvotix.largekeyboard.bigkeyskeyboard.utils

import android.content.Context
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.ImageView
import com.evvotix.largekeyboard.bigkeyskeyboard.R
import java.util.Locale

/**
 * Shows the flag of a language by its display name. A name from Constants.list_of_languages uses
 * its listed flag; any other name is looked up as a drawable of the same name in lower case
 * ("French" -> R.drawable.french). Unknown names show R.drawable.image_default.
 */
fun setImage(name: String, imageView: ImageView) {
    // A variant such as "Chinese (Traditional)" takes the flag of its base language.
    val base = name.substringBefore(" (").trim()
    val index = Constants.list_of_languages.indexOfFirst { it.equals(base, ignoreCase = true) }
    val resId = if (index >= 0) {
        Constants.flags[index]
    } else {
        val context = imageView.context
        val key = base.lowercase(Locale.ROOT).replace(' ', '_')
        context.resources.getIdentifier(key, "drawable", context.packageName)
    }
    imageView.setImageResource(if (resId != 0) resId else R.drawable.image_default)
}

@JvmName("setImageOfName")
fun String.setImage(imageView: ImageView) = setImage(this, imageView)

/**
 * Half turn back to rest, for the swap button's second press; holds the end state.
 */
fun getLeftRotation(context: Context): Animation = rotation(context, 180f, 0f)

/**
 * Half turn from rest, for the swap button's first press; holds the end state.
 */
fun getRightRotation(context: Context): Animation = rotation(context, 0f, 180f)

private fun rotation(context: Context, from: Float, to: Float): Animation =
    RotateAnimation(from, to, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f).apply {
        duration = context.resources.getInteger(android.R.integer.config_mediumAnimTime).toLong()
        fillAfter = true
    }
