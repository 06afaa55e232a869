/*
 * Shows a grid of preset color themes and applies the chosen one to the keyboard settings.
 * onCreateView loads the saved color and shape name, and onViewCreated builds eight theme entries
 * on an IO coroutine. When that job finishes, the list is handed to the adapter on the main
 * thread. A click stores the entry's color and shape in fields and then opens either a
 * keyboard-setup sheet or a confirmation sheet. The Continue button of the confirmation sheet
 * writes those fields to preferences.
 */
package com.evvotix.largekeyboard.bigkeyskeyboard.theme.fragment

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.edit
import androidx.fragment.app.Fragment
import com.evvotix.largekeyboard.bigkeyskeyboard.R
import com.evvotix.largekeyboard.bigkeyskeyboard.ads.MainOpenApp
import com.evvotix.largekeyboard.bigkeyskeyboard.databinding.FragmentColorThemeBinding
import com.evvotix.largekeyboard.bigkeyskeyboard.databinding.ThemeImpBottomSheetDialogLayoutBinding
import com.evvotix.largekeyboard.bigkeyskeyboard.theme.activity.ThemeActivity
import com.evvotix.largekeyboard.bigkeyskeyboard.theme.adapter.ThemeAdapter
import com.evvotix.largekeyboard.bigkeyskeyboard.theme.model.CustomizeThemeModel
import com.evvotix.largekeyboard.bigkeyskeyboard.utils.getMyPreferences
import com.evvotix.largekeyboard.bigkeyskeyboard.utils.isInputMethodEnabled
import com.evvotix.largekeyboard.bigkeyskeyboard.utils.setSafeOnClickListener
import com.evvotix.largekeyboard.bigkeyskeyboard.utils.showDialog
import com.evvotix.largekeyboard.bigkeyskeyboard.utils.showKeyboardBottomSheet
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ColorThemeFragment : Fragment(), ThemeAdapter.ThemeClickInterface {

    lateinit var binding: FragmentColorThemeBinding
    private var colorTheme: Int = 0
    /**
     * Built lazily on first use, which happens inside the main-thread coroutine, so requireContext
     * runs only once the fragment is attached.
     */
    private val themeAdapter: ThemeAdapter by lazy { ThemeAdapter(true, requireContext(), this) }
    private val colorThemeList = ArrayList<CustomizeThemeModel>()
    private var shapeName = ""


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentColorThemeBinding.inflate(layoutInflater, container, false)

        // Load the saved color and wallpaper name
        context?.let {
            // The stored value is a resolved color int, not a resource id, which matches what
            // onThemeItemClick stores. Gray is used when nothing has been saved yet.
            colorTheme = getMyPreferences(it).getInt("color", ContextCompat.getColor(it, R.color.Gray))
            // With the empty default, a missing key gives an empty shape name.
            shapeName = getMyPreferences(it).getString("wallpaper_name", "").toString()
        }

        return binding.root
    }



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initColorThemeList()
    }

    private fun initColorThemeList() {
        // Entries are appended to the fragment's own list, so each call adds another eight items.
        CoroutineScope(Dispatchers.IO).launch {
            colorThemeList.add(
                CustomizeThemeModel(
                    R.drawable.ic_color_theme1,
                    R.color.Gray,
                    "Square"
                )
            )
            colorThemeList.add(
                CustomizeThemeModel(
                    R.drawable.ic_color_theme2,
                    R.color.blue_theme,
                    "Pentagon"
                )
            )
            colorThemeList.add(
                CustomizeThemeModel(
                    R.drawable.ic_color_theme3,
                    R.color.green_theme,
                    "Hexagon"
                )
            )
            // This entry has the same "Hexagon" shape as the previous one, so a shape name alone
            // does not identify an entry.
            colorThemeList.add(
                CustomizeThemeModel(
                    R.drawable.ic_color_theme4,
                    R.color.yellow_theme,
                    "Hexagon"
                )
            )
            colorThemeList.add(
                CustomizeThemeModel(
                    R.drawable.ic_color_theme5,
                    R.color.brown_theme,
                    "Circle"
                )
            )
            colorThemeList.add(
                CustomizeThemeModel(
                    R.drawable.ic_color_theme6,
                    R.color.bluesh_theme,
                    "Square"
                )
            )
            colorThemeList.add(
                CustomizeThemeModel(
                    R.drawable.ic_color_theme7, R.color.light_brown_theme, "Pentagon"
                )
            )
            colorThemeList.add(
                CustomizeThemeModel(
                    R.drawable.ic_color_theme8,
                    R.color.purple_theme,
                    "Circle"
                )
            )
        }.invokeOnCompletion {
            // The completion handler may run on the IO thread that finished the job. The adapter
            // and RecyclerView are therefore only touched from a Main-dispatcher coroutine.
            CoroutineScope(Dispatchers.Main).launch {
                themeAdapter.setList(colorThemeList)
                binding.rvFragmentColorTheme.adapter = themeAdapter
            }
        }
    }

    override fun onThemeItemClick(themeModel: CustomizeThemeModel, position: Int) {
        // effects holds a color resource id, which is resolved to an int here. The !! throws if
        // the fragment is no longer attached to a context.
        colorTheme = context?.let { ContextCompat.getColor(it, themeModel.effects) }!!
        shapeName = themeModel.shapeName
        // The chosen values are kept in the fields in both branches, but they are saved only when
        // Continue is pressed in the confirmation sheet.
        if (!requireActivity().isInputMethodEnabled()) {
            requireActivity().showKeyboardBottomSheet()
        } else {
            activity?.themeAppliedBottomSheet(themeModel.shapeName)
        }
    }

    /**
     * As an extension on Activity, the sheet uses the activity as its context. colorTheme and
     * themeAdapter still refer to this fragment's members. The parameter shadows the shapeName
     * field.
     */
    private fun Activity.themeAppliedBottomSheet(
        shapeName: String
    ) {
        // The flag is set before the sheet appears, whichever button is later pressed.
        MainOpenApp.isInterstitialShown = true
        val activity = this
        val dialog = BottomSheetDialog(activity)
        val binding = ThemeImpBottomSheetDialogLayoutBinding.inflate(this.layoutInflater)
        dialog.setContentView(binding.root)
        // The window background is made transparent so only the inflated layout's own background
        // shows.
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

        binding.buttonCancel.setSafeOnClickListener(activity) {
            dialog.dismiss()
        }

        binding.buttonContinue.setSafeOnClickListener(activity) {
            // Each edit block applies separately, saving the color from the most recent click and
            // turning show_wallpaper off.
            getMyPreferences(activity).edit { putInt("color", colorTheme) }
            getMyPreferences(activity).edit { putBoolean("show_wallpaper", false) }
            getMyPreferences(activity).edit { putString("shape", shapeName) }
            // Redraws every row after the new values are stored.
            themeAdapter.notifyDataSetChanged()
            dialog.dismiss()
            // The callback runs finishThemeActivity only when it is set, because the safe call
            // does nothing on null.
            activity.showDialog(3000, activity.getString(R.string.theme_applied)) {
                ThemeActivity.finishThemeActivity?.invoke()
            }
        }
        dialog.show()
    }
}
