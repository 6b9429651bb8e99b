// Stand-in for the ad-quality SDK's string helpers and the hidden helper class behind its blanked strings (not had: its lookups fail).
package com.ironsource.adqualitysdk.sdk.internal;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * One helper under several names: its method cache and its class lookup. The class it hands out
 * is hidden in the SDK and not had here, so every lookup fails.
 */
final class ReflectionCache {
    static final Map<Object, Object> cache = Collections.synchronizedMap(new HashMap<>());
    static final Map<Object, Object> methods = cache;
    static final Map<Object, Object> methodCache = cache;
    static final Map<Object, Object> stateMap = cache;

    static Object loadClass(int a, char b, int c) {
        throw new UnsupportedOperationException("hidden helper class not available");
    }

    static Object classFor(int a, char b, int c) {
        return loadClass(a, b, c);
    }

    static Object resolveClass(int a, char b, int c) {
        return loadClass(a, b, c);
    }

    static Object findClass(int a, char b, int c) {
        return loadClass(a, b, c);
    }

    static Object load(int a, char b, int c) {
        return loadClass(a, b, c);
    }
}

final class ReflectionLoader {
    static final Map<Object, Object> methodCache = ReflectionCache.cache;

    static Object loadClass(int a, char b, int c) {
        return ReflectionCache.loadClass(a, b, c);
    }
}

final class Reflection {
    static final Map<Object, Object> cache = ReflectionCache.cache;

    static Object resolveClass(int a, char b, int c) {
        return ReflectionCache.loadClass(a, b, c);
    }
}

final class StringPool {
    static final Map<Object, Object> methodCache = ReflectionCache.cache;

    static Object resolveClass(int a, char b, int c) {
        return ReflectionCache.loadClass(a, b, c);
    }
}

/** Cursor and state holders that the hidden helper's methods advance. */
final class CipherState {
    int index;
    int key;
    char output;
}

final class DecoderState {
    int index;
}

final class CharsetState {
    int index;
}

final class DecodeCursor {
    int index;
    int length;
}

final class PairCursor {
    int index;
}

final class DecodeState2 {
    int counter;
    int index;
}

final class Cursor2 {
    int position;
    int shift;
    char current;
}

final class CharCursor {
    int index;
}

final class DecodeState {
    int index;
    int length;
    int rotation;
    char current;
}

final class DecodeRange {
    int length;
    int position;
}

final class CharState {
    int index;
    int offset;

    /** A step of the hidden decoder: not had, so the chars are handed back as they are. */
    static char[] expand(long key, char[] input, int seed) {
        return input;
    }
}

/** R8 outlines of SdkUtils under other names. */
final class StringHelper {
    static void readChars(String src, String charsetName, char[] dst, int offset, int length) {
        SdkUtils.decodeString(src, charsetName, dst, offset, length);
    }

    static String concat(String x, String append, StringBuilder result) {
        return SdkUtils.appendInterned(x, append, result);
    }
}

final class StringUtil {
    static String concat(String x, String append, StringBuilder result) {
        return SdkUtils.appendInterned(x, append, result);
    }
}

final class TagFormatter {
    static String format(String x, String append, StringBuilder result) {
        return SdkUtils.appendInterned(x, append, result);
    }
}

final class TimeUtils {
    static long now() {
        return SdkUtils.now();
    }
}

final class Strings {
    static final class Builders {
        static StringBuilder builderOf(String s) {
            return new StringBuilder(s);
        }
    }
}

final class Outline {
    static final class StringBuilders {
        static StringBuilder of(String s) {
            return new StringBuilder(s);
        }
    }
}
