/*
 * Acts as the process-wide entry point of the ad quality SDK: it starts and stops the SDK, changes
 * the user id, and accepts segments, ad listeners and custom mediation revenue. Public calls check
 * a set of synchronized lifecycle flags first; an init request that passes validation hands off to
 * an asynchronous InitializeTask. Collaborators such as the event tracker, data collector, session
 * tracker, gateway, storage, segment manager and revenue sender start out null and are filled in
 * by other classes through the static setters at the bottom. Several operations are routed through
 * the static dispatch switch, which picks a branch from the sum of two integer keys. Log tags,
 * messages and storage keys are built at run time by decode from a character table loaded in the
 * static initializer.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdListener;
import com.ironsource.adqualitysdk.sdk.ISAdQualityConfig;
import com.ironsource.adqualitysdk.sdk.ISAdQualityCustomMediationRevenue;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener;
import com.ironsource.adqualitysdk.sdk.ISAdQualityLogLevel;
import com.ironsource.adqualitysdk.sdk.ISAdQualitySegment;
import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;

/**
 * There is one instance, reached through getInstance; other classes in the package reach its
 * private state through the static accessor methods rather than through fields.
 */
public class AdQualityManager extends IronSourceAdQuality {

    /**
     * Filled once by loadEncodedChars; decode reads the slice from offset up to offset plus
     * length, so that sum must stay within the table's 1415 entries.
     */
    private static char[] encodedChars;
    /**
     * Passed unchanged into every per-character transform in decode, together with the key
     * character of that call.
     */
    private static long decodeKey;

    static {
        // Runs when the class is initialized, so the table and key are ready before any static or
        // instance path calls decode.
        loadEncodedChars();
    }

    /**
     * Private so that getInstance is the only place an instance is created.
     */
    private AdQualityManager() {
    }

    /**
     * Holds the current user id and consent; getUserSession synchronizes only the fetch of this
     * final reference, not the calls made on the session afterwards.
     */
    private final UserSession userSession = new UserSession();
    /**
     * Set to true only through markInitStartedFor and never cleared in this class; revenue
     * sending, user id changes, the deferred segment task and shutdownInternal's stop sequence
     * require it.
     */
    private boolean initStarted = false;
    /**
     * Set to true by dispatchContext as soon as an init request passes validation and cleared only
     * by resetInitFinished; while it is true, further init requests are rejected as already
     * initialized.
     */
    private boolean initFinished = false;
    /**
     * Set to true only inside shutdownInternal, after init has started, so a true value means the
     * SDK was shut down; most public operations check it first and refuse to run.
     */
    private boolean initialized = false;
    /**
     * Written through setLoggingEnabledFor and read through isLoggingEnabledFor by other classes.
     */
    private boolean loggingEnabled = false;
    /**
     * Set only by markShutdown, and only when neither init has started nor the SDK has been shut
     * down.
     */
    private boolean shutdown = false;
    private boolean active = true;
    /**
     * Starts at INFO and changes only through dispatch case 5, which setLogLevelFor reaches.
     */
    private ISAdQualityLogLevel logLevel = ISAdQualityLogLevel.INFO;
    /**
     * Taken from the config when an init request passes validation; notifyInitFailed and
     * notifyInitSuccess invoke it and then clear it.
     */
    private ISAdQualityInitListener initListener;
    private ISAdQualityAdListener adListener;
    private Context appContext;
    /**
     * Exposed to other classes through getReporterHolder; this class does not read it otherwise.
     */
    private CallbackReporter reporter = new CallbackReporter();
    /**
     * Null until getEventTracker-related setters run; shutdownInternal and setUserIdInternal call
     * it directly.
     */
    private EventTracker eventTracker;
    /**
     * Stored through dispatch case 4; shutdownInternal stops it.
     */
    private DataCollector dataCollector;
    /**
     * Stored through dispatch case 3; changeUserId and shutdownInternal use it.
     */
    private SessionTracker sessionTracker;
    private Gateway gateway;
    /**
     * Must be set through setStorage before initStorage runs, since that method reads from it
     * without a check.
     */
    private LocalStorage storage;
    private SegmentManager segmentManager;
    private RevenueSender revenueSender;

    /**
     * Assigned once, under the class lock, by getInstance.
     */
    private static AdQualityManager instance;

    /**
     * Lazy creation happens inside the class lock, so two threads calling concurrently end up
     * sharing one instance.
     */
    public static AdQualityManager getInstance() {
        synchronized (AdQualityManager.class) {
            if (instance == null)
                instance = new AdQualityManager();
        }
        return instance;
    }

