// Stands in for android-youtube-player's YouTubePlayerBridge (renamed): the player whose listeners it calls.
package youtube;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener;

import java.util.Collection;

/**
 * Wraps the bridge callbacks in a Player, which passes requests for the listeners and the player
 * instance straight to those callbacks.
 */
public final class PlayerBridge {
    public final Player player;

    public PlayerBridge(YouTubePlayerBridge.YouTubePlayerBridgeCallbacks callbacks) {
        this.player = new Player(callbacks);
    }

    /** The bridge's owner, handing on to the real callbacks. */
    public static final class Player {
        public final YouTubePlayerBridge.YouTubePlayerBridgeCallbacks callbacks;

        public Player(YouTubePlayerBridge.YouTubePlayerBridgeCallbacks callbacks) {
            this.callbacks = callbacks;
        }

        public Collection<YouTubePlayerListener> getListeners() {
            return callbacks.getListeners();
        }

        public YouTubePlayer getInstance() {
            return callbacks.getInstance();
        }
    }
}
