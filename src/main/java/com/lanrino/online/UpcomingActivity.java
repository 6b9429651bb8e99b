package com.lanrino.online;

import com.lanrino.online.utils.BaseActivity;

// Shell: read by its error listener (TaskDispatcher); the screen is still to be written.
public class UpcomingActivity extends BaseActivity {
    public static int state;
}
