// Stand-in for ExoPlayer's MediaLoadData (renamed).
package source;

public class LoadData {
    public int trackType;
    public Object trackFormat;
    public int selectionReason;
}
