// Stands in for the bundled link extractor's licence answer reader (not served): only an answer that grants the code passes.
package verification;

import callback.VerifyListener;

import org.json.JSONException;
import org.json.JSONObject;

import pages.PageListener;

import video.extractor.MediaResolver;

public final class VerifyResponseListener implements PageListener {
    public final VerifyListener listener;
    public final MediaResolver resolver;

    public VerifyResponseListener(VerifyListener listener, MediaResolver resolver) {
        this.listener = listener;
        this.resolver = resolver;
    }

    @Override
    public void parseScript(String answer) {
        boolean granted;
        try {
            granted = new JSONObject(answer).optBoolean("valid", false);
        } catch (JSONException e) {
            granted = false;
        }
        if (granted)
            listener.onVerified(resolver);
        else
            listener.onRefused(resolver);
    }

    @Override
    public void onError() {
        listener.onRefused(resolver);
    }
}
