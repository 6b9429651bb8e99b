// Stands in for ExoPlayer's DataSource.Factory (renamed app.media.MediaDataFactory).
package app.media;

import com.google.android.exoplayer2.upstream.DataSource;

public interface MediaDataFactory extends DataSource.Factory {
}
