/*
 * Builds dynamic proxies that wrap an object behind an interface, so that each call on the proxy
 * first goes to a ProxyCallback and is then forwarded to the wrapped object. newProxy pairs every
 * proxy with its own ProxyHandler holding the wrapped target and the callback, and tags it with
 * ProxyMarker so isProxy can recognise it later. ProxyHandler.invoke handles one method name
 * specially by returning the wrapped target instead of forwarding. Failures in the callback or in
 * that special path are logged through ErrorLogger rather than thrown. Log tags and messages, and
 * the special method name, are produced at runtime by decryptString, which drives per-character
 * transforms fetched by reflection and cached in ReflectionCache.cache.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Map;

public final class ProxyHelper {
    private static int counter = 1;

    private static long xorKey;

    private static int index;

    /**
     * invoke passes the proxy object itself as the first argument, not the wrapped target; any
     * exception thrown here is caught and logged by invoke, and the call is still forwarded
     * afterwards.
     */
    public interface ProxyCallback {
        void invokeMethod(Object original, Method method, Object[] args)
                throws IllegalAccessException,
                NoSuchMethodException,
                InvocationTargetException;
    }

    static {
        ProxyHelper.initXorKey();
        ViewConfiguration.getMaximumFlingVelocity();
        int step = ProxyHelper.counter + 87;
        ProxyHelper.index = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
    }

    // True for proxies created by newProxy (they also implement ProxyMarker).
    public static boolean isProxy(Object o) {
        int step = ProxyHelper.index + 35;
        ProxyHelper.counter = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        // Proxy.isProxyClass alone is true for any java.lang.reflect proxy, so the ProxyMarker
        // test narrows the match to proxies that also carry that interface; null always gives
        // false.
        if (o != null && Proxy.isProxyClass(o.getClass()) && o instanceof ProxyMarker) {
            int next = ProxyHelper.index + 103;
            ProxyHelper.counter = next % 128;
            if (next % 2 == 0) {
                throw null;
            }
            return true;
        }
        return false;
    }

    public static Object newProxy(Class<?> interfaceClass, Object original, ProxyCallback proxyCallback) {
        // Loading through the calling thread's context class loader means both interfaceClass and
        // ProxyMarker must be visible from that loader. A fresh ProxyHandler is made per proxy, so
        // proxies never share a target or callback.
        Object result = Proxy.newProxyInstance(Thread.currentThread().getContextClassLoader(), new Class[]{
                interfaceClass,
                ProxyMarker.class
        }, new ProxyHandler(original, proxyCallback));
        int step = ProxyHelper.counter + 67;
        ProxyHelper.index = step % 128;
        if (step % 2 != 0) {
            int trap = 59 / 0;
        }
        return result;
    }


    public static void initXorKey() {
        ProxyHelper.xorKey = 2382508165161394632L;
    }


    /**
     * Invocation handler behind every proxy from newProxy; it owns the wrapped target and the
     * callback, and all of its decoding and logging helpers are static.
     */
    public static final class ProxyHandler implements InvocationHandler {
        private static int seqA;

        private static int seqB = 1;

        /**
         * Combined with a fixed constant and XORed into every transformed character in
         * decryptString, so it must be set before any decoding runs.
         */
        private static long keySeed;

        private static int seqC = 1;

        private static int seqD;

        /**
         * May be null; invoke then runs Object methods on the handler itself and returns null for
         * the rest.
         */
        private Object target;

        /**
         * Not checked for null; a null callback makes invoke throw inside its try block, where the
         * failure is logged like any other callback error.
         */
        private ProxyCallback callback;

        static {
            // Runs before any decryptString call, which depends on keySeed being set.
            ProxyHelper.ProxyHandler.initKeySeed();
            MotionEvent.axisFromString("");
            ProxyHelper.ProxyHandler.seqD = (ProxyHelper.ProxyHandler.seqC + 27) % 128;
        }

        public ProxyHandler(Object target, ProxyCallback callback) {
            this.target = target;
            this.callback = callback;
        }

        // Decodes the encoded text with the given key and stores the result in out[0].
        private static void decryptString(String encoded, int key, Object[] out) {
            try {
                int step = ProxyHelper.ProxyHandler.seqA + 7;
                ProxyHelper.ProxyHandler.seqB = step % 128;
                if (step % 2 == 0) {
                    int trap = 64 / 0;
                }
                char[] chars = encoded == null ? null : encoded.toCharArray();
                // The key travels in state.counter and the current position in state.index; both
                // reflected methods receive this same state object.
                DecodeState2 state = new DecodeState2();
                state.counter = key;
                int length = chars.length;
                long[] decoded = new long[length];
                char[] result;

                try {
                    // Neither loop has an increment step, so progress depends entirely on the
                    // reflected advance method moving state.index forward.
                    for (state.index = 0; state.index < chars.length; ) {
                        int position = state.index;
                        char symbol = chars[position];
                        // Both reflected methods are cached under fixed integer keys, so loadClass
                        // and getMethod run only on the first use of each key; both passes share
                        // the advance method under the same key.
                        Map cache = ReflectionCache.cache;
                        Object transform = cache.get(-897560928);
                        if (transform == null) {
                            transform = ((Class<?>) ReflectionCache.loadClass(android.os.Process.getGidForName("") + 1,
                                    (char) (ViewConfiguration.getTapTimeout() >> 16),
                                    TextUtils.indexOf("", '0', 0) + 42))
                                    .getMethod("", int.class, Object.class, Object.class);
                            cache.put(-897560928, transform);
                        }
                        // The transform takes the character as an int plus the shared state and
                        // returns a long, which is then XORed with keySeed and a constant.
                        long value = (Long) ((Method) transform).invoke(null, new Object[]{(int) symbol, state, state});
                        decoded[position] = value ^ (ProxyHelper.ProxyHandler.keySeed ^ 0x6491e27535bba3eeL);

                        Object advance = cache.get(-453221336);
                        if (advance == null) {
                            int metaState = KeyEvent.normalizeMetaState(0);
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            advance = ((Class<?>) ReflectionCache.loadClass(metaState,
                                    (char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                                    40 - TextUtils.lastIndexOf("", '0', 0))).getMethod("", Object.class, Object.class);
                            cache.put(-453221336, advance);
                        }
                        ((Method) advance).invoke(null, new Object[]{state, state});
                    }

                    result = new char[length];
                    for (state.index = 0; state.index < chars.length; ) {
                        int position = state.index;
                        ProxyHelper.ProxyHandler.seqA = (ProxyHelper.ProxyHandler.seqB + 97) % 128;
                        // The narrowing cast keeps only the low 16 bits; for example, a decoded
                        // value of 0x10041 becomes the character 0x0041.
                        result[position] = (char) (int) decoded[position];
                        Map cache = ReflectionCache.cache;
                        Object advance = cache.get(-453221336);
                        if (advance == null) {
                            advance = ((Class<?>) ReflectionCache.loadClass(TextUtils.indexOf("", ""),
                                    (char) (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                    ExpandableListView.getPackedPositionType(0L) + 41))
                                    .getMethod("", Object.class, Object.class);
                            cache.put(-453221336, advance);
                        }
                        ((Method) advance).invoke(null, new Object[]{state, state});
                        ProxyHelper.ProxyHandler.seqB = (ProxyHelper.ProxyHandler.seqA + 53) % 128;
                    }
                } catch (Throwable failure) {
                    // Method.invoke wraps exceptions thrown by the reflected method in
                    // InvocationTargetException, so rethrowing the cause surfaces the underlying
                    // error; a failure with no cause is rethrown as is.
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }

                String text = new String(result);
                int next = ProxyHelper.ProxyHandler.seqA + 67;
                ProxyHelper.ProxyHandler.seqB = next % 128;
                if (next % 2 == 0) {
                    throw null;
                }
                out[0] = text;
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        // Replaces proxy arguments by their invocation handlers.
        private static Object[] unwrapArgs(Object[] args) {
            int step = ProxyHelper.ProxyHandler.seqD + 51;
            ProxyHelper.ProxyHandler.seqC = step % 128;
            if (step % 2 == 0) {
                throw null;
            }

            // A null args array is returned unchanged. A null element fails at getClass; the error
            // is logged and the original array is returned, so no element is unwrapped.
            if (args != null) {
                try {
                    ArrayList<Object> unwrapped = new ArrayList<>();
                    int length = args.length;

                    for (int position = 0; position < length; ++position) {
                        ProxyHelper.ProxyHandler.seqD = (ProxyHelper.ProxyHandler.seqC + 41) % 128;
                        Object arg = args[position];
                        if (Proxy.isProxyClass(arg.getClass())) {
                            unwrapped.add(Proxy.getInvocationHandler(arg));
                        } else {
                            unwrapped.add(arg);
                        }
                    }

                    return unwrapped.toArray();
                } catch (Throwable e) {
                    Object[] tag = new Object[1];
                    decryptString("", 55849 - View.resolveSize(0, 0), tag);
                    String tagText = ((String) tag[0]).intern();
                    Object[] message = new Object[1];
                    decryptString("", TextUtils.getOffsetBefore("", 0) + 55351, message);
                    ErrorLogger.log(tagText, ((String) message[0]).intern(), e, true);
                }
            }
            return args;
        }

        /**
         * seed, offset and check are ignored; the result is the target of the handler in args[0],
         * and any other object there causes a ClassCastException.
         */
        public static Object resolveTarget(Object[] args, int seed, int offset, int check) {
            return unwrapTarget(args);
        }

        private static Object unwrapTarget(Object[] args) {
            ProxyHelper.ProxyHandler handler = (ProxyHandler) args[0];

            int base = ProxyHelper.ProxyHandler.seqD;
            int step = base + 103;

            ProxyHelper.ProxyHandler.seqC = step % 128;
            int parity = step % 2;
            Object result = handler.target;
            if (parity == 0) {
                int trap = 49 / 0;
            }

            base += 113;
            ProxyHelper.ProxyHandler.seqC = base % 128;
            if (base % 2 == 0) {
                throw null;
            }
            return result;
        }

        public static void initKeySeed() {
            ProxyHelper.ProxyHandler.keySeed = -2755482746476378487L;
        }

        private static boolean isInterceptedMethod(Method method) {
            String name = method.getName();
            // The hash comparison is a quick filter before the name is decoded; equals then
            // confirms the match, since different names can share a hash. Parameter types are not
            // checked, so every overload with that name is intercepted.
            if (name.hashCode() == 1622498214) {
                Object[] decoded = new Object[1];
                decryptString("", (KeyEvent.getMaxKeyCode() >> 16) + 57947, decoded);
                if (name.equals(((String) decoded[0]).intern())) {
                    ProxyHelper.ProxyHandler.seqD = (ProxyHelper.ProxyHandler.seqC + 47) % 128;
                    return true;
                }
            }

            int step = ProxyHelper.ProxyHandler.seqD + 13;
            ProxyHelper.ProxyHandler.seqC = step % 128;
            if (step % 2 == 0) {
                throw null;
            }
            return false;
        }

        private Object lookupTarget() {
            try {
                return ProxyHelper.ProxyHandler.resolveTarget(
                        new Object[]{
                                this
                        },
                        148451033,
                        -148451033,
                        ((Integer) System.class.getMethod("", Object.class).invoke(null, this)).intValue()
                );
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        /**
         * Returns the wrapped target (null when there is none), so calling the intercepted method
         * on a proxy yields the object behind it. A null method, or any other name, gives null.
         */
        private Object handleInterceptedMethod(Method method) {
            try {
                int step = ProxyHelper.ProxyHandler.seqD + 77;
                ProxyHelper.ProxyHandler.seqC = step % 128;
                if (step % 2 == 0) {
                    throw null;
                }
                if (method != null) {
                    String name = method.getName();
                    if (name.hashCode() == 1622498214) {
                        Object[] decoded = new Object[1];
                        decryptString("", 57947 - Color.argb(0, 0, 0, 0), decoded);
                        if (name.equals(((String) decoded[0]).intern())) {
                            ProxyHelper.ProxyHandler.seqD = (ProxyHelper.ProxyHandler.seqC + 43) % 128;
                            // Evaluating the last argument can fail before resolveTarget runs;
                            // that error leaves through sneakyThrow and is logged by invoke.
                            Object result = ProxyHelper.ProxyHandler.resolveTarget(
                                    new Object[]{
                                            this
                                    },
                                    148451033,
                                    -148451033,
                                    ((Integer) System.class.getMethod("", Object.class).invoke(null, this)).intValue()
                            );
                            int next = ProxyHelper.ProxyHandler.seqC + 25;
                            ProxyHelper.ProxyHandler.seqD = next % 128;
                            if (next % 2 != 0) {
                                throw null;
                            }
                            return result;
                        }
                    }
                }
                return null;
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }


        @Override
        public final Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
            // The intercepted method returns straight from here: the callback is not called and
            // the call is not forwarded to the target.
            if (isInterceptedMethod(method)) {
                try {
                    return this.handleInterceptedMethod(method);
                } catch (Throwable e) {
                    Object[] tag = new Object[1];
                    decryptString("", TextUtils.getTrimmedLength("") + 55849, tag);
                    String tagText = ((String) tag[0]).intern();
                    StringBuilder builder = new StringBuilder();
                    Object[] message = new Object[1];
                    decryptString("", 31469 - View.MeasureSpec.getSize(0), message);
                    ErrorLogger.log(tagText,
                            builder.append(((String) message[0]).intern()).append(method.getName()).toString(),
                            e,
                            true);
                    // The caller receives null instead of the exception once the failure has been
                    // logged.
                    return null;
                }
            } else {
                try {
                    // The callback runs before forwarding, so it sees every non-intercepted call
                    // even when the target later throws.
                    this.callback.invokeMethod(proxy, method, args);
                    ProxyHelper.ProxyHandler.seqC = (ProxyHelper.ProxyHandler.seqD + 31) % 128;
                } catch (Throwable e) {
                    Object[] tag = new Object[1];
                    decryptString("", 55849 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), tag);
                    String tagText = ((String) tag[0]).intern();
                    StringBuilder builder = new StringBuilder();
                    Object[] prefix = new Object[1];
                    decryptString("", 30851 - TextUtils.indexOf("", ""), prefix);
                    builder.append(((String) prefix[0]).intern());
                    String targetText;
                    // The log message names the wrapped object by its toString; when there is no
                    // target, decoded fallback text is used instead.
                    if (this.target != null) {
                        targetText = this.target.toString();
                    } else {
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        Object[] fallback = new Object[1];
                        decryptString("", (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 51576, fallback);
                        targetText = ((String) fallback[0]).intern();
                    }
                    builder.append(targetText);
                    Object[] separator = new Object[1];
                    decryptString("", 43013 - TextUtils.getOffsetBefore("", 0), separator);
                    ErrorLogger.log(tagText,
                            builder.append(((String) separator[0]).intern()).append(method.getName()).toString(),
                            e,
                            true);
                }
            }

            // Forwarding happens whether or not the callback failed, because callback errors are
            // swallowed above.
            Object original = this.target;
            if (original != null) {
                ProxyHelper.ProxyHandler.seqC = (ProxyHelper.ProxyHandler.seqD + 115) % 128;
                return method.invoke(original, args);
            } else if (Object.class.equals(method.getDeclaringClass())) {
                ProxyHelper.ProxyHandler.seqD = (ProxyHelper.ProxyHandler.seqC + 45) % 128;
                // With no target, Object methods such as hashCode, equals and toString run on this
                // handler, with proxy arguments first replaced by their handlers.
                return method.invoke(this, ProxyHelper.ProxyHandler.unwrapArgs(args));
            } else {
                return null;
            }
        }

        // Throws any throwable without declaring it.
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

}
