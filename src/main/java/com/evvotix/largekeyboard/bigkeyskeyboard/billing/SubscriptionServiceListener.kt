package com.evvotix.largekeyboard.bigkeyskeyboard.billing

interface SubscriptionServiceListener {
    /**
     * An owned subscription found when the connector connects.
     */
    fun onSubscriptionRestored(purchaseInfo: DataWrappers.PurchaseInfo)

    /**
     * A subscription the billing client reports as just purchased.
     */
    fun onSubscriptionPurchased(purchaseInfo: DataWrappers.PurchaseInfo)

    /**
     * Prices by product id, one entry per offer; only products with at least one offer appear.
     */
    fun onPricesUpdated(iapKeyPrices: Map<String, List<DataWrappers.ProductDetails>>)

    /**
     * The billing client reports no owned subscription.
     */
    fun onEmptyPurchasedList()
}
