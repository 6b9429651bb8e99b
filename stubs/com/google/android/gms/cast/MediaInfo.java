// Stands in for the Cast SDK's MediaInfo (not served).
package com.google.android.gms.cast;

public class MediaInfo {
}
