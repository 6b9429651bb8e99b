package com.lanrino.online;

import com.lanrino.online.utils.BaseActivity;

// Shell: read by its error listener (TaskDispatcher) and its pull-to-refresh (CallbackDispatcher); the screen is still to be written.
public class UpcomingActivity extends BaseActivity {
    public static int state;

    /** The real screen loads the first page again here. */
    public void loadContent() {
    }
}
