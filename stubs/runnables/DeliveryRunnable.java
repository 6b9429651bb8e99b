// Stands in for Volley's ExecutorDelivery.ResponseDeliveryRunnable (private there).
package runnables;

import com.adcolony.sdk.N0_2;

import callbacks.DeliveredCallback;
import delivery.Request;

public final class DeliveryRunnable implements Runnable {
    public final int kind;
    public final Request request;
    public final N0_2 response;
    public final DeliveredCallback completion;
    public final boolean flag;

    public DeliveryRunnable(int kind, Request request, N0_2 response, DeliveredCallback completion, boolean flag) {
        this.kind = kind;
        this.request = request;
        this.response = response;
        this.completion = completion;
        this.flag = flag;
    }

    /**
     * Unlike Volley, this neither finishes canceled requests nor delivers the response.
     */
    @Override
    public void run() {
        if (request.isCanceled()) {
            return;
        }
        if (completion != null) {
            completion.run();
        }
    }
}
