// Stand-in for ExoPlayer's DecoderCounters (renamed): the two counts read here.
package decoder;

public class DecoderStats {
    public int droppedBuffers;
    public int renderedBuffers;
}
