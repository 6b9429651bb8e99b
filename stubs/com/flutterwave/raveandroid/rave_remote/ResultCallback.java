// Stands in for Flutterwave's remote result callback (not served).
package com.flutterwave.raveandroid.rave_remote;

public interface ResultCallback<T> {
    void onSuccess(T result);

    void onError(String message);
}
