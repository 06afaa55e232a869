package com.evvotix.largekeyboard.bigkeyskeyboard.keyboard;

import android.content.Context;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.util.AttributeSet;
import android.view.inputmethod.InputMethodSubtype;

/**
 * The key view of the IME; it names the current input subtype on the space key.
 */
public class LatinKeyboardView extends KeyboardView {

    public LatinKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LatinKeyboardView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    void setSubtypeOnSpaceKey(final InputMethodSubtype subtype) {
        Keyboard keyboard = getKeyboard();
        if (subtype == null || !(keyboard instanceof MyLatinKeyboard)) {
            return;
        }
        Context context = getContext();
        ((MyLatinKeyboard) keyboard).setSpaceLabel(subtype.getDisplayName(
                context, context.getPackageName(), context.getApplicationInfo()));
        invalidateAllKeys();
    }
}
