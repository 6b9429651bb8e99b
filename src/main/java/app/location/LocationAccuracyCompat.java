/*
 * Static helpers that read and set the vertical, speed and bearing accuracy of an android Location
 * through its own accessors. The three clear methods instead edit a byte-wide mask field on the
 * Location through reflection; NetworkUtils supplies the field and the bit masks. Each clear turns
 * off one bit and leaves the other bits as they were.
 */
package app.location;

import compat.NetworkUtils;

import android.location.Location;

/**
 * Declared abstract and holds only static methods, so callers use it without creating an instance.
 */
public abstract class LocationAccuracyCompat {

	public static void setVerticalAccuracy(Location location,
			float accuracy) {
		location.setVerticalAccuracyMeters(accuracy);
	}

	public static void setBearingAccuracy(Location location,
			float accuracy) {
		location.setBearingAccuracyDegrees(accuracy);
	}

	public static float getVerticalAccuracy(Location location) {
		return location.getVerticalAccuracyMeters();
	}

	public static float getSpeedAccuracy(Location location) {
		return location.getSpeedAccuracyMetersPerSecond();
	}

	public static float getBearingAccuracy(Location location) {
		return location.getBearingAccuracyDegrees();
	}

	public static void setSpeedAccuracy(Location location,
			float accuracy) {
		location.setSpeedAccuracyMetersPerSecond(accuracy);
	}

	public static boolean hasVerticalAccuracy(Location location) {
		return location.hasVerticalAccuracy();
	}

	/**
	 * Needs the reflective field from NetworkUtils to be a byte field of Location; a missing field
	 * is rethrown as NoSuchFieldError and denied access as IllegalAccessError, each with the
	 * original exception as its cause.
	 */
	public static void clearVerticalAccuracyFlag(Location location) {
		try {
			// XOR with 0xFFFFFFFF inverts the mask, so the AND clears only the mask bits; with a
			// mask of 4, a stored byte 0x07 becomes 0x07 & ~4 = 0x03.
			NetworkUtils.getFieldsMaskField().setByte(location,
					(byte) (NetworkUtils.getFieldsMaskField().getByte(location)
							& (NetworkUtils.getVerticalAccuracyMask() ^ 0xFFFFFFFF)));
			return;
		} catch (NoSuchFieldException | IllegalAccessException exception) {
			// reported like the speed and bearing twins below
			Error error = exception instanceof NoSuchFieldException ? new NoSuchFieldError() : new IllegalAccessError();
			error.initCause(exception);
			throw error;
		}
	}

	public static boolean hasSpeedAccuracy(Location location) {
		return location.hasSpeedAccuracy();
	}

	public static void clearSpeedAccuracyFlag(Location location) {
		try {
			// The same read, mask and write as the vertical case; the byte is read fresh each
			// time, so bits cleared earlier stay cleared.
			NetworkUtils.getFieldsMaskField().setByte(location,
					(byte) (NetworkUtils.getFieldsMaskField().getByte(location)
							& (NetworkUtils.getSpeedAccuracyMask() ^ 0xFFFFFFFF)));
			return;
		} catch (NoSuchFieldException exception) {
			Error error = new NoSuchFieldError();
			error.initCause(exception);
			throw error;
		} catch (IllegalAccessException exception) {
			Error error = new IllegalAccessError();
			error.initCause(exception);
			throw error;
		}
	}

	public static boolean hasBearingAccuracy(Location location) {
		return location.hasBearingAccuracy();
	}

	public static void clearBearingAccuracyFlag(Location location) {
		try {
			NetworkUtils.getFieldsMaskField().setByte(location,
					(byte) (NetworkUtils.getFieldsMaskField().getByte(location)
							& (NetworkUtils.getBearingAccuracyMask() ^ 0xFFFFFFFF)));
			return;
		} catch (NoSuchFieldException exception) {
			Error error = new NoSuchFieldError();
			error.initCause(exception);
			throw error;
		} catch (IllegalAccessException exception) {
			Error error = new IllegalAccessError();
			error.initCause(exception);
			throw error;
		}
	}
}
