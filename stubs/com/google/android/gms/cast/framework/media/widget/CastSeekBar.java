// Stands in for the Cast SDK's CastSeekBar (not served).
package com.google.android.gms.cast.framework.media.widget;

import android.content.Context;
import android.view.View;

public class CastSeekBar extends View {
    public int progress;

    public CastSeekBar(Context context) {
        super(context);
    }

    public int getProgress() {
        return progress;
    }
}
