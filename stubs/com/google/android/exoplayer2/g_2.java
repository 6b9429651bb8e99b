// Stands in for ExoPlayer's Bundleable (renamed g_2): what a creator f_2 gives back.
package com.google.android.exoplayer2;

public interface g_2 {
}
