// Stand-in for ExoPlayer's Player.Events (renamed library class): the set of flagged events.
package media;

import android.util.SparseBooleanArray;

public class FlagSet {
    public final SparseBooleanArray flags = new SparseBooleanArray();

    public int keyAt(int index) {
        return flags.keyAt(index);
    }
}
