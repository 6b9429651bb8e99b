package app.viewmodel;

import app.model.SeriesItem;

/**
 * All web series a page at a time (getWebSeries/PAGE), as AllMoviesViewModel does for movies.
 */
public class StatusFlagTwo extends AllMoviesViewModel {

    @Override
    protected String endpoint() {
        return "getWebSeries";
    }

    @Override
    protected Object item(int id, int type, String name, String year, String poster, String tag, String background, String text) {
        return new SeriesItem(id, type, name, year, poster, tag, background, text);
    }
}
