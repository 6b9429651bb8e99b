package h1;

import android.text.TextUtils;
import android.widget.TextView;

/**
 * Merged runnables; kind 3 folds a web series' description to its first lines (the details
 * screen posts it once the text is set, and the description click runs it again).
 */
public final class r_2 implements Runnable {
    /** lines shown while the description is folded */
    public static final int FOLDED_LINES = 3;

    public final int kind;
    public final Object owner;
    public final TextView view;

    public r_2(int kind, Object owner, TextView view) {
        this.kind = kind;
        this.owner = owner;
        this.view = view;
    }

    @Override
    public void run() {
        if (kind == 3) {
            view.setMaxLines(FOLDED_LINES);
            view.setEllipsize(TextUtils.TruncateAt.END);
        }
    }
}
