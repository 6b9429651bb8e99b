/*
 * Shows a movie's database user score on the MovieDetails screen; a reply that cannot be parsed
 * ends in the same toast as a failed request.
 */
package app.ui2;

import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.JsonParser;
import com.lanrino.online.MovieDetails;

import app.network.ErrorListener;
import app.network.RequestError;
import app.network.ResponseListener;

/**
 * The movie database score of a movie: kind 11 shows vote_average as a percentage, kind 12 is the
 * error side.
 */
public final class MovieDetailsCallback implements ResponseListener, ErrorListener {
    public final MovieDetails details;
    public final int kind;

    public MovieDetailsCallback(MovieDetails details, int kind) {
        this.details = details;
        this.kind = kind;
    }

    @Override
    public void onResponse(Object response) {
        try {
            // A vote_average of 7.36 becomes 73.6, and the int cast truncates it, so the text
            // reads 73%; a missing key or a reply that is not JSON throws and lands in the catch.
            float voteAverage = JsonParser.parseString((String) response).getAsJsonObject().get("vote_average").getAsFloat();
            ((TextView) details.findViewById(ViewIds.tmdb_user_score)).setText((int) (voteAverage * 10) + "%");
        } catch (Exception e) {
            onError(null);
        }
    }

    @Override
    public void onError(RequestError error) {
        Toast.makeText(details.activityContext, "Failed to load TMDB user score", Toast.LENGTH_SHORT).show();
    }
}
