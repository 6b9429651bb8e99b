package com.lanrino.online;

import com.lanrino.online.utils.BaseActivity;

// Shell: the account screens restart this screen after signing in, up or out; its content is still to be written.
public class Splash extends BaseActivity {
    public static String tag = "Splash";
}
