// Stands in for the Cast SDK's ExpandedControllerActivity (not served).
package com.google.android.gms.cast.framework.media.widget;

import android.app.Activity;

import castframework.ControllerStatus;

public class ExpandedControllerActivity extends Activity {
    // shows the status
    public void l(ControllerStatus status) {
    }
}
