// Stands in for Room's TransactionExecutor (renamed); hands on to it.
package androidx.room;

import java.util.concurrent.Executor;

public final class v_2 implements Executor {
    public final TransactionExecutor executor;

    public v_2(Executor executor) {
        this.executor = new TransactionExecutor(executor);
    }

    @Override
    public void execute(Runnable command) {
        executor.execute(command);
    }

    /** scheduleNext */
    public void a() {
        executor.scheduleNext();
    }
}
