package com.bumptech.glide;

/**
 * Shared state of the DoodStream resolution: the pass URL, the token tail and the "LONG" link flag.
 */
public class d_2 {
    public static String b;
    public static String c;
    public static boolean d;

    /** AdColony's interstitial listener: handed the filled interstitial (app.ui2.ResourceReleaser shows it). */
    public void x(com.adcolony.sdk.r_2 target) {
    }

    /** Material's MaterialResources.getColorStateList: the colour list at index, themed. */
    public static android.content.res.ColorStateList k(android.content.Context context, android.content.res.TypedArray attributes, int index) {
        return com.google.android.material.resources.MaterialResources.getColorStateList(context, attributes, index);
    }

    /** A list holding the one id given (the downloads to delete). */
    public static java.util.List<Integer> u(int id) {
        return java.util.Collections.singletonList(id);
    }
}
