/*
 * Routes ad lifecycle callbacks along two paths. onAdClosed and onAdDisplayed call the public
 * ISAdQualityAdListener directly on the caller's thread. The other on* methods decode an event
 * name and post it through dispatchEvent onto the Handler. There, postEvent and notifyReporter let
 * each registered EventTransformer merge fields into the payload, split the name and extra fields
 * out, and hand both to SessionTracker.report. sendEvent and sendRequest go through the static
 * dispatch entry to sendEventInternal, which drops repeats by description and name, samples by the
 * configured percent and tracks what survives. Event names and log text are built at run time by
 * decodeString and decodeFromCharset, which call reflective helpers cached in
 * ReflectionCache.methods.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdListener;
import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Dispatches ad events to the registered transformers, the reporter and the public listener.
 */
public final class AdEventDispatcher {
    /**
     * Read by both decoders only to compute stringRound; no shown code assigns it, so it keeps its
     * default of 0.
     */
    private static int stringCounter;
    private static int stringRound = 1;
    /**
     * branchState and branchSeed are counters kept in 0..127 by the % 128 updates throughout;
     * their parity picks between branches in several methods.
     */
    private static int branchState;
    /**
     * Combined with a fixed constant in decodeString to form the mask XORed into every decoded
     * value; assigned in initCipherKeys.
     */
    private static long decodeKey;
    /**
     * Passed to the per-character combining helper in decodeFromCharset, together with the
     * position and the char key.
     */
    private static long charsetKey;
    /**
     * Source table that decodeFromCharset reads from, starting at the caller's offset.
     */
    private static char[] charset;
    private static int branchSeed;
    /**
     * Stays null until setListener runs; onAdClosed and onAdDisplayed skip the callback while it
     * is null.
     */
    private ISAdQualityAdListener listener;
    /**
     * Transformers that see every event before it is reported or tracked; as a HashSet it keeps
     * one copy of equal entries, and its iteration order is unspecified.
     */
    private Set<EventTransformer> listeners = new HashSet<>();
    /**
     * Keys built from description, separator and name that sendEventInternal has already let
     * through; guarded by synchronizing on the set itself, and the shown code never clears it, so
     * it grows with each distinct pair.
     */
    private Set<String> sentKeys = new HashSet<>();
    /**
     * Receives report calls from notifyReporter and track calls from sendEventInternal.
     */
    private SessionTracker reporter;
    /**
     * Every dispatchEvent posts here, so the transformer and report steps for posted events run on
     * this Handler's thread.
     */
    private Handler handler;

    static {
        branchSeed = 1;
        // The keys must be in place before any decode runs, which is why this comes first in the
        // static initializer.
        initCipherKeys();
        // These platform queries run only for their calls; every result is discarded.
        ViewConfiguration.getTapTimeout();
        ViewConfiguration.getScrollBarFadeDuration();
        TextUtils.indexOf("", '0', 0, 0);
        ViewConfiguration.getTapTimeout();
        KeyEvent.normalizeMetaState(0);
        ViewConfiguration.getDoubleTapTimeout();
        KeyEvent.getMaxKeyCode();
        TextUtils.getOffsetAfter("", 0);
        View.resolveSize(0, 0);
        android.os.Process.getGidForName("");
        // branchState is still 0 at this point, so step is 25 and branchSeed becomes 25; 25 is
        // odd, so the branch below is not taken.
        int step = branchState + 25;
        branchSeed = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
    }

    /**
     * Both arguments are used later without null checks: dispatchEvent posts to handler, and
     * notifyReporter and sendEventInternal call reporter.
     */
    public AdEventDispatcher(Handler handler, SessionTracker reporter) {
        this.reporter = reporter;
        this.handler = handler;
    }

