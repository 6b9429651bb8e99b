/*
 * Turns string bodies from Volley requests into CastMember lists and passes them to the
 * WebSeriesDetails screen through showCast. One instance serves as both success and error
 * listener, and the mode fixed at construction decides which JSON shape to expect. In mode 0,
 * network errors, a literal "false" body and parse failures all call loadFallbackCast with the
 * shared queue. In other modes, a non-empty credits body also queues a follow-up details request
 * on the same queue, and a parse failure only shows a toast.
 */
package app.ui2;

import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.lanrino.online.WebSeriesDetails;

import java.util.ArrayList;
import java.util.Objects;

import model.CastMember;

// Mode 0 parses the rating/cast JSON (falling back when it is "false" or fails);
// any other mode parses a TMDB credits response and also requests the series details.
public final class DetailsResponseHandler implements network.ResponseListener, network.ErrorListener {
    public final WebSeriesDetails details;
    /**
     * Shared with the screen: the fallback loader receives it, and the credits branch adds the
     * series details request to it.
     */
    public final RequestQueue requestQueue;
    public final int mode;

    public DetailsResponseHandler(WebSeriesDetails details, RequestQueue requestQueue, int mode) {
        this.details = details;
        this.requestQueue = requestQueue;
        this.mode = mode;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        WebSeriesDetails details = this.details;
        error.printStackTrace();
        // Every network failure falls back, whatever the mode; only parse failures in non-zero
        // modes end in a toast instead.
        details.loadFallbackCast(this.requestQueue);
    }

    @Override
    public void onResponse(Object response) {
        WebSeriesDetails details = this.details;
        RequestQueue requestQueue = this.requestQueue;
        switch (mode) {
            case 0:
            {
                try {
                    // A null body passes this check, because null is not "false". Gson then
                    // returns null, and the field access below throws into the catch, which falls
                    // back.
                    if (!Objects.equals((String) response, "false")) {
                        ((LinearLayout) details.findViewById(ResIds.ratingLayout)).setVisibility(0);
                        JsonObject ratingJson = (JsonObject) new Gson().fromJson((String) response, JsonObject.class);
                        ((TextView) details.findViewById(ResIds.rating)).setText(ratingJson.get("rating").getAsString());
                        ((TextView) details.findViewById(ResIds.maxrating)).setText(ratingJson.get("max rating").getAsString());
                        // A missing "cast" key gives null here, and iterating it throws a
                        // NullPointerException that the catch turns into the fallback.
                        JsonArray arrayStr_Cast = (JsonArray) ratingJson.get("cast");
                        ArrayList castMembers = new ArrayList();
                        for (JsonElement obj_cast : arrayStr_Cast) {
                            JsonObject item_cast = obj_cast.getAsJsonObject();
                            // Only an explicit JSON null becomes an empty string. An absent key
                            // returns Java null, so getAsString throws and one malformed member
                            // abandons the whole list.
                            String str_cast_name = item_cast.get("name") instanceof JsonNull ? "" : item_cast.get("name").getAsString();
                            String str_cast_role = item_cast.get("role") instanceof JsonNull ? "" : item_cast.get("role").getAsString();
                            String str_cast_image = item_cast.get("image") instanceof JsonNull ? "" : item_cast.get("image").getAsString();
                            castMembers.add(new CastMember(str_cast_name, str_cast_role, str_cast_image));
                        }
                        details.showCast(castMembers);
                    } else {
                        details.loadFallbackCast(requestQueue);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    details.loadFallbackCast(requestQueue);
                }
            } break;
            default:
            {
                try {
                    String str_cast = (String) response;
                    // An empty body is ignored: no cast, no toast and no details request.
                    if (!str_cast.isEmpty()) {
                        JsonObject creditsJson = (JsonObject) new Gson().fromJson(str_cast, JsonObject.class);
                        JsonArray jsonCastsArray = (JsonArray) creditsJson.get("cast");
                        String url = "https://api.themoviedb.org/3/tv/" + details.tmdbId + "?api_key=YOUR_TMDB_API_KEY";
                        // Method 0 is GET. The request is queued before any member is parsed, so
                        // it is still sent when a later cast entry fails.
                        requestQueue.add(new StringRequest(0, url, new WebSeriesDetailsCallback(details, 10), new WebSeriesDetailsCallback(details, 11)));
                        ArrayList castMembers = new ArrayList();
                        for (JsonElement obj_cast : jsonCastsArray) {
                            JsonObject item_cast = obj_cast.getAsJsonObject();
                            String str_cast_name = item_cast.get("name") instanceof JsonNull ? "" : item_cast.get("name").getAsString();
                            String str_cast_role = item_cast.get("character") instanceof JsonNull ? "" : item_cast.get("character").getAsString();
                            // The relative path is appended to the fixed w500 image base, so
                            // "/abc.jpg" gets that prefix. A null path yields an empty string
                            // rather than the bare base.
                            String str_cast_image = item_cast.get("profile_path") instanceof JsonNull ? "" : "https://image.tmdb.org/t/p/w500" + item_cast.get("profile_path").getAsString();
                            castMembers.add(new CastMember(str_cast_name, str_cast_role, str_cast_image));
                        }
                        details.showCast(castMembers);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Parse failures here get no fallback, so the cast section stays as it was.
                    Toast.makeText(details.context, "Failed to load cast data", Toast.LENGTH_SHORT).show();
                }
            } break;
        }
    }
}
