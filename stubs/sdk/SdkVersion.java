// Stands in for the Kotlin stdlib's platform-version probe: the Android API level.
package sdk;

import android.os.Build;

public final class SdkVersion {
    public static final Integer apiLevel = Build.VERSION.SDK_INT;
}
