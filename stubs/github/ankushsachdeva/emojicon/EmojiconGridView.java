// Stand-in for the emojicon library's EmojiconGridView: a grid of emoji text cells; a tap reports
// that emoji to the OnEmojiconClickedListener.
package github.ankushsachdeva.emojicon;

import android.content.Context;
import android.view.Gravity;
import android.widget.GridLayout;
import android.widget.TextView;

import github.ankushsachdeva.emojicon.emoji.Emojicon;

/**
 * Lays out a fixed list of twelve emoji as six-column text cells; tapping a cell sends a new
 * Emojicon for that emoji to the listener, or does nothing if no listener is set.
 */
public class EmojiconGridView extends GridLayout {
    static final String[] EMOJI = {
        "\uD83D\uDE00", "\uD83D\uDE02", "\uD83D\uDE0A", "\uD83D\uDE0D", "\uD83D\uDE22", "\uD83D\uDE21",
        "\uD83D\uDC4D", "\uD83D\uDC4F", "\uD83D\uDE4F", "\u2764\uFE0F", "\uD83C\uDF89", "\uD83D\uDD25"
    };

    public interface OnEmojiconClickedListener {
        void onEmojiconClicked(Emojicon emojicon);
    }

    private OnEmojiconClickedListener listener;

    public EmojiconGridView(Context context) {
        super(context);
        setColumnCount(6);
        for (String emoji : EMOJI) {
            TextView cell = new TextView(context);
            cell.setText(emoji);
            cell.setTextSize(28);
            cell.setGravity(Gravity.CENTER);
            cell.setPadding(16, 16, 16, 16);
            cell.setOnClickListener(v -> {
                if (listener != null) listener.onEmojiconClicked(new Emojicon(emoji));
            });
            addView(cell);
        }
    }

    public void setOnEmojiconClickedListener(OnEmojiconClickedListener listener) {
        this.listener = listener;
    }
}
