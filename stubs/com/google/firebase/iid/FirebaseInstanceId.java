// Stands in for Firebase Instance ID (not served): no sync is ever scheduled.
package com.google.firebase.iid;

import com.adcolony.sdk.Y_2;

import instanceid.InstanceIdState;

public class FirebaseInstanceId {
    public static InstanceIdState i;

    public static void c(Y_2 task, long delaySeconds) {
    }
}
