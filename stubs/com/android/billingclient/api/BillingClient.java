// Stand-in for the Play Billing client: connects (OK), finds no product details, reports no purchases
// (so the app stays unpaid), and the purchase flow answers BILLING_UNAVAILABLE. Results are posted to
// the main looper, as the real client answers asynchronously.
// TESTS ONLY: testPurchases, when set by test code, is what queryPurchasesAsync reports (the app's
// "restored subscription" path); their products are then offered (queryProductDetailsAsync) and
// launchBillingFlow reports them bought to the PurchasesUpdatedListener. Nothing in the app or its
// start command sets it; left empty, there are no products and the flow answers unavailable.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BillingClient {
    /** Tests only: purchases to report, owned and bought (empty = none, the normal case). */
    public static volatile List<Purchase> testPurchases = Collections.emptyList();

    public static final class BillingResponseCode {
        public static final int OK = 0;
        public static final int BILLING_UNAVAILABLE = 3;

        private BillingResponseCode() {
        }
    }

    public static final class ProductType {
        public static final String SUBS = "subs";

        private ProductType() {
        }
    }

    private final PurchasesUpdatedListener purchasesListener;

    private BillingClient(PurchasesUpdatedListener purchasesListener) {
        this.purchasesListener = purchasesListener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    private static BillingResult result(int code) {
        return BillingResult.newBuilder().setResponseCode(code).build();
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    public void startConnection(BillingClientStateListener listener) {
        post(() -> listener.onBillingSetupFinished(result(BillingResponseCode.OK)));
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
        List<ProductDetails> details = new ArrayList<>();
        for (Purchase purchase : testPurchases) {
            for (String productId : purchase.getProducts()) details.add(testProduct(productId));
        }
        post(() -> listener.onProductDetailsResponse(result(BillingResponseCode.OK), details));
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
        List<Purchase> purchases = new ArrayList<>(testPurchases);
        post(() -> listener.onQueryPurchasesResponse(result(BillingResponseCode.OK), purchases));
    }

    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        List<Purchase> purchases = new ArrayList<>(testPurchases);
        if (purchases.isEmpty() || purchasesListener == null) {
            return result(BillingResponseCode.BILLING_UNAVAILABLE);
        }
        post(() -> purchasesListener.onPurchasesUpdated(result(BillingResponseCode.OK), purchases));
        return result(BillingResponseCode.OK);
    }

    /** A test product with one offer at a test price. */
    private static ProductDetails testProduct(String productId) {
        ProductDetails.PricingPhase phase = new ProductDetails.PricingPhase() {
            public String getFormattedPrice() {
                return "TEST 1.00";
            }
        };
        ProductDetails.SubscriptionOfferDetails offer = new ProductDetails.SubscriptionOfferDetails() {
            public String getOfferToken() {
                return "test-offer";
            }

            public ProductDetails.PricingPhases getPricingPhases() {
                return new ProductDetails.PricingPhases() {
                    public List<ProductDetails.PricingPhase> getPricingPhaseList() {
                        return Collections.singletonList(phase);
                    }
                };
            }
        };
        return new ProductDetails() {
            public String getProductId() {
                return productId;
            }

            public List<SubscriptionOfferDetails> getSubscriptionOfferDetails() {
                return Collections.singletonList(offer);
            }
        };
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        post(() -> listener.onAcknowledgePurchaseResponse(result(BillingResponseCode.OK)));
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }
}
