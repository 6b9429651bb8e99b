// Stand-in for ironSource mediation's IronSourceError.
package com.ironsource.mediationsdk.logger;

public class IronSourceError {
    /** The "no fill" error code. */
    public static final int ERROR_CODE_NO_ADS_TO_SHOW = 509;

    public final int code;
    public final String message;

    public IronSourceError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
