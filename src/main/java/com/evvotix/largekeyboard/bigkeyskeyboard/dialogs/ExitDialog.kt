/*
 * Shows a bottom-anchored confirmation dialog over MainActivity. Cancel only dismisses it, while
 * exit dismisses it and finishes the activities in the task's affinity. createDialog builds a
 * fresh Dialog on each call. The activity passed in is the one that both click guards and
 * finishAffinity act on.
 */
package com.evvotix.largekeyboard.bigkeyskeyboard.dialogs

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView

import com.evvotix.largekeyboard.bigkeyskeyboard.R
import com.evvotix.largekeyboard.bigkeyskeyboard.activities.MainActivity
import com.evvotix.largekeyboard.bigkeyskeyboard.utils.setSafeOnClickListener

class ExitDialog(
    var context: Context
) {
    private var dialog: Dialog? = null
    private var no: TextView? = null
    private var yes: TextView? = null

    fun createDialog(activity: MainActivity) {
        dialog = Dialog(context)
        dialog?.setContentView(R.layout.exit_dialog_new)
        // Back press and outside taps are ignored, so one of the two buttons is the only way out.
        dialog?.setCancelable(false)
        dialog?.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window!!.setGravity(Gravity.BOTTOM)
        dialog?.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        yes = dialog?.findViewById(R.id.exit_button)
        no = dialog?.findViewById(R.id.cancel_button)
        no!!.setSafeOnClickListener(activity) {
            dialog!!.dismiss()
        }
        yes!!.setSafeOnClickListener(activity) {
            dialog!!.dismiss()
            activity.finishAffinity()
        }
        dialog!!.show()
    }

}
