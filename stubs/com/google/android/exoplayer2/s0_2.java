// Stand-in for ExoPlayer's ParserException (renamed).
package com.google.android.exoplayer2;

public class s0_2 extends java.io.IOException {
}
