// Stand-in for Google Mobile Ads' LoadAdError. deliverNoFill (stand-in only) posts a "no fill" error to
// the main looper, as the SDK delivers load results there; every load of the stand-ins ends that way.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.function.Consumer;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message) {
        super(code, message);
    }

    public static void deliverNoFill(Consumer<LoadAdError> callback) {
        LoadAdError noFill = new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill.");
        new Handler(Looper.getMainLooper()).post(() -> callback.accept(noFill));
    }
}
