/*
 * Routes a click on the player screen by mode. Mode 0 shows a dialog fragment over the player
 * through the fragment manager, mode 1 returns to the calling screen with the current list
 * position, and any other value switches to picture-in-picture.
 */
package app.ui2;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.lanrino.online.Player;

import dialogs.PlayerDialogs;
import toast.ToastUtil;

public final class PlayerActionClickListener implements View.OnClickListener {
    public final Player player;
    public final int mode;

    /*
        Mode:
        0. Options dialog
        1. Play next episode
        other. Picture in Picture (PiP) Mode
     */
    public PlayerActionClickListener(Player player, int mode) {
        this.mode = mode;

        this.player = player;
    }

    @Override
    public void onClick(View v) {
        var target = this.player;
        switch (mode) {
            case 0: {
                // The dialog is not built until the content has loaded; before that the user gets
                // a wait toast instead.
                if (target.contentLoaded) {
                    target.playerControls.hide();
                    final androidx.fragment.app.r_2 getFrag = PlayerDialogs
                            .createDialog(target.videoPlayer,
                                    new com.razorpay.K_2(1)
                            );

                    androidx.fragment.app.r_2 speedFrag = getFrag;
                    final FragmentManager fm = target.getSupportFragmentManager();
                    speedFrag.p = false;
                    speedFrag.q = true;

                    // show the dialog through a fragment transaction
                    final androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(fm);
                    transaction.o = true;
                    transaction.e(0, speedFrag, null, 1);
                    transaction.d(false);

                } else {
                    ToastUtil.makeText(target, "Please Wait! Content Not Loaded.").show();
                }
                break;
            }
            case 1: {
                // Only web series with playNext set to Yes react; for other content, or when
                // playNext is off, the click does nothing.
                if (target.contentType.equals("WebSeries") && target.playNext.equals("Yes")) {
                    target.statusText.setText("Playing Now");
                    Intent intent = new Intent();
                    intent.putExtra("Current_List_Position", target.listPosition);
                    // -1 is Activity.RESULT_OK, and the intent carries listPosition so the caller
                    // can tell which item was playing.
                    target.setResult(-1, intent);
                    // The flag is set before the player is released and the activity finishes. The
                    // handler's pending runnable is removed so it does not fire after finish.
                    target.playNextRequested = true;
                    target.releasePlayer();
                    target.handler.removeCallbacks(target.runnable);
                    target.finish();

                }
                break;
            }
            default: {

                target.enterPictureInPictureMode();
                break;
            }
        }
    }
}
