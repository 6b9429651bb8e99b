package com.lanrino.online.utils;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Common superclass of the app's screens.
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * The screen itself, read by helpers that hold a BaseActivity (e.g. DialogCheckTask).
     */
    public BaseActivity activity = this;
}
