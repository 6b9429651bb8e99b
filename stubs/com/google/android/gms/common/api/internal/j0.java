// Stands in for Play services' GoogleApiManager connection failure step (renamed).
package com.google.android.gms.common.api.internal;

import playservices.ConnectionStatus;

public class j0 {
    public Failure i;

    public interface Failure {
        void b(ConnectionStatus status);
    }
}
