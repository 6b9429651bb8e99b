package app.ui2;

/**
 * The drawable ids under the name CallbackDispatcher uses.
 */
public abstract class DrawableIds extends DrawableRes {
}
