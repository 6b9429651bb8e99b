/*
 * Holds the state of one script-bridge object: a label, a text, a suffix, a numeric amount, an
 * enabled flag and a verbose flag. The state is reachable through public setters and through
 * invoke, which turns a call name into a numbered action and runs the matching getter or setter.
 * Some accessors go through dispatch, which picks a field from two integer arguments. The static
 * decode and decrypt helpers rebuild strings from constants that initConstants loads during class
 * initialization, calling reflective methods cached in ReflectionCache.cache. The static counters
 * are shared by all instances and are rewritten by almost every accessor, and their values steer
 * some branches.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Instances are driven by name through invoke (from Invokable) or directly through the public
 * setters. toJson turns the instance into a JSON payload.
 */
public class JsBridgeState extends ArgUtil implements Invokable {
    /**
     * cursorA and cursorB are mod-128 counters that decode and decrypt update on each pass. stepA
     * and stepB play the same role for the accessors.
     */
    private static int cursorA;
    private static int cursorB = 1;
    private static int stepA = 1;
    /**
     * Key characters that decrypt mixes into each round. Only the low 16 bits of each one XOR the
     * long constant are used.
     */
    private static char keyCharB;
    private static char keyCharC;
    private static char keyCharD;
    private static char keyCharA;
    /**
     * Passed to a reflective method in decode to get the shift that is subtracted from every
     * mapped character.
     */
    private static int keySeed;
    /**
     * Select which input decode reads. Both are private and are only ever set to true, in
     * initConstants.
     */
    private static boolean decodeFromBytes;
    private static boolean decodeFromChars;
    /**
     * Substitution table for decode. It is mapped entry by entry through a reflective call before
     * use.
     */
    private static char[] encodedChars;
    private static int stepB;
    private boolean m_enabled;
    private String m_label;
    private String m_text;
    /**
     * The suffix starts empty rather than null, so buildKey appends nothing until setSuffix runs.
     */
    private String m_suffix = "";
    /**
     * -1.0 marks an amount that was never set. toJson writes the amount only when it is greater
     * than this value.
     */
    private double m_amount = -1.0;
    private boolean m_verbose = false;

    static {
        // Must run before anything else in this initializer, because decode and decrypt read the
        // constants it sets.
        initConstants();
        KeyEvent.normalizeMetaState(0);
        View.resolveSize(0, 0);
        View.MeasureSpec.makeMeasureSpec(0, 0);
        ViewConfiguration.getMaximumDrawingCacheSize();
        TextUtils.getCapsMode("", 0, 0);
        ViewConfiguration.getScrollDefaultDelay();
        ViewConfiguration.getScrollBarSize();
        Gravity.getAbsoluteGravity(0, 0);
        PointF.length(0.0F, 0.0F);
        ViewConfiguration.getMaximumDrawingCacheSize();
        TextUtils.indexOf("", '0', 0);
        ViewConfiguration.getPressedStateDuration();
        ViewConfiguration.getGlobalActionKeyTimeout();
        ViewConfiguration.getScrollDefaultDelay();
        // stepA starts at 1, so stepB begins at (1 + 21) % 128 = 22.
        stepB = (stepA + 21) % 128;
    }

