/*
 * A background job that re-reads the enabled input method list until one entry belongs to this
 * app's own package. It then opens EnableDisableActivity and calls that class's static
 * finishActivity. Callers start the job through the companion's enqueueWork, which hands the
 * intent to JobIntentService under a fixed job id.
 */
package com.evvotix.largekeyboard.bigkeyskeyboard.keyboard

import android.content.Context
import android.content.Intent
import android.view.inputmethod.InputMethodManager

import androidx.core.app.JobIntentService

import com.evvotix.largekeyboard.bigkeyskeyboard.activities.EnableDisableActivity

class MyService : JobIntentService() {
    override fun onHandleWork(intent: Intent) {
        val packageName = packageName
        var stop = false

        // Poll until this keyboard shows up among the enabled input methods
        while (!stop) {
            val imManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            for (inputmethodinfo in imManager.enabledInputMethodList) {

                if (inputmethodinfo.packageName == packageName) {
                    stop = true
                }
            }
        }
        
        val i = Intent(this@MyService, EnableDisableActivity::class.java)
        // A service has no activity task of its own, so startActivity from here needs
        // FLAG_ACTIVITY_NEW_TASK.
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(i)
        EnableDisableActivity.finishActivity()
    }

    companion object {
        private const val JOB_ID = 1001

        /** JobIntentService's start form: a job on Android 8+, a plain service before. */
        fun enqueueWork(context: Context, intent: Intent) {
            JobIntentService.enqueueWork(context, MyService::class.java, JOB_ID, intent)
        }
    }
}
