// Stands in for ExoPlayer's DefaultHttpDataSource.Factory (renamed; final in the library): builds the real one.
package app.dispatch2;

import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;

public final class HttpDataSourceFactory {
    public String userAgent;

    public DefaultHttpDataSource.Factory factory() {
        return new DefaultHttpDataSource.Factory().setUserAgent(userAgent);
    }
}
