// Stand-in for FragmentTransitionSupport's cancel call (renamed): Transition.cancel is reachable only from this package.
package androidx.transition;

public final class TransitionCancel {
    public static void cancel(Transition transition) {
        transition.cancel();
    }
}
