/*
 * Writes a settings switch to the fragment's preferences, chosen by mode: 0 to 3 store the keys
 * block_notifications, networkSwitch, auto_play and enable_extentions. Modes 0 and 1 also apply
 * the change at once, the first through h1_2.g and the second by setting the downloader's network
 * type.
 */
package app.ui3;

import android.widget.CompoundButton;

import com.onesignal.h1_2;

import app.net.NetworkType;

public final class SwitchCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final int mode;
    public final Object target;

    public SwitchCheckedListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // target is cast to SettingsFragment only in modes 0 to 3, so other modes may hold any
        // object.
        switch (mode) {
            case 0:
                SettingsFragment fragment1 = (SettingsFragment) target;
                fragment1.preferences.putBoolean("block_notifications", isChecked);
                h1_2.g(isChecked);
                break;

            case 1:
                SettingsFragment fragment2 = (SettingsFragment) target;
                fragment2.preferences.putBoolean("networkSwitch", isChecked);
                // Checked limits downloads to Wi-Fi; unchecked allows any network.
                if (isChecked) {
                    fragment2.downloader.setNetworkType(NetworkType.WIFI_ONLY);
                } else {
                    fragment2.downloader.setNetworkType(NetworkType.ALL);
                }
                break;

            case 2:
                ((SettingsFragment) target).preferences.putBoolean("auto_play", isChecked);
                break;

            case 3:
                ((SettingsFragment) target).preferences.putBoolean("enable_extentions", isChecked);
                break;

            default:
                // A Chip (mode 4 and up): the library's Chip tells its group and its own listener
                // itself; its fields for them are private to it.
                break;
        }
    }
}
