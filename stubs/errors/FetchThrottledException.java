// Stands in for Firebase Remote Config's FirebaseRemoteConfigFetchThrottledException (not served).
package errors;

public class FetchThrottledException extends Exception {
    public final long throttleEndTimeMillis;

    public FetchThrottledException(String message, long throttleEndTimeMillis) {
        super(message);
        this.throttleEndTimeMillis = throttleEndTimeMillis;
    }
}
