/*
 * Shows a short splash, then an interstitial, then opens ThemeActivity when the intent's
 * fromThemeActivity extra is true, or MainActivity otherwise, and finishes itself.
 * isActivityRunning tracks whether the screen is in the foreground. isIstTime becomes false on the
 * first pause or when the delayed ad step starts. If the screen is left before the 500 ms delay
 * ends, the ad step is skipped. The next onResume then goes straight to the target screen with no
 * ad.
 */
package com.evvotix.largekeyboard.bigkeyskeyboard.activities

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.evvotix.largekeyboard.bigkeyskeyboard.ads.InterstitialMain
import com.evvotix.largekeyboard.bigkeyskeyboard.app.BaseActivity
import com.evvotix.largekeyboard.bigkeyskeyboard.databinding.ActivitySuccessfulSplashBinding
import com.evvotix.largekeyboard.bigkeyskeyboard.theme.activity.ThemeActivity

class SuccessfulSplashActivity : BaseActivity() {
    private lateinit var successBinding: ActivitySuccessfulSplashBinding
    private var isIstTime: Boolean = true
    private var isActivityRunning: Boolean = false

    override fun onStart() {
        super.onStart()
        isActivityRunning = true

    }
    override fun onResume() {
        super.onResume()
        isActivityRunning = true
        Log.e("TAG", "onResume:theming  " )
       // On the first resume nothing happens here, and the delayed block in onCreate handles
       // navigation.
       if (!isIstTime) {
           Log.e("TAG", "onResume:theming not ist time " )
           if (intent.getBooleanExtra("fromThemeActivity", false)) {
               startActivity(Intent(this, ThemeActivity::class.java))
               finish()
           }else{
               startActivity(Intent(this, MainActivity::class.java))
               finish()
           }
       }

    }
    override fun onPause() {
        super.onPause()
        Log.e("TAG", "onPause:theming  " )
        isIstTime = false
        isActivityRunning = false
    }

    override fun onStop() {
        super.onStop()
        Log.e("TAG", "onStop:theming  " )
        isActivityRunning = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        successBinding = ActivitySuccessfulSplashBinding.inflate(layoutInflater)
        setContentView(successBinding.root)
        Log.e("TAG", "onAdFailedToShowFullScreenCont   10000 " )
        Log.e("TAG", "onAdFailedToShowFullScreenCont   1 " )
        // After 500 ms the ad step runs only if the screen has started and not yet paused or
        // stopped; otherwise the block does nothing.
        Handler(Looper.getMainLooper()).postDelayed({
            if (isActivityRunning) {
                isIstTime = false
                Log.e("TAG", "onAdFailedToShowFullScreenCont   1123 " )
                // The returned value replaces InterstitialMain.splashInter for the next call.
                // Navigation happens in the callback passed last.
                InterstitialMain.splashInter =
                    InterstitialMain.instance.showMainInterAd(this@SuccessfulSplashActivity, remoteViewModel, "", InterstitialMain.splashInter) {
                        Log.e("TAG", "onAdFailedToShowFullScreenCont   112355 " )
                        if (intent.getBooleanExtra("fromThemeActivity", false)) {
                            startActivity(Intent(this, ThemeActivity::class.java))
                            finish()
                        } else {
                            startActivity(Intent(this, MainActivity::class.java))
                            finish()
                        }
                    }
            }

        }, 500)
    }
}
