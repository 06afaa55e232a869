package com.evvotix.largekeyboard.bigkeyskeyboard.billing

class DataWrappers {
    /**
     * sku is the product id of the owned or purchased subscription.
     */
    data class PurchaseInfo(val sku: String)

    /**
     * price is the store's formatted price, e.g. "$1.99".
     */
    data class ProductDetails(val price: String?)
}
