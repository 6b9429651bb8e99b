/*
 * Writes a key and value with a companion timestamp entry through LocalStorage.storeWithTimestamp,
 * then passes the optional completion callback to LocalStorage.notifyCompletion; storeAsync posts
 * it to the shared handler thread with a null callback.
 */
package com.ironsource.adqualitysdk.sdk.internal;

final class LocalStorage$2 extends Task2 {
    private LocalStorage storage;
    private String key;
    private String value;
    private LocalStorage.CompletionCallback callback;

    public LocalStorage$2(LocalStorage storage, String key, String value, LocalStorage.CompletionCallback callback) {
        this.storage = storage;
        this.key = key;
        this.value = value;
        this.callback = callback;
    }

    @Override
    public final void run() {
        storage.storeWithTimestamp(key, value);
        LocalStorage.notifyCompletion(storage, callback);
    }
}
