package app.ui2;

import android.widget.ImageView;

import com.lanrino.online.MovieDetails;

import app.network.ResponseListener;

/**
 * Replies to the movie favourite calls: kind 4 REMOVE, 13 SET, any other kind SEARCH. The flag and
 * the icon change only on the server's exact text.
 */
public final class FavouriteResponseHandler implements ResponseListener {
    public final MovieDetails details;
    public final int kind;

    public FavouriteResponseHandler(MovieDetails details, int kind) {
        this.details = details;
        this.kind = kind;
    }

    @Override
    public void onResponse(Object response) {
        String text = (String) response;
        ImageView icon = details.findViewById(ViewIds.Favourite_Icon);
        if (kind == 4) {
            if (text.equals("Favourite successfully Removed")) {
                details.isFavourite = false;
                icon.setImageResource(DrawableRes.add_24);
            }
        } else if (kind == 13 ? text.equals("New favourite created successfully") : text.equals("Record Found")) {
            details.isFavourite = true;
            icon.setImageResource(DrawableRes.check_circle_24);
        }
    }
}
