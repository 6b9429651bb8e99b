// Stands in for fetch2's FetchConfiguration.
package a8;

import android.content.Context;

import java.util.Comparator;

import com.tonyodev.fetch2.database.h_2;

public final class d_2 {
    public final Context a;
    /** Namespace. */
    public final String b;
    /** How many downloads run at once. */
    public final int c;
    public final i8.a_2 d;
    /** Global network type at start. */
    public final a8.h_2 e;
    public final f8.a_2.Logger f;
    /** File-server downloader: none in this stand-in. */
    public final Object g;
    public final R1.d_2 h;
    /** Order in which queued downloads start. */
    public final Comparator<h_2> i;

    public d_2(Context context, String namespace, int concurrency, i8.a_2 downloader, a8.h_2 networkType,
               f8.a_2.Logger logger, Object fileServerDownloader, R1.d_2 storageResolver, Comparator<h_2> prioritySort) {
        this.a = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.b = namespace;
        this.c = concurrency;
        this.d = downloader;
        this.e = networkType;
        this.f = logger;
        this.g = fileServerDownloader;
        this.h = storageResolver;
        this.i = prioritySort;
    }
}
