// Stand-in for Google Mobile Ads' MediaContent: the media of a native ad (none here, as no ad loads).
package com.google.android.gms.ads;

public interface MediaContent {
}
