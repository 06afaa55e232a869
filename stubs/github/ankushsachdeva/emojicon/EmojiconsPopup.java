// Stand-in for the emojicon library's EmojiconsPopup: a PopupWindow holding an EmojiconGridView and a
// backspace cell, built in code. Tapped emoji go to the emoji listener, backspace to its listener.
// The soft-keyboard listener hears onKeyboardOpen (the anchor's height) once the popup is shown, and
// onKeyboardClose when the view it was shown at leaves the screen: its window is hidden, or the view
// is detached (the keyboard rebuilt its input view). No keyboard-height tracking beyond that.
package github.ankushsachdeva.emojicon;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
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
    private View anchor;
    private final View.OnAttachStateChangeListener detachWatch = new View.OnAttachStateChangeListener() {
        @Override
        public void onViewAttachedToWindow(View v) {
        }

        @Override
        public void onViewDetachedFromWindow(View v) {
            reportClose();
        }
    };
    private final ViewTreeObserver.OnWindowVisibilityChangeListener hideWatch = visibility -> {
        if (visibility != View.VISIBLE) reportClose();
    };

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

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        anchor = parent;
        parent.addOnAttachStateChangeListener(detachWatch);
        parent.getViewTreeObserver().addOnWindowVisibilityChangeListener(hideWatch);
        parent.post(() -> {
            if (keyboardListener != null && isShowing()) keyboardListener.onKeyboardOpen(parent.getHeight());
        });
    }

    private void reportClose() {
        anchor.removeOnAttachStateChangeListener(detachWatch);
        anchor.getViewTreeObserver().removeOnWindowVisibilityChangeListener(hideWatch);
        if (keyboardListener != null) keyboardListener.onKeyboardClose();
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
