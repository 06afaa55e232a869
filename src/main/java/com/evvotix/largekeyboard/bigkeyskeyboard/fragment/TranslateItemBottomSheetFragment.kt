/*
 * Action sheet for one piece of text passed in the "result" argument, offering speak, copy, share
 * and delete. Every action dismisses the sheet after running. Speaking goes through the hosting
 * SpeakTranslatorActivity. Delete only reports through the BottomModelInterface, which callers
 * register with onSetBottomModelInterface before showing.
 */
package com.evvotix.largekeyboard.bigkeyskeyboard.fragment

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.os.StrictMode
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.evvotix.largekeyboard.bigkeyskeyboard.activities.SpeakTranslatorActivity
import com.evvotix.largekeyboard.bigkeyskeyboard.databinding.BottomsheetSpeakLayoutBinding
import com.evvotix.largekeyboard.bigkeyskeyboard.utils.copyText
import com.evvotix.largekeyboard.bigkeyskeyboard.utils.setSafeOnClickListener
import com.evvotix.largekeyboard.bigkeyskeyboard.utils.shareText
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class TranslateItemBottomSheetFragment : BottomSheetDialogFragment() {

    private lateinit var binding: BottomsheetSpeakLayoutBinding

    @SuppressLint("UseRequireInsteadOfGet")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Replaces the process-wide VM policy with one built from an empty builder, so no VM-level
        // StrictMode checks stay active.
        StrictMode.setVmPolicy(StrictMode.VmPolicy.Builder().build())
        binding = BottomsheetSpeakLayoutBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * Stays null unless a caller registers it, and then delete only dismisses.
     */
    private var bottomModelInterface: BottomModelInterface? = null

    interface BottomModelInterface {
        fun onDelete()
    }

    fun onSetBottomModelInterface(bottomInterface: BottomModelInterface) {
        bottomModelInterface = bottomInterface
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (view.parent as View).setBackgroundColor(Color.TRANSPARENT)
        // Is null when the fragment has no arguments, and result.toString() then passes the text
        // "null" to every action.
        val result = arguments?.getString("result", "")
        binding.apply {

            speaker.setOnClickListener {
                // The nullable cast yields null only when no activity is attached. A host of
                // another type makes the cast throw ClassCastException.
                val activity = activity as SpeakTranslatorActivity?
                activity?.speakText(result.toString())

                dismiss()
            }
            // Copy, share and delete are only wired when an activity is attached as the view is
            // created.
            activity?.let {
                copy.setSafeOnClickListener(it) {
                    context?.let { ctx -> ctx.copyText(result.toString()) }
                    dismiss()
                }


                share.setSafeOnClickListener(it) {
                    context?.let { ctx -> ctx.shareText(result.toString()) }
                    dismiss()
                }

                delete.setSafeOnClickListener(it) {
                    // The callback runs before dismiss, so the host can act while the sheet is
                    // still attached.
                    bottomModelInterface?.onDelete()
                    dismiss()
                }
            }


        }
    }


}
