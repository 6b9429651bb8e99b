// Stand-in for the ad-quality SDK's other internals: its registry and listeners, collaborators, script bridge, storage and connectivity steps.
package com.ironsource.adqualitysdk.sdk.internal;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.ironsource.adqualitysdk.sdk.ISAdQualityConfig;
import com.ironsource.adqualitysdk.sdk.ISAdQualitySegment;

import java.lang.reflect.InvocationTargetException;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/* ---- registry of ad-network hooks (none is had) ---- */

class SdkState {
}

final class StateHandler {
    static void update(SdkState state) {
    }
}

class SdkConfig {
    boolean isEnabled() {
        return false;
    }

    String getKey() {
        return "";
    }

    String getValue() {
        return "";
    }
}

class SessionInfo {
}

class RegistryEntry {
    String name;

    boolean isDisabled() {
        return true;
    }

    String getParentName() {
        return null;
    }
}

final class ListenerChain {
    final RegistryEntry entry;
    final ListenerChain next;

    ListenerChain(RegistryEntry entry, ListenerChain next) {
        this.entry = entry;
        this.next = next;
    }

    String getName() {
        return entry.name;
    }
}

final class EventRouter {
    private final Map<String, Object> routes = new HashMap<>();

    void register(String name, Object target) {
        routes.put(name, target);
    }

    /** Selector 0: the router in args[0]. */
    static Object dispatch(Object[] args, int a, int b, int hash) {
        return args[0];
    }
}

final class ListenerEntry {
    private final ListenerChain chain;

    ListenerEntry(AdSessionManager manager, SessionInfo info, SdkConfig config, ListenerChain chain, EventRouter router) {
        this.chain = chain;
    }

    ListenerChain getChain() {
        return chain;
    }

    void start() {
    }

    void handleEvent(String event, List<Object> params) {
    }
}

final class CallbacksStartedTask implements Runnable {
    CallbacksStartedTask(AdSessionManager manager) {
    }

    @Override
    public void run() {
    }
}

class SdkRegistry {
    private final EventRouter router = new EventRouter();

    SdkState getState() {
        return new SdkState();
    }

    EventRouter getRouter() {
        return router;
    }

    Map<String, RegistryEntry> getEntries() {
        return Collections.emptyMap();
    }

    String getHostName() {
        return "";
    }

    String getToken() {
        return "";
    }

    String getSessionKey() {
        return "";
    }

    String resolveToken(String value) {
        return value;
    }

    /** Selector 1: the instance id; 0: the server URL (none: this stand-in has no server). */
    static Object dispatch(Object[] args, int a, int b, int hash) {
        return "";
    }
}

/* ---- the manager's collaborators ---- */

final class UserSession {
    private String userId;
    private boolean consent;

    String getUserId() {
        return userId;
    }

    void setUserId(String userId) {
        this.userId = userId;
    }

    void setConsent(boolean consent) {
        this.consent = consent;
    }
}

final class CallbackReporter {
}

class EventTracker {
    void report(Context context, UserIdChangeCallback callback) {
    }

    void stop() {
    }
}

class DataCollector {
    void stop() {
    }
}

class Gateway {
}

class SegmentManager {
    ISAdQualitySegment segment;

    void setSegment(ISAdQualitySegment segment) {
        this.segment = segment;
    }
}

/** Selector 1 sends a custom mediation revenue to the SDK's server: not sent here. */
class RevenueSender {
    static Object dispatch(Object[] args, int a, int b, int hash) {
        return null;
    }
}

final class ActivityProvider {
    private static final ActivityProvider INSTANCE = new ActivityProvider();
    Application application;
    Activity activity;

    static ActivityProvider getInstance() {
        return INSTANCE;
    }

    void register(Application application, Activity activity) {
        this.application = application;
        this.activity = activity;
    }

    /** Session collection is off. */
    boolean isEnabled() {
        return false;
    }
}

final class SessionHolder {
    private static final SessionHolder INSTANCE = new SessionHolder();

    static SessionHolder getInstance() {
        return INSTANCE;
    }

    void start() {
    }
}

final class UserIdChangeCallback {
    UserIdChangeCallback(AdQualityManager manager, boolean overrideSession, String oldUserId, boolean userIdSet) {
    }
}

