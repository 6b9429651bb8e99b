// Stands in for Firebase Instance ID's sync task (not served; renamed into an ad SDK package).
package com.adcolony.sdk;

import android.content.Context;

public class Y_2 {
    public Context context;

    public Context b() {
        return context;
    }
}
