/*
 * Wraps a SettingsStore with synchronous reads, deletes and raw writes, and with asynchronous
 * variants that post LocalStorage$2, $4 and $5 tasks onto one lazily created HandlerThread, so
 * queued reads and writes run one at a time in posting order. A timestamped write stores the value
 * and then the current time under a second key built by buildKey. resolveIndex and readAsync reach
 * their work through dispatch, whose selector reduces to the sum of two constants. Static counters
 * are shared by every instance and thread, and the handler is shared as well.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.applovin.impl.A1_2;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public class LocalStorage {
    /**
     * Backing store made in the constructor; every read, write, delete and lookup in this class
     * goes through it.
     */
    private SettingsStore store;
    /**
     * Static counters that decode advances as it runs; shared across threads without a lock.
     */
    private static int cipherStep;
    private static int cipherTurn = 1;
    /**
     * Static counters advanced modulo 128 by most methods; shared by all instances and threads
     * without a lock.
     */
    private static int flowState;
    private static int flowSeed = 1;
    /**
     * Each of these three constants is XORed with one fixed long inside decode and mixed into
     * every output character.
     */
    private static long cipherKey = -5122771441445943087L;
    /**
     * Created once by getHandler under the class lock and then reused for every posted storage
     * task.
     */
    private static Handler handler;
    private static int cipherMask = -919218910;
    private static char cipherChar = '\ud522';

    /**
     * All three arguments go to SettingsStore unchanged; this class keeps no other per-instance
     * state.
     */
    public LocalStorage(Context c, String n, String i) {
        store = new SettingsStore(c,n,i);
    }

    // Decodes an obfuscated string and stores the result in out[0].
    private static void decode(char seed, int shift, String tableText, String keyText, String data, Object[] out) {
        try {
            int step = cipherStep + 73;
            cipherTurn = step % 128;
            Object dataChars;
            if (step % 2 == 0) {
                int unused = 85 / 0;
                if (data == null) {
                    dataChars = data;
                } else {
                    dataChars = data.toCharArray();
                    cipherTurn = (cipherStep + 25) % 128;
                }
            } else if (data == null) {
                dataChars = data;
            } else {
                dataChars = data.toCharArray();
                cipherTurn = (cipherStep + 25) % 128;
            }
            // A null data or key string stays null here, so the later length reads fail and the
            // error leaves through rethrow$.
            char[] input = (char[]) dataChars;
            Object keyValue;
            if (keyText != null) {
                cipherStep = (cipherTurn + 37) % 128;
                keyValue = keyText.toCharArray();
                cipherStep = (cipherTurn + 21) % 128;
            } else {
                keyValue = keyText;
            }
            char[] keyChars = (char[]) keyValue;
            char[] tableChars = (char[]) (tableText != null ? tableText.toCharArray() : tableText);
            CipherState state = new CipherState();
            int keyLength = keyChars.length;
            char[] key = new char[keyLength];
            int tableLength = tableChars.length;
            char[] table = new char[tableLength];
            // The loop changes key and table in place, so it works on these copies and not on the
            // arrays made from the arguments.
            System.arraycopy(keyChars, 0, key, 0, keyLength);
            System.arraycopy(tableChars, 0, table, 0, tableLength);
            // The seed alters only the first key character and the shift only the third table
            // character before the loop starts.
            key[0] ^= seed;
            table[2] += (char) shift;
            int length = input.length;
            char[] result = new char[length];
            state.index = 0;
            // Each pass makes one output character: two cached reflective calls derive a table
            // index and a key index from state, a third updates state from a key character and a
            // table character, and a fourth returns a character written back into the table.
            while (state.index < length) {
                cipherTurn = (cipherStep + 121) % 128;
                Throwable error;
                failure: {
                    Map cache;
                    int tableIndex;
                    int keyIndex;
                    try {
                        Object[] args = {state};
                        cache = ReflectionLoader.methodCache;
                        // Reflected methods are cached in ReflectionLoader.methodCache under fixed
                        // integer ids, so each is looked up once and reused on later passes and
                        // calls.
                        Object method = cache.get(844572084);
                        if (method == null) {
                            int classIndex = -1 - TextUtils.indexOf("", '0');
                            char classFlag = (char) (ViewConfiguration.getScrollBarSize() >> 8);
                            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                            method = ((Class) ReflectionLoader.loadClass(classIndex, classFlag,
                                    40 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)))
                                    .getMethod("", Object.class);
                            cache.put(844572084, method);
                        }
                        tableIndex = (Integer) ((Method) method).invoke(null, args);
                        Object[] nextArgs = {state};
                        Object nextMethod = cache.get(-204678676);
                        if (nextMethod == null) {
                            nextMethod = ((Class) ReflectionLoader.loadClass(ViewConfiguration.getWindowTouchSlop() >> 8,
                                    (char) Drawable.resolveOpacity(0, 0), 41 - (KeyEvent.getMaxKeyCode() >> 16)))
                                    .getMethod("", Object.class);
                            cache.put(-204678676, nextMethod);
                        }
                        keyIndex = (Integer) ((Method) nextMethod).invoke(null, nextArgs);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break failure;
                    }
                    // The key is read at state.index % 4, so the key text must have at least four
                    // characters.
                    int mixedKey = key[state.index % 4] * 32718;
                    char tableChar = table[tableIndex];
                    try {
                        Object[] args = new Object[3];
                        args[2] = (int) tableChar;
                        args[1] = mixedKey;
                        args[0] = state;
                        Object method = cache.get(786100179);
                        if (method == null) {
                            long uptime = SystemClock.uptimeMillis();
                            Class loaded = (Class) ReflectionLoader.loadClass((uptime < 0L ? -1 : uptime == 0L ? 0 : 1) - 1,
                                    (char) (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                    41 - KeyEvent.normalizeMetaState(0));
                            Class[] types = new Class[3];
                            types[0] = Object.class;
                            types[2] = types[1] = int.class;
                            method = loaded.getMethod("", types);
                            cache.put(786100179, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break failure;
                    }
                    int mixedNext = key[keyIndex] * 32718;
                    char nextTableChar = table[tableIndex];
                    char charValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = (int) nextTableChar;
                        args[0] = mixedNext;
                        Object method = cache.get(1393811622);
                        if (method == null) {
                            Class loaded = (Class) ReflectionLoader.loadClass(TextUtils.getCapsMode("", 0, 0),
                                    (char) (-1 - TextUtils.indexOf("", '0', 0)), -16777175 - Color.rgb(0, 0, 0));
                            Class[] types = new Class[2];
                            types[1] = types[0] = int.class;
                            method = loaded.getMethod("", types);
                            cache.put(1393811622, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break failure;
                    }
                    table[keyIndex] = charValue;
                    char output = key[keyIndex] = state.output;
                    int position = state.index;
                    // The output character is state.output XORed with the input character at the
                    // same position and with the three constants after each is XORed with the same
                    // long.
                    result[position] = (char) (int) (output ^ input[position] ^ (cipherKey ^ 0xa5335e13c935d522L)
                            ^ (int) (cipherMask ^ 0xa5335e13c935d522L) ^ (char) (int) (cipherChar ^ 0xa5335e13c935d522L));
                    state.index = position + 1;
                    continue;
                }
                // A reflective invoke wraps the target's exception in an
                // InvocationTargetException, so the cause is thrown when present and the
                // reflection error itself otherwise.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            out[0] = new String(result);
        } catch (Throwable thrown) {
            // rethrow$ lets any Throwable, checked ones included, leave a method that declares
            // none.
            throw rethrow$(thrown);
        }
    }

    /**
     * Creates the handler once under the class lock: a HandlerThread is named from decode,
     * started, and a Handler is bound to its looper. A single looper runs posted tasks one after
     * another in posting order.
     */
    public static Handler getHandler() {
        synchronized (LocalStorage.class) {
            if(handler == null) {
                char seed = (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 15714);
                int shift = (android.os.Process.getThreadPriority(0) + 20 >> 6) - 1306501144;
                Object[] out = new Object[1];
                decode(seed, shift, "", "",
                        "",
                        out);
                String name = ((String) out[0]).intern();
                HandlerThread thread = new HandlerThread(name);
                // The thread must be started before getLooper, which returns null for a thread
                // that is not alive.
                thread.start();
                Looper looper = thread.getLooper();
                handler = new Handler(looper);
            }
            return handler;
        }
    }

    /**
     * Builds the companion key that storeWithTimestamp uses for the write time, combining a
     * builder holding the given key with a decoded string through A1_2.j.
     */
    private static String buildKey(String k) {
        StringBuilder builder = Strings.Builders.builderOf(k);
        char seed = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
        int shift = Color.rgb(0, 0, 0) - 131863828;
        Object[] out = new Object[1];
        decode(seed, shift, "", "",
                "", out);
        String key = A1_2.j(builder, (String) out[0]);
        int step = LocalStorage.flowSeed + 99;
        LocalStorage.flowState = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return key;
    }

    /**
     * Reached from resolveIndex through dispatch: args[0] is the storage and args[1] the key, and
     * the result is store.lookup(k) boxed as an Integer.
     */
    private static Object resolveIndexInternal(Object[] args) {
        LocalStorage storage = (LocalStorage) args[0];
        String k = (String) args[1];
        LocalStorage.flowSeed = (LocalStorage.flowState + 9) % 128;
        int z = storage.store.lookup(k);
        int step = LocalStorage.flowState + 77;
        LocalStorage.flowSeed = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return z;
    }

    // Picks the handler for a call from the mixed selector arguments.
    public static Object dispatch(Object[] args, int first, int second, int seed) {
        int notFirst = ~first;
        int mixed = notFirst | second;
        int notSeed = ~seed;
        // The whole expression reduces to first + second, so seed has no effect. Only a sum of 1
        // selects postRead: readAsync passes 2005710951 and -2005710950, giving 1. resolveIndex
        // passes -894031167 and 894031167, giving 0, which selects resolveIndexInternal.
        return (notFirst | notSeed) * 754 + ((~(first | notSeed | second) | ~(mixed | seed)) * -754
                + ((~mixed | ~(notFirst | seed) | ~(second | seed)) * -754 + (second * -753 + first * 755))) != 1
                ? resolveIndexInternal(args) : postRead(args);
    }

    /**
     * Reads synchronously on the caller's thread; LocalStorage$4 calls this from the handler
     * thread for readAsync.
     */
    public final String readValue(String k) {
        int step = LocalStorage.flowState + 33;
        LocalStorage.flowSeed = step % 128;
        if (step % 2 == 0) {
            this.store.read(k);
            throw null;
        }
        String k1 = this.store.read(k);
        LocalStorage.flowSeed = (LocalStorage.flowState + 123) % 128;
        return k1;
    }

    /**
     * Passes the key and count unchanged to store.readAll and returns the map it builds.
     */
    public final HashMap<String, String> readAll(String k, int count) {
        LocalStorage.flowSeed = (LocalStorage.flowState + 83) % 128;
        HashMap<String, String> map = this.store.readAll(k, count);
        int step = LocalStorage.flowState + 33;
        LocalStorage.flowSeed = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return map;
    }

    /**
     * Unpacks the storage, the key and the callback from args and posts a LocalStorage$4 read; it
     * returns null at once, and the callback receives the value later.
     */
    private static Object postRead(Object[] args) {
        LocalStorage storage = (LocalStorage) args[0];
        String k = (String) args[1];
        LocalStorage.ResultCallback2 onValue = (LocalStorage.ResultCallback2) args[2];
        getHandler().post(new LocalStorage$4(storage, k, onValue));
        int step = LocalStorage.flowState + 45;
        LocalStorage.flowSeed = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return null;
    }

    /**
     * Returns before the write happens; the timestamped write runs on the handler thread after
     * earlier posted tasks. The null callback means nothing is scheduled on completion.
     */
    public final void storeAsync(final String key, final String value) {
        getHandler().post(new LocalStorage$2(this, key, value, null));
        LocalStorage.flowState = (LocalStorage.flowSeed + 27) % 128;
    }

    /**
     * Deletes synchronously on the caller's thread, so it is not ordered against storage tasks
     * still queued on the handler.
     */
    public final void deleteKey(String k) {
        LocalStorage.flowState = (LocalStorage.flowSeed + 65) % 128;
        this.store.delete(k);
        LocalStorage.flowState = (LocalStorage.flowSeed + 93) % 128;
    }

    /**
     * Writes only the given key, with no timestamp entry, synchronously on the calling thread.
     */
    public final void storeRaw(final String key, final String rawValue) {
        int step = LocalStorage.flowSeed + 83;
        LocalStorage.flowState = step % 128;
        if (step % 2 != 0) {
            this.store.writeRaw(key, rawValue);
            int unused = 24 / 0;
        } else {
            this.store.writeRaw(key, rawValue);
        }
        LocalStorage.flowState = (LocalStorage.flowSeed + 95) % 128;
    }

    /**
     * With a null callback it does nothing further; storeAsync and storeRawAsync both pass null,
     * so nothing is scheduled for them.
     */
    private void scheduleCompletion(final LocalStorage.CompletionCallback callback) {
        int step = LocalStorage.flowState + 117;
        LocalStorage.flowSeed = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        if(callback != null) {
            TaskExecutor.execute(new Task2() {
                @Override
                public final void run() {
                }
            });
            LocalStorage.flowState = (LocalStorage.flowSeed + 69) % 128;
        }
    }

    /**
     * The selector sum is 0, so dispatch runs resolveIndexInternal and the lookup result is
     * unboxed here; the reflected fourth argument does not change that choice.
     */
    public final int resolveIndex(String k) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Object[] args = {this, k};
        Class[] types = {Object.class};
        return ((Integer) dispatch(args, -894031167, 894031167,
                ((Integer) System.class.getMethod("", types).invoke(null, this)).intValue())).intValue();
    }

    /**
     * Queues a raw write on the handler thread and returns before it runs; tasks still run in
     * posting order with the other async calls.
     */
    public final void storeRawAsync(final String key, final String rawValue) {
        getHandler().post(new LocalStorage$5(this, key, rawValue, null));
        int step = LocalStorage.flowSeed + 89;
        LocalStorage.flowState = step % 128;
        if (step % 2 != 0) {
            int unused = 5 / 0;
        }
    }

    /**
     * The selector sum is 1, so dispatch runs postRead; this returns at once and lastUpdateString
     * receives the value after the handler thread reads it.
     */
    public final void readAsync(
            final String k,
            final LocalStorage.ResultCallback2 lastUpdateString) throws IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        Object[] args = {this, k, lastUpdateString};
        Class[] types = {Object.class};
        dispatch(args, 2005710951, -2005710950,
                ((Integer) System.class.getMethod("", types).invoke(null, this)).intValue());
    }

    /**
     * Static entry point that lets the posted store tasks reach the private scheduleCompletion.
     */
    public static void notifyCompletion(LocalStorage storage, LocalStorage.CompletionCallback callback) {
        LocalStorage.flowState = (LocalStorage.flowSeed + 123) % 128;
        storage.scheduleCompletion(callback);
        LocalStorage.flowSeed = (LocalStorage.flowState + 91) % 128;
    }

    /**
     * Writes the value first and then the current time from TimeUtils.now() as a decimal string
     * under buildKey(key). These are two separate writes, so the timestamp entry is written after
     * the value.
     */
    public final void storeWithTimestamp(final String key, final String value) {
        int step = LocalStorage.flowSeed + 87;
        LocalStorage.flowState = step % 128;
        if (step % 2 != 0) {
            storeRaw(key, value);
            storeRaw(buildKey(key), Long.toString(TimeUtils.now()));
            throw null;
        }
        storeRaw(key, value);
        storeRaw(buildKey(key), Long.toString(TimeUtils.now()));
        LocalStorage.flowState = (LocalStorage.flowSeed + 41) % 128;
    }

    /**
     * Because of erasure the cast to T is not checked, so any Throwable is thrown as is. The
     * declared return type lets callers write throw rethrow$(...) to satisfy flow analysis, though
     * the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow$(
            Throwable thrown)
            throws T {
        throw (T) thrown;
    }

    /**
     * Receives the string that readValue returned for the requested key.
     */
    public interface ResultCallback2 {
        void onResult(String value);
    }

    /**
     * Has no methods; the code only checks whether a callback is null.
     */
    public interface CompletionCallback {
    }
}