/** Sets up the collaborators (stand-ins, which send nothing) and reports success. */
final class InitializeTask implements Runnable {
    private final AdQualityManager manager;
    private final Application app;
    private final Activity activity;

    InitializeTask(AdQualityManager manager, ISAdQualityConfig config, String appKey, Application app, Activity activity) {
        this.manager = manager;
        this.app = app;
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            AdQualityManager.setAppContext(manager, app != null ? app : activity.getApplicationContext());
            AdQualityManager.setGateway(manager, new Gateway());
            AdQualityManager.setEventTracker(manager, new EventTracker());
            AdQualityManager.setDataCollector(manager, new DataCollector());
            AdQualityManager.setSessionTracker(manager, new SessionTracker());
            AdQualityManager.setSegmentManager(manager, new SegmentManager());
            AdQualityManager.setRevenueSender(manager, new RevenueSender());
        } catch (IllegalAccessException | NoSuchMethodException | InvocationTargetException e) {
            AdQualityManager.notifyInitFailed(manager, com.ironsource.adqualitysdk.sdk.ISAdQualityInitError.EXCEPTION_ON_INIT, String.valueOf(e));
            return;
        }
        AdQualityManager.notifyInitSuccess(manager);
    }
}

/* ---- script bridge ---- */

class ArgUtil {
    static <T> T getArg(List<?> args, int index, Class<T> type) {
        return type.cast(args.get(index));
    }
}

class CallContext {
}

interface Invokable {
    Object invoke(String name, List<Object> arguments, CallContext context)
            throws IllegalAccessException, NoSuchMethodException, InvocationTargetException;
}

/** Marks the proxies ProxyHelper makes. */
interface ProxyMarker {
}

/* ---- storage ---- */

/** A key-value store in the app's SharedPreferences (file named by name and id). */
final class SettingsStore {
    private final SharedPreferences prefs;

    SettingsStore(Context context, String name, String id) {
        prefs = context.getSharedPreferences(name + id, Context.MODE_PRIVATE);
    }

    String read(String key) {
        return prefs.getString(key, null);
    }

    /** The stored number under key, 0 when none. */
    int lookup(String key) {
        try {
            return Integer.parseInt(read(key));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Up to count entries whose key starts with prefix. */
    HashMap<String, String> readAll(String prefix, int count) {
        HashMap<String, String> out = new HashMap<>();
        for (Map.Entry<String, ?> e : prefs.getAll().entrySet()) {
            if (out.size() >= count) break;
            if (e.getKey().startsWith(prefix)) out.put(e.getKey(), String.valueOf(e.getValue()));
        }
        return out;
    }

    void delete(String key) {
        prefs.edit().remove(key).commit();
    }

    void writeRaw(String key, String value) {
        prefs.edit().putString(key, value).commit();
    }
}

/* ---- connectivity ---- */

interface ConnectivityListener {
    void onConnectionChanged();
}

/** Not connected. */
final class ConnectivityReceiver$2$2 implements Runnable {
    private final ConnectivityReceiver$2 task;

    ConnectivityReceiver$2$2(ConnectivityReceiver$2 task) {
        this.task = task;
    }

    @Override
    public void run() {
        ConnectivityReceiver.setConnectedState(task.outer, false);
        ConnectivityReceiver.notifyListeners(new Object[]{task.outer}, 0, 0, 0);
    }
}

/** Connected. */
final class ConnectivityReceiver$2$3 implements Runnable {
    private final ConnectivityReceiver$2 task;

    ConnectivityReceiver$2$3(ConnectivityReceiver$2 task) {
        this.task = task;
    }

    @Override
    public void run() {
        ConnectivityReceiver.setConnectedState(task.outer, true);
        ConnectivityReceiver.notifyListeners(new Object[]{task.outer}, 0, 0, 0);
    }
}

/** No connectivity at all. */
final class ConnectivityReceiver$2$5 implements Runnable {
    private final ConnectivityReceiver$2 task;

    ConnectivityReceiver$2$5(ConnectivityReceiver$2 task) {
        this.task = task;
    }

    @Override
    public void run() {
        ConnectivityReceiver.setConnectedState(task.outer, false);
        ConnectivityReceiver.notifyListeners(new Object[]{task.outer}, 0, 0, 0);
    }
}
