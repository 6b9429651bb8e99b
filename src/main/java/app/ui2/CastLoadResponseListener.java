/*
 * Turns a cast response into CastMember lists for a MovieDetails screen, picking the parser by
 * mode. Mode 0 reads a rating, a max rating and a cast array with name, role and image fields. If
 * that response is the text false, fails to parse or the request errors, it hands over to
 * loadCastFallback with the same queue. Any other mode reads a cast array with name, character and
 * profile_path fields and queues a separate movie details request. That branch reports failure
 * with a short toast instead of the fallback.
 */
package app.ui2;

import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.model.CastMember;
import app.network.ErrorListener;
import app.network.RequestError;
import app.network.RequestQueue;
import app.network.ResponseListener;
import app.request.BaseRequest;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.lanrino.online.MovieDetails;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

/**
 * Implements both the success and the error interface, so one instance can serve as either
 * callback of a request.
 */
public final class CastLoadResponseListener implements ResponseListener, ErrorListener {
    public final int mode;
    public final MovieDetails details;
    public final RequestQueue requestQue;

    public CastLoadResponseListener(MovieDetails movieDetails, RequestQueue requestQueue, int mode) {
        this.mode = mode;
        this.details = movieDetails;
        this.requestQue = requestQueue;
    }

    @Override
    public void onResponse(Object castResponse) {
        MovieDetails movieDetails = this.details;
        RequestQueue requestQue = this.requestQue;
        int mode = this.mode;
        // The cast sits outside the try, so a non-String response throws a ClassCastException to
        // the caller rather than reaching the fallback.
        String castresponse = (String) castResponse;
        int gridColumns;
        String rating;
        String max_rating;
        String name;
        String character;
        String img_url;
        switch (mode) {
            case 0:
                gridColumns = MovieDetails.gridColumns;
                movieDetails.getClass();
                try {
                    // Objects.equals tolerates a null body, which then goes on to parsing and
                    // fails inside the try, so it also lands in the fallback.
                    if (!Objects.equals(castresponse, "false")) {
                        ((LinearLayout) movieDetails.findViewById(ViewIds.ratingLayout)).setVisibility(0);
                        JsonObject response = (JsonObject) new Gson().fromJson(castresponse, JsonObject.class);
                        rating = response.get("rating").getAsString();
                        ((TextView) movieDetails.findViewById(ViewIds.rating)).setText(rating);
                        max_rating = response.get("max rating").getAsString();
                        ((TextView) movieDetails.findViewById(ViewIds.maxrating)).setText(max_rating);
                        ArrayList<CastMember> castList = new ArrayList();
                        // If the response has no cast key, get returns null and the iterator call
                        // throws, so the whole response goes to the fallback.
                        JsonArray castMemberList = (JsonArray) response.get("cast");
                        Iterable<JsonElement> jsonArrayList = castMemberList;
                        Iterator it = jsonArrayList.iterator();
                        while (it.hasNext()) {
                            JsonObject castObject = ((JsonElement) it.next()).getAsJsonObject();
                            JsonElement name_obj = castObject.get("name");
                            // getClass() throws when the key is absent, which sends the response
                            // to the fallback. An explicit JSON null is different: it only turns
                            // this field into an empty string. The same rule holds for role and
                            // image below.
                            name_obj.getClass();
                            if (name_obj instanceof JsonNull) {
                                name = "";
                            } else {
                                name = castObject.get("name").getAsString();
                            }
                            JsonElement character_obj = castObject.get("role");
                            character_obj.getClass();
                            if (character_obj instanceof JsonNull) {
                                character = "";
                            } else {
                                character = castObject.get("role").getAsString();
                            }
                            JsonElement image_obj = castObject.get("image");
                            image_obj.getClass();
                            if (image_obj instanceof JsonNull) {
                                img_url = "";
                            } else {
                                img_url = castObject.get("image").getAsString();
                            }
                            castList.add(new CastMember(name, character, img_url));
                        }
                        // The list keeps the order of the response array, and all members are
                        // kept, even those whose fields all came back empty.
                        movieDetails.showCast(castList);
                        return;
                    }
                    // The literal text false marks no data from this source, which is treated the
                    // same as a parse failure.
                    movieDetails.loadCastFallback(requestQue);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    movieDetails.loadCastFallback(requestQue);
                    return;
                }
            default:
                gridColumns = MovieDetails.gridColumns;
                movieDetails.getClass();
                try {
                    // An empty body returns without showing cast, without a fallback and without a
                    // toast. A null body throws here and ends in the toast.
                    if (!castresponse.isEmpty()) {
                        JsonObject castResponsObject = (JsonObject) new Gson().fromJson(castresponse, JsonObject.class);
                        JsonArray castArray = (JsonArray) castResponsObject.get("cast");
                        // For example, a tmdbId of 550 gives movieDbUrl + movie/550?api_key=
                        // followed by the configured key.
                        String url = AppConfig.movieDbUrl + "movie/" + movieDetails.tmdbId + "?api_key=" + AppConfig.movieDbKey;
                        // The details request is queued before the cast loop runs, so it stays
                        // queued even if a later cast entry throws.
                        requestQue.add(new BaseRequest(0, url, new MovieDetailsCallback(movieDetails, 11), new MovieDetailsCallback(movieDetails, 12)));
                        ArrayList<CastMember> castList1 = new ArrayList();
                        Iterator it = castArray.iterator();
                        while (it.hasNext()) {
                            JsonObject castObject = ((JsonElement) it.next()).getAsJsonObject();
                            JsonElement name_obj = castObject.get("name");
                            name_obj.getClass();
                            if (name_obj instanceof JsonNull) {
                                name = "";
                            } else {
                                name = castObject.get("name").getAsString();
                            }
                            JsonElement character_obj = castObject.get("character");
                            character_obj.getClass();
                            if (character_obj instanceof JsonNull) {
                                // The character text is held in the rating variable and becomes
                                // the CastMember's second argument.
                                rating = "";
                            } else {
                                rating = castObject.get("character").getAsString();
                            }
                            JsonElement image_obj = castObject.get("profile_path");
                            image_obj.getClass();
                            if (image_obj instanceof JsonNull) {
                                img_url = "";
                            } else {
                                // profile_path is appended to a fixed image base, so a value of
                                // /abc.jpg becomes that base followed by /abc.jpg. A null path
                                // yields an empty URL instead.
                                img_url = "https://image.tmdb.org/t/p/w500" + castObject.get("profile_path").getAsString();
                            }
                            castList1.add(new CastMember(name, rating, img_url));
                        }
                        movieDetails.showCast(castList1);
                        return;
                    }
                    return;
                } catch (Exception e2) {
                    e2.printStackTrace();
                    // A duration of 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(movieDetails.activityContext, "Failed to load cast data", 0).show();
                    return;
                }
        }
    }

    /**
     * Any network error takes the fallback, whatever the mode, the same as the false response in
     * mode 0.
     */
    @Override
    public void onErrorResponse(RequestError volleyError) {
        int gridColumns = MovieDetails.gridColumns;
        MovieDetails movieDetails = this.details;
        movieDetails.getClass();
        volleyError.printStackTrace();
        movieDetails.loadCastFallback(this.requestQue);
    }
}
