// The player's speed dialog OK: app code that R8 put under this appcompat name; plays at the chosen speed.
package androidx.appcompat.widget;

import android.content.DialogInterface;

import com.lanrino.online.Player;

public final class E_2 implements DialogInterface.OnClickListener {
    public final Player player;
    public final float[] speeds;
    public final int[] chosen;
    public final int[] selected;

    public E_2(Player player, float[] speeds, int[] chosen, int[] selected) {
        this.player = player;
        this.speeds = speeds;
        this.chosen = chosen;
        this.selected = selected;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        selected[0] = chosen[0];
        player.videoPlayer.player.setPlaybackSpeed(speeds[chosen[0]]);
    }
}
