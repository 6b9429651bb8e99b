/*
 * Relays three position callbacks from the player's UI to the Player: a starts scrub handling, g
 * passes the position to videoPlayer.t with 5, and k, only when videoPlayer exists, passes the
 * stored auto_play flag to f0 and then calls R.
 */
package app.ui2;

import com.lanrino.online.Player;

public final class PlayerSeekListener implements com.google.android.exoplayer2.ui.U_2 {

    public final Player player;

    public PlayerSeekListener(Player player) {
        this.player = player;
    }

    @Override
    public final void a(long position) {
        player.handleScrubStart();
    }

    @Override
    public final void g(long position) {
        player.videoPlayer.t(5, position);
    }

    @Override
    public final void k(long position, boolean canceled) {

        if (player.videoPlayer != null) {
            player.videoPlayer.f0(player.preferences.getBoolean("auto_play"));
            player.videoPlayer.R();
        }

    }
}
