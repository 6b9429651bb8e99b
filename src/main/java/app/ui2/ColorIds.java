package app.ui2;

/**
 * The colour ids under the name CallbackDispatcher uses.
 */
public abstract class ColorIds extends Colors {
}
