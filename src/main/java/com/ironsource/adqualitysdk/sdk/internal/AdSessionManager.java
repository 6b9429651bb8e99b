/*
 * Assembles and drives a session's listeners. registerAll reads the host registry's state,
 * registers the SDK config with the event router under a decoded name, wraps each enabled registry
 * entry and its chain of parents in a ListenerEntry, and then registers those entries with the
 * router. startListeners starts every stored entry, and dispatchEvent forwards events to a
 * snapshot of them, so both depend on registerAll having filled the list first. Adding, starting
 * and reading the session key all go through the static dispatch method with a selector. Strings
 * are rebuilt from a static char table through reflectively loaded helpers, and static counters
 * are shared by every instance.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class AdSessionManager
{
    private AdEventDispatcher reporter;
    private SdkRegistry host;

    /**
     * Latest non-null state applied by registerAll; read and written only inside synchronized
     * methods, under the instance lock.
     */
    private SdkState config;

    private SessionInfo sender;
    private SdkConfig store;
    private Context context;
    /**
     * Entries added through selector 0 of dispatch; created empty in the constructor and copied
     * under the lock by getCallbackList before most iteration.
     */
    private List<ListenerEntry> callbacks;
    /**
     * Source table for decode, holding 27 chars; each call reads length entries starting at
     * offset, so offset + length must not exceed 27.
     */
    private static char[] encodedChars = new char[]{'\u1c1d', '\u14d9', '\u0d91', '\u067b', '\u3f29', '\u37e1', '\u28f3', '\u218c',
            '\u5a42', '\u5334', '\u4bfa', '\u7caf', '\u3114', '\u39d4', '\u2086', '\u2b72', '\u1231', '\u1ae3',
            '\u05d7', '\u0d6e', '\u05a8', '\u1cef', '\u170a', '\u2e44', '\u2691', '\u39ad', '\u30e3'};
    /**
     * Passed unchanged to helper c for every decoded character.
     */
    private static long encodedKey = -5478617949082614303L;
    /**
     * Static counters that many methods step modulo 128; each update adds to a value already in 0
     * to 127 and reduces it, so they stay in that range. Being static, they are shared by all
     * instances and threads without locking.
     */
    private static int stateIndex = 0;
    private static int stateCounter = 1;
    /**
     * Counters of the same kind, touched only by decode.
     */
    private static int cursorOffset = 0;
    private static int cursorStep = 1;

    /**
     * Keeps the application context rather than the one passed in, so the manager does not hold a
     * shorter-lived context such as an activity; config stays null until registerAll applies a
     * state.
     */
    public AdSessionManager(Context context, SdkRegistry host, AdEventDispatcher reporter, SessionInfo sender, SdkConfig store) {
        this.host = host;
        this.reporter = reporter;
        this.sender = sender;
        this.store = store;
        this.context = context.getApplicationContext();
        this.callbacks = new ArrayList<>();
    }

    // Decodes a string from encodedChars through helper methods that are loaded reflectively and cached.
    private static void decode(int length, int offset, char key, Object[] out) {
        try {
            // state.index is the position for both passes and is changed only through helper i, so
            // each loop needs that call to reach length and finish.
            DecoderState state = new DecoderState();
            // The first pass fills values with one decoded number per table char; the second pass
            // narrows each number to a char and builds the string.
            long[] values = new long[length];
            state.index = 0;
            Throwable error;
            while (true) {
                int index = state.index;
                if (index >= length) {
                    char[] chars = new char[length];
                    state.index = 0;
                    while (true) {
                        int charIndex = state.index;
                        if (charIndex >= length) {
                            String result = new String(chars);
                            int counter = cursorOffset + 119;
                            cursorStep = counter % 128;
                            if (counter % 2 == 0) {
                                throw null;
                            }
                            // The method returns nothing, so the string is handed back through
                            // out[0]; callers pass a one-element array.
                            out[0] = result;
                            return;
                        }
                        // The cast keeps only the low 16 bits of each decoded long.
                        chars[charIndex] = (char) (int) values[charIndex];
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Map cache = ReflectionCache.cache;
                            // Helpers are looked up once by integer key in the shared
                            // ReflectionCache map and reused afterwards; key 518145355 can be
                            // filled from either pass.
                            Object method = cache.get(518145355);
                            if (method == null) {
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                method = ((Class) ReflectionCache.loadClass(packedPositionForGroup < 0L ? -1
                                        : packedPositionForGroup == 0L ? 0 : 1,
                                        (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                        (ViewConfiguration.getScrollDefaultDelay() >> 16) + 41))
                                        .getMethod("i", Object.class, Object.class);
                                cache.put(518145355, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            // Any helper failure leaves the loops with the error stored, and the
                            // code after the loops rethrows it.
                            error = e;
                            break;
                        }
                    }
                    break;
                }
                cursorOffset = (cursorStep + 59) % 128;
                // Reads table entry offset + index; registerAll's call with length 12 and offset 0
                // reads entries 0 to 11. An index past the table throws outside the inner try
                // blocks and is rethrown by the outer catch.
                char encoded = encodedChars[offset + index];
                Map cache;
                Long charValue;
                try {
                    // Helper d turns the raw char into a Long, which is then passed to helper c
                    // together with the position, encodedKey and the caller's key.
                    Object[] args = {(int) encoded};
                    cache = ReflectionCache.cache;
                    Object method = cache.get(122535423);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(ViewConfiguration.getJumpTapTimeout() >> 16,
                                (char) KeyEvent.keyCodeFromString(""),
                                (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 41)).getMethod("d", int.class);
                        cache.put(122535423, method);
                    }
                    charValue = (Long) ((Method) method).invoke(null, args);
                    charValue.longValue();
                } catch (Throwable e) {
                    error = e;
                    break;
                }
                long position = state.index;
                long seed = encodedKey;
                long decodedValue;
                try {
                    Object[] args = new Object[4];
                    args[3] = (int) key;
                    args[2] = seed;
                    args[1] = position;
                    args[0] = charValue;
                    Object method = cache.get(860552902);
                    if (method == null) {
                        Class helperClass = (Class) ReflectionCache.loadClass(ViewConfiguration.getKeyRepeatDelay() >> 16,
                                (char) (android.os.Process.myTid() >> 22), 41 - TextUtils.getOffsetBefore("", 0));
                        Class[] types = new Class[4];
                        Class<Long> longType = long.class;
                        types[0] = longType;
                        types[1] = longType;
                        types[2] = longType;
                        types[3] = int.class;
                        method = helperClass.getMethod("c", types);
                        cache.put(860552902, method);
                    }
                    decodedValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    error = e;
                    break;
                }
                values[index] = decodedValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = cache.get(518145355);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(-1 - TextUtils.indexOf("", '0', 0),
                                (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                (byte) KeyEvent.getModifierMetaStateMask() + 42))
                                .getMethod("i", Object.class, Object.class);
                        cache.put(518145355, method);
                    }
                    ((Method) method).invoke(null, args);
                    continue;
                } catch (Throwable e) {
                    error = e;
                }
                break;
            }
            // Method.invoke wraps a helper's exception in InvocationTargetException, so the cause,
            // when present, is thrown instead and callers see the helper's own exception.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // The selector is first + second: 0 adds a callback, 1 starts the callbacks, 2 reads the session key.
    public static Object dispatch(Object[] args, int first, int second, int hash) {
        // The hash argument cancels out: for every bit pattern the two bitwise terms add up to
        // ~first + ~second, which removes the 305 factors and leaves first + second. For example,
        // 1190865594 + -1190865594 gives 0 (add), -198653517 + 198653518 gives 1 (start), and
        // -1388582175 + 1388582177 gives 2 (session key).
        int selector = (~(first | ~hash) | ~second) * 305 + ((~(first | second) | ~(first | hash)) * 305 + (second * 306 + (first * 306 + 610)));
        Object result;
        if (selector != 1) {
            // Every selector other than 1 and 2 goes to addCallback, which expects args[1] to be a
            // ListenerEntry.
            result = selector != 2 ? addCallback(args) : readSessionKey(args);
        } else {
            AdSessionManager manager = (AdSessionManager) args[0];
            stateIndex = (stateCounter + 73) % 128;
            // Starts entries in insertion order on the live list, then hands a single
            // CallbacksStartedTask to TaskRunner.post once every entry has been started.
            Iterator<ListenerEntry> iterator = manager.callbacks.iterator();
            stateCounter = (stateIndex + 103) % 128;
            while (iterator.hasNext()) {
                iterator.next().start();
            }
            TaskRunner.post(new CallbacksStartedTask(manager));
            result = null;
        }
        return result;
    }

    public void registerAll() {
        try {
            // A null state leaves config as it was. A non-null state is stored and is pushed to
            // StateHandler only while the store is enabled.
            SdkState dynamicConfig = this.host.getState();
            if (dynamicConfig != null) {
                int counter = stateIndex + 97;
                stateCounter = counter % 128;
                if (counter % 2 == 0) {
                    applyConfig(dynamicConfig);
                    boolean enabled = store.isEnabled();
                    int i = 17 / 0;
                    if (enabled) {
                        StateHandler.update(dynamicConfig);
                    }
                } else {
                    applyConfig(dynamicConfig);
                    if (store.isEnabled()) {
                        StateHandler.update(dynamicConfig);
                    }
                }
            }
            EventRouter router = this.host.getRouter();
            // Color.blue(0) and PointF.length(0, 0) are both 0, so this decodes 12 table entries
            // from offset 0 to get the name under which the store is registered with the router.
            int code = Color.blue(0) + 12;
            float length = PointF.length(0.0F, 0.0F);
            int offset = length > 0.0F ? 1 : length == 0.0F ? 0 : -1;
            char c = (char) (4441 - KeyEvent.getDeadChar(0, 0));
            Object[] decoded = new Object[1];
            decode(code, offset, c, decoded);
            router.register(((String) decoded[0]).intern(), store);
            // Entries are walked by key. A disabled entry is skipped and gets no listener, and
            // each enabled one gets its own chain built by buildNode.
            Iterator<String> iterator = this.host.getEntries().keySet().iterator();
            while (iterator.hasNext()) {
                int counter = stateCounter + 7;
                stateIndex = counter % 128;
                if (counter % 2 != 0) {
                    String entry = iterator.next();
                    ((RegistryEntry) this.host.getEntries().get(entry)).isDisabled();
                    throw null;
                }
                String entry = iterator.next();
                RegistryEntry eventEntry = (RegistryEntry) this.host.getEntries().get(entry);
                if (!eventEntry.isDisabled()) {
                    ListenerChain listenerChain = this.buildNode(eventEntry);
                    // With these constants, dispatch resolves to selector 0 and appends the new
                    // entry to callbacks.
                    Object[] args = {this, new ListenerEntry(this, this.sender, this.store, listenerChain, this.host.getRouter())};
                    Class[] types = {Object.class};
                    dispatch(args, 1190865594, -1190865594,
                            ((Integer) System.class.getMethod("identityHashCode", types).invoke(null, this)).intValue());
                    stateCounter = (stateIndex + 33) % 128;
                }
            }
            // Runs after every entry has been added, so router registration sees the full list.
            this.registerCallbacks(this.host, this.store);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public String getHostName() {
        int counter = stateIndex + 63;
        stateCounter = counter % 128;
        if (counter % 2 == 0) {
            this.host.getHostName();
            throw null;
        }
        return this.host.getHostName();
    }

    public Context getContext() {
        int counter = stateIndex;
        Context context = this.context;
        stateCounter = (counter + 115) % 128;
        return context;
    }

    public String getHostToken() {
        stateCounter = (stateIndex + 73) % 128;
        String str = this.host.getToken();
        stateCounter = (stateIndex + 47) % 128;
        return str;
    }

    /**
     * Goes through dispatch selector 2, which returns host.getSessionKey(). The reflective
     * identityHashCode lookup is what can raise the declared reflection exceptions.
     */
    public String getSessionKey() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Object[] args = {this};
        Class[] types = {Object.class};
        return (String) dispatch(args, -1388582175, 1388582177,
                ((Integer) System.class.getMethod("identityHashCode", types).invoke(null, this)).intValue());
    }

    /**
     * Expects args[0] to be the manager; the key comes straight from the host registry with no
     * caching.
     */
    private static Object readSessionKey(Object[] args) {
        AdSessionManager manager = (AdSessionManager) args[0];
        int counter = stateIndex + 51;
        stateCounter = counter % 128;
        int parity = counter % 2;
        SdkRegistry host = manager.host;
        if (parity == 0) {
            host.getSessionKey();
            throw null;
        }
        return host.getSessionKey();
    }

    /**
     * Selector 1: starts each entry stored so far, so until registerAll has added entries, none
     * are started.
     */
    public void startListeners() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Object[] args = {this};
        Class[] types = {Object.class};
        dispatch(args, -198653517, 198653518,
                ((Integer) System.class.getMethod("identityHashCode", types).invoke(null, this)).intValue());
    }

    /**
     * Returns the live list, not a copy, so changes made through it are seen by start, by event
     * delivery and by later snapshots.
     */
    public static List getCallbacks(AdSessionManager manager) {
        int counter = stateCounter;
        stateIndex = (counter + 113) % 128;
        List<ListenerEntry> list = manager.callbacks;
        stateIndex = (counter + 19) % 128;
        return list;
    }

    /**
     * Reads the store's enabled flag while holding this instance's lock.
     */
    public synchronized boolean isEnabled() {
        boolean extractor;
        int counter = stateIndex + 87;
        stateCounter = counter % 128;
        if (counter % 2 == 0) {
            extractor = this.store.isEnabled();
            int i = 5 / 0;
        } else {
            extractor = this.store.isEnabled();
        }
        int next = stateCounter + 51;
        stateIndex = next % 128;
        if (next % 2 == 0) {
            return extractor;
        }
        throw null;
    }

    public AdEventDispatcher getReporter() {
        int counter = stateCounter + 49;
        stateIndex = counter % 128;
        if (counter % 2 != 0) {
            throw null;
        }
        return this.reporter;
    }

    public synchronized SdkState getConfig() {
        int counter = stateCounter;
        SdkState sdkState = this.config;
        stateIndex = (counter + 19) % 128;
        return sdkState;
    }

    private synchronized void setConfig(SdkState dynamicConfig) {
        // A null state is ignored, so the last applied state stays in place.
        int counter = (stateIndex + 17) % 128;
        stateCounter = counter;
        if (dynamicConfig != null) {
            this.config = dynamicConfig;
        }
        counter += 113;
        stateIndex = counter % 128;
    }

    private void applyConfig(SdkState dynamicConfig) {
        int counter = stateIndex + 65;
        stateCounter = counter % 128;
        int parity = counter % 2;
        setConfig(dynamicConfig);
        if (parity == 0) {
            throw null;
        }
        int next = stateCounter + 53;
        stateIndex = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }

    /**
     * Iterates a snapshot from getCallbackList, so handleEvent runs outside the instance lock and
     * entries added during delivery only receive later events.
     */
    public void dispatchEvent(String event, List<Object> params) {
        int counter = stateIndex + 123;
        stateCounter = counter % 128;
        if (counter % 2 == 0) {
            getCallbackList().iterator();
            throw null;
        }
        final Iterator<ListenerEntry> it = getCallbackList().iterator();
        while (it.hasNext()) {
            int next = stateCounter + 83;
            stateIndex = next % 128;
            if (next % 2 != 0) {
                it.next().handleEvent(event, params);
                throw null;
            }
            it.next().handleEvent(event, params);
        }
    }

    /**
     * Builds the chain from the entry up through its parents by name. For entry C whose parent is
     * B, where B's parent name has no entry, the result is C then B then null. Recursion stops
     * only at a missing parent, so parent names must not form a cycle; a null input yields null.
     */
    private ListenerChain buildNode(RegistryEntry eventEntry) {
        int counter = stateIndex + 107;
        stateCounter = counter % 128;
        ListenerChain next = null;
        if (counter % 2 == 0) {
            throw null;
        }
        if (eventEntry != null) {
            RegistryEntry registryEntry = (RegistryEntry) this.host.getEntries().get(eventEntry.getParentName());
            next = new ListenerChain(eventEntry, buildNode(registryEntry));
            stateCounter = (stateIndex + 113) % 128;
        }
        return next;
    }

    /**
     * Appends without checking for duplicates, so an entry added twice is started twice and
     * receives each event twice.
     */
    private static Object addCallback(Object[] args) {
        AdSessionManager manager = (AdSessionManager) args[0];
        ListenerEntry listenerEntry = (ListenerEntry) args[1];
        int counter = stateIndex + 83;
        stateCounter = counter % 128;
        int parity = counter % 2;
        manager.callbacks.add(listenerEntry);
        if (parity == 0) {
            throw null;
        }
        return null;
    }

    /**
     * Uses the same constant pair as registerAll's loop, so dispatch resolves to selector 0 and
     * appends the entry.
     */
    private void registerCallback(ListenerEntry listenerEntry) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Object[] args = {this, listenerEntry};
        Class[] types = {Object.class};
        dispatch(args, 1190865594, -1190865594,
                ((Integer) System.class.getMethod("identityHashCode", types).invoke(null, this)).intValue());
    }

    /**
     * Returns null when the stored value is empty or equals either of two decoded strings.
     * Otherwise it passes a fresh read of the stored value to host.resolveToken.
     */
    public String getToken() {
        int counter = stateIndex + 5;
        stateCounter = counter % 128;
        String value;
        if (counter % 2 == 0) {
            value = getStoreValue();
            boolean empty = TextUtils.isEmpty(value);
            int i = 24 / 0;
            if (empty) {
                return null;
            }
        } else {
            value = getStoreValue();
            if (TextUtils.isEmpty(value)) {
                return null;
            }
        }
        // When the touch slop is below 256 and the fling velocity is below 65536, this decodes 7
        // entries starting at offset 12.
        int length = 7 - (ViewConfiguration.getWindowTouchSlop() >> 8);
        int offset = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 12;
        char c = (char) (15483 - View.getDefaultSize(0, 0));
        Object[] decoded = new Object[1];
        decode(length, offset, c, decoded);
        if (!((String) decoded[0]).intern().equals(value)) {
            int next = stateCounter + 109;
            stateIndex = next % 128;
            if (next % 2 != 0) {
                long elapsedRealtime = SystemClock.elapsedRealtime();
                int otherLength = 50 >> (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                int otherOffset = 6 - ViewConfiguration.getMaximumDrawingCacheSize() * 39;
                long uptimeMillis = SystemClock.uptimeMillis();
                char otherKey = (char) (-1 << (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
                Object[] otherDecoded = new Object[1];
                decode(otherLength, otherOffset, otherKey, otherDecoded);
                if (((String) otherDecoded[0]).intern().equals(value)) {
                    return null;
                }
            } else {
                long elapsedRealtime = SystemClock.elapsedRealtime();
                // With positive elapsed time, a drawing-cache size under 2^24 and positive uptime,
                // this decodes 8 entries from offset 19 with key 0, ending exactly at the table's
                // last entry, 26.
                int otherLength = 9 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                int otherOffset = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 19;
                long uptimeMillis = SystemClock.uptimeMillis();
                char otherKey = (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1);
                Object[] otherDecoded = new Object[1];
                decode(otherLength, otherOffset, otherKey, otherDecoded);
                if (((String) otherDecoded[0]).intern().equals(value)) {
                    return null;
                }
            }
            // Reads the store value again rather than reusing value, so the resolved string comes
            // from this second read.
            return this.host.resolveToken(getStoreValue());
        }
        return null;
    }

    public String getStoreKey() {
        int counter = stateCounter + 101;
        stateIndex = counter % 128;
        if (counter % 2 != 0) {
            this.store.getKey();
            throw null;
        }
        return this.store.getKey();
    }

    /**
     * Obtains the value from SdkRegistry.dispatch with the host as its argument. Method.invoke
     * spreads hashArgs as its arguments, so the hash is taken of the host itself.
     */
    public String getInstanceId() {
        try {
            stateCounter = (stateIndex + 75) % 128;
            Object[] hashArgs = new Object[1];
            Object[] args = new Object[1];
            hashArgs[0] = args[0] = this.host;
            Class[] types = {Object.class};
            // Reflection failures are rethrown unchecked through sneakyThrow, even though the
            // method declares nothing.
            String obj = (String) SdkRegistry.dispatch(args, 1944065275, -1944065274,
                    ((Integer) System.class.getMethod("identityHashCode", types).invoke(null, hashArgs)).intValue());
            int counter = stateIndex + 67;
            stateCounter = counter % 128;
            if (counter % 2 == 0) {
                throw null;
            }
            return obj;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Uses the same host call pattern as getInstanceId, but with a different constant pair.
     */
    public String getServerURL() {
        try {
            int counter = stateCounter + 45;
            stateIndex = counter % 128;
            String extractor;
            if (counter % 2 != 0) {
                Object[] hashArgs = new Object[1];
                Object[] args = new Object[1];
                hashArgs[0] = args[0] = this.host;
                Class[] types = {Object.class};
                extractor = (String) SdkRegistry.dispatch(args, -2121211849, 2121211849,
                        ((Integer) System.class.getMethod("identityHashCode", types).invoke(null, hashArgs)).intValue());
                int i = 93 / 0;
            } else {
                Object[] hashArgs = new Object[1];
                Object[] args = new Object[1];
                hashArgs[0] = args[0] = this.host;
                Class[] types = {Object.class};
                extractor = (String) SdkRegistry.dispatch(args, -2121211849, 2121211849,
                        ((Integer) System.class.getMethod("identityHashCode", types).invoke(null, hashArgs)).intValue());
            }
            return extractor;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Reads the value from the store on every call; nothing is cached here.
     */
    public String getStoreValue() {
        String value;
        int counter = stateCounter + 85;
        stateIndex = counter % 128;
        if (counter % 2 != 0) {
            value = this.store.getValue();
            int i = 42 / 0;
        } else {
            value = this.store.getValue();
        }
        return value;
    }

    /**
     * Acts only while the store is enabled. It registers each listener under its chain's name with
     * the router that EventRouter.dispatch returns for the host's router. getCallbackList takes
     * the same lock again, which Java's reentrant monitors allow.
     */
    private synchronized void registerCallbacks(SdkRegistry home, SdkConfig store) {
        try {
            if (store.isEnabled()) {
                Iterator<ListenerEntry> iterator = getCallbackList().iterator();
                stateIndex = (stateCounter + 105) % 128;
                while (iterator.hasNext()) {
                    int i = stateCounter + 47;
                    stateIndex = i % 128;
                    if (i % 2 == 0) {
                        ListenerEntry listenerEntry = iterator.next();
                        Object[] hashArgs = new Object[1];
                        Object[] args = new Object[1];
                        hashArgs[0] = args[0] = home.getRouter();
                        Class[] types = {Object.class};
                        ((EventRouter) EventRouter.dispatch(args, -378538211, 378538211,
                                ((Integer) System.class.getMethod("identityHashCode", types).invoke(null, hashArgs)).intValue()))
                                .register(listenerEntry.getChain().getName(), listenerEntry);
                        continue;
                    }
                    ListenerEntry listenerEntry = iterator.next();
                    Object[] hashArgs = new Object[1];
                    Object[] args = new Object[1];
                    hashArgs[0] = args[0] = home.getRouter();
                    Class[] types = {Object.class};
                    ((EventRouter) EventRouter.dispatch(args, -378538211, 378538211,
                            ((Integer) System.class.getMethod("identityHashCode", types).invoke(null, hashArgs)).intValue()))
                            .register(listenerEntry.getChain().getName(), listenerEntry);
                    throw null;
                }
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    private synchronized List<ListenerEntry> getCallbackList() {
        // Callers get a copy taken under the instance lock, so they can iterate without holding it
        // and do not see later additions.
        stateIndex = (stateCounter + 11) % 128;
        if (this.callbacks != null) {
            return new ArrayList<>(this.callbacks);
        }
        ArrayList<ListenerEntry> list = new ArrayList<>();
        int i = stateCounter + 87;
        stateIndex = i % 128;
        if (i % 2 == 0) {
            return list;
        }
        throw null;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, and T is inferred as RuntimeException at each call
        // site, so checked exceptions escape without being declared. Callers write throw
        // sneakyThrow(...) only to satisfy flow analysis, because the method never returns.
        throw (T) thrown;
    }
}
