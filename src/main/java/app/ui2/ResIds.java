package app.ui2;

/**
 * The view ids under the name DetailsResponseHandler and LiveTvClickListener use.
 */
public abstract class ResIds extends ViewIds {
}
