// Stands in for an R8-merged lambda in android-youtube-player (views.b_2): kind 2 loads the trailer once the player is ready.
package com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views;

import com.lanrino.online.TrailerPlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerCallback;

public final class b_2 implements YouTubePlayerCallback {
    public final String videoId;
    public final int kind;

    public b_2(String videoId, int kind) {
        this.videoId = videoId;
        this.kind = kind;
    }

    @Override
    public void onYouTubePlayer(YouTubePlayer player) {
        player.loadVideo(videoId, 0f);
        if (TrailerPlayer.progressDialog != null) {
            TrailerPlayer.progressDialog.dismiss();
        }
    }
}
