// Stand-in for Google Mobile Ads' RewardedAd: only the type and its paid-event listener (the app never loads one).
package com.google.android.gms.ads.rewarded;

import com.google.android.gms.ads.OnPaidEventListener;

public abstract class RewardedAd {
    public abstract void setOnPaidEventListener(OnPaidEventListener listener);
}
