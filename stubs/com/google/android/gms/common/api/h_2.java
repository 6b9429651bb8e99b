// Stands in for Play Services' Api.ClientKey (renamed; not served).
package com.google.android.gms.common.api;

public final class h_2 {
}
