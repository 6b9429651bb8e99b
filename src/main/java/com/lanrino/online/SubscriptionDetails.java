package com.lanrino.online;

import com.lanrino.online.utils.BaseActivity;

// Shell: the lists open this screen; its content is still to be written.
public class SubscriptionDetails extends BaseActivity {
    public static int state;
}
