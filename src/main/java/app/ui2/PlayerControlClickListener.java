/*
 * Handles three player control buttons by mode, and each branch updates the ImageView passed in.
 * Mode 0 cycles the player view's resize mode and subtitle padding. Mode 1 sends the media URL to
 * an external cast app chosen by package name. Any other mode toggles a lock flag on the player
 * that hides or shows the control layouts and double-tap seeking. The resize and lock branches
 * read the current state from the Player before changing it, so repeated taps step through each
 * cycle.
 */
package app.ui2;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.vkay94.dtpv.DoubleTapPlayerView;
import com.lanrino.online.Player;

public final class PlayerControlClickListener implements View.OnClickListener {
    public final Player player;
    public final ImageView icon;
    public final int mode;

    public PlayerControlClickListener(Player player, ImageView icon, int mode) {
        this.mode = mode;

        this.player = player;
        this.icon = icon;
    }

    @Override
    public void onClick(View v) {
        var icon = this.icon;
        switch (mode) {
            case 0: {

                // Resize modes cycle 3, 4, 0 and back to 3, each with its own icon, and any other
                // current value jumps to 0. For example, a view at 3 goes to 4, and the next tap
                // takes it to 0.
                if (player.playerView.getResizeMode() == 3) {
                    player.playerView.setResizeMode(4);
                    icon.setImageDrawable(player.getDrawable(DrawableRes.baseline_aspect_ratio_24));
                    // Only mode 4 raises the subtitle bottom padding to 0.18 of the view; every
                    // other step sets it back to 0.10.
                    player.playerView.getSubtitleView().setBottomPaddingFraction(0.18f);
                } else if (player.playerView.getResizeMode() == 4) {
                    player.playerView.setResizeMode(0);
                    icon.setImageDrawable(player.getDrawable(DrawableRes.baseline_fullscreen_24));
                    player.playerView.getSubtitleView().setBottomPaddingFraction(0.10f);
                } else if (player.playerView.getResizeMode() == 0) {
                    player.playerView.setResizeMode(3);
                    icon.setImageDrawable(player.getDrawable(DrawableRes.baseline_fit_screen_24));
                    player.playerView.getSubtitleView().setBottomPaddingFraction(0.10f);
                } else {
                    player.playerView.setResizeMode(0);
                    icon.setImageDrawable(player.getDrawable(DrawableRes.baseline_fullscreen_24));
                    player.playerView.getSubtitleView().setBottomPaddingFraction(0.10f);
                }
                break;
            }
            case 1: {
                // Cast the stream with Web Video Caster

                icon.setImageDrawable(player.getDrawable(DrawableRes.cast));
                final String media = player.mediaUrl;
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(Uri.parse(media), "video/*");
                intent.setPackage("com.instantbits.cast.webvideo");

                //Set optional metadata

                intent.putExtra("title", (String) null);

                intent.putExtra("poster", "http://posterurl");

                Bundle extras = new Bundle();

                extras.putBoolean("secure_uri", true);

                intent.putExtras(extras);
                try {
                    player.startActivity(intent);
                } catch (ActivityNotFoundException y) {
                    //If the App is not installed, point to the Playstore installation page.
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW);
                    browserIntent.setData(Uri.parse("market://details?id=com.instantbits.cast.webvideo"));
                    player.startActivity(browserIntent);
                }
                break;
            }
            default: {

                // The icon is picked from the state before the flip, so locking shows the
                // open-lock icon and unlocking shows the closed one.
                if (!player.controlsLocked) {
                    icon.setImageDrawable(player.getDrawable(DrawableRes.ic_baseline_lock_open_24));
                } else {
                    icon.setImageDrawable(player.getDrawable(DrawableRes.ic_baseline_lock_24));
                }

                player.controlsLocked = !player.controlsLocked;
                // These views are looked up by id on each tap rather than kept in fields.
                LinearLayout bottomlayout = (LinearLayout) player.findViewById(ViewIds.bottom_layout);
                LinearLayout playPause = (LinearLayout) player.findViewById(ViewIds.playpausecontrols);
                ConstraintLayout brightnessLayout = (ConstraintLayout) player.findViewById(ViewIds.brightnessLayout);
                ConstraintLayout volumeLayout = (ConstraintLayout) player.findViewById(ViewIds.volumeLayout);
                DoubleTapPlayerView playerView = (DoubleTapPlayerView) player.findViewById(ViewIds.player_view);
                // Locking hides the bottom bar, play/pause, brightness and volume layouts and
                // turns off double tap. Unlocking makes the bottom bar and play/pause visible and
                // turns double tap back on.
                if (player.controlsLocked) {
                    bottomlayout.setVisibility(View.GONE);
                    playPause.setVisibility(View.GONE);
                    brightnessLayout.setVisibility(View.GONE);
                    volumeLayout.setVisibility(View.GONE);
                    playerView.setDoubleTapEnabled(false);
                } else {
                    bottomlayout.setVisibility(View.VISIBLE);
                    playPause.setVisibility(View.VISIBLE);
                    playerView.setDoubleTapEnabled(true);
                }
                break;
            }
        }
    }
}
