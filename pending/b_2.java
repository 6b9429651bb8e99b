package androidx.mediarouter.app;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

import com.lanrino.online.Downloads;

import app.ui.ErrorDialogHolder;
import app.ui2.LayoutResources;
import app.ui2.NetworkSwitchListener;
import app.ui2.ViewIds;

/**
 * Click listener; kind picks the owner and what a click does. Kind 12: Downloads' settings item
 * opens the download settings dialog, whose switch (on: Wi-Fi only) is kept in the preferences
 * under "networkSwitch".
 */
public final class b_2 implements View.OnClickListener {
    public final Object owner;
    public final int kind;

    public b_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 12 -> {
                Downloads downloads = (Downloads) owner;
                Dialog dialog = new Dialog(downloads);
                dialog.setContentView(LayoutResources.download_settings_dialog);
                SharedPreferences preferences = downloads.getSharedPreferences("SharedPreferences", Context.MODE_PRIVATE);
                downloads.settingSwitch = dialog.findViewById(ViewIds.networkSwitch);
                downloads.settingSwitch.setChecked(preferences.getBoolean("networkSwitch", false));
                downloads.settingSwitch.setOnCheckedChangeListener(new NetworkSwitchListener(downloads, new ErrorDialogHolder(preferences)));
                dialog.show();
            }
        }
    }
}
