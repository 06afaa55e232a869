/*
 * Shows a subscription offer with weekly, monthly and yearly plans and runs the purchase through
 * IapConnector. Tapping a plan tile sets three selection flags and restyles the tiles. The
 * subscribe button sends the matching product key to the connector, and the billing listeners
 * report back: one enables the button once connected, and another fills in prices and records
 * purchase status in MainOpenApp, ShowAdAfterPremium and Preferences. Closing the screen with the
 * cross or the back gesture leads to MainActivity, either directly when certain launch extras are
 * set or after an interstitial ad call.
 */
package com.evvotix.largekeyboard.bigkeyskeyboard.activities

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Log
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.activity.OnBackPressedCallback

import com.evvotix.largekeyboard.bigkeyskeyboard.R
import com.evvotix.largekeyboard.bigkeyskeyboard.ads.InterstitialMain
import com.evvotix.largekeyboard.bigkeyskeyboard.ads.MainOpenApp
import com.evvotix.largekeyboard.bigkeyskeyboard.ads.ShowAdAfterPremium
import com.evvotix.largekeyboard.bigkeyskeyboard.app.BaseActivity
import com.evvotix.largekeyboard.bigkeyskeyboard.billing.BillingClientConnectionListener
import com.evvotix.largekeyboard.bigkeyskeyboard.billing.DataWrappers
import com.evvotix.largekeyboard.bigkeyskeyboard.billing.IapConnector
import com.evvotix.largekeyboard.bigkeyskeyboard.billing.SubscriptionServiceListener
import com.evvotix.largekeyboard.bigkeyskeyboard.databinding.ActivityPremiumBinding
import com.evvotix.largekeyboard.bigkeyskeyboard.utils.NewConstraints
import com.evvotix.largekeyboard.bigkeyskeyboard.utils.Preferences
import com.evvotix.largekeyboard.bigkeyskeyboard.utils.setSafeOnClickListener

class PremiumActivity : BaseActivity() {
    /**
     * Inflated lazily on first access, which is the setContentView call in onCreate, so every
     * later callback reuses that same binding instance.
     */
    private val binding by lazy { ActivityPremiumBinding.inflate(layoutInflater) }
    /**
     * Assigned in initBilling during onCreate; the subscribe click handler depends on it already
     * being set by then.
     */
    private lateinit var billingServiceConnector: IapConnector

    /**
     * The three flags act as a one-hot selection: each tile click sets exactly one of them to
     * true. Weekly starts true, but selectProduct is not called in onCreate, so tiles are only
     * restyled after the first tile click.
     */
    private var isWeeklySelected = true
    private var isMonthlySelected = false
    private var isYearlySelected = false


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Must run before initBilling, because the billing callbacks write
        // Preferences.prefsInstance.isPurchased.
        Preferences.initPrefs(this)
        initBilling()
        // The callback is registered with this activity as lifecycle owner, so it is tied to this
        // screen's lifecycle; the property itself is built at construction, before onCreate runs.
        onBackPressedDispatcher.addCallback(this, callback)

