// Stands in for ExoPlayer RTSP's client message listener (renamed): hears each parsed response.
package data;

import graphics.Payload;
import graphics.ShapeDrawable;
import rtsp.RtspClient;
import support.DataHolder;
import support.OptionsResult;

public abstract class DatabaseHelper {
    public final RtspClient client;

    public DatabaseHelper(RtspClient client) {
        this.client = client;
    }

    public abstract void onDescribeResponse(Payload response);

    public abstract void onOptionsResponse(OptionsResult response);

    public abstract void onPauseResponse();

    public abstract void onPlayResponse(ShapeDrawable response);

    public abstract void onSetupResponse(DataHolder response);
}
