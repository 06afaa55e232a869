package com.evvotix.largekeyboard.bigkeyskeyboard.keyboard;

import android.content.Context;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;

/**
 * Asks the system afresh each time, so a change made in Settings shows on return.
 */
public final class UncachedInputMethodManagerUtils {

    private UncachedInputMethodManagerUtils() {
    }

    /** True when this package's IME is among the enabled input methods. */
    public static boolean isThisImeEnabled(Context context, InputMethodManager imm) {
        final String packageName = context.getPackageName();
        for (final InputMethodInfo imi : imm.getEnabledInputMethodList()) {
            if (packageName.equals(imi.getPackageName())) {
                return true;
            }
        }
        return false;
    }
}
