/*
 * Rating dialog that first animates its stars from empty to full, then reacts to the user's pick
 * by swapping the emoji, the message and the action button text. The action button opens store
 * rating at five stars and an email composer otherwise. Closing also ends the task's activities
 * when isExit is set. isFirstTime keeps the listener silent during the animation, and setHandler
 * clears it after the reset to zero.
 */
package com.evvotix.largekeyboard.bigkeyskeyboard.dialogs

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.evvotix.largekeyboard.bigkeyskeyboard.R
import com.evvotix.largekeyboard.bigkeyskeyboard.utils.composeEmail
import com.evvotix.largekeyboard.bigkeyskeyboard.utils.rateUs
import com.evvotix.largekeyboard.bigkeyskeyboard.utils.setSafeOnClickListener
import com.willy.ratingbar.RotationRatingBar

class RateUsDialog(private val context: Activity, private val isExit: Boolean) : Dialog(context) {

    private lateinit var ratingBar: RotationRatingBar
    private var isFirstTime = true
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.rate_us_dialog)
        window?.setGravity(Gravity.CENTER)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        val textMsg = findViewById<TextView>(R.id.textMsg)
        // img_rate is a TextView that acts as the action button; its text switches between the
        // rate and feedback strings.
        val img_rate = findViewById<TextView>(R.id.img_rate)
        val img_emoji = findViewById<ImageView>(R.id.imgEmoji)
        ratingBar = findViewById(R.id.ratingBar)

        ratingBar.setOnRatingChangeListener { _, rating, _ ->
            if (isFirstTime) return@setOnRatingChangeListener
            // Matches are on exact floats, so a value such as 2.5f would fall to else, which keeps
            // the previous emoji and shows the sorry message.
            when (rating) {
                0f -> {
                    img_emoji.setImageResource(R.drawable.emoji)
                    textMsg.text = context.getString(R.string.hard_work)
                    img_rate.text = context.getString(R.string.rate_us)
                }
                // One to three stars share the same message and button text; only the emoji
                // differs.
                1f -> {
                    img_emoji.setImageResource(R.drawable.emoji1)
                    textMsg.text = context.getString(R.string.leave_feedback)
                    img_rate.text = context.getString(R.string.feedback)
                }
                2f -> {
                    img_emoji.setImageResource(R.drawable.emoji2)
                    textMsg.text = context.getString(R.string.leave_feedback)
                    img_rate.text = context.getString(R.string.feedback)
                }
                3f -> {
                    img_emoji.setImageResource(R.drawable.emoji3)
                    textMsg.text = context.getString(R.string.leave_feedback)
                    img_rate.text = context.getString(R.string.feedback)
                }
                4f -> {
                    img_emoji.setImageResource(R.drawable.emoji4)
                    textMsg.text = context.getString(R.string.like_you_too)
                    img_rate.text = context.getString(R.string.feedback)
                }
                5f -> {
                    img_emoji.setImageResource(R.drawable.emoji5)
                    textMsg.text = context.getString(R.string.rate_app)
                    img_rate.text = context.getString(R.string.rate_us)
                }
                else -> {
                    textMsg.text = context.getString(R.string.sorry_fr)
                    img_rate.text = context.getString(R.string.feedback)
                }
            }
        }

        val exit = findViewById<View>(R.id.img_exit)
        exit.setSafeOnClickListener(context) {
            dismiss()
            // Only exit-triggered dialogs end the activities; otherwise dismissing returns to the
            // current screen.
            if (isExit)
                context.finishAffinity()
        }

        img_rate.setSafeOnClickListener(context) {
            // Decided by the bar's value at click time, so only exactly 5 goes to rateUs; 4 stars
            // still composes an email.
            if (ratingBar.rating == 5f) {
                rateUs(context)
            } else {
                context.composeEmail()
            }
            dismiss()
        }


        setHandler()

    }

    // Steps the stars up every 200 ms until 5, then resets to 0 and lets the listener react to user changes.
    private fun setHandler() {
        // Starting at 0, five ticks of 200 ms reach 5 about one second in. The next tick, at about
        // 1.2 s, sets 0 and stops rescheduling.
        Handler(Looper.getMainLooper()).postDelayed({
            if (ratingBar.rating == 5f) {
                // The reset runs before isFirstTime is cleared, so the listener still ignores this
                // change to 0.
                ratingBar.rating = 0f
                isFirstTime = false
                return@postDelayed
            }
            ratingBar.rating++
            setHandler()
        }, 200)

    }
}
