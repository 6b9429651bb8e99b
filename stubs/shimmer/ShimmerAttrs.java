// Stands in for Facebook Shimmer's R.styleable (not served): indices of the ShimmerFrameLayout attributes.
package shimmer;

public final class ShimmerAttrs {
    public static final int ShimmerFrameLayout_shimmer_auto_start = 0;
    public static final int ShimmerFrameLayout_shimmer_base_alpha = 1;
    public static final int ShimmerFrameLayout_shimmer_clip_to_children = 2;
    public static final int ShimmerFrameLayout_shimmer_direction = 3;
    public static final int ShimmerFrameLayout_shimmer_dropoff = 4;
    public static final int ShimmerFrameLayout_shimmer_duration = 5;
    public static final int ShimmerFrameLayout_shimmer_fixed_height = 6;
    public static final int ShimmerFrameLayout_shimmer_fixed_width = 7;
    public static final int ShimmerFrameLayout_shimmer_height_ratio = 8;
    public static final int ShimmerFrameLayout_shimmer_highlight_alpha = 9;
    public static final int ShimmerFrameLayout_shimmer_intensity = 10;
    public static final int ShimmerFrameLayout_shimmer_repeat_count = 11;
    public static final int ShimmerFrameLayout_shimmer_repeat_delay = 12;
    public static final int ShimmerFrameLayout_shimmer_repeat_mode = 13;
    public static final int ShimmerFrameLayout_shimmer_shape = 14;
    public static final int ShimmerFrameLayout_shimmer_tilt = 15;
    public static final int ShimmerFrameLayout_shimmer_width_ratio = 16;
}
