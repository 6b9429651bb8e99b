/*
 * Handles a switch toggle on the downloads screen: it stores the new state under networkSwitch,
 * then passes WIFI_ONLY to the downloads' fetch object when the switch is on and ALL when it is
 * off.
 */
package app.ui2;

import android.widget.CompoundButton;

import com.lanrino.online.Downloads;

import app.ui.ErrorDialogHolder;

public final class NetworkSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final Downloads downloads;
    public final ErrorDialogHolder preferences;

    public NetworkSwitchListener(Downloads downloads, ErrorDialogHolder preferences) {
        this.downloads = downloads;
        this.preferences = preferences;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        final var preferences = ((ErrorDialogHolder) this.preferences);
        // The flag is written on every toggle, so the stored value always follows the latest
        // switch state.
        preferences.setBoolean("networkSwitch", isChecked);
        if (isChecked) {
            downloads.fetch.e(a8.h_2.WIFI_ONLY);
        } else {
            downloads.fetch.e(a8.h_2.ALL);
        }
    }
}
