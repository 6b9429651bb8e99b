package app.ui3;

import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;
import com.onesignal.h1_2;

import app.data.ChipHandler;
import app.data.SqliteConfig;
import app.net.NetworkType;
import app.support.MultiPurposeHandler;

/**
 * One listener type serves four settings switches and a chip, picked by mode. target must be a
 * SettingsFragment for modes 0 to 3 and a Chip otherwise.
 */
public final class SwitchCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final int mode;
    public final Object target;

    public SwitchCheckedListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (mode) {
            case 0:
                SettingsFragment fragment1 = (SettingsFragment) target;
                // The preference is written before the call below, so the saved value already
                // follows the switch if that call throws.
                fragment1.preferences.putBoolean("block_notifications", isChecked);
                h1_2.g(isChecked);
                break;

            case 1:
                SettingsFragment fragment2 = (SettingsFragment) target;
                fragment2.preferences.putBoolean("networkSwitch", isChecked);
                // Checked limits downloads to Wi-Fi. Unchecked allows any network.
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
                Chip chip = (Chip) target;
                ChipHandler handler = chip.l_2;
                // With no handler the group step is skipped, but the chip's own listener below
                // still runs.
                if (handler != null) {
                    SqliteConfig config = (SqliteConfig) ((MultiPurposeHandler) handler).target;
                    if (isChecked) {
                        // Group listeners are notified only when check or uncheck reports a
                        // change.
                        if (config.check(chip)) {
                            config.onCheckedStateChanged();
                        }
                    } else {
                        if (config.uncheck(chip, config.selectionRequired)) {
                            config.onCheckedStateChanged();
                        }
                    }
                }

                // Called after the group update, so this listener sees the group state already
                // changed.
                CompoundButton.OnCheckedChangeListener listener = chip.k;
                if (listener != null) {
                    listener.onCheckedChanged(compoundButton, isChecked);
                }
        }
    }
}
