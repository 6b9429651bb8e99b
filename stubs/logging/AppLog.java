// Stands in for ExoPlayer's util.TraceUtil (renamed); hands on to it.
package logging;

import com.google.android.exoplayer2.util.TraceUtil;

public final class AppLog {
    public static void beginSection(String name) {
        TraceUtil.beginSection(name);
    }

    public static void endSection() {
        TraceUtil.endSection();
    }
}
