// Stands in for android-youtube-player's YouTubePlayerListener (renamed); the real interface.
package events;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener;

public interface VideoListener extends YouTubePlayerListener {
}
