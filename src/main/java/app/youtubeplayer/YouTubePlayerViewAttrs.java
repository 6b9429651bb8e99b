/*
 * Pairs an attribute id array with index constants: each YouTubePlayerView_ value is a position in
 * YouTubePlayerView, e.g. videoId 3 selects 2130970288.
 */
package app.youtubeplayer;

public abstract class YouTubePlayerViewAttrs {
    public static int[] YouTubePlayerView = new int[]{2130968715, 2130969155, 2130969297, 2130970288};
    public static int YouTubePlayerView_autoPlay = 0;
    public static int YouTubePlayerView_enableAutomaticInitialization = 1;
    public static int YouTubePlayerView_handleNetworkEvents = 2;
    public static int YouTubePlayerView_videoId = 3;

    public YouTubePlayerViewAttrs() {
    }
}
