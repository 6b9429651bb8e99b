package androidx.mediarouter.app;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.lanrino.online.AllGenre;
import com.lanrino.online.Downloads;

import app.list.MediaListAdapter;
import app.ui.ErrorDialogHolder;
import app.ui2.LayoutResources;
import app.ui2.NetworkSwitchListener;
import app.ui2.ViewIds;

/**
 * Click listener of several screens; variant 14 (the genre row's "show more") opens all genres;
 * variants 15 and 16 (the all-movies and all-series filter tags) open the genres to filter by;
 * variant 12 (Downloads' settings item) opens the download settings dialog, whose switch (on: Wi-Fi
 * only) is kept in the preferences under "networkSwitch".
 */
public final class b_2 implements View.OnClickListener {
    public final Object target;
    public final int variant;

    public b_2(Object target, int variant) {
        this.target = target;
        this.variant = variant;
    }

    @Override
    public void onClick(View view) {
        if (variant == 15 || variant == 16) {
            view.getContext().startActivity(new Intent(view.getContext(), AllGenre.class));
        } else if (variant == 14) {
            MediaListAdapter genres = (MediaListAdapter) target;
            genres.context.startActivity(new Intent(genres.context, AllGenre.class));
        } else if (variant == 12) {
            Downloads downloads = (Downloads) target;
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
