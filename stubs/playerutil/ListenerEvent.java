// Stands in for ExoPlayer's ListenerSet.Event under the name the app uses (its listener may be null here).
package playerutil;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.util.ListenerSet;

public interface ListenerEvent<T> extends ListenerSet.Event<T> {
    @Override
    void invoke(@Nullable T listener);
}
