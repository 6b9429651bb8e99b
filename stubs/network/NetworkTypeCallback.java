// Stands in for ExoPlayer's NetworkTypeObserver display-info callback (private there).
package network;

import android.telephony.TelephonyCallback;
import android.telephony.TelephonyDisplayInfo;

public final class NetworkTypeCallback extends TelephonyCallback implements TelephonyCallback.DisplayInfoListener {
    public final DecodeState state;

    public NetworkTypeCallback(DecodeState state) {
        this.state = state;
    }

    @Override
    public void onDisplayInfoChanged(TelephonyDisplayInfo info) {
        int override = info.getOverrideNetworkType();
        boolean fiveG = override == 3 || override == 4 || override == 5;
        DecodeState.updateNetworkType(state, fiveG ? 10 : 5);
    }
}
