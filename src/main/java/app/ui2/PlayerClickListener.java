/*
 * Handles two Player buttons chosen by action: 0 closes the player screen, and any other value
 * passes 5 and the skip position, converted by Player.toPositionMs, to videoPlayer.t.
 */
package app.ui2;

import android.view.View;

import com.lanrino.online.Player;

public final class PlayerClickListener implements View.OnClickListener {

    public final int action;
    public final Player player;

    public PlayerClickListener(Player player, int action) {
        this.action = action;
        this.player = player;
    }

    @Override
    public final void onClick(View view) {

        switch(action) {

            case 0 : {

                player.closedByUser = Boolean.TRUE;
                player.releasePlayer();
                // Drops the pending runnable so it does not run after the screen has finished.
                player.handler.removeCallbacks(player.runnable);
                player.finish();

            } break;

            default : {

                player.videoPlayer.t(5, Player.toPositionMs(player.skipPosition));

            }

        }


    }
}
