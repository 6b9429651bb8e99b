/*
 * On any click, selects the movies item in the bottom navigation held statically by Home.
 */
package app.list;

import android.view.View;

import com.lanrino.online.Home;

import app.ui2.ViewIds;

public final class MoviesTabClickListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {
        Home.bottomNavigationView.setSelectedItemId(ViewIds.movies);
    }
}