        binding.weeklyConstraint.setSafeOnClickListener(this) {
            isWeeklySelected = true
            isMonthlySelected = false
            isYearlySelected = false
            selectProduct()
        }
        binding.monthlyConstraint.setSafeOnClickListener(this) {
            isWeeklySelected = false
            isMonthlySelected = true
            isYearlySelected = false
            selectProduct()
        }
        binding.YearlyConstraint.setSafeOnClickListener(this) {
            isWeeklySelected = false
            isMonthlySelected = false
            isYearlySelected = true
            selectProduct()
        }
        binding.ivProCross.setSafeOnClickListener(this) {
            // The extras are checked in order fromSplash, fromPer, fromLan; all three go straight
            // to MainActivity with fromSplash set to true, and any other launch goes through the
            // interstitial branch.
            if (intent.getBooleanExtra("fromSplash", false)) {
                startActivity(
                    Intent(
                        this,
                        MainActivity::class.java
                    ).putExtra("fromSplash", true)
                )
                finish()
            } else if (intent.getBooleanExtra("fromPer", false)) {
                startActivity(
                    Intent(
                        this,
                        MainActivity::class.java
                    ).putExtra("fromSplash", true)
                )
                finish()
            } else if (intent.getBooleanExtra("fromLan", false)) {
                startActivity(
                    Intent(
                        this,
                        MainActivity::class.java
                    ).putExtra("fromSplash", true)
                )
                finish()
            } else {
                // The call's return value is written back into InterstitialMain.premInter, which
                // is also passed in as the last argument, so that shared field carries whatever
                // the call hands back; the trailing lambda is what starts MainActivity and
                // finishes this screen.
                InterstitialMain.premInter =
                    InterstitialMain.instance.showMainInterAd(
                        this,
                        remoteViewModel,
                        "",
                        InterstitialMain.premInter
                    ) {
                        startActivity(
                            Intent(
                                this,
                                MainActivity::class.java
                            ).putExtra("fromSplash", true)
                        )
                        finish()
                    }
            }
        }
        binding.btnSubscribe.setSafeOnClickListener(this) {
            // The first true flag wins. The else branch falls back to weekly when no flag is true,
            // matching the last branch of selectProduct.
            val productKey = when {
                isWeeklySelected -> SUBSCRIBE_WEEKLY_PACKAGE
                isMonthlySelected -> SUBSCRIBE_MONTHLY_PACKAGE
                isYearlySelected -> SUBSCRIBE_YEARLY_PACKAGE
                else -> SUBSCRIBE_WEEKLY_PACKAGE
            }
            // The outcome does not come back from this call; it arrives later through the
            // SubscriptionServiceListener registered in initBilling.
            billingServiceConnector.subscribe(this, productKey)
        }

