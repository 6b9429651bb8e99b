// Stands in for Play services' GoogleApiManager client connection (renamed).
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.api.Api;

public abstract class V {
    public Api.Client c;

    // connects the client
    public abstract void f();
}
