/*
 * Acts as both the success and the failure callback for a subtitle list request. Either path ends
 * by giving the player a media source, preparing it, applying the auto_play preference and seeking
 * to any saved resume position. On success, each subtitle entry is wrapped as a source and merged
 * with the video source held here, and the result is stored in the player's mergedSource. On
 * failure, an empty list or the no-data reply, the bare video source is used instead. The mode
 * field is stored, but both methods run the same branch whatever its value.
 */
package app.ui2;

import android.net.Uri;

import com.google.android.exoplayer2.c0_2;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ironsource.adqualitysdk.sdk.internal.SdkUtils;
import com.lanrino.online.Player;

/*
 * for response and error handling when requesting subtitle
 * Multi purpose class for multiple mode
 */
public final class PlayerSubtitleListener implements J1.o_2, J1.n_2 {
    public final int mode;
    public final Player player;
    public final V3.a_2 mediaSource;

    public PlayerSubtitleListener(Player player, V3.a_2 mediaSource, int mode) {
        this.mode = mode;

        this.player = player;
        this.mediaSource = mediaSource;
    }

    // response listener: attaches the returned subtitles to the video source and starts playback
    @Override
    public void f(Object response) {
        switch (mode) {

            case 0:
            case 2:
            default: {
                String res = (String) response;

                // The reply is compared with the exact text No Data Avaliable; any other text is
                // parsed as a JSON array of subtitle objects.
                if (!res.equals("No Data Avaliable")) {
                    JsonArray subList = (JsonArray) SdkUtils.parseJson(JsonArray.class, res);
                    int subCount = 0;

                    // An empty array goes to the error path so the video still starts without
                    // subtitles, and the loop below then does not run.
                    if (subList.isEmpty()) {
                        g(null);
                    }
                    for (JsonElement elem : subList) {
                        subCount++;

                        JsonObject subtitleJson = elem.getAsJsonObject();
                        c0_2 subtitle;

                        // The mime_type label picks the MIME type. WebVTT, TTML or SMPTE-TT,
                        // SubRip and the two SubStation Alpha labels each map to their own type,
                        // and an unknown label is treated as SubRip.
                        if (SdkUtils.isSame(subtitleJson, "mime_type", "WebVTT")) {

                            subtitle = new c0_2(Uri.parse(subtitleJson.get("subtitle_url").getAsString()), "text/vtt", subtitleJson.get("language").getAsString());

                        } else if (SdkUtils.isSame(subtitleJson, "mime_type", "TTML") || SdkUtils.isSame(subtitleJson, "mime_type", "SMPTE-TT")) {

                            subtitle = new c0_2(Uri.parse(subtitleJson.get("subtitle_url").getAsString()), "application/ttml+xml", subtitleJson.get("language").getAsString());

                        } else if (SdkUtils.isSame(subtitleJson, "mime_type", "SubRip")) {

                            subtitle = new c0_2(Uri.parse(subtitleJson.get("subtitle_url").getAsString()), "application/x-subrip", subtitleJson.get("language").getAsString());

                        } else if (SdkUtils.isSame(subtitleJson, "mime_type", "SubStationAlpha-SSA") || SdkUtils.isSame(subtitleJson, "mime_type", "SubStationAlpha-ASS")) {

                            subtitle = new c0_2(Uri.parse(subtitleJson.get("subtitle_url").getAsString()), "text/x-ssa", subtitleJson.get("language").getAsString());
                        } else {

                            subtitle = new c0_2(Uri.parse(subtitleJson.get("subtitle_url").getAsString()), "application/x-subrip", subtitleJson.get("language").getAsString());

                        }


                        // Build the subtitle source
                        q4.t_2 dataSourceFactory = new q4.t_2(player);
                        a9.d_2 loadPolicy = new a9.d_2(15);
                        V3.p0_2 subtitleSource = new V3.p0_2(subtitle, dataSourceFactory, loadPolicy);

                        // Merge it with the video and the subtitles added so far
                        if (player.mergedSource == null) {
                            player.mergedSource = new V3.T_2(this.mediaSource, subtitleSource);
                        } else {
                            player.mergedSource = new V3.T_2(player.mergedSource, subtitleSource);
                        }

                        // Playback starts once, on the last element: with three subtitles,
                        // subCount reaches 3 on the third pass, and only then is the source handed
                        // over.
                        if (subCount == subList.size()) {
                            if (player.mergedSource != null) {
                                // the link's subtitles show from the start: the first one's language is the text language preferred
                                player.videoPlayer.player.setTrackSelectionParameters(player.videoPlayer.player.getTrackSelectionParameters()
                                        .buildUpon().setPreferredTextLanguage(subList.get(0).getAsJsonObject().get("language").getAsString()).build());
                                player.videoPlayer.c0(player.mergedSource);
                                player.videoPlayer.Y();
                                player.videoPlayer.f0(player.preferences.getBoolean("auto_play"));
                                // A resume position of 0 means start from the beginning, so no
                                // seek is made.
                                if (player.resumePosition != 0L) {
                                    if (player.videoPlayer != null) {
                                        player.videoPlayer.t(5, player.resumePosition);
                                    }
                                }
                            } else {
                                player.videoPlayer.c0(this.mediaSource);
                                player.videoPlayer.Y();
                                player.videoPlayer.f0(player.preferences.getBoolean("auto_play"));
                                if (player.resumePosition != 0L) {
                                    if (player.videoPlayer != null) {
                                        player.videoPlayer.t(5, player.resumePosition);
                                    }
                                }
                            }

                        }
                    }
                } else {
                    // The no-data reply follows the same start-up sequence as the error callback,
                    // using the video source alone.
                    player.videoPlayer.c0(this.mediaSource);
                    player.videoPlayer.Y();
                    player.videoPlayer.f0(player.preferences.getBoolean("auto_play"));
                    if (player.resumePosition != 0L) {
                        if (player.videoPlayer != null) {
                            player.videoPlayer.t(5, player.resumePosition);
                        }
                    }
                }
                break;
            }

        }
    }

    // error listener: plays the video without subtitles
    @Override
    public void g(J1.p_2 error) {
        // Every mode reaches the default block and the error object is never read, which is why f
        // can pass null for an empty list.
        switch (mode) {

            case 1:
            case 3:
            default: {
                player.videoPlayer.c0(this.mediaSource);
                player.videoPlayer.Y();
                player.videoPlayer.f0(player.preferences.getBoolean("auto_play"));
                if (player.resumePosition != 0L) {
                    if (player.videoPlayer != null) {
                        player.videoPlayer.t(5, player.resumePosition);
                    }
                }
            }
        }
    }
}
