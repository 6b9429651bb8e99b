// Stands in for Play Services' GoogleApi (renamed; not served): an API client bound to an activity.
package com.google.android.gms.common.api;

import android.app.Activity;

public class l {
    public final Activity activity;
    public final i_2 api;
    public final e_2 options;
    public final com.google.android.gms.common.api.internal.a_2 settings;

    public l(Activity activity, i_2 api, e_2 options, com.google.android.gms.common.api.internal.a_2 settings) {
        this.activity = activity;
        this.api = api;
        this.options = options;
        this.settings = settings;
    }
}
