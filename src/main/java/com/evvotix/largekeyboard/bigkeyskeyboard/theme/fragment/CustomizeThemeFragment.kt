/*
 * Lets the user pick a keyboard colour and key shape, previews the choice in a carousel, and saves
 * it to preferences. onCreateView loads the saved colour and shape, and onViewCreated opens the
 * colour tab with the circle previews. The two tab buttons swap the adapter of rvColorAndShapes
 * between colour entries and shape entries. Each item click comes back through onThemeClick, which
 * updates colorTheme or shapeType and rebuilds the shared keyboardShapeList and the carousel. The
 * apply button opens a confirmation sheet, and that sheet writes the choice to preferences.
 */
package com.evvotix.largekeyboard.bigkeyskeyboard.theme.fragment

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.edit
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evvotix.largekeyboard.bigkeyskeyboard.R
import com.evvotix.largekeyboard.bigkeyskeyboard.ads.MainOpenApp
import com.evvotix.largekeyboard.bigkeyskeyboard.databinding.FragmentCustomizeThemeBinding
import com.evvotix.largekeyboard.bigkeyskeyboard.databinding.ThemeImpBottomSheetDialogLayoutBinding
import com.evvotix.largekeyboard.bigkeyskeyboard.theme.activity.ThemeActivity
import com.evvotix.largekeyboard.bigkeyskeyboard.theme.adapter.CarouselKeyboardShapesAdapter
import com.evvotix.largekeyboard.bigkeyskeyboard.theme.adapter.CustomizeThemeAdapter
import com.evvotix.largekeyboard.bigkeyskeyboard.theme.model.CustomizeThemeModel
import com.evvotix.largekeyboard.bigkeyskeyboard.utils.getMyPreferences
import com.evvotix.largekeyboard.bigkeyskeyboard.utils.isInputMethodEnabled
import com.evvotix.largekeyboard.bigkeyskeyboard.utils.setSafeOnClickListener
import com.evvotix.largekeyboard.bigkeyskeyboard.utils.showDialog
import com.evvotix.largekeyboard.bigkeyskeyboard.utils.showKeyboardBottomSheet
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Receives item clicks from both CustomizeThemeAdapter lists through onThemeClick, because each
 * adapter is created with this fragment as its listener.
 */
class CustomizeThemeFragment : Fragment(), CustomizeThemeAdapter.ThemeItemClickListner {

    private lateinit var binding: FragmentCustomizeThemeBinding
    /**
     * Holds a resolved colour value, not a resource id, since both the preference default and
     * onThemeClick pass it through ContextCompat.getColor; it feeds the shape entries, the
     * carousel adapter and the saved "color" preference.
     */
    private var colorTheme = 0
    /**
     * False until the user taps any list item, and set back to false once the applied dialog's
     * callback runs; it only decides whether the apply button starts hidden.
     */
    private var isItemSelected = false
    /**
     * After a shape tap it is one of "Circle", "Square", "Pentagon" or "Hexagon", and those exact
     * strings are matched in onThemeClick and showRelatedImagesOnSelectedTheme.
     */
    private var shapeType: String = ""

    /**
     * One list object that is cleared and refilled in place, holding three preview drawables for
     * the current shape; each new carousel adapter receives this same list.
     */
    private var keyboardShapeList: ArrayList<Int> = arrayListOf()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentCustomizeThemeBinding.inflate(layoutInflater, container, false)

        context?.let {
            // With no saved colour, the Elips_95 colour is the starting value.
            colorTheme = getMyPreferences(it).getInt("color", ContextCompat.getColor(it, R.color.Elips_95))
           // The string template gives a non-null String; "Circle" is used when no shape has been
           // saved.
           shapeType = "${getMyPreferences(it).getString("shape", "Circle")}"
        }

        // On a new fragment no item has been chosen, so the apply button stays hidden until
        // onThemeClick shows it; INVISIBLE keeps its space in the layout.
        if (!isItemSelected) {
            binding.btnApplyCustomTheme.visibility = View.INVISIBLE
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The screen always opens on the colour tab with the circle images, whatever shape was
        // loaded above.
        setColorsData()
        // Circle previews are shown at start even when the loaded shapeType is another shape.
        setKeyboardCircleShapeList()
        activity?.let {
            binding.btnColorsSelectTheme.setSafeOnClickListener(it) {
                setColorsData()
            }
            binding.btnShapesSelectTheme.setSafeOnClickListener(it) {
                setShapesThemes()
            }
            binding.btnApplyCustomTheme.setSafeOnClickListener(it) {
                // The current shapeType is passed as shapeName, so the "keyType" and "shape"
                // preferences end up with the same value; if the keyboard is not enabled, the user
                // is sent to enable it instead.
                if (it.isInputMethodEnabled()) themeAppliedBottomSheet(it,shapeType) else it.showKeyboardBottomSheet()
            }
        }
    }

