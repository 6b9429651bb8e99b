// Stand-in for the ad-quality SDK's event side: keys, remote config, session tracking, service and logs (nothing is sent).
package com.ironsource.adqualitysdk.sdk.internal;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

final class EventKeys {
    static final String DATA = "data";
    static final String NAME = "name";
    static final String EXTRA = "extra";
    static final String TYPE = "type";
}

final class JsonKeys {
    static final String LABEL = "label";
    static final String AMOUNT = "amount";
    static final String TEXT = "text";
    static final String VERBOSE = "verbose";
    static final String DATA = "data";
}

interface EventTransformer {
    JSONObject transform(String event, JSONObject data);
}

final class JsonMerger {
    /** Copies each key of source into target. */
    static void merge(JSONObject target, JSONObject source) {
        Iterator<String> keys = source.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            try {
                target.put(key, source.opt(key));
            } catch (JSONException ignored) {
            }
        }
    }
}

/** The SDK's remote settings are not had: no debug, every event sampled. */
final class ConfigProvider {
    private static final ConfigProvider INSTANCE = new ConfigProvider();

    static ConfigProvider getInstance() {
        return INSTANCE;
    }

    boolean isDebug() {
        return false;
    }

    boolean isFullSampling() {
        return true;
    }

    double getPercent() {
        return 100.0;
    }

    void update(Context context, UserSession session, boolean force) {
    }

    void stop() {
    }
}

/** Tracks events for the SDK's server; the stand-in sends nothing. */
class SessionTracker {
    void report(String event, JSONObject data, JSONObject extra) {
    }

    void track(String event, JSONObject data) {
    }

    void stop() {
    }

    /** Selector 4 builds an event from (customId, name, description, extra, data); 1 starts a new session. */
    static Object dispatch(Object[] args, int a, int b, int hash) {
        if (a + b != 4) return null;
        JSONObject event = new JSONObject();
        try {
            event.put("customId", args[0]);
            event.put(EventKeys.NAME, args[1]);
            event.put("description", args[2]);
            event.put(EventKeys.EXTRA, args[3]);
            event.put(EventKeys.DATA, args[4]);
        } catch (JSONException ignored) {
        }
        return event;
    }
}

/** The SDK's service is not had: intents to it are dropped. */
final class ServiceLauncher {
    private static final ServiceLauncher INSTANCE = new ServiceLauncher();

    /** Selector 0: the launcher for the context in args[0]. */
    static Object getInstance(Object[] args, int a, int b, int hash) {
        return INSTANCE;
    }

    static Object dispatch(Object[] args, int a, int b, int hash) {
        return getInstance(args, a, b, hash);
    }

    void dispatch(Intent intent) {
    }

    void stop() {
    }
}

final class EventForwarder {
    static void forward(Intent intent) {
    }
}

final class ResourceCleaner {
    static void cleanUp() {
    }
}

final class SdkLog {
    static void log(String tag, String message) {
        Log.d(tag, message);
    }
}

final class Logger {
    static void warning(String tag, String message) {
        Log.w(tag, message);
    }

    static void error(String tag, String message) {
        Log.e(tag, message);
    }

    static void info(String tag, String message) {
        Log.i(tag, message);
    }
}

final class ErrorLogger {
    static void log(String tag, String message, Throwable error, boolean report) {
        Log.e(tag, message, error);
    }

    static void report(String tag, String message, Throwable error, boolean a, boolean b, boolean c) {
        Log.e(tag, message, error);
    }
}

final class EventPublisher {
    static void publish(String tag, String message) {
        Log.i(tag, message);
    }

    static void publishError(String tag, String message) {
        Log.e(tag, message);
    }

    static void info(String tag, String message) {
        Log.i(tag, message);
    }

    static void debug(String tag, String message) {
        Log.d(tag, message);
    }
}