    // Decodes a string of the given length from the encoded character table.
    private static void decode(int length, int offset, char key, Object[] out) {
        try {
            // The cursor's index drives both passes; each pass starts by resetting it to zero.
            DecodeCursor cursor = new DecodeCursor();
            long[] values = new long[length];
            cursor.index = 0;
            try {
                // Nothing in this loop body increments cursor.index directly; the loop advances
                // only because the reflectively invoked method receives the cursor and moves its
                // index.
                while (cursor.index < length) {
                    int index = cursor.index;
                    char encoded = encodedChars[offset + index];
                    Map map = ReflectionCache.stateMap;
                    // Each reflective lookup runs once per map key; later iterations and later
                    // decode calls reuse the cached Method from the shared stateMap.
                    Object widenMethod = map.get(122535423);
                    if (widenMethod == null) {
                        widenMethod = ((Class) ReflectionCache.load(ViewConfiguration.getFadingEdgeLength() >> 16,
                                (char) (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                40 - TextUtils.lastIndexOf("", '0', 0, 0))).getMethod("", int.class);
                        map.put(122535423, widenMethod);
                    }
                    // First step per character: the encoded char is passed as an int and comes
                    // back as a Long.
                    Long widened = (Long) ((Method) widenMethod).invoke(null, new Object[]{(int) encoded});
                    long position = cursor.index;
                    Object transformMethod = map.get(860552902);
                    if (transformMethod == null) {
                        Class loaded = (Class) ReflectionCache.load(ViewConfiguration.getTapTimeout() >> 16,
                                (char) Drawable.resolveOpacity(0, 0), TextUtils.lastIndexOf("", '0') + 42);
                        transformMethod = loaded.getMethod("", long.class, long.class, long.class, int.class);
                        map.put(860552902, transformMethod);
                    }
                    // Second step: the widened value is combined with its position, decodeKey and
                    // this call's key char, so the same encoded char decodes differently at
                    // different positions.
                    long value = (Long) ((Method) transformMethod).invoke(null,
                            new Object[]{widened, position, decodeKey, (int) key});
                    values[index] = value;
                    Object advanceMethod = map.get(518145355);
                    if (advanceMethod == null) {
                        advanceMethod = ((Class) ReflectionCache.load(TextUtils.getOffsetBefore("", 0),
                                (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                41 - View.MeasureSpec.makeMeasureSpec(0, 0))).getMethod("", Object.class, Object.class);
                        map.put(518145355, advanceMethod);
                    }
                    ((Method) advanceMethod).invoke(null, new Object[]{cursor, cursor});
                }
                // Second pass narrows each long to a char, keeping only its low 16 bits, and
                // builds the string from them.
                char[] chars = new char[length];
                cursor.index = 0;
                while (cursor.index < length) {
                    int index = cursor.index;
                    chars[index] = (char) values[index];
                    Map map = ReflectionCache.stateMap;
                    Object advanceMethod = map.get(518145355);
                    if (advanceMethod == null) {
                        float complexToFloat = TypedValue.complexToFloat(0);
                        advanceMethod = ((Class) ReflectionCache.load(
                                complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1,
                                (char) Color.green(0), View.MeasureSpec.getMode(0) + 41))
                                .getMethod("", Object.class, Object.class);
                        map.put(518145355, advanceMethod);
                    }
                    ((Method) advanceMethod).invoke(null, new Object[]{cursor, cursor});
                }
                // Result is returned through the one-slot array; callers intern it before use.
                out[0] = new String(chars);
            } catch (Throwable e) {
                // Reflective calls wrap failures in InvocationTargetException; rethrowing the
                // cause lets callers see the original error instead of the wrapper.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable t) {
            // Lets checked throwables escape this method, which declares none.
            throw sneakyThrow(t);
        }
    }

    /**
     * Reads 1415 characters with ISO-8859-1 into a fresh array and only then publishes it to the
     * static field.
     */
    public static void loadEncodedChars() {
        char[] chars = new char[1415];
        StringHelper.readChars("",
                "ISO-8859-1", chars, 0, 1415);
        encodedChars = chars;
        decodeKey = -5401691256135268189L;
    }

    // region dispatch
    // The selector is the sum of the two keys; the last argument does not affect it.
    public static Object dispatch(Object[] args, int key1, int key2, int salt) throws IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        Object result = null;
        // Worked sums: initWithApplication passes 1723279058 and -1723279057, giving 1;
        // initWithActivity passes 1731646 and -1731640, giving 6; dispatchContext(manager,
        // context) passes 829541851 and -829541851, giving 0, which lands in default.
        switch (key1 + key2) {
            // Application-only init: args are manager, application, app key and config; this case
            // rebuilds them into the five-slot layout that case 6 expects.
            case 1: {
                AdQualityManager managerInstance = (AdQualityManager) args[0];
                Object[] initArgs = new Object[5];
                initArgs[0] = managerInstance;
                initArgs[1] = (Application) args[1];
                // Empty activity slot keeps the indexes in dispatchContext identical for
                // application-only and activity inits.
                initArgs[2] = null;
                initArgs[3] = (String) args[2];
                initArgs[4] = (ISAdQualityConfig) args[3];
                // Key sum 1731646 + (-1731640) = 6, so the request continues in dispatchContext.
                dispatch(initArgs, 1731646, -1731640, System.identityHashCode(managerInstance));
                break;
            }
            // Cases 2 to 4 store one collaborator and return it; for example setGateway passes
            // 93706981 and -93706979, whose sum 2 selects setGatewayTask.
            case 2:
                result = setGatewayTask(args);
                break;
            case 3:
                result = setSessionTrackerTask(args);
                break;
            case 4:
                result = setDataCollectorTask(args);
                break;
            // Reached from setLogLevelFor, whose keys 2135047424 and -2135047419 sum to 5; nothing
            // is returned.
            case 5: {
                AdQualityManager managerInstance = (AdQualityManager) args[0];
                ISAdQualityLogLevel value = (ISAdQualityLogLevel) args[1];
                managerInstance.setLogLevel(value);
                break;
            }
            case 6:
                result = dispatchContext(args);
                break;
            // Reached from dispatchInitContext, whose keys -2013224998 and 2013225005 sum to 7;
            // the user id change is reported, does not override the session and is marked as set.
            case 7: {
                AdQualityManager managerInstance = (AdQualityManager) args[0];
                Context context = (Context) args[1];
                String userId = (String) args[2];
                managerInstance.setUserIdInternal(context, userId, true, false, true);
                break;
            }
            // Any sum not listed above, including 0, ends here and treats args[1] as a Context for
            // initStorage.
            default:
                result = applyContextTask(args);
                break;
        }
        return result;
    }
    // endregion

    // region init/shutdown
    private void initWithApplication(Application app, String appKey, ISAdQualityConfig config)
            throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Object[] args = {this, app, appKey, config};
        dispatch(args, 1723279058, -1723279057, System.identityHashCode(this));
    }

    private void initWithActivity(Activity activity, String appKey, ISAdQualityConfig config)
            throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Object[] args = {this, activity.getApplication(), activity, appKey, config};
        dispatch(args, 1731646, -1731640, System.identityHashCode(this));
    }

