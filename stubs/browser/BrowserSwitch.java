// Stand-in for the browser-switch library's BrowserSwitchOptions/Client (not served): never opens a browser.
package browser;

import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import org.json.JSONObject;

import switching.SwitchException;

public class BrowserSwitch {
    /** The page last "opened": the screen gets it back, unapproved, when it resumes. */
    public static BrowserSwitch pending;

    public Uri url;
    public String returnUrlScheme;
    public JSONObject metadata;

    public BrowserSwitch(int kind, boolean flag) {
    }

    /** No browser here: nothing opens and no payer approves; the return waits for the screen's resume. */
    public void start(FragmentActivity activity, BrowserSwitch options) throws SwitchException {
        pending = options;
    }
}
