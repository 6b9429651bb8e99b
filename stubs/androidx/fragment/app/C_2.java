// Stands in for androidx Fragment under the renamed name the app uses.
package androidx.fragment.app;

public class C_2 extends Fragment {
}
