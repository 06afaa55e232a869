/*
 * Keeps app-wide state in a companion object: flags, a counter and one shared progress dialog.
 * showProgress must run before dismissProgress, because the lateinit dialog is otherwise unset and
 * reading it throws.
 */
package com.evvotix.largekeyboard.bigkeyskeyboard.utils

import android.app.Dialog
import android.content.Context
import android.net.ConnectivityManager
import android.view.ViewGroup
import com.evvotix.largekeyboard.bigkeyskeyboard.R

class TranslatorHelper {
    companion object {

        var isAdLoaded: Boolean? = false
        var isPermissionGiven: Boolean? = false
        var textLeftCountrySelected=false
        var textRightCountrySelected=false
        var counter = 0
        lateinit var dialog: Dialog


        /**
         * Returns false when there is no active network, otherwise that network's connected state.
         */
        fun isNetworkAvailable(context: Context): Boolean {
            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

            if (connectivityManager.activeNetworkInfo != null) {
                val activeNetworkInfo = connectivityManager.activeNetworkInfo
                return activeNetworkInfo!!.isConnected
            }
            return false
        }

        fun showProgress(context: Context){
            dialog =  Dialog(context)
            dialog.setContentView(R.layout.progress_dialog)
            dialog.setCancelable(true)
            dialog.window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            dialog.show()

        }

        /**
         * Only the dialog from the latest showProgress call is tracked, so an earlier one left
         * showing is not dismissed here.
         */
        fun dismissProgress(){
            if (dialog.isShowing){
                dialog.dismiss()
            }
        }
    }
}
