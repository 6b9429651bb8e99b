/*
 * Reads a key through LocalStorage.readValue on the thread that runs this task, which is the
 * shared handler thread when posted by postRead. It then passes the value to the callback from a
 * second task handed to TaskExecutor.execute, so the callback is not invoked directly from the
 * read.
 */
package com.ironsource.adqualitysdk.sdk.internal;

final class LocalStorage$4 extends Task2 {
    private LocalStorage storage;
    private String key;
    final LocalStorage.ResultCallback2 callback;

    public LocalStorage$4(LocalStorage storage, String key, LocalStorage.ResultCallback2 callback) {
        this.storage = storage;
        this.key = key;
        this.callback = callback;
    }

    @Override
    public final void run() {
        // Kept in a final local so the inner task can still use it after run has returned.
        final String value = this.storage.readValue(this.key);
        TaskExecutor.execute(new Task2() {
            @Override
            public final void run() {
                LocalStorage$4.this.callback.onResult(value);
            }
        });
    }
}
