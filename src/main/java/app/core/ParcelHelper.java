package app.core;

/**
 * The name callers use for Lock2's static helpers; also the monitor some callbacks enter.
 */
public final class ParcelHelper {
}
