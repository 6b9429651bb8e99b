// Stands in for ExoPlayer's Bundleable.Creator (renamed f_2, fromBundle renamed d).
package com.google.android.exoplayer2;

import android.os.Bundle;

public interface f_2 {
    g_2 d(Bundle bundle);
}
