package com.lanrino.online;

import com.lanrino.online.utils.BaseActivity;

// Shell: the lists open this screen; its content is still to be written.
public class LiveTv extends BaseActivity {

    /** Read by its click and dialog listeners. */
    public static int mode;
    /** Read by its requests' error listener. */
    public static int state;

    /** The category row TaggedCallback fills (kind 5), and the layout it hides when there is none. */
    public androidx.recyclerview.widget.RecyclerView recyclerView;
    public android.view.View categoryLayout;
}
