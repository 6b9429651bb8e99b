// Stand-in for a renamed androidx.fragment transition-complete runnable: runs the runnable it holds.
package androidx.fragment.app;

public class j_2 implements Runnable {
    public Runnable runnable;

    @Override
    public void run() {
        if (runnable != null) {
            runnable.run();
        }
    }
}
