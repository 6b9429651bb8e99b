/*
 * Wraps one arbitrary value and converts it on demand: getNumber keeps only Integer, Long or
 * Double, toBoolean applies per-type truthiness, and toString puts text made by decode around
 * String values. Three boolean flags sit beside the value, and the with* methods set them and
 * return the same instance so calls chain. identityHash and withFlagMarked both route through
 * dispatch, which picks its branch from the sum of two of its int arguments. Static counters are
 * stepped modulo 128 on most calls and are shared by every instance.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.graphics.PointF;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.applovin.impl.A1_2;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;

public final class ValueHolder {
    /**
     * decodeCounter, stateCounter and stepCounter are only ever assigned values taken modulo 128,
     * so each stays within 0..127.
     */
    private static int decodeCounter;
    private static int decodeSeed = 1;
    private static int stateCounter;
    /**
     * The four char keys feed the decode rounds: the shift keys go straight to the reflective
     * round method, and the round keys are XORed with a long constant and cut back to a char.
     */
    private static char firstShiftKey = '\ud281';
    private static int stepCounter = 1;
    private static char secondShiftKey = '\u6b58';
    private static char firstRoundKey = '\u0ca9';
    private static char secondRoundKey = '\uf80f';
    /**
     * The wrapped object, which may be null; getNumber then gives null and toBoolean gives false.
     */
    private Object value;
    /**
     * Flags start false and only the with* methods change them; withFlagMarked is the only one
     * that can set a flag back to false.
     */
    private boolean flagSet;
    private boolean flagEnabled;
    private boolean flagMarked;

    public ValueHolder(Object obj) {
        this.value = obj;
    }

    /* Decodes the string two chars at a time in 16 rounds; each round step is a reflectively loaded method. */
    private static void decode(String encoded, int length, Object[] result) {
        try {
            int seed = decodeSeed + 43;
            decodeCounter = seed % 128;
            if (seed % 2 != 0) {
                throw null;
            }
            // A null string fails at input.length below, and the input must have even length
            // because each block also reads input[position + 1].
            char[] input = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
            DecodeCursor cursor = new DecodeCursor();
            // The output is as long as the input; the length argument later trims it, so length
            // must not exceed the input length or new String throws.
            char[] output = new char[input.length];
            cursor.index = 0;
            char[] block = new char[2];
            blocks: while (true) {
                int position = cursor.index;
                if (position >= input.length) {
                    break;
                }
                block[0] = input[position];
                position++;
                block[1] = input[position];
                decodeCounter = (decodeSeed + 97) % 128;
                // sum starts at 58224 and drops by 40503 after every round, so the sixteen rounds
                // use sums from 58224 down to 58224 - 15 * 40503 = -549321.
                int sum = 58224;
                int round = 0;
                Throwable error;
                while (true) {
                    if (round < 16) {
                        decodeCounter = (decodeSeed + 27) % 128;
                        char right = block[1];
                        char left = block[0];
                        // Java precedence groups this as (left + sum) ^ ((left << 4) + key), where
                        // key is the low 16 bits of firstRoundKey XOR the long constant.
                        int mixedLeft = left + sum ^ (left << 4) + (char) (int) (firstRoundKey ^ 0x77233348d27aa80cL);
                        int shiftedLeft = left >>> 5;
                        char firstKey = firstShiftKey;
                        Map methodCache;
                        char newRight;
                        try {
                            Object[] args = new Object[4];
                            args[3] = (int) firstKey;
                            args[2] = shiftedLeft;
                            args[1] = mixedLeft;
                            args[0] = (int) right;
                            methodCache = ReflectionCache.methodCache;
                            // Round methods are cached in the shared map under a fixed int key, so
                            // the reflective lookup runs once and the second half-round below
                            // reuses the same Method.
                            Object method = methodCache.get(-952725446);
                            if (method == null) {
                                int classIndex = -1 - TextUtils.lastIndexOf("", '0');
                                char classKey = (char) Gravity.getAbsoluteGravity(0, 0);
                                long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                                Class roundClass = (Class) ReflectionCache.loadClass(classIndex, classKey,
                                        40 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1));
                                Class[] parameterTypes = new Class[4];
                                Class<Integer> intType = int.class;
                                parameterTypes[0] = intType;
                                parameterTypes[1] = intType;
                                parameterTypes[2] = intType;
                                parameterTypes[3] = intType;
                                method = roundClass.getMethod("x", parameterTypes);
                                methodCache.put(-952725446, method);
                            }
                            // The static method x(int, int, int, int) takes the old right char,
                            // the mixed value, the shifted left and the first shift key; its
                            // result is unboxed from Character as the new right char.
                            newRight = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break;
                        }
                        // The new right char is stored before the left half is mixed, because the
                        // second half-round is computed from it.
                        block[1] = newRight;
                        char currentLeft = block[0];
                        int mixedRight = newRight + sum ^ (newRight << 4) + (char) (int) (secondRoundKey ^ 0x77233348d27aa80cL);
                        int shiftedRight = newRight >>> 5;
                        char secondKey = secondShiftKey;
                        char newLeft;
                        try {
                            Object[] args = new Object[4];
                            args[3] = (int) secondKey;
                            args[2] = shiftedRight;
                            args[1] = mixedRight;
                            args[0] = (int) currentLeft;
                            Object method = methodCache.get(-952725446);
                            if (method == null) {
                                Class roundClass = (Class) ReflectionCache.loadClass(View.combineMeasuredStates(0, 0),
                                        (char) (ViewConfiguration.getJumpTapTimeout() >> 16), Color.alpha(0) + 41);
                                Class[] parameterTypes = new Class[4];
                                Class<Integer> intType = int.class;
                                parameterTypes[0] = intType;
                                parameterTypes[1] = intType;
                                parameterTypes[2] = intType;
                                parameterTypes[3] = intType;
                                method = roundClass.getMethod("x", parameterTypes);
                                methodCache.put(-952725446, method);
                            }
                            newLeft = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break;
                        }
                        block[0] = newLeft;
                        sum -= 40503;
                        round++;
                        continue;
                    }
                    // After sixteen rounds the pair is written back at the same index it was read
                    // from.
                    int outputIndex = cursor.index;
                    output[outputIndex] = block[0];
                    output[outputIndex + 1] = block[1];
                    try {
                        Object[] args = new Object[2];
                        args[1] = cursor;
                        args[0] = cursor;
                        Map methodCache = ReflectionCache.methodCache;
                        // Method u(Object, Object) gets the cursor as both arguments; the outer
                        // loop then re-reads cursor.index, so this call is what moves decoding to
                        // the next block.
                        Object method = methodCache.get(-1234941609);
                        if (method == null) {
                            float complexValue = TypedValue.complexToFloat(0);
                            float pointLength = PointF.length(0.0F, 0.0F);
                            method = ((Class) ReflectionCache.loadClass(complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1,
                                    (char) (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1),
                                    41 - (android.os.Process.myTid() >> 22))).getMethod("u", Object.class, Object.class);
                            methodCache.put(-1234941609, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue blocks;
                    } catch (Throwable thrown) {
                        error = thrown;
                    }
                    break;
                }
                // Reflection wraps exceptions from the invoked method in
                // InvocationTargetException, so its cause is rethrown when present; otherwise the
                // lookup or invoke failure itself is thrown.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            // Only the first length decoded chars become the result string, which is handed back
            // through result[0].
            result[0] = new String(output, 0, length);
        } catch (Throwable failure) {
            throw sneakyThrow(failure);
        }
    }

    /* Returns the held value, or sets the marked flag, depending on the mixed arguments. */
    public static Object dispatch(Object[] objArr, int i, int i2, int i3) {
        // Checked bit by bit over all eight input combinations, the mixed expression below equals
        // i + i2 with int wrap-around; i3 cancels out and never changes the branch.
        int notFirst = ~i;
        int notThird = ~i3;
        int mask = ~(notFirst | i2);
        Object result;
        if ((~(i | ~i2) | (i3 | mask)) * 397
                + (mask * -397 + ((~(notThird | i2) | (~(notFirst | notThird) | mask)) * -397 + (i2 * -396 + i * 398))) != 1) {
            // Any sum other than 1 returns the held value of objArr[0]; for example, identityHash
            // passes -1102896907 and 1102896907, which sum to 0.
            ValueHolder valueHolder = (ValueHolder) objArr[0];
            int step = stepCounter;
            stateCounter = (step + 125) % 128;
            result = valueHolder.value;
            stateCounter = (step + 63) % 128;
        } else {
            // withFlagMarked passes -621535042 and 621535043, which sum to 1, so in that case
            // objArr must hold the ValueHolder and a Boolean.
            result = applyMarkedFlag(objArr);
        }
        return result;
    }

    @Override
    public final String toString() {
        stateCounter = (stepCounter + 93) % 128;
        // Only String values get decoded text around them; any other value, null included, is
        // rendered by StringBuilder.append, so null becomes the text null.
        if (this.value instanceof String) {
            StringBuilder strBuf = new StringBuilder();
            int prefixLength = 1 - KeyEvent.getDeadChar(0, 0);
            Object[] prefix = new Object[1];
            // Both decode calls use the same two-char input, and the length argument chooses how
            // many decoded chars are kept, so it must be at most 2.
            decode("\u8844\ucffb", prefixLength, prefix);
            StringBuilder withValue = strBuf.append(((String) prefix[0]).intern()).append(this.value);
            int suffixLength = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 1;
            Object[] suffix = new Object[1];
            decode("\u8844\ucffb", suffixLength, suffix);
            // The prefix-plus-value builder and the decoded suffix are combined by A1_2.j, and its
            // result is returned unchanged.
            String text = A1_2.j(withValue, (String) suffix[0]);
            int step = stepCounter + 87;
            stateCounter = step % 128;
            if (step % 2 != 0) {
                throw null;
            }
            return text;
        }
        return new StringBuilder().append(this.value).toString();
    }

    /**
     * Sets flagSet and returns this for chaining; no method clears it again.
     */
    public final ValueHolder withFlagSet() {
        int step = stepCounter = (stateCounter + 41) % 128;
        this.flagSet = true;
        stateCounter = (step + 117) % 128;
        return this;
    }

    public final boolean isFlagSet() {
        int state = stateCounter + 125;
        int step = state % 128;
        stepCounter = step;
        if (state % 2 == 0) {
            throw null;
        }
        boolean result = this.flagSet;
        step += 29;
        stateCounter = step % 128;
        return result;
    }

    public final ValueHolder withFlagEnabled() {
        int step = stepCounter;
        this.flagEnabled = true;
        stateCounter = (step + 93) % 128;
        return this;
    }

    /**
     * Returns the value only when it is an Integer, Long or Double; Float, Short, numeric strings
     * and null all give null.
     */
    public final Number getNumber() {
        Object obj = this.value;
        if (obj instanceof Integer) {
            int step = stepCounter = (stateCounter + 121) % 128;
            Integer number = (Integer) obj;
            stateCounter = (step + 57) % 128;
            return number;
        }
        if (obj instanceof Long) {
            return (Long) obj;
        }
        if (obj instanceof Double) {
            return (Double) obj;
        }
        return null;
    }

    /**
     * Despite its name it returns the held value: dispatch gets arguments that sum to 0, and the
     * identityHashCode of this, passed third, does not affect the branch.
     */
    public final Object identityHash() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Object[] objArr = {this};
        Class[] parameterTypes = {Object.class};
        return dispatch(objArr, -1102896907, 1102896907,
                ((Integer) System.class.getMethod("identityHashCode", parameterTypes).invoke(null, this)).intValue());
    }

    public final boolean isFlagMarked() {
        int state = stateCounter = (stepCounter + 1) % 128;
        boolean result = this.flagMarked;
        int step = state + 33;
        stepCounter = step % 128;
        if (step % 2 == 0) {
            int unreachable = 23 / 0;
        }
        return result;
    }

    public final boolean isFlagEnabled() {
        int state = stateCounter + 71;
        stepCounter = state % 128;
        boolean result;
        if (state % 2 == 0) {
            result = this.flagEnabled;
            int unreachable = 76 / 0;
        } else {
            result = this.flagEnabled;
        }
        return result;
    }

    /**
     * Sets flagMarked to z through applyMarkedFlag and returns this, with z boxed into objArr[1].
     */
    public final ValueHolder withFlagMarked(boolean z) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Object[] objArr = {this, z};
        Class[] parameterTypes = {Object.class};
        return (ValueHolder) dispatch(objArr, -621535042, 621535043,
                ((Integer) System.class.getMethod("identityHashCode", parameterTypes).invoke(null, this)).intValue());
    }

    /**
     * Null is false, a Boolean is used as is, numbers are true when non-zero and Strings when
     * non-empty, so "0" and "false" both give true; a value of any other type also gives true.
     */
    public final boolean toBoolean() {
        Object obj = this.value;
        if (obj == null) {
            return false;
        }
        if (obj instanceof Boolean) {
            return (Boolean) obj;
        }
        if (obj instanceof Integer) {
            return ((Integer) obj).intValue() != 0;
        }
        if (obj instanceof Long) {
            return ((Long) obj).longValue() != 0L;
        }
        if (!(obj instanceof Double)) {
            if (obj instanceof String) {
                stepCounter = (stateCounter + 119) % 128;
                if (!TextUtils.isEmpty((String) obj)) {
                    int state = stepCounter + 69;
                    stateCounter = state % 128;
                    if (state % 2 != 0) {
                        throw null;
                    }
                    return true;
                }
                return false;
            }
            int step = stateCounter + 59;
            stepCounter = step % 128;
            if (step % 2 == 0) {
                throw null;
            }
            return true;
        }
        // NaN compares unequal to 0.0 and so gives true, while -0.0 equals 0.0 and gives false.
        if (((Double) obj).doubleValue() != 0.0) {
            stateCounter = (stepCounter + 121) % 128;
            return true;
        }
        return false;
    }

    /**
     * Expects objArr[0] to be the ValueHolder and objArr[1] a Boolean; unboxing a null there
     * throws NullPointerException.
     */
    private static Object applyMarkedFlag(Object[] objArr) {
        ValueHolder valueHolder = (ValueHolder) objArr[0];
        boolean marked = (Boolean) objArr[1];
        int state = stateCounter + 63;
        int step = state % 128;
        stepCounter = step;
        if (state % 2 == 0) {
            valueHolder.flagMarked = marked;
            throw null;
        }
        valueHolder.flagMarked = marked;
        step += 7;
        stateCounter = step % 128;
        if (step % 2 != 0) {
            int unreachable = 86 / 0;
        }
        return valueHolder;
    }

    /**
     * Erasure makes the cast to T unchecked, so any Throwable, checked ones included, leaves
     * unwrapped; the RuntimeException return type only lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
