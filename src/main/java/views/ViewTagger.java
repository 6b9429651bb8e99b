package views;

/** Tag ids it sets on views: a timestamp under one, and one cleared; -1 turns either off. */
public final class ViewTagger {
    public final int timestampTag;
    public final int clearTag;

    public ViewTagger(int timestampTag, int clearTag) {
        this.timestampTag = timestampTag;
        this.clearTag = clearTag;
    }
}
