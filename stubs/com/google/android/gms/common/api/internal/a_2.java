// Stands in for Play Services' StatusExceptionMapper (renamed; not served).
package com.google.android.gms.common.api.internal;

public class a_2 {
}
