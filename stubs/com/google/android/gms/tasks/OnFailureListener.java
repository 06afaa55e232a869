// Stand-in for Play services' OnFailureListener (never called: stand-in tasks always succeed).
package com.google.android.gms.tasks;

public interface OnFailureListener {
    void onFailure(Exception e);
}
