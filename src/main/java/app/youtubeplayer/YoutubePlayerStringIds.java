/*
 * Holds one mutable static int id, ayp_youtube_player, read by class name.
 */
package app.youtubeplayer;

public abstract class YoutubePlayerStringIds {
    public static int ayp_youtube_player = 2131886084;

    public YoutubePlayerStringIds() {
    }
}
