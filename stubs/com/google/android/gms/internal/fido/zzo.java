// Stands in for Play Services FIDO's client builder (not served).
package com.google.android.gms.internal.fido;

public final class zzo {
}
