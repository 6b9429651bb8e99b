// Stands in for androidx.activity's fully-drawn report step (renamed); hands on to FullyDrawnReporter.
package androidx.activity;

public class n_2 {
    public final FullyDrawnReporter reporter;

    public n_2(FullyDrawnReporter reporter) {
        this.reporter = reporter;
    }

    public static void a(n_2 step) {
        if (!step.reporter.isFullyDrawnReported()) {
            step.reporter.fullyDrawnReported();
        }
    }
}