    /**
     * Seven colour entries, each with an empty shape name, and that empty name is how onThemeClick
     * tells a colour tap from a shape tap.
     */
    private fun getColorThemes(): ArrayList<CustomizeThemeModel> {
        return arrayListOf(
            CustomizeThemeModel(R.drawable.ellipse_95, R.color.Elips_95, ""),
            CustomizeThemeModel(R.drawable.ellipse_96, R.color.Elips_96, ""),
            CustomizeThemeModel(R.drawable.ellipse_97, R.color.Elips_97, ""),
            CustomizeThemeModel(R.drawable.ellipse_98, R.color.Elips_98, ""),
            CustomizeThemeModel(R.drawable.ellipse_99, R.color.Elips_99, ""),
            CustomizeThemeModel(R.drawable.ellipse_100, R.color.Elips_100, ""),
            CustomizeThemeModel(R.drawable.ellipse_101, R.color.Elips_101, "")
        )
    }

    /**
     * The entries are built from colorTheme at call time, so a colour picked later only reaches
     * this list the next time the shapes tab is opened.
     */
    private fun getShapesThemes(): ArrayList<CustomizeThemeModel> {
        return arrayListOf(
            CustomizeThemeModel(R.drawable.ic_circle_shape, colorTheme, "Circle"),
            CustomizeThemeModel(R.drawable.ic_square_shape, colorTheme, "Square"),
            CustomizeThemeModel(R.drawable.ic_pentagon_shape, colorTheme, "Pentagon"),
            CustomizeThemeModel(R.drawable.ic_hexagon_shape, colorTheme, "Hexagon")
        )
    }


    /**
     * A new adapter is created on every call, so the preview picks up the current colorTheme and
     * list contents.
     */
    private fun setCarouselViewForShapes() {
        binding.carouselRecyclerview.apply {
            adapter = CarouselKeyboardShapesAdapter(this.context, colorTheme, keyboardShapeList)
            set3DItem(true)
            setInfinite(false)
            setAlpha(true)
            // Position 1 is the middle of the three previews, the alphabet image; the 100 ms delay
            // lets the new adapter lay out before the scroll.
            Handler(Looper.getMainLooper()).postDelayed({
                this.scrollToPosition(1)
            }, 100)

        }
    }

    /**
     * For example, a colour tap takes the "" branch and recolours the previews for the current
     * shape, while tapping "Square" sets shapeType to "Square" and loads the square previews.
     */
    override fun onThemeClick(themesEffects: CustomizeThemeModel) {
        isItemSelected = true
        binding.btnApplyCustomTheme.visibility = View.VISIBLE
        binding.btnApplyCustomTheme.text = getString(R.string.apply)

        when (themesEffects.shapeName) {
            "" -> {
                // Turns the entry's colour resource into a colour value before storing it, then
                // redraws the previews for whichever shape is current.
                colorTheme = context?.let { ContextCompat.getColor(it, themesEffects.effects) }!!
                showRelatedImagesOnSelectedTheme()
            }

            "Circle" -> {
               shapeType=themesEffects.shapeName
                setKeyboardCircleShapeList()
            }

            "Square" -> {
               shapeType=themesEffects.shapeName
                setKeyboardSquareShapeList()
            }

            "Pentagon" -> {
               shapeType=themesEffects.shapeName
                setKeyboardPentagonShapeList()
            }

            "Hexagon" -> {
               shapeType=themesEffects.shapeName
                setKeyboardHexagonShapeList()
            }
        }
    }
    /**
     * Each shape setter adds numeric, alphabet and symbol images in that order, which keeps the
     * alphabet image at the position the carousel scrolls to.
     */
    private fun setKeyboardCircleShapeList() {
        keyboardShapeList.clear()
        keyboardShapeList.add(R.drawable.ic_keyboard_circle_numarics)
        keyboardShapeList.add(R.drawable.ic_keyboard_circle_alphabets)
        keyboardShapeList.add(R.drawable.ic_keyboard_circle_symbols)
        setCarouselViewForShapes()
    }
    private fun setKeyboardSquareShapeList() {
        keyboardShapeList.clear()
        keyboardShapeList.add(R.drawable.ic_keyboard_square_numarics)
        keyboardShapeList.add(R.drawable.ic_keyboard_square_alphabets)
        keyboardShapeList.add(R.drawable.ic_keyboard_square_symbols)
        setCarouselViewForShapes()
    }
    private fun setKeyboardPentagonShapeList() {
        keyboardShapeList.clear()
        keyboardShapeList.add(R.drawable.ic_keyboard_pentagon_numerics)
        keyboardShapeList.add(R.drawable.ic_keyboard_pentagon_alphabets)
        keyboardShapeList.add(R.drawable.ic_keyboard_pentagon_symbols)
        setCarouselViewForShapes()
    }
    private fun setKeyboardHexagonShapeList() {
        keyboardShapeList.clear()
        keyboardShapeList.add(R.drawable.ic_keyboard_hexagon_numerics)
        keyboardShapeList.add(R.drawable.ic_keyboard_hexagon_alphabets)
        keyboardShapeList.add(R.drawable.ic_keyboard_hexagon_symbols)
        setCarouselViewForShapes()
    }

