// Stand-in for ExoPlayer's LoadEventInfo (renamed): only passed along here.
package source;

public class LoadEventInfo {
}
