/*
 * Shows a full-screen loading dialog with a white background, built from layout_app_open_loading,
 * over the given activity.
 */
package com.evvotix.largekeyboard.bigkeyskeyboard.ads

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import com.evvotix.largekeyboard.bigkeyskeyboard.R

class AppOpenLoading(private val context: Activity) :
    Dialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_app_open_loading)
        window?.setGravity(Gravity.CENTER)
        window?.setBackgroundDrawable(ColorDrawable(Color.WHITE))
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    /**
     * Dismisses only while the dialog is showing and the activity is not finishing. Any exception
     * thrown by dismissal is caught and dropped.
     */
    override fun dismiss() {
        try {
            if (isShowing) {
                if (!context.isFinishing) {
                    super.dismiss()
                }
            }
        } catch (e: Exception) {
            e.message
        }
    }
}
