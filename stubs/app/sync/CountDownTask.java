// Stands in for Play services Tasks' whenAll count-down (private there).
package app.sync;

public abstract class CountDownTask {
    public final Object lock = new Object();
    public boolean finished;
    public long remaining;
    public Exception failure;

    public abstract void complete();
}
