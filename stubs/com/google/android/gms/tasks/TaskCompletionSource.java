// Stands in for Play Services' TaskCompletionSource (not served): holds the result it is given.
package com.google.android.gms.tasks;

public class TaskCompletionSource {
    public Object result;
    public boolean complete;

    public void setResult(Object result) {
        this.result = result;
        this.complete = true;
    }
}
