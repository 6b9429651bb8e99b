// Stand-in for a player-view internal bundled in AppLovin's SDK (renamed); its callback does nothing.
package com.applovin.exoplayer2.ui;

public class b_2 {
    public static void b(b_2 target) {
    }
}
