// Stands in for AndroidX DialogFragment (renamed r_2): p and q are its dismissed / shown-by-me flags, set before a manual show.
package androidx.fragment.app;

public class r_2 extends DialogFragment {
    public boolean p;
    public boolean q;
}
