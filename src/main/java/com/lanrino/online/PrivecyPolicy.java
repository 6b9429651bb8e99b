/*
 * Shows the privacy policy screen; the activity only sets its layout on creation and keeps no
 * state of its own.
 */
package com.lanrino.online;

import android.os.Bundle;

import com.lanrino.online.utils.BaseActivity;

import app.ui2.LayoutResources;

/**
 * The privacy policy.
 */
public class PrivecyPolicy extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutResources.activity_privecy_policy);
    }
}
