// Stands in for androidx.core's LocationCompat reflection helpers (renamed): Location's mask field and flags.
package compat;

import android.location.Location;

import java.lang.reflect.Field;

public final class NetworkUtils {
    private static Field fieldsMask;

    public static Field getFieldsMaskField() throws NoSuchFieldException {
        if (fieldsMask == null) {
            fieldsMask = Location.class.getDeclaredField("mFieldsMask");
            fieldsMask.setAccessible(true);
        }
        return fieldsMask;
    }

    public static int getVerticalAccuracyMask() throws NoSuchFieldException, IllegalAccessException {
        return mask("HAS_VERTICAL_ACCURACY_MASK");
    }

    public static int getSpeedAccuracyMask() throws NoSuchFieldException, IllegalAccessException {
        return mask("HAS_SPEED_ACCURACY_MASK");
    }

    public static int getBearingAccuracyMask() throws NoSuchFieldException, IllegalAccessException {
        return mask("HAS_BEARING_ACCURACY_MASK");
    }

    /**
     * Each call looks the constant up again by reflection, unlike androidx LocationCompat, which
     * caches each mask after its first lookup.
     */
    private static int mask(String name) throws NoSuchFieldException, IllegalAccessException {
        Field field = Location.class.getDeclaredField(name);
        field.setAccessible(true);
        return field.getInt(null);
    }
}
