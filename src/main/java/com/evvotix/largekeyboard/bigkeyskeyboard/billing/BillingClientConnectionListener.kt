package com.evvotix.largekeyboard.bigkeyskeyboard.billing

interface BillingClientConnectionListener {
    /**
     * Called once the billing client's setup ends; status is true when billingResponseCode is OK.
     */
    fun onConnected(status: Boolean, billingResponseCode: Int)
}
