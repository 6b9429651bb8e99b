// Stands in for Fetch2's error callback (not served).
package app.fetch.core;

import app.fetch.FailureResult;

public interface ErrorCallback {
    void onError(FailureResult error);
}
