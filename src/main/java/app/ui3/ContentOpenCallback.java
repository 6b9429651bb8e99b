/*
 * Serves as the success, error and dialog-action listener for one settings fragment. A response is
 * parsed as JSON and opens the movie or web series detail screen for its id, and the fragment's
 * loading indicator is turned off afterwards. The dialog action wipes the stored preferences and
 * restarts at the splash screen.
 */
package app.ui3;

import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import app.net.ErrorListener;
import app.net.RequestError;
import app.net.ResponseListener;
import app.ui4.ActionReceiver;
import app.ui4.DialogAction;

import com.lanrino.online.MovieDetails;
import com.lanrino.online.Splash;
import com.lanrino.online.WebSeriesDetails;

public final class ContentOpenCallback implements ResponseListener, ErrorListener, ActionReceiver {
    public final SettingsFragment fragment;

    public ContentOpenCallback(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Object obj) {
        SettingsFragment fragment = this.fragment;
        fragment.getClass();
        // Gson throws on a string that is not JSON, and get() returns null for a missing key, so a
        // reply without content_type fails here before the indicator is reset.
        JsonObject json = new Gson().fromJson((String) obj, JsonObject.class);
        int type = json.get("content_type").getAsInt();

        // 1 = movie, 2 = web series
        if (type == 1) {
            Intent intent = new Intent(fragment.context, MovieDetails.class);
            intent.putExtra("ID", json.get("id").getAsInt());
            fragment.startActivity(intent);
        } else if (type == 2) {
            Intent intent2 = new Intent(fragment.context, WebSeriesDetails.class);
            intent2.putExtra("ID", json.get("id").getAsInt());
            fragment.startActivity(intent2);
        }
        // Reached for any content_type, including values other than 1 and 2, which open nothing.
        fragment.loadingIndicator.setLoading(false);
    }

    @Override
    public void onErrorResponse(RequestError requestError) {
        this.fragment.loadingIndicator.setLoading(false);
    }

    @Override
    public void accept(DialogAction dialogAction) {
        SettingsFragment fragment = this.fragment;
        fragment.context.getSharedPreferences("SharedPreferences", 0).edit().clear().apply();
        Intent intent = new Intent(fragment.getActivity(), Splash.class);
        // 67108864 is Intent.FLAG_ACTIVITY_CLEAR_TOP, so activities above an existing Splash in
        // the task are cleared.
        intent.addFlags(67108864);
        fragment.startActivity(intent);
        fragment.getActivity().finish();
    }
}
