package tasks;

/**
 * Small jobs run on the UI thread, by kind; kind 4 (a payment page left its start address) has no
 * work left in the code kept.
 */
public final class UiTask implements Runnable {
    public final int kind;

    public UiTask(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
