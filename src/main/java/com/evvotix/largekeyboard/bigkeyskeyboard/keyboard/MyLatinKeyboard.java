package com.evvotix.largekeyboard.bigkeyskeyboard.keyboard;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.inputmethodservice.Keyboard;
import android.view.inputmethod.EditorInfo;

import com.evvotix.largekeyboard.bigkeyskeyboard.R;

/**
 * A key layout from XML that remembers its enter and space keys, so they can follow the editor.
 */
public class MyLatinKeyboard extends Keyboard {

    private Key mEnterKey;
    private Key mSpaceKey;

    public MyLatinKeyboard(Context context, int xmlLayoutResId) {
        super(context, xmlLayoutResId);
    }

    @Override
    protected Key createKeyFromXml(Resources res, Row parent, int x, int y, XmlResourceParser parser) {
        Key key = super.createKeyFromXml(res, parent, x, y, parser);
        if (key.codes[0] == 10) {
            mEnterKey = key;
        } else if (key.codes[0] == ' ') {
            mSpaceKey = key;
        }
        return key;
    }

    /**
     * Relabels the enter key for the editor's action: Go, Next and Send as text, Search and
     * anything else (return) as an icon.
     */
    void setImeOptions(Resources res, int options) {
        if (mEnterKey == null) {
            return;
        }
        mEnterKey.icon = null;
        mEnterKey.iconPreview = null;
        mEnterKey.label = null;
        switch (options & (EditorInfo.IME_MASK_ACTION | EditorInfo.IME_FLAG_NO_ENTER_ACTION)) {
            case EditorInfo.IME_ACTION_GO:
                mEnterKey.label = res.getText(R.string.label_go_key);
                break;
            case EditorInfo.IME_ACTION_NEXT:
                mEnterKey.label = res.getText(R.string.label_next_key);
                break;
            case EditorInfo.IME_ACTION_SEARCH:
                mEnterKey.icon = res.getDrawable(R.drawable.ic_search_icon, null);
                break;
            case EditorInfo.IME_ACTION_SEND:
                mEnterKey.label = res.getText(R.string.label_send_key);
                break;
            default:
                mEnterKey.icon = res.getDrawable(R.drawable.ic_enter, null);
                break;
        }
    }

    /** Shows the label on the space key, e.g. the current subtype's name. */
    void setSpaceLabel(CharSequence label) {
        if (mSpaceKey != null) {
            mSpaceKey.label = label;
        }
    }
}