    /**
     * Writes the decoded String into result[0] instead of returning it; callers pass a one-slot
     * array and intern the value. The first pass fills values with one long per input char, and
     * the second narrows each long to a char.
     */
    private static void decodeString(String encoded, int key, Object[] result) {
        try {
            Object source;
            if (encoded != null) {
                source = encoded.toCharArray();
                stringRound = (stringCounter + 23) % 128;
            } else {
                source = encoded;
            }
            char[] chars = (char[]) source;
            // CipherState carries the key and the running index shared with the reflective
            // helpers; each pass resets the index to 0.
            CipherState state = new CipherState();
            state.key = key;
            int length = chars.length;
            long[] values = new long[length];
            state.index = 0;
            Throwable error;
            // Nothing in this method increments state.index, so this loop depends on the
            // reflective call under id -453221336 to move it forward and end at chars.length.
            while (true) {
                int index = state.index;
                if (index >= chars.length) {
                    char[] decoded = new char[length];
                    state.index = 0;
                    while (true) {
                        int position = state.index;
                        if (position >= chars.length) {
                            result[0] = new String(decoded);
                            return;
                        }
                        stringRound = (stringCounter + 57) % 128;
                        // The cast through int keeps the low 16 bits of each long as the output
                        // char.
                        decoded[position] = (char) (int) values[position];
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Map cache = ReflectionCache.methods;
                            // Each Method is looked up once and stored under a fixed int id in the
                            // shared ReflectionCache.methods map. The two lookups under -453221336
                            // compute their loadClass arguments differently but share one cache
                            // entry, so whichever runs first fills it.
                            Object method = cache.get(-453221336);
                            if (method == null) {
                                int classKey = Color.rgb(0, 0, 0) + 16777216;
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                method = ((Class) ReflectionCache.loadClass(classKey,
                                        (char) (1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                                        AndroidCharacter.getMirror('0') - 7)).getMethod("", Object.class, Object.class);
                                cache.put(-453221336, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            // Any failure ends both loops with error set; the code after the outer
                            // loop unwraps it.
                            error = e;
                            break;
                        }
                    }
                    break;
                }
                char current = chars[index];
                Map cache;
                long longValue;
                try {
                    Object[] args = new Object[3];
                    args[2] = state;
                    args[1] = state;
                    args[0] = (int) current;
                    cache = ReflectionCache.methods;
                    Object method = cache.get(-897560928);
                    if (method == null) {
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        method = ((Class) ReflectionCache.loadClass(complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1,
                                (char) TextUtils.indexOf("", "", 0, 0), TextUtils.getTrimmedLength("") + 41))
                                .getMethod("", int.class, Object.class, Object.class);
                        cache.put(-897560928, method);
                    }
                    // The per-character helper takes the char code plus the state twice and
                    // returns a boxed Long.
                    longValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    error = e;
                    break;
                }
                // The mask is decodeKey XOR a fixed constant; both operands are fixed, so every
                // character gets the same mask.
                values[index] = longValue ^ (decodeKey ^ 0x6491e27535bba3eeL);
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = cache.get(-453221336);
                    if (method == null) {
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        method = ((Class) ReflectionCache.loadClass(1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                (char) (android.os.Process.myTid() >> 22), 41 - TextUtils.indexOf("", "", 0, 0)))
                                .getMethod("", Object.class, Object.class);
                        cache.put(-453221336, method);
                    }
                    ((Method) method).invoke(null, args);
                    continue;
                } catch (Throwable e) {
                    error = e;
                }
                break;
            }
            // Reflective failures arrive wrapped in InvocationTargetException, so the cause is
            // thrown when there is one and the wrapper otherwise; the outer catch passes either
            // through rethrow without further wrapping.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Builds a String of length chars from charset, starting at offset, and writes it to
     * result[0]. One reflective helper turns each entry into a Long, and a second combines that
     * with the entry's position, charsetKey and key.
     */
    private static void decodeFromCharset(int length, int offset, char key, Object[] result) {
        try {
            // As in decodeString, the index lives in the state object and only the reflective call
            // under id 518145355 moves it forward.
            CharsetState state = new CharsetState();
            long[] values = new long[length];
            state.index = 0;
            Throwable error;
            while (true) {
                int index = state.index;
                if (index >= length) {
                    char[] decoded = new char[length];
                    state.index = 0;
                    while (true) {
                        int position = state.index;
                        if (position >= length) {
                            String text = new String(decoded);
                            stringRound = (stringCounter + 97) % 128;
                            result[0] = text;
                            return;
                        }
                        decoded[position] = (char) (int) values[position];
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Map cache = ReflectionCache.methods;
                            Object method = cache.get(518145355);
                            if (method == null) {
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                method = ((Class) ReflectionCache.loadClass((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1,
                                        (char) Color.argb(0, 0, 0, 0), TextUtils.indexOf("", '0', 0, 0) + 42))
                                        .getMethod("", Object.class, Object.class);
                                cache.put(518145355, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break;
                        }
                    }
                    break;
                }
                // stringCounter is never assigned, so step is always 103, which is odd; only the
                // else branch below runs.
                int step = stringCounter + 103;
                stringRound = step % 128;
                if (step % 2 == 0) {
                    char encodedChar = charset[offset / index];
                    Map cache;
                    Long charValue;
                    try {
                        Object[] args = {(int) encodedChar};
                        cache = ReflectionCache.methods;
                        Object method = cache.get(122535423);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(ViewConfiguration.getKeyRepeatTimeout() >> 16,
                                    (char) (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                    ImageFormat.getBitsPerPixel(0) + 42)).getMethod("", int.class);
                            cache.put(122535423, method);
                        }
                        charValue = (Long) ((Method) method).invoke(null, args);
                        charValue.longValue();
                    } catch (Throwable e) {
                        error = e;
                        break;
                    }
                    long position = state.index;
                    long currentKey = charsetKey;
                    long longValue;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = currentKey;
                        args[1] = position;
                        args[0] = charValue;
                        Object method = cache.get(860552902);
                        if (method == null) {
                            Class targetClass = (Class) ReflectionCache.loadClass(android.os.Process.getGidForName("") + 1,
                                    (char) TextUtils.getOffsetBefore("", 0), TextUtils.getOffsetAfter("", 0) + 41);
                            Class[] types = new Class[4];
                            Class<Long> longType = long.class;
                            types[0] = longType;
                            types[1] = longType;
                            types[2] = longType;
                            types[3] = int.class;
                            method = targetClass.getMethod("", types);
                            cache.put(860552902, method);
                        }
                        longValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break;
                    }
                    values[index] = longValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = cache.get(518145355);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(Drawable.resolveOpacity(0, 0),
                                    (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                    41 - View.resolveSizeAndState(0, 0, 0))).getMethod("", Object.class, Object.class);
                            cache.put(518145355, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable e) {
                        error = e;
                    }
                } else {
                    // Entries are read consecutively, so charset must hold at least offset +
                    // length chars.
                    char encodedChar = charset[offset + index];
                    Map cache;
                    Long charValue;
                    try {
                        Object[] args = {(int) encodedChar};
                        cache = ReflectionCache.methods;
                        Object method = cache.get(122535423);
                        if (method == null) {
                            float complexToFloat = TypedValue.complexToFloat(0);
                            method = ((Class) ReflectionCache.loadClass(complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1,
                                    (char) (android.os.Process.myTid() >> 22), 41 - View.getDefaultSize(0, 0)))
                                    .getMethod("", int.class);
                            cache.put(122535423, method);
                        }
                        charValue = (Long) ((Method) method).invoke(null, args);
                        charValue.longValue();
                    } catch (Throwable e) {
                        error = e;
                        break;
                    }
                    // The position passed is state.index before it advances, so each character's
                    // result depends on where it sits in the output.
                    long position = state.index;
                    long currentKey = charsetKey;
                    long longValue;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = currentKey;
                        args[1] = position;
                        args[0] = charValue;
                        Object method = cache.get(860552902);
                        if (method == null) {
                            int classKey = ViewConfiguration.getScrollDefaultDelay() >> 16;
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            Class targetClass = (Class) ReflectionCache.loadClass(classKey,
                                    (char) (1
                                    - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)),
                                    (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 41);
                            Class[] types = new Class[4];
                            Class<Long> longType = long.class;
                            types[0] = longType;
                            types[1] = longType;
                            types[2] = longType;
                            types[3] = int.class;
                            method = targetClass.getMethod("", types);
                            cache.put(860552902, method);
                        }
                        longValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break;
                    }
                    values[index] = longValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = cache.get(518145355);
                        if (method == null) {
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            method = ((Class) ReflectionCache.loadClass((currentThreadTimeMillis < -1L ? -1
                                    : currentThreadTimeMillis == -1L ? 0 : 1) - 1, (char) View.getDefaultSize(0, 0),
                                    TextUtils.getOffsetBefore("", 0) + 41)).getMethod("", Object.class, Object.class);
                            cache.put(518145355, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable e) {
                        error = e;
                    }
                }
                break;
            }
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // The selector works out to first + second; 1 and 2 dispatch a stored event, anything else sends one.
    public static Object dispatch(Object[] args, int first, int second, int hash) {
        // Callers pass constant pairs. onAdStarted passes -847047938 and 847047939 (sum 1),
        // onAdLoaded passes -1599657242 and 1599657244 (sum 2), and sendEvent and sendRequest pass
        // -1260838682 and 1260838682 (sum 0), which reaches sendEventInternal.
        int notSecond = ~second;
        int notHash = ~hash;
        int selector = (~(first | notHash | second) | (~(hash | notSecond) | ~(~first | notSecond))) * 988
                + ((first | notSecond) * -988 + ((~(notSecond | notHash | first) | ~(first | second | hash)) * 988 + (second * -987 + first * 989)));
        // Only the sendEventInternal path assigns response, and that method returns null on every
        // path, so dispatch always yields null.
        Object response = null;
        if (selector != 1) {
            if (selector != 2) {
                response = sendEventInternal(args);
            } else {
                // For selectors 1 and 2, args holds {dispatcher, data}; the event name is decoded
                // here and posted like any other on* event.
                AdEventDispatcher dispatcher = (AdEventDispatcher) args[0];
                JSONObject data = (JSONObject) args[1];
                branchState = (branchSeed + 115) % 128;
                int key = (android.os.Process.myPid() >> 22) + 5557;
                Object[] result = new Object[1];
                decodeString("", key, result);
                dispatcher.dispatchEvent(((String) result[0]).intern(), data);
                branchSeed = (branchState + 89) % 128;
            }
        } else {
            // Same shape as the selector 2 branch, with a different decoding key.
            AdEventDispatcher dispatcher = (AdEventDispatcher) args[0];
            JSONObject data = (JSONObject) args[1];
            branchState = (branchSeed + 111) % 128;
            int key = 28151 - KeyEvent.keyCodeFromString("");
            Object[] result = new Object[1];
            decodeString("", key, result);
            dispatcher.dispatchEvent(((String) result[0]).intern(), data);
            branchSeed = (branchState + 49) % 128;
        }
        return response;
    }

    /**
     * Goes through dispatch with selector 1 instead of posting directly. The fourth argument is
     * the int returned by a static one-Object method on System, looked up by reflection and
     * invoked with this; lookup and invocation failures surface as the declared checked
     * exceptions.
     */
    public final void onAdStarted(JSONObject data) throws IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        Object[] args = {this, data};
        Class[] types = {Object.class};
        dispatch(args, -847047938, 847047939,
                ((Integer) System.class.getMethod("", types).invoke(null, this)).intValue());
    }

    /**
     * Decodes its event name with one of two keys, chosen by the parity of branchSeed + 115, then
     * posts it through dispatchEvent.
     */
    public final void onAdClicked(JSONObject data) {
        int step = branchSeed + 115;
        branchState = step % 128;
        Object eventName;
        if (step % 2 != 0) {
            int key = 19549 % TextUtils.getCapsMode("", 0, 1);
            Object[] result = new Object[1];
            decodeString("", key, result);
            eventName = result[0];
        } else {
            int key = TextUtils.getCapsMode("", 0, 0) + 1487;
            Object[] result = new Object[1];
            decodeString("", key, result);
            eventName = result[0];
        }
        dispatchEvent(((String) eventName).intern(), data);
    }

    /**
     * Goes through dispatch with selector 2; otherwise it works like onAdStarted.
     */
    public final void onAdLoaded(JSONObject data) throws IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        Object[] args = {this, data};
        Class[] types = {Object.class};
        dispatch(args, -1599657242, 1599657244,
                ((Integer) System.class.getMethod("", types).invoke(null, this)).intValue());
    }

    /**
     * Thread CPU time is never below zero, so the comparison with -1 yields 1 and the key comes to
     * 36919.
     */
    public final void onAdReady(JSONObject data) {
        branchSeed = (branchState + 85) % 128;
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        int key = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 36918;
        Object[] result = new Object[1];
        decodeString("", key, result);
        dispatchEvent(((String) result[0]).intern(), data);
        branchState = (branchSeed + 99) % 128;
    }

    /**
     * The parity of branchSeed + 95 picks between two keys, each derived from the minimum fling
     * velocity, before the decoded event is posted.
     */
    public final void onAdError(JSONObject data) {
        int step = branchSeed + 95;
        branchState = step % 128;
        Object eventName;
        if (step % 2 != 0) {
            int key = 30311 - ViewConfiguration.getMinimumFlingVelocity() * 96;
            Object[] result = new Object[1];
            decodeString("", key, result);
            eventName = result[0];
        } else {
            int key = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 29567;
            Object[] result = new Object[1];
            decodeString("", key, result);
            eventName = result[0];
        }
        dispatchEvent(((String) eventName).intern(), data);
    }

    /**
     * Posts a single decoded event; the counter update afterwards runs once dispatchEvent has
     * already queued the task.
     */
    public final void onAdShown(JSONObject data) {
        branchState = (branchSeed + 41) % 128;
        int key = 12157 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        Object[] result = new Object[1];
        decodeString("", key, result);
        dispatchEvent(((String) result[0]).intern(), data);
        int step = branchSeed + 99;
        branchState = step % 128;
        if (step % 2 != 0) {
            int trap = 45 / 0;
        }
    }

    /**
     * Skips the handler and the transformers: the listener is called synchronously on the calling
     * thread and nothing is reported.
     */
    public final void onAdClosed(JSONObject data) {
        int step = branchSeed + 93;
        branchState = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        // Reading the field once into a local means a concurrent setListener(null) cannot clear it
        // between the null check and the call.
        ISAdQualityAdListener listener = this.listener;
        if (listener != null) {
            // optString gives an empty name and optInt gives type 0 when the keys are absent;
            // ISAdQualityAdType.fromInt maps the int.
            listener.adClosed(data.optString(EventKeys.NAME), ISAdQualityAdType.fromInt(data.optInt(EventKeys.TYPE)));
            branchState = (branchSeed + 55) % 128;
        }
    }

    /**
     * Posts one decoded event; it works like onAdReady apart from the key.
     */
    public final void onAdOpened(JSONObject data) {
        branchState = (branchSeed + 55) % 128;
        int key = 32260 - MotionEvent.axisFromString("");
        Object[] result = new Object[1];
        decodeString("", key, result);
        dispatchEvent(((String) result[0]).intern(), data);
        int step = branchState + 55;
        branchSeed = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
    }

    /**
     * Transformers run before the split, so any name or extra they merge into data is moved too.
     * JSONObject.remove returns null for an absent key, and put with a null value stores nothing,
     * so missing entries are simply left out of extra.
     */
    private void notifyReporter(String event, JSONObject data) {
        notifyListeners(event, data);
        JSONObject extra = new JSONObject();
        try {
            String nameKey = EventKeys.NAME;
            extra.put(nameKey, data.remove(nameKey));
            String extraKey = EventKeys.EXTRA;
            extra.put(extraKey, data.remove(extraKey));
        } catch (JSONException e) {
            // On a JSONException the event is still reported, with whatever had been moved before
            // the failure.
            reporter.report(event, data, extra);
            return;
        }
        branchState = (branchSeed + 61) % 128;
        reporter.report(event, data, extra);
    }

    /**
     * Iterates over a copy of the set, so a transformer added during iteration cannot break the
     * loop; it only sees later events.
     */
    private void notifyListeners(String event, JSONObject data) {
        Iterator iterator = new HashSet<>(listeners).iterator();
        while (iterator.hasNext()) {
            JSONObject merge = ((EventTransformer) iterator.next()).transform(event, data);
            if (merge != null) {
                int step = branchSeed + 31;
                branchState = step % 128;
                int parity = step % 2;
                // The merge goes into the shared data object, so a later transformer sees the
                // fields merged by earlier ones.
                JsonMerger.merge(data, merge);
                if (parity != 0) {
                    throw null;
                }
            }
            branchSeed = (branchState + 93) % 128;
        }
    }

    /**
     * Works like sendEvent with null data and force false, so a repeat of the same description and
     * name is dropped unless debug mode is on.
     */
    public final void sendRequest(String customId, String name, String description, String extra)
            throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        branchSeed = (branchState + 31) % 128;
        Object[] args = {this, customId, name, description, extra, null, Boolean.FALSE};
        Class[] types = {Object.class};
        dispatch(args, -1260838682, 1260838682,
                ((Integer) System.class.getMethod("", types).invoke(null, this)).intValue());
        branchSeed = (branchState + 109) % 128;
    }

    private static Object sendEventInternal(Object[] args) {
        // args holds {dispatcher, customId, name, description, extra, data, force}; both public
        // senders build it in that order.
        AdEventDispatcher dispatcher = (AdEventDispatcher) args[0];
        String customId = (String) args[1];
        String name = (String) args[2];
        String description = (String) args[3];
        String extra = (String) args[4];
        JSONObject data = (JSONObject) args[5];
        boolean force = (Boolean) args[6];
        // Check and add happen under one lock, so two threads sending the same pair cannot both
        // pass.
        synchronized (dispatcher.sentKeys) {
            StringBuilder builder = new StringBuilder().append(description);
            int key = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 51383;
            Object[] separator = new Object[1];
            decodeString("", key, separator);
            // StringBuilder appends a null description or name as the text "null", so null inputs
            // still form a key.
            String sentKey = builder.append(((String) separator[0]).intern()).append(name).toString();
            // force or debug mode lets a repeat through. The key is recorded before sampling, so
            // an event dropped by sampling still counts as sent.
            if (dispatcher.sentKeys.contains(sentKey) && !force && !ConfigProvider.getInstance().isDebug()) {
                return null;
            }
            dispatcher.sentKeys.add(sentKey);
        }
        // Math.random() lies in [0, 1), so the product lies in [0, 100): a percent of 100 always
        // passes, 0 never does, and 25 passes about one call in four.
        if (Math.random() * 100.0 < getSamplePercent()) {
            // The JSONObject returned here is what the transformers and the reporter see.
            JSONObject event = (JSONObject) SessionTracker.dispatch(new Object[]{customId, name, description, extra, data},
                    2050719144, -2050719140, (int) System.currentTimeMillis());
            int key = 28018 - ImageFormat.getBitsPerPixel(0);
            Object[] listenerEvent = new Object[1];
            decodeString("", key, listenerEvent);
            // Transformers run before track, so the fields they merge are included in what is
            // tracked.
            dispatcher.notifyListeners(((String) listenerEvent[0]).intern(), event);
            SessionTracker reporter = dispatcher.reporter;
            int trackKey = 28019 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
            Object[] trackEvent = new Object[1];
            decodeString("", trackKey, trackEvent);
            reporter.track(((String) trackEvent[0]).intern(), event);
            return null;
        }
        // Color.alpha(0) and the packed group of 0L are both 0, so length is 11 and offset 0;
        // Color.argb(0, 0, 0, 0) is 0, so the char key is 54894.
        int length = Color.alpha(0) + 11;
        int offset = ExpandableListView.getPackedPositionGroup(0L);
        char charKey = (char) (54894 - Color.argb(0, 0, 0, 0));
        Object[] tag = new Object[1];
        decodeFromCharset(length, offset, charKey, tag);
        String tagText = ((String) tag[0]).intern();
        int messageKey = (android.os.Process.myPid() >> 22) + 27823;
        Object[] message = new Object[1];
        decodeString("", messageKey, message);
        // A sampled-out event ends with this log line only; nothing reaches the transformers or
        // the reporter.
        SdkLog.log(tagText, ((String) message[0]).intern());
        return null;
    }

    /**
     * Static bridge called by the task that dispatchEvent posts, so notifyReporter runs on the
     * Handler's thread.
     */
    public static void postEvent(AdEventDispatcher dispatcher, String event, JSONObject data) {
        branchSeed = (branchState + 7) % 128;
        dispatcher.notifyReporter(event, data);
        branchSeed = (branchState + 99) % 128;
    }

    /**
     * Returns a percent on the 0 to 100 scale that sendEventInternal compares against.
     */
    private static double getSamplePercent() {
        int step = branchState + 9;
        branchSeed = step % 128;
        if (step % 2 == 0) {
            ConfigProvider.getInstance().isFullSampling();
            throw null;
        }
        // With full sampling off, the configured percent is returned as is; with it on, 100 is
        // returned, which lets every event through.
        if (!ConfigProvider.getInstance().isFullSampling()) {
            return ConfigProvider.getInstance().getPercent();
        }
        branchState = (branchSeed + 25) % 128;
        return 100.0;
    }

    /**
     * In the shown code only onAdClosed and onAdDisplayed read this listener; posted events never
     * reach it.
     */
    public final void setListener(ISAdQualityAdListener listener) {
        int seed = branchSeed;
        this.listener = listener;
        int step = seed + 43;
        branchState = step % 128;
        if (step % 2 != 0) {
            int trap = 88 / 0;
        }
    }

    /**
     * Assigns fixed values, so calling it again restores the same keys; it must run before any
     * decode.
     */
    public static void initCipherKeys() {
        decodeKey = 6894602123838319426L;
        charset = new char[]{};
        charsetKey = -7417765020098758410L;
    }

    /**
     * Only queues work: the transformer and report steps run later on the Handler's thread. data
     * is captured by reference, and notifyReporter later removes its name and extra entries, so
     * callers should not rely on data staying unchanged after this call.
     */
    public final void dispatchEvent(String event, JSONObject data) {
        AdEventDispatcher dispatcher = this;
        handler.post(new Task2() {
            @Override
            public final void execute() {
                AdEventDispatcher.postEvent(dispatcher, event, data);
            }
        });
        branchState = (branchSeed + 47) % 128;
    }

    /**
     * Like onAdClosed, this calls the listener synchronously and skips the handler and the
     * reporter; the type is read before the null check, with optInt giving 0 when the key is
     * absent.
     */
    public final void onAdDisplayed(JSONObject data) {
        int adType = data.optInt(EventKeys.TYPE);
        ISAdQualityAdListener listener = this.listener;
        if (listener != null) {
            int step = branchState + 19;
            branchSeed = step % 128;
            if (step % 2 == 0) {
                listener.adDisplayed(data.optString(EventKeys.NAME), ISAdQualityAdType.fromInt(adType));
                throw null;
            }
            listener.adDisplayed(data.optString(EventKeys.NAME), ISAdQualityAdType.fromInt(adType));
        }
        int step = branchState + 63;
        branchSeed = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
    }

    /**
     * force true bypasses the repeat check; data may be null, as sendRequest passes it.
     */
    public final void sendEvent(String customId, String name, String description, String extra, JSONObject data, boolean force)
            throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Object[] args = {this, customId, name, description, extra, data, force};
        Class[] types = {Object.class};
        dispatch(args, -1260838682, 1260838682,
                ((Integer) System.class.getMethod("", types).invoke(null, this)).intValue());
    }

    /**
     * Not synchronized; adding from several threads, or while notifyListeners copies the set,
     * needs outside coordination.
     */
    public final void addTransformer(EventTransformer transformer) {
        branchState = (branchSeed + 105) % 128;
        listeners.add(transformer);
        branchState = (branchSeed + 115) % 128;
    }

    /**
     * The unchecked generic cast lets a checked Throwable escape without a throws clause. It never
     * returns, and callers write throw rethrow(x) so the compiler sees that path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
