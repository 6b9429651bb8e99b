// Stands in for a OneSignal push SDK result type (not served).
package com.onesignal;

public class j1_2 {
}
