// Stands in for ExoPlayer's AudioCapabilities under a renamed name; hands on to it.
package capabilities;

import android.content.Context;
import android.content.Intent;

import com.google.android.exoplayer2.audio.AudioCapabilities;

public final class Capabilities {
    public static AudioCapabilities fromIntent(Context context, Intent intent) {
        // the intent-taking form is package-private; the public one reads the same sticky broadcast
        return AudioCapabilities.getCapabilities(context);
    }
}