        // Turns the word Cancel inside the details text into an underlined teal_200 link that
        // opens howToUnsubscribe.
        binding.tvDetails.makeTextLink(
            "Cancel",
            true,
            NewConstraints.getColorCompat(this, R.color.teal_200),
            action = { howToUnsubscribe() })

    }

    /**
     * Enabled from construction, so it always consumes the back press. Unlike the cross button, it
     * starts MainActivity without the fromSplash extra, and a fromLan launch is not checked here,
     * so it takes the interstitial branch.
     */
    val callback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (intent.getBooleanExtra("fromSplash", false)) {
                startActivity(Intent(this@PremiumActivity, MainActivity::class.java))
                finish()

            } else if (intent.getBooleanExtra("fromPer", false)) {
                startActivity(Intent(this@PremiumActivity, MainActivity::class.java))
                finish()

            } else {
                InterstitialMain.premInter =
                    InterstitialMain.instance.showMainInterAd(
                        this@PremiumActivity,
                        remoteViewModel,
                        "",
                        InterstitialMain.premInter
                    ) {
                        startActivity(Intent(this@PremiumActivity, MainActivity::class.java))
                        finish()
                    }
            }
        }
    }
    /**
     * Builds the connector with the three product keys, then attaches a connection listener and a
     * subscription listener; the listeners can only react to events raised after they are added.
     */
    private fun initBilling() {


        billingServiceConnector = IapConnector(
            context = this,
            subscriptionKeys = listOf(
                SUBSCRIBE_WEEKLY_PACKAGE,
                SUBSCRIBE_MONTHLY_PACKAGE,
                SUBSCRIBE_YEARLY_PACKAGE
            ),

            key = "YOUR_BASE64_ENCODED_PUBLIC_KEY"
        )


        billingServiceConnector.addBillingClientConnectionListener(object :
            BillingClientConnectionListener {
            override fun onConnected(status: Boolean, billingResponseCode: Int) {
                Log.e("TAG", "onConnected: billing ")
                // This is the only place in this class that enables the subscribe button and
                // restores full alpha; status and billingResponseCode are not inspected, so any
                // onConnected call enables it.
                binding.btnSubscribe.apply {
                    isEnabled = true
                    alpha = 1.0f
                }
            }
        })
        billingServiceConnector.addSubscriptionListener(object :
            SubscriptionServiceListener {
            override fun onSubscriptionPurchased(purchaseInfo: DataWrappers.PurchaseInfo) {
                // Only the three keys from the companion object are acted on; a purchase with any
                // other sku matches no branch and changes nothing.
                when (purchaseInfo.sku) {
                    SUBSCRIBE_WEEKLY_PACKAGE, SUBSCRIBE_MONTHLY_PACKAGE, SUBSCRIBE_YEARLY_PACKAGE -> {
                        // The same three stores (both ad helpers and the persisted isPurchased
                        // flag) are set back to false in onEmptyPurchasedList, so a purchase and
                        // an empty purchase list stay symmetric.
                        MainOpenApp.getInstance().setPurchaseStatus(true)
                        ShowAdAfterPremium.getInstance().setPurchaseStatus(true)

                        Preferences.prefsInstance.isPurchased = true

                        Toast.makeText(
                            this@PremiumActivity,
                            getString(R.string.successfully_purchased),
                            Toast.LENGTH_SHORT
                        ).show()

                        // A launch marked fromWaterMark just closes this screen and returns to the
                        // caller; any other launch opens MainActivity first.
                        if (intent.getBooleanExtra("fromWaterMark", false)) {
                            finish()
                        } else {
                            startActivity(Intent(this@PremiumActivity, MainActivity::class.java))
                            finish()
                        }

                    }


                }
            }

            // Left empty, so a restored subscription does not change any purchase flag or the
            // screen.
            override fun onSubscriptionRestored(purchaseInfo: DataWrappers.PurchaseInfo) {
            }

            // Each known key shows the price of the first ProductDetails in its list. For example,
            // a map holding sku_monthly to a list whose first entry has price 4.99 sets
            // tvMonthlyPrice to 4.99. If the list or price is null, the safe-call chain yields
            // null and toString puts the text null on the label.
            override fun onPricesUpdated(iapKeyPrices: Map<String, List<DataWrappers.ProductDetails>>) {
                // The index is discarded; iteration goes over the keys only, and keys not in the
                // companion object are skipped by the when.
                iapKeyPrices.keys.forEachIndexed { _, item ->
                    when (item) {
                        SUBSCRIBE_WEEKLY_PACKAGE -> {
                            val price =
                                iapKeyPrices[SUBSCRIBE_WEEKLY_PACKAGE]?.get(0)?.price

                            Log.e("TAG", "onPricesUpdated: $price")
                            binding.tvWeeklyPrice.text =
                                iapKeyPrices[SUBSCRIBE_WEEKLY_PACKAGE]?.get(0)?.price.toString()

                        }

                        SUBSCRIBE_MONTHLY_PACKAGE -> {
                            binding.tvMonthlyPrice.text =
                                iapKeyPrices[SUBSCRIBE_MONTHLY_PACKAGE]?.get(0)?.price.toString()
                        }

                        SUBSCRIBE_YEARLY_PACKAGE -> binding.tvYearlyPrice.text =
                            iapKeyPrices[SUBSCRIBE_YEARLY_PACKAGE]?.get(0)?.price.toString()
                    }
                }
            }

            // Called when the connector reports no purchases; it clears the persisted flag and
            // both ad helpers' status.
            override fun onEmptyPurchasedList() {
                Preferences.prefsInstance.isPurchased = false
                MainOpenApp.getInstance().setPurchaseStatus(false)
                ShowAdAfterPremium.getInstance().setPurchaseStatus(false)
            }
        })

    }

    /**
     * The selected tile gets bg_premium_border and greenish text on its three TextViews, while the
     * other two get bg_rounded_grey and grey_pre. The final else repeats the weekly styling for
     * the case where no flag is set.
     */
    private fun selectProduct() {
        binding.apply {
            if (isWeeklySelected) {
                tvWeeklyPrice.setTextColor(NewConstraints.getColorCompat(this@PremiumActivity, R.color.greenish))
                tvWeeklyDesc.setTextColor(NewConstraints.getColorCompat(this@PremiumActivity, R.color.greenish))
                weeklyText.setTextColor(NewConstraints.getColorCompat(this@PremiumActivity, R.color.greenish))

                monthlyText.setTextColor(NewConstraints.getColorCompat(this@PremiumActivity, R.color.grey_pre))
                tvMonthlyPrice.setTextColor(NewConstraints.getColorCompat(this@PremiumActivity, R.color.grey_pre))
                tvMonthlyDesc.setTextColor(NewConstraints.getColorCompat(this@PremiumActivity, R.color.grey_pre))
                weeklyConstraint.setBackgroundResource(R.drawable.bg_premium_border)
                monthlyConstraint.setBackgroundResource(R.drawable.bg_rounded_grey)
                YearlyConstraint.setBackgroundResource(R.drawable.bg_rounded_grey)

                tvYearlyDesc.setTextColor(NewConstraints.getColorCompat(this@PremiumActivity, R.color.grey_pre))
                tvYearlyPrice.setTextColor(NewConstraints.getColorCompat(this@PremiumActivity, R.color.grey_pre))
                yearlyText.setTextColor(NewConstraints.getColorCompat(this@PremiumActivity, R.color.grey_pre))


            } else if (isMonthlySelected) {
                tvMonthlyPrice.setTextColor(NewConstraints.getColorCompat(this@PremiumActivity, R.color.greenish))
                tvMonthlyDesc.setTextColor(NewConstraints.getColorCompat(this@PremiumActivity, R.color.greenish))
                monthlyText.setTextColor(NewConstraints.getColorCompat(this@PremiumActivity, R.color.greenish))
                weeklyText.setTextColor(NewConstraints.getColorCompat(this@PremiumActivity, R.color.grey_pre))
                tvWeeklyPrice.setTextColor(NewConstraints.getColorCompat(this@PremiumActivity, R.color.grey_pre))
                tvWeeklyDesc.setTextColor(NewConstraints.getColorCompat(this@PremiumActivity, R.color.grey_pre))
                weeklyConstraint.setBackgroundResource(R.drawable.bg_rounded_grey)
                monthlyConstraint.setBackgroundResource(R.drawable.bg_premium_border)
                YearlyConstraint.setBackgroundResource(R.drawable.bg_rounded_grey)


                tvYearlyDesc.setTextColor(NewConstraints.getColorCompat(this@PremiumActivity, R.color.grey_pre))
                tvYearlyPrice.setTextColor(NewConstraints.getColorCompat(this@PremiumActivity, R.color.grey_pre))
                yearlyText.setTextColor(NewConstraints.getColorCompat(this@PremiumActivity, R.color.grey_pre))
            } else if (isYearlySelected) {
                // Same result as the other branches with the roles swapped; only the order of the
                // calls differs.
                YearlyConstraint.setBackgroundResource(R.drawable.bg_premium_border)
                tvYearlyDesc.setTextColor(NewConstraints.getColorCompat(this@PremiumActivity, R.color.greenish))
                tvYearlyPrice.setTextColor(NewConstraints.getColorCompat(this@PremiumActivity, R.color.greenish))
                yearlyText.setTextColor(NewConstraints.getColorCompat(this@PremiumActivity, R.color.greenish))
                monthlyText.setTextColor(NewConstraints.getColorCompat(this@PremiumActivity, R.color.grey_pre))
                tvMonthlyPrice.setTextColor(NewConstraints.getColorCompat(this@PremiumActivity, R.color.grey_pre))
                tvMonthlyDesc.setTextColor(NewConstraints.getColorCompat(this@PremiumActivity, R.color.grey_pre))
                monthlyConstraint.setBackgroundResource(R.drawable.bg_rounded_grey)


                weeklyText.setTextColor(NewConstraints.getColorCompat(this@PremiumActivity, R.color.grey_pre))
                tvWeeklyPrice.setTextColor(NewConstraints.getColorCompat(this@PremiumActivity, R.color.grey_pre))
                tvWeeklyDesc.setTextColor(NewConstraints.getColorCompat(this@PremiumActivity, R.color.grey_pre))
                weeklyConstraint.setBackgroundResource(R.drawable.bg_rounded_grey)
            } else {
                tvWeeklyPrice.setTextColor(NewConstraints.getColorCompat(this@PremiumActivity, R.color.greenish))
                tvWeeklyDesc.setTextColor(NewConstraints.getColorCompat(this@PremiumActivity, R.color.greenish))
                weeklyText.setTextColor(NewConstraints.getColorCompat(this@PremiumActivity, R.color.greenish))

                monthlyText.setTextColor(NewConstraints.getColorCompat(this@PremiumActivity, R.color.grey_pre))
                tvMonthlyPrice.setTextColor(NewConstraints.getColorCompat(this@PremiumActivity, R.color.grey_pre))
                tvMonthlyDesc.setTextColor(NewConstraints.getColorCompat(this@PremiumActivity, R.color.grey_pre))
                weeklyConstraint.setBackgroundResource(R.drawable.bg_premium_border)
                monthlyConstraint.setBackgroundResource(R.drawable.bg_rounded_grey)
                YearlyConstraint.setBackgroundResource(R.drawable.bg_rounded_grey)


                tvYearlyDesc.setTextColor(NewConstraints.getColorCompat(this@PremiumActivity, R.color.grey_pre))
                tvYearlyPrice.setTextColor(NewConstraints.getColorCompat(this@PremiumActivity, R.color.grey_pre))
                yearlyText.setTextColor(NewConstraints.getColorCompat(this@PremiumActivity, R.color.grey_pre))

            }

        }
    }

    /**
     * Wraps the view's current text in a SpannableString and attaches a ClickableSpan over the
     * first occurrence of toBeClickableText. LinkMovementMethod is what routes touches to the
     * span, so without it the link would not react to taps. A transparent highlight color
     * suppresses the tap highlight.
     */
    private fun TextView.makeTextLink(
        toBeClickableText: String,
        underLine: Boolean,
        textColor: Int?,
        action: (() -> Unit)? = null
    ) {
        // Inside this extension, text refers to the receiver TextView's current text, so the view
        // must already hold the full sentence before this is called.
        val text = SpannableString(text)

        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                action?.invoke()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = underLine
                // Callers must pass a non-null color, because it is dereferenced with !! each time
                // the span is drawn.
                ds.color = textColor!!
            }
        }
        // Falls back to the start of the text when the link text is not found
        val startIndex: Int = text.indexOf(toBeClickableText).let {
            if (it == -1) 0 else it
        }


        // For the text Tap Cancel anytime, Cancel starts at index 4, so the span covers 4 to 10.
        val endIndex = startIndex + toBeClickableText.length
        // With SPAN_EXCLUSIVE_EXCLUSIVE, text later inserted at either edge of the span is not
        // added to the link.
        text.setSpan(clickableSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        setText(text)
        movementMethod = LinkMovementMethod.getInstance()
        highlightColor = Color.TRANSPARENT
    }

    /**
     * Opens an ACTION_VIEW intent whose data is a Uri parsed from the R.string.app_name resource;
     * which app handles it depends on that Uri.
     */
    private fun howToUnsubscribe() {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(getString(R.string.app_name))
        startActivity(intent)
    }

    /**
     * These product ids are passed to IapConnector and matched against purchaseInfo.sku and the
     * price-map keys, so a value changed here must also match the store's product ids for
     * purchases and prices to be routed.
     */
    companion object {
        const val SUBSCRIBE_WEEKLY_PACKAGE = "sku_weekly"
        const val SUBSCRIBE_MONTHLY_PACKAGE = "sku_monthly"
        const val SUBSCRIBE_YEARLY_PACKAGE = "sku_yearly"
    }

}
