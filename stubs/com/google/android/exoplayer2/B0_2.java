// Stand-in for ExoPlayer's Player interface (renamed).
package com.google.android.exoplayer2;

public interface B0_2 {
}
