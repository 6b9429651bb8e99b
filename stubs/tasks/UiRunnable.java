// Stands in for a Paytm EasyPay SDK UI step (not served).
package tasks;

public final class UiRunnable implements Runnable {
    public final int kind;

    public UiRunnable(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
