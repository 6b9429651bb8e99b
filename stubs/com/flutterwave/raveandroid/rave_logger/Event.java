// Stands in for Flutterwave's rave-android logger event (JitPack, not served).
package com.flutterwave.raveandroid.rave_logger;

public class Event {
    public final String title;
    public final String value;

    public Event(String title, String value) {
        this.title = title;
        this.value = value;
    }

    public Event getEvent() {
        return this;
    }
}
