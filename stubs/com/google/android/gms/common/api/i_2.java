// Stands in for Play Services' Api descriptor (renamed; not served): name, client builder and client key.
package com.google.android.gms.common.api;

public final class i_2 {
    public final String name;
    public final Object clientBuilder;
    public final h_2 clientKey;

    public i_2(String name, Object clientBuilder, h_2 clientKey) {
        this.name = name;
        this.clientBuilder = clientBuilder;
        this.clientKey = clientKey;
    }
}
