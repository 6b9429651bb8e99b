/*
 * Holds a class-matching configuration: the inherited flags, options, strict and offset, plus a
 * depth, an enabled switch, a list of classes and a single type. The nested Builder owns one
 * ClassSpec and changes it in place. Callers can drive it by name through invoke(), which packs
 * the request and routes it through dispatch to dispatchCall. dispatchCall identifies the
 * requested name and calls one setter with values read from the argument list. Each setter returns
 * the builder so calls chain. build hands back the builder's own spec object, so later builder
 * calls still change what build returned.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ClassSpec extends BaseState {
    private int depth;
    private boolean enabled;
    /**
     * Created once in the constructor and only ever cleared, never replaced, so the list from
     * getClasses keeps showing later addClass calls.
     */
    private List<Class> classes;
    private Class type;

    /**
     * The list must exist before reset runs, because reset calls classes.clear() on it.
     */
    public ClassSpec() {
        this.classes = new ArrayList();
        this.reset();
    }

    public final int getDepth() {
        return this.depth;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final List<Class> getClasses() {
        return this.classes;
    }

    public final Class getType() {
        return this.type;
    }

    public final void setType(Class type) {
        this.type = type;
    }

    /**
     * After a reset, type is null, depth is 0 and the class list is empty. enabled is the one
     * field that comes back as true, so a new or reset spec starts out enabled.
     */
    @Override
    public final void reset() {
        super.reset();
        this.type = null;
        this.depth = 0;
        this.enabled = true;
        this.classes.clear();
    }

    /**
     * Lets the spec be set up either through the chained methods or by name through
     * Invokable.invoke. Every path writes into the same spec field.
     */
    public static final class Builder extends BaseState.Constants implements Invokable {
        // Counters driving the obfuscated control flow; they carry no data.
        private static int decodeCounter;
        private static int decodeBranch = 1;
        private static int callCounter = 1;
        // Key handed to the character decoder.
        private static int decodeKey;
        private static int branchCounter;
        /**
         * Each Builder keeps this one spec for its whole lifetime. Resetting it calls spec.reset()
         * rather than swapping in a new object.
         */
        private ClassSpec spec = new ClassSpec();

        static {
            // initKey runs first in the static block because decodeString reads decodeKey.
            initKey();
            ExpandableListView.getPackedPositionForChild(0, 0);
            TextUtils.getOffsetBefore("", 0);
            View.MeasureSpec.makeMeasureSpec(0, 0);
            TextUtils.indexOf("", "", 0, 0);
            TextUtils.indexOf("", "");
            PointF.length(0.0F, 0.0F);
            ViewConfiguration.getScrollBarFadeDuration();
            TextUtils.getOffsetBefore("", 0);
            TypedValue.complexToFraction(0, 0.0F, 0.0F);
            TypedValue.complexToFloat(0);
            TextUtils.indexOf("", '0', 0, 0);
            MotionEvent.axisFromString("");
            int i = callCounter + 121;
            branchCounter = i % 128;
            if (i % 2 != 0) {
                throw null;
            }
        }

        public Builder() {
        }

        public static void initKey() {
            decodeKey = 287397459;
        }

        // Decodes an encoded string into out[0]: shifts each char, rotates the result and optionally reverses it.
        private static void decodeString(int length, int rotation, boolean reverse, int offset, String encoded, Object[] out) {
            try {
                // A null encoded string leaves source as null.
                char[] source = encoded != null ? encoded.toCharArray() : null;
                DecodeState state = new DecodeState();
                char[] result = new char[length];
                state.index = 0;
                Throwable failure;
                decode:
                while (true) {
                    // The loop never increments state.index itself. It relies on the reflective
                    // call at the end of each pass, which receives the state, to advance
                    // state.index until it reaches length.
                    int index = state.index;
                    if (index >= length) {
                        // Rotates left by rotation places. For example, with length 5 and rotation
                        // 2, "abcde" gives copy[0..1] into result[3..4] and copy[2..4] into
                        // result[0..2], which yields "cdeab".
                        if (rotation > 0) {
                            state.rotation = rotation;
                            char[] copy = new char[length];
                            System.arraycopy(result, 0, copy, 0, length);
                            int shift = state.rotation;
                            System.arraycopy(copy, 0, result, length - shift, shift);
                            shift = state.rotation;
                            System.arraycopy(copy, shift, result, 0, length - shift);
                            decodeCounter = (decodeBranch + 89) % 128;
                        }
                        // Reverses the decoded text, so "abc" becomes "cba". As in the main loop,
                        // state.index moves forward only through the reflective call that receives
                        // the state.
                        if (reverse) {
                            int next = decodeCounter + 79;
                            int branch = next % 128;
                            decodeBranch = branch;
                            char[] reversed = new char[length];
                            state.index = 0;
                            branch += 81;
                            decodeCounter = branch % 128;
                            while (true) {
                                int position = state.index;
                                if (position >= length) {
                                    break;
                                }
                                reversed[position] = result[length - position - 1];
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = state;
                                    args[0] = state;
                                    // Each reflected Method is found once and then stored in the
                                    // shared ReflectionCache.cache map under a fixed int key.
                                    // Later calls reuse the stored Method instead of looking it up
                                    // again.
                                    Map cache = ReflectionCache.cache;
                                    Object method = cache.get(-1658588331);
                                    if (method == null) {
                                        method = ((Class) ReflectionCache.findClass(View.MeasureSpec.getSize(0),
                                                (char) View.MeasureSpec.getSize(0), 41 - Drawable.resolveOpacity(0, 0)))
                                                .getMethod("", Object.class, Object.class);
                                        cache.put(-1658588331, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break decode;
                                }
                                decodeBranch = (decodeCounter + 83) % 128;
                            }
                            result = reversed;
                        }
                        out[0] = new String(result);
                        return;
                    }
                    // The char addition wraps at 16 bits. state.current keeps the raw source char
                    // before the offset is added.
                    char shifted = result[index] = (char) (offset + (state.current = source[index]));
                    int key = decodeKey;
                    Map cache;
                    char decoded;
                    try {
                        Object[] args = new Object[2];
                        args[1] = key;
                        args[0] = (int) shifted;
                        cache = ReflectionCache.cache;
                        Object method = cache.get(-730692012);
                        if (method == null) {
                            Class owner = (Class) ReflectionCache.findClass(TextUtils.indexOf("", "", 0),
                                    (char) Color.red(0), 40 - ImageFormat.getBitsPerPixel(0));
                            Class[] types = new Class[2];
                            types[1] = types[0] = int.class;
                            method = owner.getMethod("", types);
                            cache.put(-730692012, method);
                        }
                        // The reflected method takes the shifted char as an int together with
                        // decodeKey, and returns the final character for this position.
                        decoded = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                    result[index] = decoded;
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = cache.get(-1658588331);
                        if (method == null) {
                            method = ((Class) ReflectionCache.findClass(android.os.Process.getThreadPriority(0)
                                    + 20 >> 6, (char) (-16777216 - Color.rgb(0, 0, 0)),
                                    (ViewConfiguration.getEdgeSlop() >> 16) + 41))
                                    .getMethod("", Object.class, Object.class);
                            cache.put(-1658588331, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable e) {
                        failure = e;
                    }
                    break;
                }
                // Method.invoke wraps exceptions thrown by the target in
                // InvocationTargetException. Unwrapping the cause lets the caller see the original
                // exception, and failures without a cause are rethrown as they are.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            } catch (Throwable undeclared) {
                // Goes through sneakyThrow so that checked exceptions leave a method that does not
                // declare them.
                throw sneakyThrow(undeclared);
            }
        }

        // The expression reduces to first + second: a sum of 1 handles a call, any other value resets the spec.
        public static Object dispatch(Object[] args, int first, int second, int hash) throws IllegalAccessException,
                NoSuchMethodException, InvocationTargetException {
            // Worked numbers: invoke passes -151207880 and 151207881, which sum to 1 and route to
            // dispatchCall. clear and action 7 pass -211202218 and 211202218, which sum to 0 and
            // route to resetSpec.
            int inverted = ~first;
            return (first | second) * 624 + ((inverted | second) * 624 + (inverted * -624 + (second * -623 + first * -623))) != 1
                    ? resetSpec(args) : dispatchCall(args);
        }

        @Override
        public final Object invoke(String name, List<Object> arguments, CallContext context) throws IllegalAccessException,
                NoSuchMethodException, InvocationTargetException {
            // dispatchCall casts by position, so this layout is required: index 0 is the builder,
            // 1 is the name, 2 is the argument list and 3 is the context.
            Object[] args = {this, name, arguments, context};
            Class[] types = {Object.class};
            return dispatch(args, -151207880, 151207881,
                    ((Integer) System.class.getMethod("", types).invoke(null, this)).intValue());
        }

        /**
         * ORs the bits into the spec's flags, so repeated calls add up. Calling with 1 and then 4
         * leaves flags at 5. Nothing here clears bits; only a reset does.
         */
        public final Builder addFlags(int flags) {
            int counter = callCounter;
            branchCounter = (counter + 121) % 128;
            this.spec.flags |= flags;
            branchCounter = (counter + 121) % 128;
            return this;
        }

        /**
         * Accumulates by OR in the same way as addFlags. Options 2 followed by 2 stays 2.
         */
        public final Builder addOptions(int options) {
            int counter = branchCounter;
            callCounter = (counter + 75) % 128;
            this.spec.options |= options;
            callCounter = (counter + 83) % 128;
            return this;
        }

        /**
         * Passes a pair that sums to 0, so dispatch goes to resetSpec and the builder comes back
         * with a reset spec.
         */
        private Builder clear() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
            Object[] args = {this};
            Class[] types = {Object.class};
            return (Builder) dispatch(args, -211202218, 211202218,
                    ((Integer) System.class.getMethod("", types).invoke(null, this)).intValue());
        }

        public final Builder withType(Class type) {
            branchCounter = (callCounter + 105) % 128;
            this.spec.type = type;
            callCounter = (branchCounter + 55) % 128;
            return this;
        }

        /**
         * strict and offset are always set together. dispatchCall passes -1 as the offset when the
         * caller gives only the boolean.
         */
        private Builder withStrict(boolean strict, int offset) {
            int counter = callCounter = (branchCounter + 97) % 128;
            this.spec.strict = strict;
            this.spec.offset = offset;
            branchCounter = (counter + 15) % 128;
            return this;
        }

        private Builder addClass(Class c) {
            callCounter = (branchCounter + 65) % 128;
            this.spec.classes.add(c);
            branchCounter = (callCounter + 61) % 128;
            return this;
        }

        private Builder withDepth(int depth) {
            branchCounter = (callCounter + 125) % 128;
            this.spec.depth = depth;
            callCounter = (branchCounter + 15) % 128;
            return this;
        }

        /**
         * args[0] must be the builder. Its spec is reset in place and the builder is returned so a
         * chain can continue.
         */
        private static Object resetSpec(Object[] args) {
            Builder builder = (Builder) args[0];
            branchCounter = (callCounter + 87) % 128;
            builder.spec.reset();
            int i = callCounter + 91;
            branchCounter = i % 128;
            if (i % 2 != 0) {
                throw null;
            }
            return builder;
        }

        private Builder withEnabled(boolean enabled) {
            int i = branchCounter + 57;
            callCounter = i % 128;
            if (i % 2 == 0) {
                this.spec.enabled = enabled;
                throw null;
            }
            this.spec.enabled = enabled;
            return this;
        }

        /**
         * Returns the builder's own spec rather than a new object, so changes made through the
         * builder afterwards are visible in the result.
         */
        public final ClassSpec build() {
            int i = callCounter + 85;
            branchCounter = i % 128;
            ClassSpec result;
            if (i % 2 != 0) {
                result = this.spec;
                int unused = 0 / 0;
            } else {
                result = this.spec;
            }
            return result;
        }

        @SuppressWarnings("unchecked")
        private static Object dispatchCall(Object[] args) throws IllegalAccessException, NoSuchMethodException,
                InvocationTargetException {
            // Reads the same four positions that invoke packs.
            Builder builder = (Builder) args[0];
            String name = (String) args[1];
            List<Object> list = (List<Object>) args[2];
            // action starts at 3. The case below that only breaks on a match therefore leads to
            // addOptions.
            int action = 3;
            CallContext context = (CallContext) args[3];
            // Matching takes two steps. The hash picks a case, then that case decodes the expected
            // name and compares it with equals. A name that only collides on hash gets -1 and the
            // call returns null.
            switch (name.hashCode()) {
                case -1347544616: {
                    int length = ExpandableListView.getPackedPositionChild(0L) + 19;
                    int rotation = 12 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                    int offset = View.resolveSizeAndState(0, 0, 0) + 228;
                    Object[] decoded = new Object[1];
                    decodeString(length, rotation, true, offset, "", decoded);
                    // The decoded name is interned before the equals check; equals compares
                    // content either way.
                    if (name.equals(((String) decoded[0]).intern())) {
                        action = 2;
                        break;
                    }
                    action = -1;
                    break;
                }
                case -923635536: {
                    int length = 12 - TextUtils.indexOf("", '0', 0, 0);
                    int rotation = 7 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                    int offset = 228 - ExpandableListView.getPackedPositionGroup(0L);
                    Object[] decoded = new Object[1];
                    decodeString(length, rotation, false, offset, "", decoded);
                    if (name.equals(((String) decoded[0]).intern())) {
                        action = 0;
                        break;
                    }
                    action = -1;
                    break;
                }
                case -216533736: {
                    int length = 10 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                    int rotation = 5 - ImageFormat.getBitsPerPixel(0);
                    int offset = 229 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                    Object[] decoded = new Object[1];
                    decodeString(length, rotation, true, offset, "", decoded);
                    if (name.equals(((String) decoded[0]).intern())) {
                        action = 1;
                        break;
                    }
                    action = -1;
                    break;
                }
                case 94094958: {
                    int length = 5 - TextUtils.indexOf("", "", 0);
                    int rotation = 49 - AndroidCharacter.getMirror('0');
                    float maxVolume = AudioTrack.getMaxVolume();
                    int offset = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 230;
                    Object[] decoded = new Object[1];
                    decodeString(length, rotation, true, offset, "", decoded);
                    if (name.equals(((String) decoded[0]).intern())) {
                        action = 8;
                        break;
                    }
                    action = -1;
                    break;
                }
                case 108404047: {
                    int length = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 5;
                    int rotation = View.MeasureSpec.getMode(0) + 4;
                    int offset = 235 - KeyEvent.normalizeMetaState(0);
                    Object[] decoded = new Object[1];
                    decodeString(length, rotation, false, offset, "", decoded);
                    if (name.equals(((String) decoded[0]).intern())) {
                        action = 7;
                        break;
                    }
                    action = -1;
                    break;
                }
                case 387034026: {
                    int length = 18 - TextUtils.getTrimmedLength("");
                    int rotation = Color.argb(0, 0, 0, 0) + 11;
                    int offset = 230 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                    Object[] decoded = new Object[1];
                    decodeString(length, rotation, false, offset, "", decoded);
                    if (name.equals(((String) decoded[0]).intern())) {
                        int next = branchCounter + 87;
                        callCounter = next % 128;
                        // The parity of branchCounter + 87 decides whether this name leads to
                        // addFlags (action 4) or withStrict (action 5).
                        if (next % 2 == 0) {
                            action = 4;
                            break;
                        }
                        action = 5;
                        break;
                    }
                    action = -1;
                    break;
                }
                case 391966482: {
                    float minVolume = AudioTrack.getMinVolume();
                    int length = 21 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                    int rotation = Color.green(0) + 8;
                    int offset = 227 - (ViewConfiguration.getLongPressTimeout() >> 16);
                    Object[] decoded = new Object[1];
                    decodeString(length, rotation, true, offset, "", decoded);
                    if (name.equals(((String) decoded[0]).intern())) {
                        break;
                    }
                    action = -1;
                    break;
                }
                case 1067445448: {
                    int length = MotionEvent.axisFromString("") + 16;
                    int rotation = (ViewConfiguration.getTapTimeout() >> 16) + 5;
                    int offset = 227 - Color.red(0);
                    Object[] decoded = new Object[1];
                    decodeString(length, rotation, true, offset, "", decoded);
                    if (name.equals(((String) decoded[0]).intern())) {
                        action = 6;
                        break;
                    }
                    action = -1;
                    break;
                }
                case 1423210564: {
                    int length = 21 - View.resolveSize(0, 0);
                    int rotation = 3 - TextUtils.getOffsetAfter("", 0);
                    int offset = 226 - TextUtils.indexOf("", '0');
                    Object[] decoded = new Object[1];
                    decodeString(length, rotation, false, offset, "", decoded);
                    if (name.equals(((String) decoded[0]).intern())) {
                        callCounter = (branchCounter + 35) % 128;
                        action = 4;
                        break;
                    }
                    action = -1;
                    break;
                }
                default:
                    action = -1;
                    break;
            }
            // Action codes are 0 type, 1 depth, 2 enabled, 3 options, 4 flags, 5 strict with
            // offset, 6 add class, 7 reset, 8 build, and -1 for no match.
            switch (action) {
                case 0:
                    // The first element of the argument list is read as a Class through
                    // ArgUtil.getArg and becomes the spec's type.
                    return builder.withType(ArgUtil.getArg(list, 0, Class.class));
                case 1:
                    return builder.withDepth(ArgUtil.getArg(list, 0, Integer.class).intValue());
                case 2:
                    return builder.withEnabled(ArgUtil.getArg(list, 0, Boolean.class).booleanValue());
                case 3:
                    return builder.addOptions(ArgUtil.getArg(list, 0, Integer.class).intValue());
                case 4: {
                    // Only the first argument is read as an Integer, and it is ORed into the
                    // flags.
                    Builder result = builder.addFlags(ArgUtil.getArg(list, 0, Integer.class).intValue());
                    callCounter = (branchCounter + 25) % 128;
                    return result;
                }
                case 5: {
                    Builder result = builder.withStrict(ArgUtil.getArg(list, 0, Boolean.class).booleanValue(),
                            list.size() > 1 ? ArgUtil.getArg(list, 1, Integer.class).intValue() : -1);
                    int next = branchCounter + 57;
                    callCounter = next % 128;
                    if (next % 2 == 0) {
                        int unused = 70 / 0;
                    }
                    return result;
                }
                case 6:
                    // Appends to the class list without checking for duplicates, so adding the
                    // same class twice stores it twice.
                    return builder.addClass(ArgUtil.getArg(list, 0, Class.class));
                case 7: {
                    Object[] clearArgs = {builder};
                    Class[] types = {Object.class};
                    // Takes the same zero-sum route as clear(), so the name-driven reset returns
                    // the builder after resetting its spec.
                    return (Builder) dispatch(clearArgs, -211202218, 211202218,
                            ((Integer) System.class.getMethod("", types).invoke(null, builder)).intValue());
                }
                case 8:
                    // Returns the live spec itself, so a caller going through invoke gets the
                    // object the builder keeps changing.
                    return builder.build();
                default:
                    // An unknown name returns null instead of throwing, so callers of invoke must
                    // handle a null result.
                    return null;
            }
        }

        /**
         * T is erased, so the cast is unchecked and never fails at runtime. Any Throwable, checked
         * or not, is thrown unchanged. The RuntimeException return type lets callers write throw
         * sneakyThrow(e), although the method never actually returns.
         */
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
