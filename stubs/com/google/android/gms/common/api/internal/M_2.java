// Stands in for Play services' notification cancel step (renamed).
package com.google.android.gms.common.api.internal;

import android.content.Context;

public class M_2 {
    public Context d;
}
