// Stands in for DoubleTapPlayerView (com.github.vkay94, JitPack, not served): a StyledPlayerView with a double-tap switch.
package com.github.vkay94.dtpv;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.exoplayer2.ui.StyledPlayerView;

public class DoubleTapPlayerView extends StyledPlayerView {
    public boolean doubleTapEnabled = true;

    public DoubleTapPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDoubleTapEnabled(boolean enabled) {
        doubleTapEnabled = enabled;
    }
}
