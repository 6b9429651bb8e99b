package com.bumptech.glide;

/**
 * Shared state of the DoodStream resolution: the pass URL, the token tail and the "LONG" link flag.
 */
public class d_2 {
    public static String b;
    public static String c;
    public static boolean d;
}
