// Stands in for fetch2's FetchDefaults.
package f8;

import java.util.Comparator;

import com.tonyodev.fetch2.database.h_2;

public final class a_2 {
    /** Default network type. */
    public static final a8.h_2 b = a8.h_2.ALL;
    /** Default logger. */
    public static final Logger j = new Logger();
    /** Default file-server downloader: none. */
    public static final Object i = null;
    /** Default HTTP downloader. */
    public static final i8.a_2 h = new i8.a_2();
    /** Default start order: higher priority first, then the order they were added in. */
    public static final Comparator<h_2> f = (x, y) -> x.priority != y.priority
            ? y.priority.ordinal() - x.priority.ordinal() : Long.compare(x.created, y.created);

    public static final class Logger {
        /** Log tag. */
        public String b = "fetch2";
    }
}
