/*
 * Posts a user's issue report for a movie or a web series, chosen by variant, with the api-key
 * header and form fields read from the two text inputs. Variant 0 expects a MovieDetails activity
 * and any other variant a WebSeriesDetails one; a mismatch throws ClassCastException when params
 * are built.
 */
package app.ui2;

import android.widget.EditText;

import network.ErrorListener;
import network.ResponseListener;
import app.request.BaseRequest;

import com.lanrino.online.MovieDetails;
import com.lanrino.online.WebSeriesDetails;
import com.lanrino.online.utils.BaseActivity;

import java.util.HashMap;
import java.util.Map;

public final class ReportIssueRequest extends BaseRequest {
    public final int variant;
    public final BaseActivity activity;
    public final EditText descriptionInput;
    public final EditText titleInput;

    /**
     * The inputs are held by reference and only read later, in getParams.
     */
    public ReportIssueRequest(BaseActivity activity, String url, ResponseListener responseListener, ErrorListener errorListener, EditText titleInput, EditText descriptionInput, int variant) {
        super(1, url, responseListener, errorListener);
        this.variant = variant;
        this.activity = activity;
        this.titleInput = titleInput;
        this.descriptionInput = descriptionInput;
    }

    @Override
    public final Map getHeaders() {
        // Both branches return the same header, so only getParams depends on the variant.
        switch (this.variant) {
            case 0:
                HashMap movieHeaders = new HashMap();
                movieHeaders.put("x-api-key", ApiConfig.apiKey);
                return movieHeaders;
            default:
                HashMap seriesHeaders = new HashMap();
                seriesHeaders.put("x-api-key", ApiConfig.apiKey);
                return seriesHeaders;
        }
    }

    @Override
    public final Map getParams() {
        // report_type: 1 for a movie, 2 for a web series
        switch (this.variant) {
            case 0:
                HashMap movieParams = new HashMap();
                movieParams.put("user_id", String.valueOf(((MovieDetails) this.activity).userId));
                // Text is read from the inputs when params are built, not at construction, so
                // edits made up to that call are included.
                movieParams.put("title", this.titleInput.getText().toString());
                movieParams.put("description", this.descriptionInput.getText().toString());
                movieParams.put("report_type", String.valueOf(1));
                return movieParams;
            default:
                HashMap seriesParams = new HashMap();
                seriesParams.put("user_id", String.valueOf(((WebSeriesDetails) this.activity).userId));
                seriesParams.put("title", this.titleInput.getText().toString());
                seriesParams.put("description", this.descriptionInput.getText().toString());
                seriesParams.put("report_type", String.valueOf(2));
                return seriesParams;
        }
    }
}
