/*
 * Closes the Player when a request fails: the shared progress dialog is hidden, isClosing is set,
 * the player is released, and finish() is called. Both modes run the same steps, and the error
 * argument is never read, so callers may pass null.
 */
package app.ui2;

import app.request.ErrorListener;
import app.request.RequestError;
import com.lanrino.online.Player;

public final class PlayerFinishCallback
  implements ErrorListener
{
  public final int mode;
  public final Player player;

  public PlayerFinishCallback(Player paramPlayer,int mode)
  {
    this.mode=mode;
    this.player = paramPlayer;
  }

  @Override
  public final void onErrorResponse(RequestError param)
  {
    switch (mode){
      case 0:
        Player.progressDialog.hide();
        player.isClosing=true;
        player.releasePlayer();
        player.finish();
        break;
      default:
        Player.progressDialog.hide();
        player.isClosing=true;
        player.releasePlayer();
        player.finish();
        break;
    }

  }
}
