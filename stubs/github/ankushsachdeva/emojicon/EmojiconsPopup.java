// Stand-in for the emojicon library's EmojiconsPopup: a PopupWindow holding an EmojiconGridView and a
// backspace cell, built in code. Tapped emoji go to the emoji listener, backspace to its listener.
// The soft-keyboard open/close listener is kept but never called (no keyboard-height tracking).
package github.ankushsachdeva.emojicon;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

public class EmojiconsPopup extends PopupWindow {
    public interface OnSoftKeyboardOpenCloseListener {
        void onKeyboardOpen(int keyBoardHeight);

        void onKeyboardClose();
    }

    public interface OnEmojiconBackspaceClickedListener {
        void onEmojiconBackspaceClicked(View v);
    }

    private final EmojiconGridView grid;
    private OnEmojiconBackspaceClickedListener backspaceListener;
    private OnSoftKeyboardOpenCloseListener keyboardListener;

    public EmojiconsPopup(View rootView, Context context) {
        super(context);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);
        grid = new EmojiconGridView(context);
        content.addView(grid);
        TextView backspace = new TextView(context);
        backspace.setText("\u232B");
        backspace.setTextSize(28);
        backspace.setGravity(Gravity.END);
        backspace.setPadding(16, 16, 32, 16);
        backspace.setOnClickListener(v -> {
            if (backspaceListener != null) backspaceListener.onEmojiconBackspaceClicked(v);
        });
        content.addView(backspace);
        setContentView(content);
    }

    public void setSizeForSoftKeyboard() {
    }

    public void setSize(int width, int height) {
        setWidth(width);
        setHeight(height);
    }

    public void setOnSoftKeyboardOpenCloseListener(OnSoftKeyboardOpenCloseListener listener) {
        keyboardListener = listener;
    }

    public void setOnEmojiconClickedListener(EmojiconGridView.OnEmojiconClickedListener listener) {
        grid.setOnEmojiconClickedListener(listener);
    }

    public void setOnEmojiconBackspaceClickedListener(OnEmojiconBackspaceClickedListener listener) {
        backspaceListener = listener;
    }
}
