package com.evvotix.largekeyboard.bigkeyskeyboard.billing

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams

/**
 * Sells the subscriptions named by subscriptionKeys through the Play Billing client. It connects
 * on creation, then reports prices and owned subscriptions; subscribe starts a purchase. Only
 * purchases the billing client reports as purchased reach the restored/purchased callbacks.
 * key is the app's licence key; the billing client's own report is what is trusted here.
 */
class IapConnector(context: Context, private val subscriptionKeys: List<String>, key: String) {
    private val connectionListeners = mutableListOf<BillingClientConnectionListener>()
    private val subscriptionListeners = mutableListOf<SubscriptionServiceListener>()
    private val productDetailsById = mutableMapOf<String, ProductDetails>()

    /**
     * Listeners are added after construction and the client may answer on any thread, so every
     * report is posted to the main thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    private val billingClient: BillingClient = BillingClient.newBuilder(context)
        .setListener { result, purchases -> onPurchasesUpdated(result, purchases) }
        .enablePendingPurchases()
        .build()

    init {
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                val code = billingResult.responseCode
                val connected = code == BillingClient.BillingResponseCode.OK
                mainHandler.post { connectionListeners.forEach { it.onConnected(connected, code) } }
                if (connected) {
                    queryProductDetails()
                    queryOwnedSubscriptions()
                }
            }

            override fun onBillingServiceDisconnected() {
                Log.e(TAG, "billing service disconnected")
            }
        })
    }

    fun addBillingClientConnectionListener(listener: BillingClientConnectionListener) {
        connectionListeners.add(listener)
    }

    fun addSubscriptionListener(listener: SubscriptionServiceListener) {
        subscriptionListeners.add(listener)
    }

    /**
     * Starts the purchase of sku with its first offer. Nothing starts while the store has not
     * reported that product.
     */
    fun subscribe(activity: Activity, sku: String) {
        val details = productDetailsById[sku]
        val offerToken = details?.subscriptionOfferDetails?.firstOrNull()?.offerToken
        if (details == null || offerToken == null) {
            Log.e(TAG, "subscribe: $sku is not available")
            return
        }
        val params = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(
                listOf(
                    BillingFlowParams.ProductDetailsParams.newBuilder()
                        .setProductDetails(details)
                        .setOfferToken(offerToken)
                        .build()
                )
            )
            .build()
        val result = billingClient.launchBillingFlow(activity, params)
        Log.e(TAG, "subscribe: launchBillingFlow ${result.responseCode}")
    }

    private fun queryProductDetails() {
        if (subscriptionKeys.isEmpty()) return
        val products = subscriptionKeys.map {
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId(it)
                .setProductType(BillingClient.ProductType.SUBS)
                .build()
        }
        val params = QueryProductDetailsParams.newBuilder().setProductList(products).build()
        billingClient.queryProductDetailsAsync(params) { result, detailsList ->
            if (result.responseCode != BillingClient.BillingResponseCode.OK) return@queryProductDetailsAsync
            val prices = mutableMapOf<String, List<DataWrappers.ProductDetails>>()
            for (details in detailsList) {
                // The last pricing phase of an offer is its recurring price, after any trial.
                val offers = details.subscriptionOfferDetails.orEmpty().map { offer ->
                    DataWrappers.ProductDetails(offer.pricingPhases.pricingPhaseList.lastOrNull()?.formattedPrice)
                }
                mainHandler.post { productDetailsById[details.productId] = details }
                if (offers.isNotEmpty()) prices[details.productId] = offers
            }
            if (prices.isNotEmpty()) {
                mainHandler.post { subscriptionListeners.forEach { it.onPricesUpdated(prices) } }
            }
        }
    }

    /**
     * Owned subscriptions among subscriptionKeys are reported as restored (and acknowledged if
     * they were not); with none, the listeners hear onEmptyPurchasedList.
     */
    private fun queryOwnedSubscriptions() {
        val params = QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build()
        billingClient.queryPurchasesAsync(params) { result, purchases ->
            if (result.responseCode != BillingClient.BillingResponseCode.OK) return@queryPurchasesAsync
            val owned = ownedSkus(purchases)
            mainHandler.post {
                if (owned.isEmpty()) {
                    subscriptionListeners.forEach { it.onEmptyPurchasedList() }
                } else {
                    owned.forEach { sku ->
                        subscriptionListeners.forEach { it.onSubscriptionRestored(DataWrappers.PurchaseInfo(sku)) }
                    }
                }
            }
        }
    }

    private fun onPurchasesUpdated(result: BillingResult, purchases: List<Purchase>?) {
        if (result.responseCode != BillingClient.BillingResponseCode.OK || purchases == null) {
            Log.e(TAG, "onPurchasesUpdated: ${result.responseCode}")
            return
        }
        val bought = ownedSkus(purchases)
        mainHandler.post {
            bought.forEach { sku ->
                subscriptionListeners.forEach { it.onSubscriptionPurchased(DataWrappers.PurchaseInfo(sku)) }
            }
        }
    }

    /**
     * Product ids among subscriptionKeys of the purchases in the purchased state (pending ones are
     * left out); those not yet acknowledged are acknowledged, as Play requires.
     */
    private fun ownedSkus(purchases: List<Purchase>): List<String> {
        val skus = mutableListOf<String>()
        for (purchase in purchases) {
            if (purchase.purchaseState != Purchase.PurchaseState.PURCHASED) continue
            if (!purchase.isAcknowledged) acknowledge(purchase)
            skus += purchase.products.filter { it in subscriptionKeys }
        }
        return skus
    }

    private fun acknowledge(purchase: Purchase) {
        val params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
        billingClient.acknowledgePurchase(params) { result ->
            Log.e(TAG, "acknowledgePurchase: ${result.responseCode}")
        }
    }

    companion object {
        private const val TAG = "IapConnector"
    }
}
