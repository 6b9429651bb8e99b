// Stands in for Volley's Response (renamed into an ad SDK package): a result with its cache entry, or an error.
package com.adcolony.sdk;

public class N0_2 {
    public final Object result;
    public final Object cacheEntry;
    public final Object error;

    public N0_2(Object result, Object cacheEntry) {
        this.result = result;
        this.cacheEntry = cacheEntry;
        this.error = null;
    }

    public N0_2(Exception error) {
        this.result = null;
        this.cacheEntry = null;
        this.error = error;
    }
}
