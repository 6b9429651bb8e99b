// Stands in for the YouTube player API's view callback (not served).
package events;

import com.google.android.youtube.player.YouTubePlayerView;

public interface ViewListener {
    void onPlayerView(YouTubePlayerView playerView);
}
