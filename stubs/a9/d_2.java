// Stands in for ExoPlayer's DefaultLoadErrorHandlingPolicy (merged R8 class a9.d_2; kind 15 is the policy).
package a9;

import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy;

public final class d_2 extends DefaultLoadErrorHandlingPolicy {
    public final int kind;

    public d_2(int kind) {
        this.kind = kind;
    }
}
