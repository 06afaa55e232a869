/*
 * Shows a fixed list of eight wallpaper themes and saves the one the user picks into shared
 * preferences. onCreateView inflates the binding, reads the saved wallpaper name and show flag,
 * and makes an empty list. onViewCreated then fills that list on an IO coroutine and, once the job
 * ends, gives it to the adapter on the main thread. A tap goes through onThemeItemClick: if the
 * input method is enabled, a confirm sheet writes the choice and refreshes the adapter; otherwise
 * showKeyboardBottomSheet is called.
 */
package com.evvotix.largekeyboard.bigkeyskeyboard.theme.fragment

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.edit
import androidx.fragment.app.Fragment
import com.evvotix.largekeyboard.bigkeyskeyboard.R
import com.evvotix.largekeyboard.bigkeyskeyboard.ads.MainOpenApp
import com.evvotix.largekeyboard.bigkeyskeyboard.databinding.FragmentWallpaperThemeBinding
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

class WallpaperThemeFragment : Fragment(), ThemeAdapter.ThemeClickInterface {

    lateinit var binding: FragmentWallpaperThemeBinding
    lateinit var wallpaperThemeList: ArrayList<CustomizeThemeModel>

    /**
     * Lazy, so requireContext() runs only on first use, which comes after the fragment is
     * attached.
     */
    private val themeAdapter: ThemeAdapter by lazy {
        ThemeAdapter(false, requireContext(), this)
    }

    private var wallpaperName = ""
    private var shouldShowWallpaper: Boolean = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentWallpaperThemeBinding.inflate(layoutInflater, container, false)


        // With nothing saved yet, these fall back to an empty name and false.
        context?.let { cntx ->
            wallpaperName = getMyPreferences(cntx).getString("wallpaper_name", "").toString()
            shouldShowWallpaper = getMyPreferences(cntx).getBoolean("show_wallpaper", false)
        }

        // A new list is made on every view creation, so the eight items added in onViewCreated
        // start from empty each time.
        wallpaperThemeList = ArrayList<CustomizeThemeModel>()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initWallpaperThemeList()
    }

    private fun initWallpaperThemeList() {
        // invokeOnCompletion runs once the IO job ends, even if it ends by cancellation or
        // failure. It then moves to Main because the adapter and RecyclerView must be touched on
        // the UI thread.
        CoroutineScope(Dispatchers.IO).launch {

            // Each entry pairs a drawable id with 0 and that drawable's name as a string. The
            // string is what gets saved when the theme is applied.
            wallpaperThemeList.add(CustomizeThemeModel(R.drawable.ic_wallpaper_theme1, 0, "ic_wallpaper_theme1"))
            wallpaperThemeList.add(CustomizeThemeModel(R.drawable.ic_wallpaper_theme2, 0, "ic_wallpaper_theme2"))
            wallpaperThemeList.add(CustomizeThemeModel(R.drawable.ic_wallpaper_theme3, 0, "ic_wallpaper_theme3"))
            wallpaperThemeList.add(CustomizeThemeModel(R.drawable.ic_wallpaper_theme4, 0, "ic_wallpaper_theme4"))
            wallpaperThemeList.add(CustomizeThemeModel(R.drawable.ic_wallpaper_theme5, 0, "ic_wallpaper_theme5"))
            wallpaperThemeList.add(CustomizeThemeModel(R.drawable.ic_wallpaper_theme6, 0, "ic_wallpaper_theme6"))
            wallpaperThemeList.add(CustomizeThemeModel(R.drawable.ic_wallpaper_theme7, 0, "ic_wallpaper_theme7"))
            wallpaperThemeList.add(CustomizeThemeModel(R.drawable.ic_wallpaper_theme8, 0, "ic_wallpaper_theme8"))

        }.invokeOnCompletion {
            CoroutineScope(Dispatchers.Main).launch {
                themeAdapter.setList(wallpaperThemeList)
                binding.rvFragmentWallpaperTheme.adapter = themeAdapter
            }
        }

    }

    override fun onThemeItemClick(themeModel: CustomizeThemeModel, position: Int) {

        val currentActivity = activity
        if (currentActivity != null && currentActivity.isInputMethodEnabled()) {
            // The model's shapeName is passed for both arguments, so both preference keys get the
            // same string.
            activity?.let { themeAppliedBottomSheet(it, themeModel.shapeName, themeModel.shapeName) }
        } else {
            activity?.let { it.showKeyboardBottomSheet() }
        }
    }

    private fun themeAppliedBottomSheet(activity: Activity, wallpaperName: String, shapeName: String) {
        MainOpenApp.setInterstitialShown(true)
        val bottomSheetDialog = BottomSheetDialog(activity)
        val bottomSheetImpBinding = ThemeImpBottomSheetDialogLayoutBinding.inflate(activity.layoutInflater)
        bottomSheetDialog.setContentView(bottomSheetImpBinding.root)

        // A transparent window background means only the inflated layout draws behind the sheet's
        // content.
        bottomSheetDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

        bottomSheetImpBinding.buttonCancel.setSafeOnClickListener(activity) {
            bottomSheetDialog.dismiss()
        }

        // Three separate edit blocks set wallpaper_name, show_wallpaper = true and shape. The
        // core-ktx edit applies each one asynchronously by default.
        bottomSheetImpBinding.buttonContinue.setSafeOnClickListener(activity) {
            getMyPreferences(activity).edit {
                putString("wallpaper_name", wallpaperName)
            }
            getMyPreferences(activity).edit {
                putBoolean("show_wallpaper", true)
            }
            getMyPreferences(activity).edit {
                putString("shape", shapeName)
            }
            // Rebinds every row so the list redraws from the newly saved preferences.
            themeAdapter.notifyDataSetChanged()
            bottomSheetDialog.dismiss()
            // After the 3000 value and message go to showDialog, the callback calls
            // finishThemeActivity only if it is non-null.
            activity.showDialog(3000, activity.getString(R.string.theme_applied)) {
                ThemeActivity.finishThemeActivity?.invoke()
            }
        }
        bottomSheetDialog.show()


    }

}
