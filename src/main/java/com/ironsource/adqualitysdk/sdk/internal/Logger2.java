/*
 * Routes SDK log calls to android.util.Log, choosing the tag and whether to print from a debug
 * switch and a configured level. Public verbose, debug, info and error methods either call a
 * level-specific helper directly or pack their arguments for dispatch, whose selector picks tag
 * formatting, verbose, error or the debug path. When AdQualityManager reports logging enabled,
 * messages print under the internal tag without checking the print flag or level. Otherwise they
 * print under the public tag only when the print flag is set and the level allows them. Every Log
 * call first formats its tag through dispatch's selector-1 branch, which combines the tag with a
 * string produced by decodeString from the static key fields.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.ironsource.adqualitysdk.sdk.ISAdQualityLogLevel;

import java.lang.reflect.Method;
import java.util.Map;

public final class Logger2 {
    /**
     * decodeCounter and decodeCounterShadow are rewritten only inside decodeString, each time as a
     * non-negative sum taken modulo 128, so they stay in 0..127 and feed only each other.
     */
    private static int decodeCounter;
    private static int decodeCounterShadow = 1;
    /**
     * flowCounter and flowCounterShadow are shared by all methods and kept in 0..127 the same way;
     * several methods test the parity of a sum of them, so which branch runs depends on the order
     * of earlier calls.
     */
    private static int flowCounter = 1;
    /**
     * useCharInput and useByteInput choose decodeString's input: bytes when useByteInput is set,
     * else chars when useCharInput is set, else the int index array.
     */
    private static boolean useCharInput;
    /**
     * decodeKey passes through a reflectively resolved method to give the shift subtracted from
     * every decoded char.
     */
    private static int decodeKey;
    /**
     * decodeString maps a copy of charTable on each call and never writes the field back.
     */
    private static char[] charTable;
    private static boolean useByteInput;
    private static int flowCounterShadow;

    static {
        // initKeys must run first, because decodeString reads every field it sets.
        initKeys();
        KeyEvent.getMaxKeyCode();
        // With flowCounter starting at 1, step is 48, flowCounterShadow becomes 48, and the even
        // sum lets initialization finish without throwing.
        int step = flowCounter + 47;
        flowCounterShadow = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
    }

    // Decodes an obfuscated string through the char table and writes it to out[0].
    private static void decodeString(int[] indices, String charData, int offset, String byteData, Object[] out) {
        // Any failure, reflective or not, leaves through rethrow unchecked, so this method
        // declares no exceptions.
        try {
            // ISO-8859-1 gives one byte per char, and Java bytes are signed, so a char of 0xC8
            // becomes -56; null input stays null.
            byte[] byteValues = (byte[]) (byteData != null ? byteData.getBytes("ISO-8859-1") : byteData);
            char[] charValues = (char[]) (charData != null ? charData.toCharArray() : charData);
            // DecodeState carries the index and length shared with the reflectively invoked step
            // method in the char and byte loops.
            DecodeState state = new DecodeState();
            char[] table = charTable;
            Throwable failure;
            // The labelled block lets a reflective failure jump straight to the rethrow at the
            // end, while each success path returns from inside it.
            decode: {
                // Each table entry is mapped through a cached one-int method into a fresh array,
                // which then replaces the local table only.
                if (table != null) {
                    int counter = decodeCounter;
                    decodeCounterShadow = (counter + 31) % 128;
                    int length = table.length;
                    char[] mapped = new char[length];
                    decodeCounterShadow = (counter + 15) % 128;
                    for (int position = 0; position < length; position++) {
                        char c = table[position];
                        char charValue;
                        try {
                            Object[] args = {(int) c};
                            Map map = ReflectionCache.methodCache;
                            // Methods are cached in ReflectionCache.methodCache under fixed int
                            // keys, so the class lookup runs only on the first use of a key and
                            // later calls reuse the stored Method.
                            Object method = map.get(122475841);
                            if (method == null) {
                                int trimmedLength = TextUtils.getTrimmedLength("");
                                float maxVolume = AudioTrack.getMaxVolume();
                                method = ((Class) ReflectionCache.resolveClass(trimmedLength,
                                        (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1),
                                        41 - (ViewConfiguration.getKeyRepeatTimeout() >> 16))).getMethod("", int.class);
                                map.put(122475841, method);
                            }
                            // The null receiver makes this a static call, and the result is
                            // unboxed as a Character.
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                        mapped[position] = charValue;
                    }
                    table = mapped;
                }
                // The shift is computed once per call and is the same for every output char.
                int key = decodeKey;
                int shift;
                try {
                    Object[] args = {key};
                    Map map = ReflectionCache.methodCache;
                    Object method = map.get(122565214);
                    if (method == null) {
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        method = ((Class) ReflectionCache.resolveClass((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1,
                                (char) (ViewConfiguration.getTouchSlop() >> 8),
                                41 - (ViewConfiguration.getDoubleTapTimeout() >> 16))).getMethod("", int.class);
                        map.put(122565214, method);
                    }
                    shift = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break decode;
                }
                // The flags are assigned only by initKeys, which sets both to true, so the byte
                // branch at the end is the one that runs.
                if (!useByteInput) {
                    if (!useCharInput) {
                        // The index path reads its input from the end: for a length of 3, output
                        // position 0 reads indices[2] and position 2 reads indices[0], so the text
                        // comes out reversed.
                        char[] result = new char[state.length = indices.length];
                        int index = 0;
                        while (true) {
                            state.index = index;
                            index = state.index;
                            int length = state.length;
                            if (index >= length) {
                                break;
                            }
                            decodeCounter = (decodeCounterShadow + 121) % 128;
                            length--;
                            // Each output char is table[input - offset] minus shift; an input
                            // below offset or past the table's end throws
                            // ArrayIndexOutOfBoundsException, which skips the failure label and
                            // reaches the outer catch directly.
                            result[index] = (char) (table[indices[length - index] - offset] - shift);
                            index++;
                        }
                        out[0] = new String(result);
                        return;
                    }
                    decodeCounter = (decodeCounterShadow + 85) % 128;
                    // The char path mirrors the index path but takes its values from charData.
                    char[] result = new char[state.length = charValues.length];
                    state.index = 0;
                    while (true) {
                        int index = state.index;
                        int length = state.length;
                        if (index >= length) {
                            out[0] = new String(result);
                            return;
                        }
                        length--;
                        result[index] = (char) (table[charValues[length - index] - offset] - shift);
                        // state.index is not advanced in this loop body, so the loop ends only
                        // when the invoked method, which gets the state in both argument slots,
                        // moves index up to length.
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Map map = ReflectionCache.methodCache;
                            Object method = map.get(-1176441533);
                            if (method == null) {
                                method = ((Class) ReflectionCache.resolveClass(View.combineMeasuredStates(0, 0),
                                        (char) KeyEvent.getDeadChar(0, 0),
                                        41 - (ViewConfiguration.getKeyRepeatDelay() >> 16)))
                                        .getMethod("", Object.class, Object.class);
                                map.put(-1176441533, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                    }
                }
                // The byte path also reads in reverse but adds offset instead of subtracting it;
                // with offset 127 an input byte of -56 reads table[71].
                char[] result = new char[state.length = byteValues.length];
                state.index = 0;
                while (true) {
                    int index = state.index;
                    int length = state.length;
                    if (index >= length) {
                        out[0] = new String(result);
                        return;
                    }
                    length--;
                    result[index] = (char) (table[byteValues[length - index] + offset] - shift);
                    // This uses the same cache key as the char loop, so whichever loop resolves
                    // the Method first supplies it to the other.
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Map map = ReflectionCache.methodCache;
                        Object method = map.get(-1176441533);
                        if (method == null) {
                            method = ((Class) ReflectionCache.resolveClass(TextUtils.indexOf("", ""), (char) KeyEvent.keyCodeFromString(""),
                                    41 - (ViewConfiguration.getKeyRepeatDelay() >> 16)))
                                    .getMethod("", Object.class, Object.class);
                            map.put(-1176441533, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        // This plain break leaves only the while loop, which is the last statement
                        // of the decode block, so control still reaches the rethrow below.
                        break;
                    }
                }
            }
            // Reflective calls wrap exceptions from the invoked method in
            // InvocationTargetException; rethrowing the cause surfaces the original exception, and
            // a failure with no cause is rethrown itself.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // rethrow always throws, so this throw statement only satisfies the compiler.
            throw rethrow(thrown);
        }
    }

    public static void verbose(String tag, String message) {
        flowCounterShadow = (flowCounter + 35) % 128;
        // The tag is packed as both internal and public tag; -1082378131 + 1082378133 = 2 selects
        // verboseFromArgs, and the timestamp argument does not affect the choice.
        dispatch(new Object[]{tag, tag, message}, -1082378131, 1082378133, (int) System.currentTimeMillis());
        int step = flowCounterShadow + 105;
        flowCounter = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
    }

    /**
     * Passes a null extra; the three-argument overload sends print as false, so outside debug mode
     * nothing prints.
     */
    public static void debugInternal(String tag, String message) {
        int step = flowCounter + 27;
        flowCounterShadow = step % 128;
        int parity = step % 2;
        debugInternal(tag, message, null);
        if (parity != 0) {
            throw null;
        }
    }

    public static void debug(String tag, String message) {
        int step = flowCounter + 3;
        flowCounterShadow = step % 128;
        int parity = step % 2;
        // The private four-argument overload sends print as true and uses the same tag for both
        // roles.
        debug(tag, tag, message, null);
        if (parity != 0) {
            throw null;
        }
        flowCounterShadow = (flowCounter + 91) % 128;
    }

    // Routes a packed call; the selector computed from the three keys picks tag formatting, verbose, error or debug.
    public static Object dispatch(Object[] args, int first, int second, int third) {
        // For every combination of bits of first, second and third, this expression gives the
        // first bit plus the second bit, so selector equals first + second with int overflow and
        // third never changes it; for example, 1041568643 + -1041568642 = 1.
        int both = ~(~first | ~second);
        int either = first | second;
        int selector = (either | ~third) * 756 + ((~(either | third) | both) * -756 + (both * 1512 + (second * -755 + first * -755)));
        Object result = null;
        // 1 formats a tag, 2 runs verbose, 3 runs error, and any other value (callers pass pairs
        // summing to 0) takes the debug path, which expects five elements in args.
        if (selector != 1) {
            if (selector != 2) {
                if (selector != 3) {
                    // A null fifth element makes the Boolean unboxing throw NullPointerException.
                    String internalTag = (String) args[0];
                    String tag = (String) args[1];
                    String message = (String) args[2];
                    Object extra = args[3];
                    boolean print = (Boolean) args[4];
                    // A non-null extra is appended to the message after a decoded string; a null
                    // extra leaves the message unchanged.
                    if (extra != null) {
                        StringBuilder builder = Outline.StringBuilders.of(message);
                        // Thread priorities lie in -20..19, so priority + 20 is 0..39, and
                        // shifting right by 6 yields 0, making offset 127.
                        int offset = 127 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                        Object[] decoded = new Object[1];
                        decodeString(null, null, offset, "", decoded);
                        message = builder.append(((String) decoded[0]).intern()).append(extra.toString()).toString();
                        flowCounter = (flowCounterShadow + 115) % 128;
                    }
                    // In debug mode print and level are ignored and internalTag is used; otherwise
                    // the public tag prints only when print is true and the level allows DEBUG.
                    if (!isDebugMode()) {
                        if (print && getLogLevel().shouldPrintLog(ISAdQualityLogLevel.DEBUG)) {
                            // The tag is formatted through selector 1 before logging, as for every
                            // Log call here.
                            Log.d((String) dispatch(new Object[]{tag}, 1041568643, -1041568642,
                                    (int) System.currentTimeMillis()), message);
                        }
                    } else {
                        flowCounter = (flowCounterShadow + 9) % 128;
                        Log.d((String) dispatch(new Object[]{internalTag}, 1041568643, -1041568642, (int) System.currentTimeMillis()),
                                message);
                    }
                } else {
                    result = errorFromArgs(args);
                }
            } else {
                result = verboseFromArgs(args);
            }
        } else {
            // Color.red(0) is 0, so offset is 127; the decoded string, the tag and a fresh builder
            // go to TagFormatter, whose return value becomes the tag used by Log.
            String tag = (String) args[0];
            StringBuilder builder = new StringBuilder();
            int offset = 127 - Color.red(0);
            Object[] decoded = new Object[1];
            decodeString(null, null, offset,
                    "",
                    decoded);
            result = TagFormatter.format((String) decoded[0], tag, builder);
            flowCounter = (flowCounterShadow + 11) % 128;
        }
        return result;
    }

    /**
     * Passes a null throwable; print is false, so only debug mode prints.
     */
    public static void errorInternal(String tag, String message) {
        flowCounter = (flowCounterShadow + 95) % 128;
        errorInternal(tag, message, (Throwable) null);
        flowCounter = (flowCounterShadow + 89) % 128;
    }

    /**
     * The level is read from the AdQualityManager singleton on every call, so a changed level
     * applies to the next message.
     */
    private static ISAdQualityLogLevel getLogLevel() {
        int step = flowCounterShadow + 61;
        flowCounter = step % 128;
        ISAdQualityLogLevel level;
        if (step % 2 == 0) {
            level = AdQualityManager.getInstance().getLogLevel();
            int trap = 24 / 0;
        } else {
            level = AdQualityManager.getInstance().getLogLevel();
        }
        int next = flowCounter + 47;
        flowCounterShadow = next % 128;
        if (next % 2 != 0) {
            int trap = 27 / 0;
        }
        return level;
    }

    /**
     * Null matches only the Throwable overload, since no boolean accepts null; that overload uses
     * print true.
     */
    public static void error(String tag, String message) {
        flowCounterShadow = (flowCounter + 21) % 128;
        error(tag, message, null);
        int step = flowCounterShadow + 25;
        flowCounter = step % 128;
        if (step % 2 == 0) {
            int trap = 1 / 0;
        }
    }

    /**
     * Expects args holding internal tag, public tag and message.
     */
    private static Object verboseFromArgs(Object[] args) {
        String internalTag = (String) args[0];
        String tag = (String) args[1];
        String message = (String) args[2];
        int step = flowCounter + 121;
        flowCounterShadow = step % 128;
        // The labelled block holds the debug-mode case; breaking out of it falls through to the
        // level check under the public tag.
        levelCheck: {
            if (step % 2 != 0) {
                boolean debugMode = isDebugMode();
                int trap = 7 / 0;
                if (!debugMode) {
                    break levelCheck;
                }
            } else if (!isDebugMode()) {
                break levelCheck;
            }
            int next = flowCounter + 59;
            flowCounterShadow = next % 128;
            if (next % 2 != 0) {
                Log.v((String) dispatch(new Object[]{internalTag}, 1041568643, -1041568642, (int) System.currentTimeMillis()), message);
                throw null;
            }
            Log.v((String) dispatch(new Object[]{internalTag}, 1041568643, -1041568642, (int) System.currentTimeMillis()), message);
            return null;
        }
        // This path has no print flag, so outside debug mode a verbose message depends only on the
        // VERBOSE level.
        if (getLogLevel().shouldPrintLog(ISAdQualityLogLevel.VERBOSE)) {
            Log.v((String) dispatch(new Object[]{tag}, 1041568643, -1041568642, (int) System.currentTimeMillis()), message);
        }
        int next = flowCounterShadow + 77;
        flowCounter = next % 128;
        if (next % 2 == 0) {
            int trap = 8 / 0;
        }
        return null;
    }

    /**
     * In debug mode, info prints under internalTag unconditionally; otherwise it needs print and a
     * level that allows INFO.
     */
    private static void logInfo(String internalTag, String tag, String message, boolean print) {
        if (isDebugMode()) {
            flowCounterShadow = (flowCounter + 13) % 128;
            Log.i((String) dispatch(new Object[]{internalTag}, 1041568643, -1041568642, (int) System.currentTimeMillis()), message);
            flowCounterShadow = (flowCounter + 47) % 128;
            return;
        }
        if (print && getLogLevel().shouldPrintLog(ISAdQualityLogLevel.INFO)) {
            Log.i((String) dispatch(new Object[]{tag}, 1041568643, -1041568642, (int) System.currentTimeMillis()), message);
        }
    }

    /**
     * Uses the same tag for both roles with print true.
     */
    public static void error(String tag, String message, Throwable throwable) {
        int step = flowCounter + 119;
        flowCounterShadow = step % 128;
        logError(tag, tag, message, throwable, true);
    }

    /**
     * The caller's print flag decides whether a message can print outside debug mode.
     */
    public static void error(String internalTag, String tag, String message, boolean print) {
        flowCounterShadow = (flowCounter + 105) % 128;
        logError(internalTag, tag, message, null, print);
        int step = flowCounter + 101;
        flowCounterShadow = step % 128;
        if (step % 2 != 0) {
            int trap = 75 / 0;
        }
    }

    /**
     * Expects args holding tag, message and print; the tag serves as both internal and public tag.
     */
    private static Object errorFromArgs(Object[] args) {
        String tag = (String) args[0];
        String message = (String) args[1];
        boolean print = (Boolean) args[2];
        int step = flowCounter + 115;
        flowCounterShadow = step % 128;
        int parity = step % 2;
        error(tag, tag, message, print);
        if (parity != 0) {
            int trap = 82 / 0;
        }
        flowCounter = (flowCounterShadow + 115) % 128;
        return null;
    }

    /**
     * The error counterpart of logInfo; the throwable, possibly null, is passed on to Log.e along
     * with the message.
     */
    private static void logError(String internalTag, String tag, String message, Throwable throwable, boolean print) {
        flowCounter = (flowCounterShadow + 101) % 128;
        if (!isDebugMode()) {
            if (print && getLogLevel().shouldPrintLog(ISAdQualityLogLevel.ERROR)) {
                int step = flowCounter + 23;
                flowCounterShadow = step % 128;
                if (step % 2 != 0) {
                    Log.e((String) dispatch(new Object[]{tag}, 1041568643, -1041568642, (int) System.currentTimeMillis()), message,
                            throwable);
                    int trap = 3 / 0;
                } else {
                    Log.e((String) dispatch(new Object[]{tag}, 1041568643, -1041568642, (int) System.currentTimeMillis()), message,
                            throwable);
                }
            }
            return;
        }
        Log.e((String) dispatch(new Object[]{internalTag}, 1041568643, -1041568642, (int) System.currentTimeMillis()), message, throwable);
    }

    public static void error(String tag, String message, Throwable throwable, boolean print) {
        flowCounterShadow = (flowCounter + 37) % 128;
        // Uses the same tag for both roles and passes the caller's throwable and print flag.
        logError(tag, tag, message, throwable, print);
        flowCounterShadow = (flowCounter + 1) % 128;
    }

    public static void infoInternal(String tag, String message) {
        flowCounterShadow = (flowCounter + 35) % 128;
        // Uses print false, so outside debug mode nothing prints.
        logInfo(tag, tag, message, false);
        int step = flowCounterShadow + 49;
        flowCounter = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
    }

    public static void debug(String tag, String message, Object extra) {
        int step = flowCounterShadow + 5;
        flowCounter = step % 128;
        int parity = step % 2;
        // Forwards extra, which the debug path appends to the message when it is non-null.
        debug(tag, tag, message, extra);
        if (parity == 0) {
            throw null;
        }
    }

    private static String formatTag(String tag) {
        // Selector 1 (1041568643 + -1041568642) returns the TagFormatter result.
        return (String) dispatch(new Object[]{tag}, 1041568643, -1041568642, (int) System.currentTimeMillis());
    }

    private static void debug(String internalTag, String tag, String message, Object extra) {
        flowCounter = (flowCounterShadow + 97) % 128;
        // -1119540476 + 1119540476 = 0 selects the debug path, with print fixed to true.
        dispatch(new Object[]{internalTag, tag, message, extra, Boolean.TRUE}, -1119540476, 1119540476, (int) System.currentTimeMillis());
        int step = flowCounter + 83;
        flowCounterShadow = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
    }

    public static void initKeys() {
        // These values, including the byte flag that decides decodeString's branch, are the only
        // ones the fields ever get; calling this again restores the same state.
        useCharInput = true;
        charTable = new char[]{};
        useByteInput = true;
        decodeKey = 343349699;
    }

    public static void debugInternal(String tag, String message, Object extra) {
        flowCounter = (flowCounterShadow + 5) % 128;
        // Same debug path with print false, so only debug mode prints.
        dispatch(new Object[]{tag, tag, message, extra, Boolean.FALSE}, -1119540476, 1119540476, (int) System.currentTimeMillis());
        flowCounter = (flowCounterShadow + 45) % 128;
    }

    public static void debug(String internalTag, String tag, String message, Object extra, boolean print) {
        // Sends the caller's print flag through the debug path.
        dispatch(new Object[]{internalTag, tag, message, extra, Boolean.valueOf(print)}, -1119540476, 1119540476, (int) System.currentTimeMillis());
    }

    private static boolean isDebugMode() {
        flowCounterShadow = (flowCounter + 71) % 128;
        // Asks AdQualityManager whether logging is enabled for its singleton; true switches every
        // level to the internal-tag path.
        boolean enabled = AdQualityManager.isLoggingEnabledFor(AdQualityManager.getInstance());
        int step = flowCounterShadow + 59;
        flowCounter = step % 128;
        if (step % 2 == 0) {
            int trap = 1 / 0;
        }
        return enabled;
    }

    public static void errorInternal(String tag, String message, Throwable throwable) {
        int step = flowCounter + 37;
        flowCounterShadow = step % 128;
        int parity = step % 2;
        // Uses print false, so the error prints only in debug mode.
        logError(tag, tag, message, throwable, false);
    }

    public static void info(String tag, String message) {
        int step = flowCounterShadow + 37;
        flowCounter = step % 128;
        int parity = step % 2;
        // Uses print true, so the message can print under the public tag when the level allows
        // INFO.
        logInfo(tag, tag, message, true);
        flowCounter = (flowCounterShadow + 23) % 128;
    }

    private static void verbose(String internalTag, String tag, String message) {
        // Keeps the internal and public tags separate, unlike the public overload; selector 2.
        dispatch(new Object[]{internalTag, tag, message}, -1082378131, 1082378133, (int) System.currentTimeMillis());
    }

    public static void error(String tag, String message, boolean print) {
        // -2057200567 + 2057200570 = 3 selects errorFromArgs, which logs with a null throwable.
        dispatch(new Object[]{tag, message, Boolean.valueOf(print)}, -2057200567, 2057200570, (int) System.currentTimeMillis());
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Type erasure makes the cast unchecked, so any throwable, checked or not, leaves here
        // unchanged; the RuntimeException return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
