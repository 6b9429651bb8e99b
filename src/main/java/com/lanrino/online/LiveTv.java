package com.lanrino.online;

import com.lanrino.online.utils.BaseActivity;

// Shell: the lists open this screen; its content is still to be written.
public class LiveTv extends BaseActivity {

    /** Read by its click and dialog listeners. */
    public static int mode;
}
