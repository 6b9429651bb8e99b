// Stand-in for the browser-switch library's BrowserSwitchOptions/Client (not served): never opens a browser.
package browser;

import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import org.json.JSONObject;

import switching.SwitchException;

public class BrowserSwitch {
    public Uri url;
    public String returnUrlScheme;
    public JSONObject metadata;

    public BrowserSwitch(int kind, boolean flag) {
    }

    /** No browser here: the switch fails. */
    public void start(FragmentActivity activity, BrowserSwitch options) throws SwitchException {
        throw new SwitchException();
    }
}
