// Stands in for ExoPlayer's DefaultDataSource.Factory (renamed q4.t_2): hands on to the real factory.
package q4;

import android.content.Context;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSource;

public final class t_2 implements DataSource.Factory {
    public final DefaultDataSource.Factory factory;

    public t_2(Context context) {
        factory = new DefaultDataSource.Factory(context);
    }

    @Override
    public DataSource createDataSource() {
        return factory.createDataSource();
    }
}
