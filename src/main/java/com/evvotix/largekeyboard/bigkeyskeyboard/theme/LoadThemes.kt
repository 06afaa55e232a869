/*
 * Builds a shared list of eight theme entries, each pairing an index 0–7 with a keyboard preview
 * drawable and a gradient drawable. getAllThemes is the only public entry point. Its first call
 * fills the list through initThemes using the caller's Context, and later calls return the same
 * list object. Because the singleton hands out its mutable ArrayList directly, any change a caller
 * makes is seen by every later caller.
 */
package com.evvotix.largekeyboard.bigkeyskeyboard.theme

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.res.ResourcesCompat
import com.evvotix.largekeyboard.bigkeyskeyboard.R
import kotlin.jvm.JvmStatic

object LoadThemes {

    /**
     * Stays empty until the first getAllThemes call, and nothing in this object clears it.
     */
    private val themeList = ArrayList<ThemeModel>()

    /**
     * Entries are appended in index order, so each entry's position equals its list index. A
     * second call would append another eight entries, which is why getAllThemes checks for an
     * empty list first.
     */
    private fun initThemes(context: Context) {

        themeList.add(
            ThemeModel(
                0,
                getMyDrawable(context, R.drawable.theme_one),
                getMyDrawable(context, R.drawable.gradient_black)
            )
        )

        themeList.add(
            ThemeModel(
                1,
                getMyDrawable(context, R.drawable.theme_two),
                getMyDrawable(context, R.drawable.gradient_green)
            )
        )

        themeList.add(
            ThemeModel(
                2,
                getMyDrawable(context, R.drawable.theme_three),
                getMyDrawable(context, R.drawable.gradient_orange)
            )
        )
        themeList.add(
            ThemeModel(
                3,
                getMyDrawable(context, R.drawable.theme_four),
                getMyDrawable(context, R.drawable.gradient_red)
            )
        )
        themeList.add(
            ThemeModel(
                4,
                getMyDrawable(context, R.drawable.theme_five),
                getMyDrawable(context, R.drawable.gradient_darkblue)
            )
        )
        themeList.add(
            ThemeModel(
                5,
                getMyDrawable(context, R.drawable.theme_six),
                getMyDrawable(context, R.drawable.gradient_lightblue)
            )
        )
        themeList.add(
            ThemeModel(
                6,
                getMyDrawable(context, R.drawable.theme_seven),
                getMyDrawable(context, R.drawable.gradient_purple)
            )
        )

        themeList.add(
            ThemeModel(
                7,
                getMyDrawable(context, R.drawable.theme_eight),
                getMyDrawable(context, R.drawable.gradient_navyblue)
            )
        )
    }

    @JvmStatic
    fun Context.getAllThemes(): ArrayList<ThemeModel> {

        // For example, the first call sees size 0 and loads eight entries. A later call sees size
        // 8 and returns at once, even if it passes a different Context.
        if (themeList.size == 0) {
            initThemes(this)
        }

        return themeList
    }

    private fun getMyDrawable(context: Context, id: Int): Drawable? {
        // With a null theme, the drawable is resolved without theme attributes; the nullable
        // result is why ThemeModel's drawable fields accept null.
        return ResourcesCompat.getDrawable(context.resources, id, null)
    }
}
