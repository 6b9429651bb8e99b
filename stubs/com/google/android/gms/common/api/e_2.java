// Stands in for Play Services' Api.ApiOptions (renamed; not served).
package com.google.android.gms.common.api;

public interface e_2 {
}
