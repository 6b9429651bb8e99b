// Stand-in for the Zenvovel ad SDK's AdError.
package com.zenvovel.ads;

public class AdError {
    public static final AdError NO_FILL = new AdError("No fill");

    public final String message;

    public AdError(String message) {
        this.message = message;
    }
}
