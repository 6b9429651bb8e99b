// Stands in for Flutterwave's rave-android redirect log event (JitPack, not served).
package com.flutterwave.raveandroid.rave_logger.events;

import com.flutterwave.raveandroid.rave_logger.Event;

public final class RedirectEvent extends Event {
    public RedirectEvent(String url) {
        super("Redirected", url);
    }
}
