package app.ui2;

/**
 * The drawable ids under the name WebSeriesDetailsCallback uses.
 */
public abstract class Drawables extends DrawableRes {
}
