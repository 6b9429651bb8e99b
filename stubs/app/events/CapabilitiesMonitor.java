// Stands in for ExoPlayer's AudioCapabilitiesReceiver internals (private there): the capabilities last seen.
package app.events;

import com.google.android.exoplayer2.audio.AudioCapabilities;

public class CapabilitiesMonitor {
    public AudioCapabilities capabilities;

    public void refresh() {
    }

    public static void update(CapabilitiesMonitor monitor, AudioCapabilities capabilities) {
        monitor.capabilities = capabilities;
    }
}
