// Stands in for TorrentStreamServer (not served), renamed: its stream listeners c and its video HTTP server f.
package androidx.appcompat.widget;

import app.streaming.VideoStreamHandler;

import java.util.ArrayList;

public class k1_2 {
    public final ArrayList c = new ArrayList();
    public VideoStreamHandler f;
}
