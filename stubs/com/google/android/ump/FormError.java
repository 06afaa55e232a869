// Stand-in for the User Messaging Platform's FormError (never reported: consent is not required).
package com.google.android.ump;

public class FormError {
    private FormError() {
    }
}
