// Stands in for Flutterwave's rave-android screen-minimized log event (JitPack, not served).
package com.flutterwave.raveandroid.rave_logger.events;

import com.flutterwave.raveandroid.rave_logger.Event;

public final class ScreenMinimizeEvent extends Event {
    public ScreenMinimizeEvent(String screen) {
        super("Screen Minimized", screen);
    }
}