    // Decodes a string through the substitution table, reading indices from bytes, chars or ints.
    private static void decode(int[] indices, String charsText, int offset, String bytesText, Object[] out) {
        try {
            Object fallback = bytesText;
            int probe = cursorB + 79;
            cursorA = probe % 128;
            if (probe % 2 != 0) {
                throw null;
            }
            // A null bytesText leaves bytes null. The byte path then throws NullPointerException
            // when it reads bytes.length.
            byte[] bytes = (byte[]) (bytesText != null ? bytesText.getBytes("") : fallback);
            char[] chars = (char[]) (charsText != null ? charsText.toCharArray() : charsText);
            DecodeCursor cursor = new DecodeCursor();
            // The table is read from the static field on every call. The mapped copy is local, so
            // encodedChars itself is never changed.
            char[] table = encodedChars;
            Throwable failure;
            failed: {
                // Each table entry is replaced by the Character that a reflective method returns
                // for it. If the table is null, it is used as is.
                if (table != null) {
                    int length = table.length;
                    char[] mapped = new char[length];
                    for (int index = 0; index < length; index++) {
                        char value = table[index];
                        char mappedValue;
                        try {
                            Object[] args = {(int) value};
                            Map map = ReflectionCache.cache;
                            // Reflective methods are cached in ReflectionCache.cache under fixed
                            // integer keys. The class and method are resolved only when the map
                            // has no entry, and later calls reuse the stored Method.
                            Object method = map.get(122475841);
                            if (method == null) {
                                method = ((Class) ReflectionCache.classFor((byte) KeyEvent.getModifierMetaStateMask() + 1,
                                        (char) (ViewConfiguration.getLongPressTimeout() >> 16),
                                        41 - View.combineMeasuredStates(0, 0))).getMethod("", int.class);
                                map.put(122475841, method);
                            }
                            mappedValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break failed;
                        }
                        mapped[index] = mappedValue;
                    }
                    table = mapped;
                }
                // The shift is computed once per call from keySeed and is subtracted from every
                // output character in all three paths.
                int seed = keySeed;
                int shift;
                try {
                    Object[] args = {seed};
                    Map map = ReflectionCache.cache;
                    Object method = map.get(122565214);
                    if (method == null) {
                        method = ((Class) ReflectionCache.classFor(ViewConfiguration.getScrollDefaultDelay() >> 16,
                                (char) (android.os.Process.myTid() >> 22), 40 - MotionEvent.axisFromString("")))
                                .getMethod("", int.class);
                        map.put(122565214, method);
                    }
                    shift = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break failed;
                }
                // The byte path ends only by returning or by a failure, so when decodeFromBytes is
                // set the char and index paths below are not reached.
                if (decodeFromBytes) {
                    cursorB = (cursorA + 33) % 128;
                    // The output has one character per input byte. cursor carries both the
                    // position and the length, so the reflective advance call can see and move
                    // them.
                    char[] decoded = new char[cursor.length = bytes.length];
                    cursor.index = 0;
                    while (true) {
                        int index = cursor.index;
                        int last = cursor.length;
                        if (index >= last) {
                            String result = new String(decoded);
                            cursorA = (cursorB + 59) % 128;
                            out[0] = result;
                            return;
                        }
                        cursorA = (cursorB + 105) % 128;
                        last--;
                        // The output is written in reverse input order. For three bytes, index 0
                        // reads bytes[2], index 1 reads bytes[1] and index 2 reads bytes[0]. Each
                        // byte plus offset selects a table entry, and shift is subtracted from it.
                        decoded[index] = (char) (table[bytes[last - index] + offset] - shift);
                        // advances the cursor
                        try {
                            Object[] args = new Object[2];
                            args[1] = cursor;
                            args[0] = cursor;
                            Map map = ReflectionCache.cache;
                            Object method = map.get(-1176441533);
                            if (method == null) {
                                float maxVolume = AudioTrack.getMaxVolume();
                                method = ((Class) ReflectionCache.classFor(1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                        (char) View.MeasureSpec.getMode(0), TextUtils.getOffsetBefore("", 0) + 41))
                                        .getMethod("", Object.class, Object.class);
                                map.put(-1176441533, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break failed;
                        }
                    }
                }
                // The char path starts at index 1 instead of 0 when the parity test is even, which
                // leaves decoded[0] as the zero char.
                if (decodeFromChars) {
                    int parity = cursorA + 89;
                    cursorB = parity % 128;
                    char[] decoded;
                    if (parity % 2 == 0) {
                        decoded = new char[cursor.length = chars.length];
                        cursor.index = 1;
                    } else {
                        decoded = new char[cursor.length = chars.length];
                        cursor.index = 0;
                    }
                    while (true) {
                        int index = cursor.index;
                        int last = cursor.length;
                        if (index >= last) {
                            out[0] = new String(decoded);
                            return;
                        }
                        cursorA = (cursorB + 7) % 128;
                        last--;
                        // This path, unlike the byte path, subtracts offset from the input before
                        // indexing the table. The reversal is the same.
                        decoded[index] = (char) (table[chars[last - index] - offset] - shift);
                        // advances the cursor
                        try {
                            Object[] args = new Object[2];
                            args[1] = cursor;
                            args[0] = cursor;
                            Map map = ReflectionCache.cache;
                            Object method = map.get(-1176441533);
                            if (method == null) {
                                method = ((Class) ReflectionCache.classFor(-1 - TextUtils.indexOf("", '0', 0, 0),
                                        (char) (TextUtils.lastIndexOf("", '0') + 1),
                                        (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 41))
                                        .getMethod("", Object.class, Object.class);
                                map.put(-1176441533, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break failed;
                        }
                    }
                }
                // The int-array path moves its cursor locally instead of through the reflective
                // advance call.
                char[] decoded = new char[cursor.length = indices.length];
                cursor.index = 0;
                while (true) {
                    int index = cursor.index;
                    int last = cursor.length;
                    if (index >= last) {
                        break;
                    }
                    last--;
                    decoded[index] = (char) (table[indices[last - index] - offset] - shift);
                    index++;
                    cursor.index = index;
                }
                out[0] = new String(decoded);
                return;
            }
            // Reflective calls wrap what they throw. Rethrowing the cause lets the caller see the
            // original exception instead of the wrapper.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // Every throwable, checked or not, leaves decode unchecked through rethrow.
            throw rethrow(thrown);
        }
    }

    // Deciphers the text two chars at a time in 16 rounds and keeps the first length chars.
    private static void decrypt(String text, int length, Object[] out) {
        try {
            // A null text leaves chars null, and chars.length then throws NullPointerException.
            char[] chars = (char[]) (text != null ? text.toCharArray() : text);
            PairCursor cursor = new PairCursor();
            // The output buffer matches the input length. The length argument later trims it.
            char[] decrypted = new char[chars.length];
            cursor.index = 0;
            char[] pair = new char[2];
            cursorB = (cursorA + 79) % 128;
            blocks: while (true) {
                int position = cursor.index;
                if (position >= chars.length) {
                    break;
                }
                int counter = cursorA = (cursorB + 125) % 128;
                pair[0] = chars[position];
                position++;
                // Characters are read in pairs at position and position + 1. An odd-length text
                // throws ArrayIndexOutOfBoundsException on its last pair.
                pair[1] = chars[position];
                cursorB = (counter + 111) % 128;
                // sum starts at 58224 and drops by 40503 after each of the 16 rounds. It is 17721
                // after round one and -589824 after the last.
                int sum = 58224;
                int round = 0;
                Throwable failure;
                while (true) {
                    if (round < 16) {
                        cursorA = (cursorB + 17) % 128;
                        char high = pair[1];
                        char low = pair[0];
                        // Java precedence makes this (low + sum) XOR ((low << 4) + k), where k is
                        // the low 16 bits of keyCharA XOR the long constant.
                        int mixed = low + sum ^ (low << 4) + (char) (int) (keyCharA ^ 0x77233348d27aa80cL);
                        int shifted = low >>> 5;
                        char roundKey = keyCharB;
                        char highValue;
                        Map map;
                        try {
                            Object[] args = new Object[4];
                            args[3] = (int) roundKey;
                            args[2] = shifted;
                            args[1] = mixed;
                            args[0] = (int) high;
                            map = ReflectionCache.cache;
                            // Both halves of a round share one cached method under the same key.
                            // Whichever half runs first stores it.
                            Object method = map.get(-952725446);
                            if (method == null) {
                                long threadTime = SystemClock.currentThreadTimeMillis();
                                Class owner = (Class) ReflectionCache.classFor(1
                                        - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1),
                                        (char) (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                        MotionEvent.axisFromString("") + 42);
                                Class[] types = new Class[4];
                                Class<Integer> intType = int.class;
                                types[0] = intType;
                                types[1] = intType;
                                types[2] = intType;
                                types[3] = intType;
                                method = owner.getMethod("", types);
                                map.put(-952725446, method);
                            }
                            // The new high character comes from the old high, the mixed value, low
                            // shifted right by 5, and keyCharB. It is unboxed from the Character
                            // that the call returns.
                            highValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break;
                        }
                        pair[1] = highValue;
                        char lowCurrent = pair[0];
                        // The second half works like the first but on the freshly updated high
                        // character, with keyCharC and keyCharD, so the order of the two halves
                        // matters.
                        int mixedHigh = highValue + sum ^ (highValue << 4) + (char) (int) (keyCharC ^ 0x77233348d27aa80cL);
                        int shiftedHigh = highValue >>> 5;
                        char roundKeyHigh = keyCharD;
                        char lowValue;
                        try {
                            Object[] args = new Object[4];
                            args[3] = (int) roundKeyHigh;
                            args[2] = shiftedHigh;
                            args[1] = mixedHigh;
                            args[0] = (int) lowCurrent;
                            Object method = map.get(-952725446);
                            if (method == null) {
                                long threadTime = SystemClock.currentThreadTimeMillis();
                                Class owner = (Class) ReflectionCache.classFor(1
                                        - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1),
                                        (char) (ViewConfiguration.getScrollBarSize() >> 8),
                                        40 - TextUtils.lastIndexOf("", '0'));
                                Class[] types = new Class[4];
                                Class<Integer> intType = int.class;
                                types[0] = intType;
                                types[1] = intType;
                                types[2] = intType;
                                types[3] = intType;
                                method = owner.getMethod("", types);
                                map.put(-952725446, method);
                            }
                            lowValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break;
                        }
                        pair[0] = lowValue;
                        // Both halves of a round see the same sum, and it changes only after both
                        // have run.
                        sum -= 40503;
                        round++;
                        continue;
                    }
                    // cursor.index still points at the first character of the pair, because
                    // position was only incremented locally. The two results go back into the
                    // slots they were read from.
                    int target = cursor.index;
                    decrypted[target] = pair[0];
                    decrypted[target + 1] = pair[1];
                    // advances the cursor to the next pair
                    try {
                        Object[] args = new Object[2];
                        args[1] = cursor;
                        args[0] = cursor;
                        Map map = ReflectionCache.cache;
                        Object method = map.get(-1234941609);
                        if (method == null) {
                            method = ((Class) ReflectionCache.classFor(Color.blue(0),
                                    (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                    TextUtils.indexOf("", '0') + 42)).getMethod("", Object.class, Object.class);
                            map.put(-1234941609, method);
                        }
                        ((Method) method).invoke(null, args);
                        // The loop moves forward only if this reflective call changes
                        // cursor.index. The pair has already been stored before the call runs.
                        continue blocks;
                    } catch (Throwable e) {
                        failure = e;
                    }
                    break;
                }
                // A failure in any round or advance call ends up here. The wrapped cause is
                // rethrown first.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // Keeps the first length characters. A length greater than the text length throws
            // StringIndexOutOfBoundsException.
            String result = new String(decrypted, 0, length);
            int probe = cursorA + 73;
            cursorB = probe % 128;
            if (probe % 2 == 0) {
                throw null;
            }
            out[0] = result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Reads the enabled flag. dispatch gets first + second = -898311875 + 898311875 = 0, and 0
     * falls through to readEnabled.
     */
    private boolean isReady() {
        try {
            Object[] args = {this};
            Class[] types = {Object.class};
            return (Boolean) dispatch(args, -898311875, 898311875,
                    ((Integer) System.class.getMethod("", types).invoke(null, this)).intValue());
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Returns the text that setText or the invoke action for text stored, or null if nothing has
     * been stored.
     */
    private String getText() {
        int counter = stepB;
        int next = counter + 1;
        stepA = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        String text = m_text;
        counter += 39;
        stepA = counter % 128;
        if (counter % 2 == 0) {
            int trap = 54 / 0;
        }
        return text;
    }

    /**
     * Builds a string from three parts. A decoded part depends on the enabled flag, a decrypted
     * prefix is followed by the current suffix, and a decoded separator joins them.
     */
    private String buildKey() {
        int counter = stepA + 19;
        stepB = counter % 128;
        if (counter % 2 != 0) {
            isReady();
            throw null;
        }
        String state;
        // isReady reads m_enabled, so the enabled flag decides which of two decode offsets
        // produces the middle part.
        if (isReady()) {
            int offset = 126 - TextUtils.indexOf("", '0', 0, 0);
            Object[] out = new Object[1];
            decode(null, null, offset, "", out);
            state = ((String) out[0]).intern();
        } else {
            float minVolume = AudioTrack.getMinVolume();
            int offset = 127 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
            Object[] out = new Object[1];
            decode(null, null, offset, "", out);
            state = ((String) out[0]).intern();
            stepA = (stepB + 67) % 128;
        }
        StringBuilder builder = new StringBuilder();
        // View.MeasureSpec.makeMeasureSpec(0, 0) packs size 0 with mode 0 and returns 0, so the
        // prefix keeps 10 characters.
        int prefixLength = 10 - View.MeasureSpec.makeMeasureSpec(0, 0);
        Object[] prefixOut = new Object[1];
        decrypt("", prefixLength, prefixOut);
        StringBuilder withSuffix = builder.append(((String) prefixOut[0]).intern()).append(m_suffix);
        int separatorOffset = (ViewConfiguration.getLongPressTimeout() >> 16) + 127;
        Object[] separatorOut = new Object[1];
        decode(null, null, separatorOffset, "", separatorOut);
        // The separator, the flag-dependent part and the builder holding prefix plus suffix are
        // handed to StringUtil.concat. Its result is returned.
        return StringUtil.concat((String) separatorOut[0], state, withSuffix);
    }

    /**
     * Reads m_verbose. dispatch gets first + second = 177158391 - 177158389 = 2, which is the
     * verbose branch.
     */
    private boolean isVerbose() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Object[] args = {this};
        Class[] types = {Object.class};
        return (Boolean) dispatch(args, 177158391, -177158389,
                ((Integer) System.class.getMethod("", types).invoke(null, this)).intValue());
    }

    // The selector reduces to first + second: 1 stores the text, 2 reads the verbose flag, else the enabled flag.
    public static Object dispatch(Object[] args, int first, int second, int hash) {
        int inverted = ~first;
        // The weighted OR terms cancel to first + second. With first 1 and second 1 the expression
        // gives 624 - 624 + 1248 - 1246 = 2.
        int selector = (first | second) * 624 + ((inverted | second) * 624 + (inverted * -624 + (second * -623 + first * -623)));
        Object result;
        // Any selector other than 1 or 2 reads the enabled flag, so an unknown pair of integers
        // returns a Boolean instead of failing.
        if (selector != 1) {
            if (selector != 2) {
                result = readEnabled(args);
            } else {
                JsBridgeState state = (JsBridgeState) args[0];
                int counter = stepB = (stepA + 125) % 128;
                boolean verbose = state.m_verbose;
                stepA = (counter + 69) % 128;
                result = verbose;
            }
        } else {
            JsBridgeState state = (JsBridgeState) args[0];
            // The selector-1 branch needs args[1] to be a String. args[0] must be a JsBridgeState
            // in every branch.
            String text = (String) args[1];
            int counter = stepA;
            stepB = (counter + 75) % 128;
            state.m_text = text;
            stepB = (counter + 55) % 128;
            result = null;
        }
        return result;
    }

    /**
     * Stores the suffix that buildKey appends after the decrypted prefix. Null is stored as given.
     */
    private void setSuffix(String suffix) {
        int counter = stepB + 75;
        stepA = counter % 128;
        int parity = counter % 2;
        m_suffix = suffix;
        if (parity == 0) {
            int trap = 33 / 0;
        }
    }

    /**
     * Returns the amount boxed. It is -1.0 until setAmount is called.
     */
    private Double getAmount() {
        int counter = stepA + 43;
        stepB = counter % 128;
        if (counter % 2 != 0) {
            throw null;
        }
        Double amount = m_amount;
        stepB = (stepA + 99) % 128;
        return amount;
    }

    /**
     * The flag is read by toJson and by the selector-2 branch of dispatch.
     */
    public final void setVerbose(boolean verbose) {
        int sum = stepB + 101;
        int counter = sum % 128;
        stepA = counter;
        int parity = sum % 2;
        m_verbose = verbose;
        if (parity == 0) {
            throw null;
        }
        counter += 25;
        stepB = counter % 128;
    }

    /**
     * The label is written into toJson's inner object, and invoke returns it through getLabel.
     */
    public final void setLabel(String label) {
        int counter = stepA + 57;
        stepB = counter % 128;
        int parity = counter % 2;
        m_label = label;
        if (parity != 0) {
            throw null;
        }
    }

    /**
     * Returns the suffix, which is the empty string until setSuffix runs.
     */
    private String getSuffix() {
        int counter = stepB = (stepA + 27) % 128;
        String suffix = m_suffix;
        stepA = (counter + 87) % 128;
        return suffix;
    }

    /**
     * Returns an object with a single DATA member that nests the fields, or an empty object when
     * there is nothing to report.
     */
    public final JSONObject toJson() {
        JSONObject result = new JSONObject();
        JSONObject state = new JSONObject();
        try {
            // org.json drops the key when put receives null, so a null label or text is simply
            // absent from the output.
            state.put(JsonKeys.LABEL, m_label);
            double amount = m_amount;
            // The default -1.0, any lower value and NaN all fail this test, so no amount is
            // written for them.
            if (amount > -1.0) {
                int counter = stepA + 105;
                stepB = counter % 128;
                // An infinite amount passes the test, but put rejects it with JSONException. The
                // catch below then skips the text, and only the label is kept.
                state.put(JsonKeys.AMOUNT, amount);
                if (counter % 2 != 0) {
                    int trap = 67 / 0;
                }
            }
            state.put(JsonKeys.TEXT, m_text);
        } catch (JSONException e) {
            // the fields put so far are kept
        }
        try {
            // The verbose marker is added only next to real data. With no label, amount or text,
            // the result stays empty even when m_verbose is true.
            if (state.length() > 0) {
                if (m_verbose) {
                    state.put(JsonKeys.VERBOSE, true);
                }
                result.put(JsonKeys.DATA, state);
            }
        } catch (JSONException e) {
            // A failure here returns the object without the DATA member.
            return result;
        }
        stepB = (stepA + 53) % 128;
        return result;
    }

    public final void setAmount(Double amount) {
        stepB = (stepA + 91) % 128;
        // Unboxing a null Double throws NullPointerException, which leaves the previous amount in
        // place.
        m_amount = amount.doubleValue();
        stepB = (stepA + 11) % 128;
    }

    /**
     * Selector branch used for every value other than 1 and 2. It expects args[0] to be a
     * JsBridgeState and returns its enabled flag boxed.
     */
    private static Object readEnabled(Object[] args) {
        JsBridgeState state = (JsBridgeState) args[0];
        int sum = stepA + 27;
        int counter = sum % 128;
        stepB = counter;
        int parity = sum % 2;
        boolean enabled = state.m_enabled;
        if (parity != 0) {
            throw null;
        }
        counter += 49;
        stepA = counter % 128;
        return enabled;
    }

    /**
     * Called from the static initializer. Calling it again rewrites the same constants and does
     * not reset the counters.
     */
    public static void initConstants() {
        decodeFromChars = true;
        encodedChars = new char[]{};
        decodeFromBytes = true;
        keySeed = 343349638;
        keyCharA = '\u8c99';
        keyCharD = '\u4172';
        keyCharB = '\u9a62';
        keyCharC = '\u9d27';
    }

    /**
     * Returns the stored label, or null if none has been set.
     */
    private String getLabel() {
        int counter = stepA = (stepB + 67) % 128;
        String label = m_label;
        stepB = (counter + 97) % 128;
        return label;
    }

    /**
     * Only invoke changes this flag, through its default action.
     */
    private void setEnabled(boolean enabled) {
        int counter = stepA = (stepB + 43) % 128;
        m_enabled = enabled;
        stepB = (counter + 25) % 128;
    }

    @Override
    public final Object invoke(String name, List<Object> arguments, CallContext context) throws IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        stepB = (stepA + 81) % 128;
        // The hash only narrows the candidates. Each case then rebuilds the expected name and
        // compares it with equals, so a different name that shares a hash is mapped to -1.
        int hashCode = name.hashCode();
        // Maps the call name to an action; 6 is the enabled setter.
        int action = 6;
        switch (hashCode) {
            case -2010356102:
                {
                    int length = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 21;
                    Object[] out = new Object[1];
                    decrypt("",
                            length, out);
                    // String.intern makes the decrypted name canonical. The comparison still uses
                    // equals, so it does not depend on identity.
                    if (name.equals(((String) out[0]).intern())) {
                        action = 12;
                        break;
                    }
                    action = -1;
                    break;
                }
            case -1679773410:
                {
                    int offset = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 127;
                    Object[] out = new Object[1];
                    decode(null, null, offset,
                            "", out);
                    if (!name.equals(((String) out[0]).intern())) {
                        action = -1;
                        break;
                    }
                    stepB = (stepA + 41) % 128;
                    action = 8;
                    break;
                }
            case -1457409854:
                {
                    int offset = (ViewConfiguration.getFadingEdgeLength() >> 16) + 127;
                    Object[] out = new Object[1];
                    decode(null, null, offset,
                            "",
                            out);
                    if (name.equals(((String) out[0]).intern())) {
                        action = 1;
                        break;
                    }
                    action = -1;
                    break;
                }
            case -1033133001:
                {
                    int offset = TextUtils.indexOf("", '0', 0, 0) + 128;
                    Object[] out = new Object[1];
                    decode(null, null, offset, "", out);
                    if (name.equals(((String) out[0]).intern())) {
                        action = 4;
                        break;
                    }
                    action = -1;
                    break;
                }
            case -869156349:
                {
                    int length = 6 - View.resolveSizeAndState(0, 0, 0);
                    Object[] out = new Object[1];
                    decrypt("", length, out);
                    if (name.equals(((String) out[0]).intern())) {
                        action = 13;
                        break;
                    }
                    action = -1;
                    break;
                }
            case -303276684:
                {
                    int length = 22 - TextUtils.indexOf("", "", 0, 0);
                    Object[] out = new Object[1];
                    decrypt("",
                            length, out);
                    if (!name.equals(((String) out[0]).intern())) {
                        action = -1;
                        break;
                    }
                    stepA = (stepB + 9) % 128;
                    action = 3;
                    break;
                }
            case 91962794:
                {
                    int length = 13 - TextUtils.indexOf("", '0', 0);
                    Object[] out = new Object[1];
                    decrypt("", length, out);
                    if (name.equals(((String) out[0]).intern())) {
                        action = 9;
                        break;
                    }
                    action = -1;
                    break;
                }
            case 701278346:
                {
                    int length = android.os.Process.getGidForName("") + 18;
                    Object[] out = new Object[1];
                    decrypt("",
                            length, out);
                    if (name.equals(((String) out[0]).intern())) {
                        break;
                    }
                    action = -1;
                    break;
                }
            case 1006114614:
                {
                    int offset = 127 - View.combineMeasuredStates(0, 0);
                    Object[] out = new Object[1];
                    decode(null, null, offset,
                            "",
                            out);
                    if (name.equals(((String) out[0]).intern())) {
                        action = 0;
                        break;
                    }
                    action = -1;
                    break;
                }
            case 1009851624:
                {
                    int offset = 127 - TextUtils.indexOf("", "", 0, 0);
                    Object[] out = new Object[1];
                    decode(null, null, offset,
                            "",
                            out);
                    if (name.equals(((String) out[0]).intern())) {
                        int counter = stepA + 9;
                        stepB = counter % 128;
                        if (counter % 2 != 0) {
                            action = 5;
                            break;
                        }
                        action = 2;
                        break;
                    }
                    action = -1;
                    break;
                }
            case 1314266045:
                {
                    float length = PointF.length(0.0F, 0.0F);
                    int offset = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 127;
                    Object[] out = new Object[1];
                    decode(null, null, offset, "", out);
                    if (name.equals(((String) out[0]).intern())) {
                        int counter = stepB;
                        int next = counter + 9;
                        stepA = next % 128;
                        action = next % 2 == 0 ? 116 : 10;
                        stepA = (counter + 13) % 128;
                        break;
                    }
                    action = -1;
                    break;
                }
            case 1402845873:
                {
                    int offset = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 127;
                    Object[] out = new Object[1];
                    decode(null, null, offset, "", out);
                    if (name.equals(((String) out[0]).intern())) {
                        action = 11;
                        break;
                    }
                    action = -1;
                    break;
                }
            case 1641431166:
                {
                    int length = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 17;
                    Object[] out = new Object[1];
                    decrypt("",
                            length, out);
                    if (name.equals(((String) out[0]).intern())) {
                        action = 7;
                        break;
                    }
                    action = -1;
                    break;
                }
            case 1712841667:
                {
                    int offset = 127 - (ViewConfiguration.getTapTimeout() >> 16);
                    Object[] out = new Object[1];
                    decode(null, null, offset, "", out);
                    if (name.equals(((String) out[0]).intern())) {
                        action = 5;
                        break;
                    }
                    action = -1;
                    break;
                }
            default:
                // Names whose hash has no case map to -1, which the second switch ignores, and
                // invoke returns null.
                action = -1;
                break;
        }
        // Actions 1, 3, 5, 7, 9, 11, 12 and 13 return a value. The setter actions break out and
        // return null.
        switch (action) {
            case 0:
                // ArgUtil.getArg pulls the first argument as the given type for each setter
                // action.
                setLabel(ArgUtil.getArg(arguments, 0, String.class));
                break;
            case 1:
                return getLabel();
            case 2:
                setSuffix(ArgUtil.getArg(arguments, 0, String.class));
                stepA = (stepB + 93) % 128;
                break;
            case 3:
                return getSuffix();
            case 4:
                setAmount(ArgUtil.getArg(arguments, 0, Double.class));
                break;
            case 5:
                return getAmount();
            case 6:
                // booleanValue throws NullPointerException if getArg yields null.
                setEnabled(ArgUtil.getArg(arguments, 0, Boolean.class).booleanValue());
                break;
            case 7:
                return isReady();
            case 8:
                {
                    // Stores the first argument as the text through dispatch. The selector is
                    // 148794035 - 148794034 = 1, the same path setText uses.
                    Object[] callArgs = {this, (String) ArgUtil.getArg(arguments, 0, String.class)};
                    Class[] types = {Object.class};
                    dispatch(callArgs, 148794035, -148794034,
                            ((Integer) System.class.getMethod("", types).invoke(null, this)).intValue());
                    break;
                }
            case 9:
                return getText();
            case 10:
                setVerbose(ArgUtil.getArg(arguments, 0, Boolean.class).booleanValue());
                break;
            case 11:
                return isVerbose();
            case 12:
                // The returned key reflects the enabled flag and suffix at the moment of the call.
                return buildKey();
            case 13:
                return toJson();
            default:
                break;
        }
        // Setters, unmatched names and unhandled action numbers all end here with null.
        return null;
    }

    /**
     * Routes through dispatch with selector 1, so the text ends up in m_text just as with invoke's
     * action 8.
     */
    public final void setText(String text) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Object[] args = {this, text};
        Class[] types = {Object.class};
        dispatch(args, 148794035, -148794034,
                ((Integer) System.class.getMethod("", types).invoke(null, this)).intValue());
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because T is erased, the cast is unchecked and the original throwable propagates as is.
        // Callers write throw rethrow(...) so the compiler treats the path as ending, even though
        // this method never returns.
        throw (T) thrown;
    }
}
