// Stand-in for Google Mobile Ads' RewardedInterstitialAd: only the type and its paid-event listener (the app never loads one).
package com.google.android.gms.ads.rewardedinterstitial;

import com.google.android.gms.ads.OnPaidEventListener;

public abstract class RewardedInterstitialAd {
    public abstract void setOnPaidEventListener(OnPaidEventListener listener);
}
