// Stands in for ExoPlayer's NetworkTypeObserver (renamed, its update private there): the network type last seen.
package network;

public class DecodeState {
    public int networkType;

    public static void updateNetworkType(DecodeState state, int networkType) {
        state.networkType = networkType;
    }
}
