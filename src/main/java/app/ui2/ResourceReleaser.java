/*
 * Overrides x to call c on the target it receives. Both variants do the same, so the stored
 * variant changes nothing.
 */
package app.ui2;

public final class ResourceReleaser extends com.bumptech.glide.d_2 {
    public final int variant;

    public ResourceReleaser(int variant) {
        this.variant = variant;
    }

    @Override
    public final void x(com.adcolony.sdk.r_2 target) {
        switch (this.variant) {
            case 0:
                target.c();
                break;
            default:
                target.c();
                break;
        }
    }
}
