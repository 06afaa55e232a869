/*
 * Shows a full-height, fully expanded language picker with a search box. onCreateView inflates the
 * binding, and onViewCreated then wires the list adapter, the search filter and the close button
 * onto it. Each change to the search text is passed to the adapter's filter. A pick clears the
 * search box and is forwarded to mListener, and which callback fires depends on the
 * TranslatorHelper flags, so callers set one flag and a listener before showing. Sizing and
 * expansion wait for the dialog's show listener, because the sheet container view only exists once
 * the dialog is shown.
 */
package com.evvotix.largekeyboard.bigkeyskeyboard.fragment

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.evvotix.largekeyboard.bigkeyskeyboard.adapters.BottomSheetAdapter
import com.evvotix.largekeyboard.bigkeyskeyboard.databinding.DialogBottomsheetLayoutBinding
import com.evvotix.largekeyboard.bigkeyskeyboard.model.LanguageEntity
import com.evvotix.largekeyboard.bigkeyskeyboard.utils.TranslatorHelper
import com.evvotix.largekeyboard.bigkeyskeyboard.utils.setSafeOnClickListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Bottom sheet listing languages with a search box. A picked item is reported to mListener as
 * either an input or an output language. The defaults give the framework the no-argument
 * constructor it recreates a shown sheet with; such a sheet lists nothing until closed.
 */
class BottomDialogFragment(
        contextActivity: Context? = null, private var allLanguageData: ArrayList<LanguageEntity> = ArrayList()
) : BottomSheetDialogFragment() {

    /**
     * An input-language pick comes from the left-flag case, an output-language pick from the
     * right-flag case. Position is the index the adapter reports for the clicked row.
     */
    interface OnCountrySelectListener {
        fun onSelectInputLanguage(languageEntity: LanguageEntity, position: Int)
        fun onSelectOutPutLanguage(languageEntity: LanguageEntity, position: Int)
    }

    /**
     * Public so callers can assign it directly or through setListener. While it is null, picks do
     * nothing beyond clearing the search.
     */
    var mListener: OnCountrySelectListener? = null

    /**
     * Used as the list's context when given. Otherwise onViewCreated falls back to the fragment's
     * own context.
     */
    private val contextFragment = contextActivity

    private lateinit var bottomDialogBinding: DialogBottomsheetLayoutBinding
    private lateinit var adapterBottomSheet: BottomSheetAdapter

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {

        bottomDialogBinding = DialogBottomsheetLayoutBinding.inflate(layoutInflater)
        onCreateDialog(savedInstanceState)
        return bottomDialogBinding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val dialog = BottomSheetDialog(requireContext(), theme)

        // The listener runs after the dialog is shown, when Material's design_bottom_sheet
        // container can be found. If it is missing, the sheet keeps its default size and state.
        dialog.setOnShowListener {

            val bottomSheet =
                    (it as BottomSheetDialog).findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)

            bottomSheet?.let {

                val sheetBehavior = BottomSheetBehavior.from(it)
                // MATCH_PARENT makes the container fill the window height instead of wrapping the
                // list.
                setupFullHeight(it)

                // Opens the sheet fully rather than at its collapsed peek height.
                sheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED

            }
        }

        return dialog
    }

    private fun setupFullHeight(bottomSheet: View) {
        val layoutParams = bottomSheet.layoutParams

        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        bottomSheet.layoutParams = layoutParams
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val listContext = contextFragment ?: requireContext()
        bottomDialogBinding.countryRecyclerView.layoutManager = LinearLayoutManager(listContext)
        adapterBottomSheet = BottomSheetAdapter(listContext, allLanguageData,
                object : BottomSheetAdapter.OnItemClickListener {
                    override fun onItemClick(languageEntity: LanguageEntity, position: Int) {
                        // Clearing the box fires afterTextChanged with empty text, so the filter
                        // runs again before the callback is reported.
                        bottomDialogBinding.searchCountry.setText(null)
                            // The TranslatorHelper flags pick which callback fires. If neither flag is
                            // set, or no listener is registered, the pick is dropped.
                            if (TranslatorHelper.textLeftCountrySelected)
                                mListener?.onSelectInputLanguage(languageEntity, position)
                            else if (TranslatorHelper.textRightCountrySelected)
                                mListener?.onSelectOutPutLanguage(languageEntity, position)
                    }
                })
        bottomDialogBinding.countryRecyclerView.adapter = adapterBottomSheet

        bottomDialogBinding.searchCountry.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(inputString: Editable?) {
                Log.e("TAG", "afterTextChanged: $inputString")
                // Android's Filter works off the main thread and publishes results later, so the
                // list updates after a short delay rather than inline.
                adapterBottomSheet.filter.filter(inputString)
            }

        })

        // The close button only gets a handler when the fragment is attached to an activity at
        // this point.
        activity?.let {
            bottomDialogBinding.closeSheet.setSafeOnClickListener(it) {
                dismiss()
                disableClick()
            }
        }
    }
    /**
     * Keeps the close button disabled for 1500 ms after dismissing, so repeated taps cannot act on
     * it during that window.
     */
    private fun disableClick() {
        bottomDialogBinding.closeSheet.isEnabled = false
        Handler(Looper.getMainLooper()).postDelayed({
            bottomDialogBinding.closeSheet.isEnabled = true
        }, 1500)
    }


    /**
     * Same effect as assigning mListener directly.
     */
    fun setListener(listener: OnCountrySelectListener) {
        mListener = listener
    }
}
