// Stands in for AndroidX BackStackRecord (renamed a_2): hands each called step on to a real FragmentTransaction.
package androidx.fragment.app;

public final class a_2 {
    public final FragmentTransaction transaction;
    /** reordering allowed */
    public boolean o;

    public a_2(FragmentManager manager) {
        transaction = manager.beginTransaction();
    }

    /** doAddOp(containerViewId, fragment, tag, op); op 1 is add */
    public void e(int containerViewId, Fragment fragment, String tag, int op) {
        transaction.add(containerViewId, fragment, tag);
    }

    /** commitInternal(allowStateLoss) */
    public int d(boolean allowStateLoss) {
        transaction.setReorderingAllowed(o);
        return allowStateLoss ? transaction.commitAllowingStateLoss() : transaction.commit();
    }
}
