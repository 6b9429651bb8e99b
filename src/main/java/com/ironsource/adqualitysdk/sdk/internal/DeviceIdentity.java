/*
 * Provides a per-device identifier. Whatsyourname looks up a Settings.Secure value under a key
 * built by decodeString. When that lookup returns null, it publishes a message and uses
 * getOrCreateFallbackId instead. The fallback reads a string from a SharedPreferences file, with
 * both the file name and the key built by decodeString. If that value is missing or empty, it
 * creates a random UUID and commits it, so later calls can return the same id. decodeString builds
 * each character from an input char plus an offset, passes it with keySeed to a reflectively found
 * method cached in StringPool.methodCache, and can then rotate and reverse the result.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Map;
import java.util.UUID;

public final class DeviceIdentity {
    private static int tempA = 0;
    private static int tempB = 1;
    /**
     * Second int argument to the reflective character transform in decodeString; set by
     * initKeySeed during class initialization.
     */
    private static int keySeed = 0;
    private static int phase = 0;
    private static int index = 1;
    static {
        // Runs first, so keySeed is set before any decode call.
        initKeySeed();
        AudioTrack.getMaxVolume();
        View.getDefaultSize(0, 0);
        AudioTrack.getMinVolume();
        int i = phase + 21;
        index = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
    }

    // Decodes an obfuscated string into result[0]: shifts each char, runs it through a
    // reflectively resolved transform, then optionally rotates and reverses the output.
    private static void decodeString(int length, int rotation, boolean reverse, int offset, String encoded, Object[] result) {
        try {
            tempA = (tempB + 91) % 128;
            // A null encoded string leaves source null, so with length above zero the first
            // source[pos] read throws; that error reaches the outer catch and is rethrown.
            char[] source = encoded != null ? encoded.toCharArray() : null;
            Cursor2 cursor = new Cursor2();
            // The output always has exactly length chars; an encoded string shorter than length
            // makes the source read throw.
            char[] decoded = new char[length];
            cursor.position = 0;
            Throwable failure;
            decode:
            while (true) {
                int pos = cursor.position;
                // Once every position is filled, the optional rotation and reversal run, and the
                // string is stored in result[0].
                if (pos >= length) {
                    // Rotates left by rotation places: for length 5 and rotation 2, 'abcde'
                    // becomes 'cdeab', as copy[2..5) moves to the front and copy[0..2) to the end.
                    // rotation above length makes arraycopy throw.
                    if (rotation > 0) {
                        tempB = (tempA + 5) % 128;
                        cursor.shift = rotation;
                        char[] copy = new char[length];
                        System.arraycopy(decoded, 0, copy, 0, length);
                        int tail = cursor.shift;
                        System.arraycopy(copy, 0, decoded, length - tail, tail);
                        int head = cursor.shift;
                        System.arraycopy(copy, head, decoded, 0, length - head);
                    }
                    if (reverse) {
                        char[] reversed = new char[length];
                        cursor.position = 0;
                        while (true) {
                            int at = cursor.position;
                            if (at >= length) {
                                tempA = (tempB + 81) % 128;
                                decoded = reversed;
                                break;
                            }
                            // The parity of this counter sum picks which of the two branches below
                            // fills the current position.
                            int step = tempA + 61;
                            tempB = step % 128;
                            if (step % 2 == 0) {
                                reversed[at] = decoded[length << at];
                                // advances the cursor through a reflectively resolved helper
                                try {
                                    // Nothing in this method increments cursor.position, so this
                                    // loop ends only because this call changes it.
                                    Object[] args = new Object[2];
                                    args[1] = cursor;
                                    args[0] = cursor;
                                    Map cache = StringPool.methodCache;
                                    // The resolved Method is cached under a fixed integer key;
                                    // later calls, including from other branches, reuse it instead
                                    // of resolving again.
                                    Object method = cache.get(-1658588331);
                                    if (method == null) {
                                        int classIndex = TextUtils.indexOf("", '0', 0, 0) + 1;
                                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                        method = ((Class) StringPool.resolveClass(classIndex,
                                                (char) ((currentThreadTimeMillis < -1L ? -1
                                                : currentThreadTimeMillis == -1L ? 0 : 1) - 1),
                                                41 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)))
                                                .getMethod("", Object.class, Object.class);
                                        cache.put(-1658588331, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable t) {
                                    // Any failure, including reflection errors, leaves both loops
                                    // through the labelled break and is rethrown after the outer
                                    // loop.
                                    failure = t;
                                    break decode;
                                }
                            } else {
                                // Mirrors the index: for length 4, at 0 reads decoded[3] and at 3
                                // reads decoded[0], so the array comes out reversed.
                                reversed[at] = decoded[length - at - 1];
                                // advances the cursor through a reflectively resolved helper
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = cursor;
                                    args[0] = cursor;
                                    Map cache = StringPool.methodCache;
                                    Object method = cache.get(-1658588331);
                                    if (method == null) {
                                        int classIndex = ViewConfiguration.getKeyRepeatTimeout() >> 16;
                                        float complexToFloat = TypedValue.complexToFloat(0);
                                        method = ((Class) StringPool.resolveClass(classIndex,
                                                (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                                41 - (ViewConfiguration.getTapTimeout() >> 16)))
                                                .getMethod("", Object.class, Object.class);
                                        cache.put(-1658588331, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable t) {
                                    failure = t;
                                    break decode;
                                }
                            }
                        }
                    }
                    result[0] = new String(decoded);
                    return;
                }
                tempA = (tempB + 41) % 128;
                // Each char starts as the source char plus offset, wrapped to 16 bits by the char
                // cast; for example, 'A' (65) with offset 103 gives 168. The raw source char is
                // also kept in cursor.current.
                char shifted = decoded[pos] = (char) (offset + (cursor.current = source[pos]));
                int seed = keySeed;
                Map cache;
                char charValue;
                // transforms the shifted char with the key seed through a reflectively resolved helper
                try {
                    Object[] args = new Object[2];
                    // The shifted char as an int and keySeed fill the two int parameters of the
                    // method looked up below.
                    args[1] = seed;
                    args[0] = (int) shifted;
                    cache = StringPool.methodCache;
                    Object method = cache.get(-730692012);
                    if (method == null) {
                        int classIndex = -1 - android.os.Process.getGidForName("");
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        Class owner = (Class) StringPool.resolveClass(classIndex,
                                (char) (-1 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)),
                                41 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
                        Class[] parameterTypes = new Class[2];
                        parameterTypes[1] = parameterTypes[0] = int.class;
                        method = owner.getMethod("", parameterTypes);
                        cache.put(-730692012, method);
                    }
                    // Method.invoke boxes the result, which is unboxed as a Character; a different
                    // return type fails the cast and is rethrown.
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    failure = t;
                    // Ends the outer loop with failure set; the code after the loop throws it.
                    break;
                }
                decoded[pos] = charValue;
                // advances the cursor through a reflectively resolved helper
                try {
                    // This call is the only thing that moves cursor.position to the next
                    // character; the cache from the transform lookup is reused.
                    Object[] args = new Object[2];
                    args[1] = cursor;
                    args[0] = cursor;
                    Object method = cache.get(-1658588331);
                    if (method == null) {
                        method = ((Class) StringPool.resolveClass(Gravity.getAbsoluteGravity(0, 0),
                                (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask()), Color.alpha(0) + 41))
                                .getMethod("", Object.class, Object.class);
                        cache.put(-1658588331, method);
                    }
                    ((Method) method).invoke(null, args);
                    // On success the loop goes on to the next position; an exception instead falls
                    // through to the break below.
                    continue;
                } catch (Throwable t) {
                    failure = t;
                }
                break;
            }
            // Method.invoke wraps exceptions thrown by the invoked method, so the cause, when
            // present, is thrown instead of the wrapper.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // rethrow lets any throwable, checked or not, escape without a throws clause; no value
            // is ever returned.
            throw rethrow(thrown);
        }
    }
    /**
     * Forwards tag and message unchanged to EventPublisher.publish; the counter updates around it
     * do not touch the arguments.
     */
    private static void report(String tag, String message) {
        phase = (index + 31) % 128;
        EventPublisher.publish(tag, message);
        phase = (index + 71) % 128;
    }
    /**
     * Forwards tag and message unchanged to EventPublisher.publishError.
     */
    public static void reportError(String tag, String message) {
        index = (phase + 1) % 128;
        EventPublisher.publishError(tag, message);
        index = (phase + 105) % 128;
    }
    // Returns the Android ID, or a locally stored random id when it is unavailable.
    public static String Whatsyourname(Context context) {
        index = (phase + 29) % 128;
        ContentResolver contentResolver = context.getApplicationContext().getContentResolver();
        // The length, rotation and offset passed to decodeString are computed from platform calls
        // at runtime, not written as constants.
        int nameLength = 9 - android.os.Process.getGidForName("");
        int nameRotation = Color.alpha(0) + 5;
        int nameOffset = Drawable.resolveOpacity(0, 0) + 103;
        Object[] nameResult = new Object[1];
        decodeString(nameLength, nameRotation, false, nameOffset, "", nameResult);
        // The decoded key is interned before the lookup; getString returns null when the setting
        // is absent.
        String string = Settings.Secure.getString(contentResolver, ((String) nameResult[0]).intern());
        // Only null triggers the fallback; an empty string from Settings is returned as is, unlike
        // the fallback, which also treats empty as missing.
        if (string == null) {
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            int tagLength = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 33;
            int tagRotation = (byte) KeyEvent.getModifierMetaStateMask() + 32;
            int tagOffset = 93 - (byte) KeyEvent.getModifierMetaStateMask();
            Object[] tagResult = new Object[1];
            decodeString(tagLength, tagRotation, false, tagOffset,
                    "",
                    tagResult);
            String tag = ((String) tagResult[0]).intern();
            int messageLength = View.resolveSize(0, 0) + 46;
            int messageRotation = 33 - Color.argb(0, 0, 0, 0);
            int messageOffset = 86 - (ViewConfiguration.getFadingEdgeLength() >> 16);
            Object[] messageResult = new Object[1];
            decodeString(messageLength, messageRotation, false, messageOffset,
                    "",
                    messageResult);
            // Each call that finds no setting publishes this message before producing the fallback
            // id.
            report(tag, ((String) messageResult[0]).intern());
            string = getOrCreateFallbackId(context);
        }
        phase = (index + 101) % 128;
        return string;
    }
    // Reads a random id from shared preferences, generating and storing one on first use.
    private static String getOrCreateFallbackId(Context context) {
        index = (phase + 69) % 128;
        int prefsLength = 11 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
        int prefsRotation = 6 - KeyEvent.getDeadChar(0, 0);
        float maxVolume = AudioTrack.getMaxVolume();
        int prefsOffset = 98 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
        Object[] prefsResult = new Object[1];
        // The file name is decoded with reverse set, so both post-processing steps may apply.
        decodeString(prefsLength, prefsRotation, true, prefsOffset, "", prefsResult);
        // Mode 0 is Context.MODE_PRIVATE, so the file is private to the app.
        SharedPreferences sharedPreferences = context.getSharedPreferences(((String) prefsResult[0]).intern(), 0);
        int keyLength = 18 - (ViewConfiguration.getTouchSlop() >> 8);
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        int keyRotation = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 15;
        int keyOffset = 102 - (ViewConfiguration.getWindowTouchSlop() >> 8);
        Object[] keyResult = new Object[1];
        decodeString(keyLength, keyRotation, true, keyOffset, "",
                keyResult);
        // A missing key yields the null default.
        String string = sharedPreferences.getString(((String) keyResult[0]).intern(), null);
        // TextUtils.isEmpty is true for both null and an empty string, so either one leads to a
        // new id.
        if (TextUtils.isEmpty(string)) {
            index = (phase + 45) % 128;
            // A random version 4 UUID in the 36-character hyphenated form.
            string = UUID.randomUUID().toString();
            SharedPreferences.Editor editor = sharedPreferences.edit();
            int storeKeyLength = KeyEvent.keyCodeFromString("") + 18;
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            int storeKeyRotation = 17 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
            int storeKeyOffset = 102 - Color.alpha(0);
            Object[] storeKeyResult = new Object[1];
            // The write key is decoded separately from the read key, so the stored id is found on
            // later calls only if both decode to the same name.
            decodeString(storeKeyLength, storeKeyRotation, true, storeKeyOffset,
                    "", storeKeyResult);
            // commit writes synchronously; its boolean result is ignored, so the new UUID is
            // returned even if the write fails.
            editor.putString(((String) storeKeyResult[0]).intern(), string).commit();
        }
        return string;
    }
    /**
     * Sets the seed fed to the character transform; it has to run before decodeString, which the
     * static initializer ensures.
     */
    public static void initKeySeed() {
        keySeed = 287397421;
    }

    // Throws any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates with its own
        // type and is not wrapped.
        throw (T) thrown;
    }
}
