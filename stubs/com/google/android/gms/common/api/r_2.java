// Stands in for Play Core's InstallException (an ApiException with an install error code).
package com.google.android.gms.common.api;

public class r_2 extends Exception {

    public final int errorCode;

    public r_2(int errorCode) {
        super("Install Error(" + errorCode + ")");
        this.errorCode = errorCode;
    }
}
