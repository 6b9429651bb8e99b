/*
 * Connects an AllGenre screen to refresh and request-error events: a pull to refresh reloads the
 * genres, and an error stops the refresh spinner.
 */
package app.ui2;

import app.network.ErrorListener;
import app.network.RequestError;
import app.refresh.RefreshListener;

import com.lanrino.online.AllGenre;

public final class AllGenreRefreshHandler implements RefreshListener, ErrorListener {
    public final AllGenre genre;

    public AllGenreRefreshHandler(AllGenre allGenre) {
        this.genre = allGenre;
    }

    @Override
    public void onRefresh() {
        this.genre.loadGenres();
    }

    @Override
    public void onError(RequestError error) {
        this.genre.swipeRefreshLayout.setRefreshing(false);
    }
}
