/*
 * Toggle handler for the live TV search's premium filter: each change saves the checked state
 * under "onlyPremiumLiveTV" through the ErrorDialogHolder and copies it as 1 or 0 into
 * LiveTVSearch.onlyPremium.
 */
package app.ui2;

import android.widget.CompoundButton;

import app.ui.ErrorDialogHolder;

import com.lanrino.online.LiveTVSearch;

public final class LiveTvPremiumToggleListener implements CompoundButton.OnCheckedChangeListener {

    public final LiveTVSearch liveTVSearch;
    public final ErrorDialogHolder preferences;

    public LiveTvPremiumToggleListener(LiveTVSearch liveTVSearch, ErrorDialogHolder preferences) {
        this.liveTVSearch = liveTVSearch;
        this.preferences = preferences;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        preferences.putBoolean("onlyPremiumLiveTV", isChecked);
        // Search filter flag: 1 = premium channels only, 0 = all channels
        liveTVSearch.onlyPremium = isChecked ? 1 : 0;
    }
}
