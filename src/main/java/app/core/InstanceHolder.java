/*
 * Holds a single static, unsynchronized InstanceHolder reference and has no behavior.
 */
package app.core;

public final class InstanceHolder {

    public static InstanceHolder instance;
}