    /**
     * An empty shapeType falls back to the circle previews, as do "Circle" and any name with no
     * matching branch.
     */
    private fun showRelatedImagesOnSelectedTheme() {
        when (shapeType) {
            "" -> {
                setKeyboardCircleShapeList()
            }

            "Circle" -> {
                setKeyboardCircleShapeList()
            }

            "Square" -> {
                setKeyboardSquareShapeList()
            }

            "Pentagon" -> {
                setKeyboardPentagonShapeList()
            }

            "Hexagon" -> {
                setKeyboardHexagonShapeList()
            }
        }
    }

    /**
     * Same steps as setColorsData with the roles swapped: the active tab gets the filled
     * background and white text, and the other gets the outline background and black text.
     */
    private fun setShapesThemes() {
        context?.let {
            binding.rvColorAndShapes.layoutManager =
                LinearLayoutManager(it, RecyclerView.HORIZONTAL, false)
            binding.rvColorAndShapes.adapter = CustomizeThemeAdapter(getShapesThemes(), this)
            binding.tvSelectedType.text = it.getString(R.string.shape)
            binding.btnShapesSelectTheme.background =
                ContextCompat.getDrawable(it, R.drawable.btn_theme_bg_fill)
            binding.btnShapesSelectTheme.setTextColor(ContextCompat.getColor(it, R.color.white))
            binding.btnColorsSelectTheme.background =
                ContextCompat.getDrawable(it, R.drawable.btn_theme_bg)
            binding.btnColorsSelectTheme.setTextColor(ContextCompat.getColor(it, R.color.black))
        }
    }

    /**
     * Also runs on first display, so the colour tab starts out marked as active.
     */
    private fun setColorsData() {
        context?.let {
            binding.rvColorAndShapes.layoutManager =
                LinearLayoutManager(it, RecyclerView.HORIZONTAL, false)
            binding.rvColorAndShapes.adapter = CustomizeThemeAdapter(getColorThemes(), this)
            binding.tvSelectedType.text = it.getString(R.string.color)
            binding.btnColorsSelectTheme.background =
                ContextCompat.getDrawable(it, R.drawable.btn_theme_bg_fill)
            binding.btnColorsSelectTheme.setTextColor(ContextCompat.getColor(it, R.color.white))
            binding.btnShapesSelectTheme.background =
                ContextCompat.getDrawable(it, R.drawable.btn_theme_bg)
            binding.btnShapesSelectTheme.setTextColor(ContextCompat.getColor(it, R.color.black))
        }
    }

    private fun themeAppliedBottomSheet(activity: Activity, shapeName: String) {
        // Sets the shared MainOpenApp flag before the sheet is shown.
        MainOpenApp.isInterstitialShown = true
        val mBottomSheetDialog = BottomSheetDialog(activity)
        val bottomSheetBinding =
            ThemeImpBottomSheetDialogLayoutBinding.inflate(activity.layoutInflater)
        mBottomSheetDialog.setContentView(bottomSheetBinding.root)
        // A transparent window background lets the sheet layout's own shape show through.
        mBottomSheetDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

        bottomSheetBinding.buttonCancel.setSafeOnClickListener(activity) {
            mBottomSheetDialog.dismiss()
        }
        bottomSheetBinding.buttonContinue.setSafeOnClickListener(activity) {
            // Each edit block is a separate preference write, so the four values are saved one
            // after another rather than in one batch.
            getMyPreferences(activity).edit { putInt("color", colorTheme) }
            getMyPreferences(activity).edit { putString("keyType", shapeType) }
            // Choosing a custom theme turns "show_wallpaper" off.
            getMyPreferences(activity).edit { putBoolean("show_wallpaper", false) }
            getMyPreferences(activity).edit { putString("shape", shapeName) }

            mBottomSheetDialog.dismiss()
            // The callback resets isItemSelected, labels the button as applied, and closes
            // ThemeActivity only when finishThemeActivity is set, because the safe call skips a
            // null.
            activity.showDialog(3000L,activity.getString(R.string.theme_applied)){
                isItemSelected = false
                binding.btnApplyCustomTheme.text = activity.getString(R.string.theme_applied)
                ThemeActivity.finishThemeActivity?.invoke()
            }
        }
        mBottomSheetDialog.show()
    }

}
