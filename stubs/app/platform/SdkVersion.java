// Stands in for Kotlin stdlib's platform version holder (internal there): the Android SDK level.
package app.platform;

import android.os.Build;

public final class SdkVersion {
    public static Integer sdkInt = Build.VERSION.SDK_INT;
}