    private void initWithApplicationAndActivity(Application app, Activity act, String appKey, ISAdQualityConfig config)
            throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Object[] args = {this, app, act, appKey, config};
        dispatch(args, 1731646, -1731640, System.identityHashCode(this));
    }

    /**
     * Validates one init request and, if it passes, starts the SDK; every rejection returns null
     * and reports through the config's listener.
     */
    private static Object dispatchContext(Object[] __ij) {
        AdQualityManager instance = (AdQualityManager) __ij[0];
        Application app = (Application) __ij[1];
        Activity act = (Activity) __ij[2];
        String appKey = (String) __ij[3];
        ISAdQualityConfig config = (ISAdQualityConfig) __ij[4];
        Object[] out = new Object[1];
        decode(12 - View.MeasureSpec.getSize(0), 74 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                (char) (AndroidCharacter.getMirror('0') - 48), out);
        // One tag serves every branch below; each branch decodes only its own message.
        final String logTag = ((String) out[0]).intern();
        // Default config means the later getters on config do not have to handle null.
        if (config == null) {
            config = new ISAdQualityConfig.Builder().build();
        }
        // Checks run in order and the first match wins: pending init, started init, shut down, bad
        // user id, bad app key.
        if (instance.isInitFinished()) {
            decode(TextUtils.indexOf("", "") + 40, 86 - Color.alpha(0),
                    (char) (48524 - android.os.Process.getGidForName("")), out);
            String message = ((String) out[0]).intern();
            Logger.warning(logTag, message);
            // Uses the listener from this call's config, not the stored field, so a listener
            // belonging to an init already in progress is not consumed by the rejected call.
            instance.notifyListenerFailed(config.getAdQualityInitListener(), ISAdQualityInitError.AD_QUALITY_ALREADY_INITIALIZED, message);
            return null;
        }
        if (instance.isInitStarted()) {
            decode(MotionEvent.axisFromString("") + 60, 126 - (ViewConfiguration.getLongPressTimeout() >> 16),
                    (char) KeyEvent.getDeadChar(0, 0), out);
            String message = ((String) out[0]).intern();
            Logger.warning(logTag, message);
            instance.notifyListenerFailed(config.getAdQualityInitListener(), ISAdQualityInitError.AD_QUALITY_ALREADY_INITIALIZED, message);
            return null;
        }
        // initialized is set only by shutdownInternal, so this branch answers with the
        // was-shutdown error instead of already-initialized.
        if (instance.isInitialized()) {
            long elapsedRealtime = SystemClock.elapsedRealtime();
            decode(48 - KeyEvent.getDeadChar(0, 0),
                    (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 184,
                    (char) TextUtils.getTrimmedLength(""), out);
            String message = ((String) out[0]).intern();
            Logger.error(logTag, message);
            instance.notifyListenerFailed(config.getAdQualityInitListener(), ISAdQualityInitError.AD_QUALITY_SDK_WAS_SHUTDOWN, message);
            return null;
        }
        // A user id is rejected only when it is empty and was explicitly set; a config built
        // without any user id has isUserIdSet false and passes.
        if (TextUtils.isEmpty(config.getUserId())) {
            if (config.isUserIdSet()) {
                float length = PointF.length(0.0F, 0.0F);
                decode((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 60,
                        233 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                        (char) (64489 - MotionEvent.axisFromString("")), out);
                String message = ((String) out[0]).intern();
                Logger.error(logTag, message);
                instance.notifyListenerFailed(config.getAdQualityInitListener(), ISAdQualityInitError.ILLEGAL_USER_ID, message);
                return null;
            }
        }
        // Null and empty app keys are both rejected through TextUtils.isEmpty.
        if (TextUtils.isEmpty(appKey)) {
            decode((ViewConfiguration.getScrollBarSize() >> 8) + 49, 341 - AndroidCharacter.getMirror('0'),
                    (char) (581 - View.getDefaultSize(0, 0)), out);
            String message = ((String) out[0]).intern();
            Logger.error(logTag, message);
            instance.notifyListenerFailed(config.getAdQualityInitListener(), ISAdQualityInitError.ILLEGAL_APP_KEY, message);
            return null;
        }
        // Stored before the task is scheduled, so the success or failure posted later by the task
        // can reach it.
        instance.initListener = config.getAdQualityInitListener();
        // Set synchronously, before the asynchronous task runs, so a second init call arriving in
        // between is rejected at the first check.
        instance.setInitFinishedFlag(true);
        ActivityProvider.getInstance().register(app, act);
        TaskScheduler.getInstance().flush();
        SessionHolder.getInstance().start();
        // Everything InitializeTask needs is captured in its constructor; the keys sum to 0.
        TaskExecutor.dispatch(new Object[]{new InitializeTask(instance, config, appKey, app, act)}, 1142194109,
                -1142194109, (int) System.currentTimeMillis());
        return null;
    }

    @Override
    public synchronized void shutdown() {
        shutdownInternal(false);
    }

    /**
     * Three outcomes: already shut down logs an error, started performs the stop sequence, never
     * started only logs an error; the whole method holds the instance lock, so the synchronized
     * accessors wait until it finishes.
     */
    private synchronized void shutdownInternal(boolean fired) {
        Object[] out = new Object[1];
        try {
            if (isInitialized()) {
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                decode(View.MeasureSpec.getSize(0) + 12,
                        (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 75,
                        (char) TextUtils.indexOf("", "", 0), out);
                String tag = ((String) out[0]).intern();
                decode(36 - TextUtils.getCapsMode("", 0, 0), 342 - TextUtils.getTrimmedLength(""),
                        (char) (10822 - ExpandableListView.getPackedPositionChild(0L)), out);
                Logger.error(tag, ((String) out[0]).intern());
                return;
            }

            // Only a started SDK has collaborators to stop.
            if (isInitStarted()) {
                decode((ViewConfiguration.getScrollDefaultDelay() >> 16) + 28, 437 - Drawable.resolveOpacity(0, 0),
                        (char) (KeyEvent.normalizeMetaState(0) + 53182), out);
                String message = ((String) out[0]).intern();
                // runShutdown passes true, which appends a second decoded fragment to the warning.
                if (fired) {
                    StringBuilder builder = new StringBuilder().append(message);
                    float length = PointF.length(0.0F, 0.0F);
                    decode(24 - View.combineMeasuredStates(0, 0),
                            (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 465,
                            (char) View.resolveSize(0, 0), out);
                    message = builder.append(((String) out[0]).intern()).toString();
                }
                decode(12 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                        74 - (ViewConfiguration.getScrollBarSize() >> 8),
                        (char) (Color.rgb(0, 0, 0) + 16777216), out);
                Logger.warning(((String) out[0]).intern(), message);
                // If init is still waiting on its listener, that listener gets the was-shutdown
                // error; if init already succeeded, the listener was cleared and the posted task
                // does nothing.
                notifyInitFailed(ISAdQualityInitError.AD_QUALITY_SDK_WAS_SHUTDOWN, message);
                // Set before the stop calls, so if one of them throws, the flag stays set and
                // later calls take the already-shut-down branch.
                initialized = true;
                ConfigProvider.getInstance().stop();
                ((ServiceLauncher) ServiceLauncher.dispatch(new Object[]{appContext}, 1836101044, -1836101044,
                        (int) System.currentTimeMillis())).stop();
                eventTracker.stop();
                dataCollector.stop();
                sessionTracker.stop();
                ResourceCleaner.cleanUp();
                return;
            }

            // Init never started: nothing to stop, and no flag changes.
            decode(12 - View.resolveSizeAndState(0, 0, 0), 74 - TextUtils.getOffsetBefore("", 0),
                    (char) (TextUtils.indexOf("", '0', 0, 0) + 1), out);
            String tag = ((String) out[0]).intern();
            long elapsedRealtime = SystemClock.elapsedRealtime();
            decode(59 - (ViewConfiguration.getWindowTouchSlop() >> 8), (ViewConfiguration.getTouchSlop() >> 8) + 378,
                    (char) (57291 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)), out);
            Logger.error(tag, ((String) out[0]).intern());
        } catch (Exception exc) {
            decode(Color.rgb(0, 0, 0) + 16777228, 122 - AndroidCharacter.getMirror('0'),
                    (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask()), out);
            String tag = ((String) out[0]).intern();
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            decode(19 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                    (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 490,
                    (char) (Color.blue(0) + 54091), out);
            final String message = ((String) out[0]).intern();
            ErrorLogger.report(tag, message, exc, true, false, true);
        }
    }

    /**
     * Changes the current userId to the newly provided one
     *
     * @param newUserId new userId to be assigned
     */
    @Override
    public void changeUserId(final String newUserId) {
        try {
            // isValidUserId returns true only after init has started, before shutdown and for a
            // non-empty id, so newUserId is non-null from here on.
            if (!isValidUserId(newUserId)) {
                return;
            }
            // Example: if the current id is "a" and "a" is passed again, userIdChanged is false,
            // so no session dispatch runs and setUserIdInternal reports no event, though it still
            // updates the config.
            boolean userIdChanged = !newUserId.equals(getUserSession().getUserId());
            boolean isSessionCollectionEnabled = ActivityProvider.getInstance().isEnabled();
            // Session tracker dispatch, key sum 1, runs only for a real change while session
            // collection is enabled.
            if (userIdChanged && isSessionCollectionEnabled) {
                SessionTracker.dispatch(new Object[]{sessionTracker}, -1920772838, 1920772839,
                        System.identityHashCode(sessionTracker));
            }
            // The override flag is true here, and the session-collection state goes into the
            // user-id-set parameter.
            setUserIdInternal(appContext, newUserId, userIdChanged, true, isSessionCollectionEnabled);
        } catch (Exception exc) {
            Object[] out = new Object[1];
            decode(12 - Color.red(0), Gravity.getAbsoluteGravity(0, 0) + 74,
                    (char) (AndroidCharacter.getMirror('0') - 48), out);
            String tag = ((String) out[0]).intern();
            StringBuilder builder = new StringBuilder();
            Object[] prefixOut = new Object[1];
            decode(20 - ExpandableListView.getPackedPositionChild(0L), KeyEvent.keyCodeFromString("") + 508,
                    (char) (Drawable.resolveOpacity(0, 0) + 56264), prefixOut);
            // The error message carries a decoded prefix followed by the rejected user id.
            ErrorLogger.report(tag, StringHelper.concat((String) prefixOut[0], newUserId, builder), exc, true, false, true);
        }
    }
    // endregion

    // region simple methods
    public final synchronized boolean isInitialized() {
        return initialized;
    }

    private synchronized boolean isInitStarted() {
        return initStarted;
    }

    private synchronized boolean isInitFinished() {
        return initFinished;
    }

    public final synchronized boolean isShutdown() {
        return shutdown;
    }

    private synchronized boolean isLoggingEnabled() {
        return loggingEnabled;
    }

    public final synchronized ISAdQualityLogLevel getLogLevel() {
        return logLevel;
    }

    public final synchronized EventTracker getEventTracker() {
        return eventTracker;
    }

    public final synchronized void activate() {
        active = true;
    }
    // endregion

    // region private methods
    private synchronized void setInitFinishedFlag(boolean value) {
        initFinished = value;
    }

    private synchronized void setLogLevel(ISAdQualityLogLevel value) {
        logLevel = value;
    }

    private void registerBroadcastReceiver(Context p_context) {
        // Every intent matching the decoded action is passed on to EventForwarder without
        // filtering.
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public final void onReceive(Context context, Intent intent) {
                EventForwarder.forward(intent);
            }
        };
        long maxKeyCodeShift = KeyEvent.getMaxKeyCode() >> 16;
        Object[] out = new Object[1];
        decode(ExpandableListView.getPackedPositionGroup(0L) + 37,
                1107 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                (char) (maxKeyCodeShift + 63849), out);
        String action = ((String) out[0]).intern();
        // The TaskExecutor handler is passed as the scheduler, so onReceive runs on that handler's
        // thread rather than the main thread.
        p_context.registerReceiver(
                receiver, new IntentFilter(action),
                null, TaskExecutor.getHandler());
    }

    private void setUserIdInternal(Context p_ctx, String p_newUserId, boolean p_reportEvent, boolean p_overrideSession,
                                   boolean p_isUserIdSet) {
        // The old id is captured before the overwrite so that the change event can carry it.
        String oldUserId = getUserSession().getUserId();
        getUserSession().setUserId(p_newUserId);
        Object[] out = new Object[1];
        // A null id is still stored and logged as an error; the method then continues to the
        // config update.
        if (p_newUserId == null) {
            decode(12 - (android.os.Process.myTid() >> 22), (ViewConfiguration.getScrollBarSize() >> 8) + 74,
                    (char) (ViewConfiguration.getEdgeSlop() >> 16), out);
            String tag = ((String) out[0]).intern();
            float complexToFloat = TypedValue.complexToFloat(0);
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            decode(TextUtils.lastIndexOf("", '0', 0, 0) + 94,
                    680 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                    (char) (1 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)), out);
            Logger.error(tag, ((String) out[0]).intern());
        } else {
            decode((ViewConfiguration.getScrollBarSize() >> 8) + 17, TextUtils.indexOf("", '0', 0, 0) + 774,
                    (char) View.MeasureSpec.getMode(0), out);
            // Compares the new id against a decoded value; a match is logged as an error that
            // includes the id but is not rejected.
            if (p_newUserId.equals(((String) out[0]).intern())) {
                decode(11 - android.os.Process.getGidForName(""), (ViewConfiguration.getLongPressTimeout() >> 16) + 74,
                        (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), out);
                String tag = ((String) out[0]).intern();
                StringBuilder builder = new StringBuilder();
                float maxVolume = AudioTrack.getMaxVolume();
                decode((ViewConfiguration.getTapTimeout() >> 16) + 40, 790 - Color.argb(0, 0, 0, 0),
                        (char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)), out);
                StringBuilder message = builder.append(((String) out[0]).intern()).append(p_newUserId);
                decode(TextUtils.lastIndexOf("", '0', 0, 0) + 78,
                        830 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                        (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), out);
                Logger.error(tag, message.append(((String) out[0]).intern()).toString());
            } else {
                decode(11 - TextUtils.lastIndexOf("", '0', 0), 74 - View.MeasureSpec.makeMeasureSpec(0, 0),
                        (char) (android.os.Process.getGidForName("") + 1), out);
                String tag = ((String) out[0]).intern();
                StringBuilder builder = new StringBuilder();
                decode(33 - (ViewConfiguration.getLongPressTimeout() >> 16), (android.os.Process.myPid() >> 22) + 907,
                        (char) KeyEvent.keyCodeFromString(""), out);
                Logger.info(tag, builder.append(((String) out[0]).intern()).append(p_newUserId).toString());
            }
        }

        // Runs for every call, whatever the id, so the config provider always sees the session's
        // latest state.
        ConfigProvider.getInstance().update(p_ctx, getUserSession(), true);

        if (p_reportEvent) {
            // The event carries the previous id plus the override and user-id-set flags into
            // UserIdChangeCallback.
            eventTracker.report(p_ctx, new UserIdChangeCallback(this, p_overrideSession, oldUserId, p_isUserIdSet));
        }
    }

    // Moves a value stored in the current storage into a newly opened storage.
    private void initStorage(Context p_context) {
        // Requires storage to be set beforehand; a null storage throws here.
        LocalStorage currentStorage = storage;
        Object[] out = new Object[1];
        float minVolume = AudioTrack.getMinVolume();
        decode(TextUtils.indexOf("", '0') + 11, 940 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                (char) (60256 - ExpandableListView.getPackedPositionChild(0L)), out);
        String v = currentStorage.readValue(((String) out[0]).intern());
        // Nothing is moved when the stored value is null or empty.
        if (!TextUtils.isEmpty(v)) {
            decode(25 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                    (ViewConfiguration.getJumpTapTimeout() >> 16) + 950,
                    (char) ExpandableListView.getPackedPositionGroup(0L), out);
            String storageKey = ((String) out[0]).intern();
            decode((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 24, 975 - View.combineMeasuredStates(0, 0),
                    (char) (KeyEvent.getDeadChar(0, 0) + 36928), out);
            String storageName = ((String) out[0]).intern();
            LocalStorage openedStorage = new LocalStorage(p_context, storageKey, storageName);
            float maxVolume = AudioTrack.getMaxVolume();
            decode(10 - KeyEvent.keyCodeFromString(""), (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 940,
                    (char) (60258 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)), out);
            // The value is written to the new storage before it is deleted from the old one, so a
            // failure between the two steps leaves a copy in place instead of losing it.
            openedStorage.storeRaw(((String) out[0]).intern(), v);
            // openedStorage is a local only; the storage field keeps pointing at the previous
            // instance after this method.
            LocalStorage oldStorage = storage;
            decode(10 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                    940 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                    (char) (60257 - TextUtils.getTrimmedLength("")), out);
            oldStorage.deleteKey(((String) out[0]).intern());
        }
    }
    // endregion

    // region overrides
    @Override
    public void initialize(Context context, String appKey) {
        // A null config is replaced by the default builder's config in dispatchContext.
        initialize(context, appKey, null);
    }

    @Override
    public void sendCustomMediationRevenue(ISAdQualityCustomMediationRevenue customMediationRevenue)
            throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Object[] out = new Object[1];
        // Shutdown is checked before start, so a shut-down SDK reports that error even though
        // initStarted is still true.
        if (isInitialized()) {
            decode((ViewConfiguration.getScrollDefaultDelay() >> 16) + 12,
                    (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 74,
                    (char) KeyEvent.keyCodeFromString(""), out);
            String tag = ((String) out[0]).intern();
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            float length = PointF.length(0.0F, 0.0F);
            decode(67 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                    1197 - View.MeasureSpec.getSize(0),
                    (char) ((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 24596), out);
            Logger.error(tag, ((String) out[0]).intern());
            return;
        }

        // Revenue sent before init has started is logged and dropped, not queued.
        if (!isInitStarted()) {
            decode(12 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), Color.alpha(0) + 74,
                    (char) View.MeasureSpec.getSize(0), out);
            String tag = ((String) out[0]).intern();
            float length = PointF.length(0.0F, 0.0F);
            decode(73 - TextUtils.indexOf("", ""), (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 1264,
                    (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask()), out);
            Logger.error(tag, ((String) out[0]).intern());
            return;
        }

        // Keys -902399040 and 902399041 sum to 1 and select the revenue sender's branch;
        // revenueSender must already be set.
        RevenueSender.dispatch(new Object[]{revenueSender, customMediationRevenue}, -902399040, 902399041,
                System.identityHashCode(revenueSender));
    }

    @Override
    public void initialize(Context context, String appKey, ISAdQualityConfig config) {
        try {
            // Routing: an Application goes straight in; another non-Activity context goes in
            // through its application context; an Activity goes in with its application; anything
            // else fails.
            if (context instanceof Application) {
                Object[] args = {this, (Application) context, appKey, config};
                dispatch(args, 1723279058, -1723279057, System.identityHashCode(this));
                return;
            }
            // Covers contexts such as a Service; Activity is excluded here so that it keeps the
            // activity reference in the path below.
            if (context != null && !(context instanceof Activity) && context.getApplicationContext() instanceof Application) {
                Object[] args = {this, (Application) context.getApplicationContext(), appKey, config};
                dispatch(args, 1723279058, -1723279057, System.identityHashCode(this));
                return;
            }
            if (context instanceof Activity) {
                initWithActivity((Activity) context, appKey, config);
                return;
            }
            // Reached for a null context or one whose application context is not an Application.
            Object[] out = new Object[1];
            decode(74 - TextUtils.indexOf("", ""), ViewConfiguration.getKeyRepeatTimeout() >> 16,
                    (char) KeyEvent.normalizeMetaState(0), out);
            final String message = ((String) out[0]).intern();
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            decode(TextUtils.lastIndexOf("", '0', 0) + 13, 74 - TextUtils.getCapsMode("", 0, 0),
                    (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1), out);
            Logger.error(((String) out[0]).intern(), message);
            // Stored here because notifyInitFailed reads the field instead of taking a listener
            // argument.
            initListener = config != null ? config.getAdQualityInitListener() : null;
            notifyInitFailed(ISAdQualityInitError.EXCEPTION_ON_INIT, message);
        } catch (Throwable t) {
            // Checked exceptions from dispatch leave this method unwrapped even though it declares
            // none.
            throw sneakyThrow(t);
        }
    }

    @Override
    public void setAdListener(ISAdQualityAdListener listener) {
        // After shutdown the listener is refused; before and during init it is accepted and
        // exposed through getAdListener.
        if (isInitialized()) {
            Object[] out = new Object[1];
            decode((ViewConfiguration.getLongPressTimeout() >> 16) + 12, 74 - View.combineMeasuredStates(0, 0),
                    (char) View.getDefaultSize(0, 0), out);
            String tag = ((String) out[0]).intern();
            float length = PointF.length(0.0F, 0.0F);
            decode((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 53, 1143 - TextUtils.lastIndexOf("", '0', 0, 0),
                    (char) (54609 - ExpandableListView.getPackedPositionGroup(0L)), out);
            Logger.error(tag, ((String) out[0]).intern());
            return;
        }
        adListener = listener;
    }

    @Override
    public void setSegment(final ISAdQualitySegment segment) {
        // After shutdown the segment is refused right away; otherwise the rest is deferred to a
        // task.
        if (isInitialized()) {
            Object[] out = new Object[1];
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            decode((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 11,
                    (android.os.Process.myPid() >> 22) + 74,
                    (char) (MotionEvent.axisFromString("") + 1), out);
            String tag = ((String) out[0]).intern();
            decode(49 - (android.os.Process.getThreadPriority(0) + 20 >> 6), Color.rgb(0, 0, 0) + 16778553,
                    (char) (53276 - (ViewConfiguration.getDoubleTapTimeout() >> 16)), out);
            Logger.error(tag, ((String) out[0]).intern());
            return;
        }
        final AdQualityManager manager = this;
        // The init-started check happens when the task runs on the executor, not when setSegment
        // is called; the keys sum to 0.
        TaskExecutor.dispatch(new Object[]{new Task2() {
            // fromBytes and fromChars pick the input branch in decodeText; both start true and
            // nothing in this class reassigns them, so the byte branch runs.
            private boolean fromChars = true;
            private char[] charTable = {};
            private boolean fromBytes = true;
            private int keySeed = 343349659;

            // Decodes a string from the given bytes, characters or codes through the character table.
            private void decodeText(int[] codes, String text, int shift, String raw, Object[] out) {
                try {
                    try {
                        byte[] bytes = raw != null ? raw.getBytes("ISO-8859-1") : null;
                        char[] chars = text != null ? text.toCharArray() : null;
                        DecodeRange range = new DecodeRange();
                        // Each call maps the table element by element through a reflective method
                        // into a fresh array; the charTable field itself is left unchanged.
                        char[] table = charTable;
                        if (table != null) {
                            int length = table.length;
                            char[] mapped = new char[length];
                            for (int index = 0; index < length; index++) {
                                Map map = ReflectionCache.stateMap;
                                Object mapMethod = map.get(122475841);
                                if (mapMethod == null) {
                                    mapMethod = ((Class) ReflectionCache.load(-1 - TextUtils.lastIndexOf("", '0', 0, 0),
                                            (char) Color.green(0), 41 - (ViewConfiguration.getWindowTouchSlop() >> 8)))
                                            .getMethod("", int.class);
                                    map.put(122475841, mapMethod);
                                }
                                mapped[index] = (Character) ((Method) mapMethod).invoke(null,
                                        new Object[]{(int) table[index]});
                            }
                            table = mapped;
                        }
                        Map map = ReflectionCache.stateMap;
                        Object keyMethod = map.get(122565214);
                        if (keyMethod == null) {
                            int first = ViewConfiguration.getJumpTapTimeout() >> 16;
                            char second = (char) ExpandableListView.getPackedPositionGroup(0L);
                            float length = PointF.length(0.0F, 0.0F);
                            keyMethod = ((Class) ReflectionCache.load(first, second,
                                    (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 41)).getMethod("", int.class);
                            map.put(122565214, keyMethod);
                        }
                        // The key comes from keySeed through another cached method and is
                        // subtracted from every output character.
                        int key = (Integer) ((Method) keyMethod).invoke(null, new Object[]{keySeed});
                        if (fromBytes) {
                            char[] result = new char[range.length = bytes.length];
                            range.position = 0;
                            while (range.position < range.length) {
                                int position = range.position;
                                // Output is reversed: for 4 input bytes, position 0 reads bytes[3]
                                // and position 3 reads bytes[0]; the byte, which ranges from -128
                                // to 127, plus shift must land inside the table.
                                result[position] = (char) (table[bytes[range.length - 1 - position] + shift] - key);
                                Object advanceMethod = map.get(-1176441533);
                                if (advanceMethod == null) {
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    advanceMethod = ((Class) ReflectionCache.load(
                                            1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                            (char) (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                            41 - TextUtils.indexOf("", ""))).getMethod("", Object.class, Object.class);
                                    map.put(-1176441533, advanceMethod);
                                }
                                ((Method) advanceMethod).invoke(null, new Object[]{range, range});
                            }
                            out[0] = new String(result);
                            return;
                        }
                        // The int-code branch advances with a plain counter instead of the
                        // reflective advance method, and it subtracts shift instead of adding it.
                        if (!fromChars) {
                            char[] result = new char[range.length = codes.length];
                            int position = 0;
                            while (true) {
                                range.position = position;
                                if (position >= range.length) {
                                    break;
                                }
                                result[position] = (char) (table[codes[range.length - 1 - position] - shift] - key);
                                position++;
                            }
                            out[0] = new String(result);
                            return;
                        }
                        char[] result = new char[range.length = chars.length];
                        range.position = 0;
                        while (range.position < range.length) {
                            int position = range.position;
                            // Same reversed lookup as the byte branch, but over chars and with
                            // shift subtracted.
                            result[position] = (char) (table[chars[range.length - 1 - position] - shift] - key);
                            Object advanceMethod = map.get(-1176441533);
                            if (advanceMethod == null) {
                                advanceMethod = ((Class) ReflectionCache.load(-1 - ImageFormat.getBitsPerPixel(0),
                                        (char) TextUtils.getOffsetBefore("", 0),
                                        TextUtils.getTrimmedLength("") + 41))
                                        .getMethod("", Object.class, Object.class);
                                map.put(-1176441533, advanceMethod);
                            }
                            ((Method) advanceMethod).invoke(null, new Object[]{range, range});
                        }
                        out[0] = new String(result);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } catch (Throwable t) {
                    throw sneakyThrow(t);
                }
            }

            @Override
            public final void run() {
                // If init has not started by the time the task runs, the segment is logged as an
                // error and dropped.
                if (!AdQualityManager.isInitStartedFor(manager)) {
                    Object[] tagOut = new Object[1];
                    decodeText(null, null, 126 - ExpandableListView.getPackedPositionChild(0L), "", tagOut);
                    String tag = ((String) tagOut[0]).intern();
                    Object[] messageOut = new Object[1];
                    decodeText(null, null, Color.blue(0) + 127,
                            "",
                            messageOut);
                    Logger.error(tag, ((String) messageOut[0]).intern());
                    return;
                }
                // A null segment manager drops the segment silently.
                if (AdQualityManager.getSegmentManager(manager) != null) {
                    AdQualityManager.getSegmentManager(manager).setSegment(segment);
                }
            }
        }}, 1142194109, -1142194109, (int) System.currentTimeMillis());
    }

    @Override
    @Deprecated
    public void setUserConsent(boolean consent) {
        // Applies in any lifecycle state, with no init or shutdown check.
        getUserSession().setConsent(consent);
    }
    // endregion

    public final synchronized void markShutdown() {
        Object[] out = new Object[1];
        if (isInitialized()) {
            decode(KeyEvent.normalizeMetaState(0) + 12, Color.argb(0, 0, 0, 0) + 74,
                    (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16), out);
            String tag = ((String) out[0]).intern();
            decode((ViewConfiguration.getKeyRepeatDelay() >> 16) + 60,
                    999 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                    (char) (KeyEvent.getMaxKeyCode() >> 16), out);
            Logger.error(tag, ((String) out[0]).intern());
            return;
        }
        if (isInitStarted()) {
            decode(12 - TextUtils.indexOf("", "", 0), 74 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                    (char) View.MeasureSpec.getMode(0), out);
            String tag = ((String) out[0]).intern();
            decode(48 - View.MeasureSpec.getMode(0), 1059 - View.MeasureSpec.getSize(0),
                    (char) (ViewConfiguration.getKeyRepeatDelay() >> 16), out);
            Logger.error(tag, ((String) out[0]).intern());
            return;
        }
        shutdown = true;
    }

    /**
     * The static accessors from here down let other classes read and write this instance's private
     * state; the setters return the value they stored.
     */
    public static void setLoggingEnabledFor(AdQualityManager managerInstance, boolean value) {
        managerInstance.setLoggingEnabled(value);
    }

    public static void dispatchInitContext(AdQualityManager managerInstance, Context context, String value)
            throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Key sum 7: case 7 sets the user id with the change reported, no session override and the
        // id marked as set.
        dispatch(new Object[]{managerInstance, context, value}, -2013224998, 2013225005,
                (int) System.currentTimeMillis());
    }

    public static void dispatchContext(AdQualityManager managerInstance, Context context)
            throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Key sum 0: the default branch moves a stored value into a newly opened storage.
        dispatch(new Object[]{managerInstance, context}, 829541851, -829541851, (int) System.currentTimeMillis());
    }

    public static CallbackReporter getReporterHolder(AdQualityManager managerInstance) {
        return managerInstance.reporter;
    }

    public static boolean isLoggingEnabledFor(AdQualityManager managerInstance) {
        return managerInstance.isLoggingEnabled();
    }

    public static void registerReceiverFor(AdQualityManager managerInstance, Context context) {
        managerInstance.registerBroadcastReceiver(context);
    }

    public static EventTracker setEventTracker(AdQualityManager managerInstance, EventTracker value) {
        return managerInstance.eventTracker = value;
    }

    public static EventTracker getEventTrackerFor(AdQualityManager managerInstance) {
        return managerInstance.eventTracker;
    }

    public static DataCollector setDataCollector(AdQualityManager managerInstance, DataCollector value)
            throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Keys 824808660 and -824808656 sum to 4, which stores the collector through
        // setDataCollectorTask.
        return (DataCollector) dispatch(new Object[]{managerInstance, value}, 824808660, -824808656,
                (int) System.currentTimeMillis());
    }

    public static RevenueSender setRevenueSender(AdQualityManager managerInstance, RevenueSender value) {
        return managerInstance.revenueSender = value;
    }

    public static SessionTracker setSessionTracker(AdQualityManager managerInstance, SessionTracker value)
            throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Keys -1619057812 and 1619057815 sum to 3.
        return (SessionTracker) dispatch(new Object[]{managerInstance, value}, -1619057812, 1619057815,
                (int) System.currentTimeMillis());
    }

    public static SessionTracker getSessionTracker(AdQualityManager managerInstance) {
        return managerInstance.sessionTracker;
    }

    public static SegmentManager setSegmentManager(AdQualityManager managerInstance, SegmentManager value) {
        return managerInstance.segmentManager = value;
    }

    public static SegmentManager getSegmentManager(AdQualityManager managerInstance) {
        return managerInstance.segmentManager;
    }

    public static void notifyInitFailed(AdQualityManager managerInstance, ISAdQualityInitError initError, String message) {
        managerInstance.notifyInitFailed(initError, message);
    }

    public static void markInitStartedFor(AdQualityManager managerInstance) {
        managerInstance.markInitStarted(true);
    }

    /**
     * Clearing this lets dispatchContext pass its first check, but if initStarted is already true
     * the second check still rejects the request.
     */
    public static void resetInitFinished(AdQualityManager managerInstance) {
        managerInstance.setInitFinishedFlag(false);
    }

    public static void notifyInitSuccess(AdQualityManager managerInstance) {
        managerInstance.notifyInitSuccess();
    }

    public static ISAdQualityInitListener getInitListener(AdQualityManager managerInstance) {
        return managerInstance.initListener;
    }

    /**
     * Returns null, the value just stored.
     */
    public static ISAdQualityInitListener clearInitListener(AdQualityManager managerInstance) {
        return managerInstance.initListener = null;
    }

    public static boolean isInitStartedFor(AdQualityManager managerInstance) {
        return managerInstance.isInitStarted();
    }

    public static Gateway setGateway(AdQualityManager instance, Gateway p_gateway)
            throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        return (Gateway) dispatch(new Object[]{instance, p_gateway}, 93706981, -93706979,
                (int) System.currentTimeMillis());
    }

    public static LocalStorage setStorage(AdQualityManager instance, LocalStorage p_storage) {
        instance.storage = p_storage;
        return p_storage;
    }

    public static Context setAppContext(AdQualityManager instance, Context p_context) {
        instance.appContext = p_context;
        return p_context;
    }

    private static Object setDataCollectorTask(Object[] __ij) {
        AdQualityManager instance = (AdQualityManager) __ij[0];
        DataCollector p_dataCollector = (DataCollector) __ij[1];
        instance.dataCollector = p_dataCollector;
        return p_dataCollector;
    }

    public static DataCollector getDataCollector(AdQualityManager instance) {
        return instance.dataCollector;
    }

    private static Object setSessionTrackerTask(Object[] __ij) {
        AdQualityManager instance = (AdQualityManager) __ij[0];
        SessionTracker p_sessionTracker = (SessionTracker) __ij[1];
        instance.sessionTracker = p_sessionTracker;
        return p_sessionTracker;
    }

    public static Gateway getGateway(AdQualityManager instance) {
        return instance.gateway;
    }

    public static LocalStorage getStorage(AdQualityManager instance) {
        return instance.storage;
    }

    public static void setLogLevelFor(AdQualityManager instance, ISAdQualityLogLevel logLevel)
            throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        dispatch(new Object[]{instance, logLevel}, 2135047424, -2135047419, (int) System.currentTimeMillis());
    }

    private static Object setGatewayTask(Object[] __ij) {
        AdQualityManager instance = (AdQualityManager) __ij[0];
        Gateway p_gateway = (Gateway) __ij[1];
        instance.gateway = p_gateway;
        return p_gateway;
    }

    public static UserSession getUserSessionFor(AdQualityManager instance) {
        return instance.getUserSession();
    }

    public static void runShutdown(AdQualityManager instance) {
        // Passes true, so the warning logged for a started SDK carries the extra fragment.
        instance.shutdownInternal(true);
    }

    private static Object applyContextTask(Object[] __ij) {
        AdQualityManager instance = (AdQualityManager) __ij[0];
        Context p_context = (Context) __ij[1];
        instance.initStorage(p_context);
        return null;
    }

    public static Context getAppContext(AdQualityManager instance) {
        return instance.appContext;
    }

    public static ISAdQualityAdListener getAdListener(AdQualityManager instance) {
        return instance.adListener;
    }

    private synchronized void setLoggingEnabled(boolean enabled) {
        loggingEnabled = enabled;
    }

    /**
     * The given listener is captured at post time and not cleared; a null listener makes the
     * posted task a no-op, and the callback runs on the executor, not on the caller's thread.
     */
    private void notifyListenerFailed(final ISAdQualityInitListener listener, final ISAdQualityInitError error, final String message) {
        TaskExecutor.post(new Task2() {
            @Override
            public final void run() {
                if (listener != null) {
                    listener.adQualitySdkInitFailed(error, message);
                }
            }
        });
    }

    /**
     * The stored listener is read when the task runs and cleared after its callback, so whichever
     * of failure or success runs first consumes it and later posts do nothing.
     */
    private void notifyInitFailed(final ISAdQualityInitError error, final String message) {
        TaskExecutor.post(new Task2() {
            @Override
            public final void run() {
                if (initListener != null) {
                    initListener.adQualitySdkInitFailed(error, message);
                    clearInitListener(AdQualityManager.this);
                }
            }
        });
    }

    /**
     * Shares initListener with notifyInitFailed; a success posted after a failure already consumed
     * the listener does nothing.
     */
    private void notifyInitSuccess() {
        TaskExecutor.post(new Task2() {
            @Override
            public final void run() {
                if (initListener != null) {
                    initListener.adQualitySdkInitSuccess();
                    clearInitListener(AdQualityManager.this);
                }
            }
        });
    }

    private synchronized void markInitStarted(boolean value) {
        initStarted = true;
    }

    /**
     * Outcomes: shut down gives false with an error; started and non-empty gives true; started and
     * empty gives false with an error; not started gives false with an error.
     */
    private boolean isValidUserId(String newUserID) {
        Object[] out = new Object[1];
        if (isInitialized()) {
            decode((ViewConfiguration.getJumpTapTimeout() >> 16) + 12, Color.argb(0, 0, 0, 0) + 74,
                    (char) (MotionEvent.axisFromString("") + 1), out);
            String tag = ((String) out[0]).intern();
            decode((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 52, 528 - TextUtils.indexOf("", '0'),
                    (char) (ViewConfiguration.getTapTimeout() >> 16), out);
            Logger.error(tag, ((String) out[0]).intern());
            return false;
        }

        if (isInitStarted()) {
            if (!TextUtils.isEmpty(newUserID)) {
                return true;
            }
            decode(12 - View.getDefaultSize(0, 0), Color.alpha(0) + 74,
                    (char) (android.os.Process.getThreadPriority(0) + 20 >> 6), out);
            String tag = ((String) out[0]).intern();
            decode(34 - View.resolveSize(0, 0), 646 - (ViewConfiguration.getLongPressTimeout() >> 16),
                    (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 24788), out);
            Logger.error(tag, ((String) out[0]).intern());
            return false;
        }

        decode(12 - Gravity.getAbsoluteGravity(0, 0), Drawable.resolveOpacity(0, 0) + 74,
                (char) (ViewConfiguration.getJumpTapTimeout() >> 16), out);
        String tag = ((String) out[0]).intern();
        decode(65 - (ViewConfiguration.getScrollBarSize() >> 8), 581 - View.resolveSizeAndState(0, 0, 0),
                (char) (ViewConfiguration.getJumpTapTimeout() >> 16), out);
        Logger.error(tag, ((String) out[0]).intern());
        return false;
    }

    private synchronized UserSession getUserSession() {
        return userSession;
    }

    /**
     * T is inferred as RuntimeException at each call site, so checked throwables pass through
     * undeclared; the return type lets callers write throw sneakyThrow(t) so the compiler sees the
     * path end.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
