/*
 * Listens for one broadcast action and tells registered listeners about connectivity changes. The
 * constructor registers the receiver on the application context. onReceive hands a
 * ConnectivityReceiver$2 task to TaskExecutor.dispatch, and that task calls updateConnection to
 * ask ConnectivityManager whether the active network is connected. Listeners sit in a HashSet
 * guarded by the instance lock, and notification walks a copy taken under that lock, so callbacks
 * run without holding it. The connected flag is written through setConnected and read through
 * isConnected, both synchronized, and unregister undoes the registration made at construction.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.PointF;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class ConnectivityReceiver extends BroadcastReceiver {
	private static int shadowState;
	private static int stateCounter = 1;
	private static int stateIndex = 1;
	/**
	 * Filled by initCharTable from the static initializer; decode maps it and slices it by start
	 * and count.
	 */
	private static char[] charTable;
	/**
	 * Log tag for every message written by this class and by ConnectivityReceiver$2, which reads
	 * it through getActionName.
	 */
	private static String actionName;
	private static int stateSeed;
	/**
	 * Guarded by the instance lock; see setConnected and isConnected.
	 */
	private boolean connected = false;
	/**
	 * Guarded by the instance lock; it is never iterated directly, only through
	 * getListenersSnapshot.
	 */
	private Set<ConnectivityListener> listeners = new HashSet<>();
	/**
	 * Application context, so the registration does not keep a shorter-lived context that was
	 * passed in.
	 */
	private Context appContext;

	static {
		// The table must be filled before the decode call below, which reads it.
		initCharTable();
		int[] params = {};
		Object[] out = new Object[1];
		decode(true, params, "", out);
		actionName = ((String) out[0]).intern();
		stateSeed = (stateIndex + 1) % 128;
	}

	public ConnectivityReceiver(Context context) {
		// registerReceiver and unregisterReceiver must go through the same context, so it is kept
		// in a field for unregister.
		appContext = context.getApplicationContext();
		String tag = actionName;
		int[] params = {};
		Object[] out = new Object[1];
		decode(true, params,
				"",
				out);
		EventPublisher.info(tag, ((String) out[0]).intern());
		IntentFilter filter = new IntentFilter();
		int[] params1 = {};
		Object[] out1 = new Object[1];
		decode(true, params1,
				"",
				out1);
		filter.addAction(((String) out1[0]).intern());
		// From here on, broadcasts for the filter's action reach onReceive until unregister is
		// called.
		appContext.registerReceiver(this, filter);
	}

	// Decodes an obfuscated string from the character table and stores it in out[0].
	private static void decode(boolean reverse, int[] params, String mask, Object[] out) {
		// params holds start, count, shift and rotation in that order. Every table char is first
		// mapped through a method found by reflection, and then count chars are copied from start.
		// If a mask is given, each char is combined with the previous output char by one of two
		// methods, chosen by its mask byte. The chars are then rotated, reversed if requested, and
		// lowered by shift, and the string goes into out[0].
		try {
			byte[] maskBytes = (byte[]) (mask != null ? mask.getBytes("") : mask);
			CharCursor cursor = new CharCursor();
			int start = params[0];
			int count = params[1];
			int shift = params[2];
			int rotation = params[3];
			char[] table = charTable;
			Throwable error;
			decoding: {
				if (table != null) {
					int tableLength = table.length;
					char[] mapped = new char[tableLength];
					for (int index = 0; index < tableLength; index++) {
						char ch = table[index];
						char charValue;
						try {
							Object[] args = {(int) ch};
							Map map = Reflection.cache;
							Object method = map.get(123012079);
							if (method == null) {
								float scrollFriction = ViewConfiguration.getScrollFriction();
								float pointLength = PointF.length(0.0F, 0.0F);
								long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
								method = ((Class) Reflection.resolveClass((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1,
										(char) (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1),
										42 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)))
										.getMethod("", int.class);
								map.put(123012079, method);
							}
							charValue = (Character) ((Method) method).invoke(null, args);
						} catch (Throwable e1) {
							error = e1;
							break decoding;
						}
						mapped[index] = charValue;
					}
					table = mapped;
				}
				char[] chars = new char[count];
				// start + count must not exceed the table length, or arraycopy throws
				// IndexOutOfBoundsException.
				System.arraycopy(table, start, chars, 0, count);
				if (maskBytes != null) {
					shadowState = (stateCounter + 87) % 128;
					char[] result = new char[count];
					cursor.index = 0;
					// The first char is combined with '\0' because no output char comes before it.
					char previous = '\0';
					while (true) {
						int position = cursor.index;
						if (position >= count) {
							break;
						}
						int branch = stateCounter + 51;
						shadowState = branch % 128;
						if (branch % 2 != 0 ? maskBytes[position] == 0 : maskBytes[position] == 1) {
							char current = chars[position];
							char charValue;
							try {
								Object[] args = new Object[2];
								args[1] = (int) previous;
								args[0] = (int) current;
								Map map = Reflection.cache;
								Object method = map.get(-1475644584);
								if (method == null) {
									int jumpTapTimeout = ViewConfiguration.getJumpTapTimeout() >> 16;
									char metaState = (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask());
									float pointLength = PointF.length(0.0F, 0.0F);
									Class owner = (Class) Reflection.resolveClass(jumpTapTimeout, metaState,
											41 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1));
									Class[] types = new Class[2];
									types[1] = types[0] = int.class;
									method = owner.getMethod("", types);
									map.put(-1475644584, method);
								}
								charValue = (Character) ((Method) method).invoke(null, args);
							} catch (Throwable e1) {
								error = e1;
								break decoding;
							}
							result[position] = charValue;
						} else {
							char current = chars[position];
							char charValue;
							try {
								Object[] args = new Object[2];
								args[1] = (int) previous;
								args[0] = (int) current;
								Map map = Reflection.cache;
								Object method = map.get(1186866459);
								if (method == null) {
									int emptyIndex = TextUtils.indexOf("", "");
									char touchSlop = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
									long elapsedRealtime = SystemClock.elapsedRealtime();
									Class owner = (Class) Reflection.resolveClass(emptyIndex, touchSlop,
											(elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 40);
									Class[] types = new Class[2];
									types[1] = types[0] = int.class;
									method = owner.getMethod("", types);
									map.put(1186866459, method);
								}
								charValue = (Character) ((Method) method).invoke(null, args);
							} catch (Throwable e1) {
								error = e1;
								break decoding;
							}
							result[position] = charValue;
						}
						// The value just written becomes the previous char for the next position,
						// so each output depends on the one before it.
						previous = result[cursor.index];
						try {
							Object[] args = new Object[2];
							args[1] = cursor;
							args[0] = cursor;
							Map map = Reflection.cache;
							Object method = map.get(-811294887);
							if (method == null) {
								int measureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
								float pointLength = PointF.length(0.0F, 0.0F);
								method = ((Class) Reflection.resolveClass(measureSpec,
										(char) (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1),
										android.os.Process.getGidForName("") + 42))
										.getMethod("", Object.class, Object.class);
								map.put(-811294887, method);
							}
							((Method) method).invoke(null, args);
						} catch (Throwable e1) {
							error = e1;
							break decoding;
						}
						shadowState = (stateCounter + 95) % 128;
					}
					chars = result;
				}
				if (rotation > 0) {
					int branch = stateCounter + 11;
					shadowState = branch % 128;
					if (branch % 2 != 0) {
						char[] copy = new char[count];
						System.arraycopy(chars, 0, copy, 1, count);
						System.arraycopy(copy, 1, chars, count >> rotation, rotation);
						System.arraycopy(copy, rotation, chars, 1, count >>> rotation);
					} else {
						// Example: count 5 and rotation 2 turn abcde into cdeab; copy[0..1] lands
						// at positions 3 and 4, and copy[2..4] lands at positions 0 to 2.
						char[] copy = new char[count];
						System.arraycopy(chars, 0, copy, 0, count);
						int tail = count - rotation;
						System.arraycopy(copy, 0, chars, tail, rotation);
						System.arraycopy(copy, rotation, chars, 0, tail);
					}
					shadowState = (stateCounter + 89) % 128;
				}
				if (reverse) {
					stateCounter = (shadowState + 85) % 128;
					// Example: count 3 turns abc into cba, since position i takes chars[count - i
					// - 1].
					char[] reversed = new char[count];
					int index = 0;
					while (true) {
						cursor.index = index;
						index = cursor.index;
						if (index >= count) {
							break;
						}
						reversed[index] = chars[count - index - 1];
						index++;
					}
					chars = reversed;
				}
				if (shift > 0) {
					int index = 0;
					while (true) {
						cursor.index = index;
						index = cursor.index;
						if (index >= count) {
							break;
						}
						// Example: with a shift of 3, d becomes a; the shift is params[2] and is
						// subtracted from every char.
						chars[index] -= params[2];
						index++;
					}
				}
				out[0] = new String(chars);
				return;
			}
			// As in the other decode, the cause of a reflective wrapper is thrown in place of the
			// wrapper when present.
			Throwable cause = error.getCause();
			if (cause != null) {
				throw cause;
			}
			throw error;
		} catch (Throwable undeclared) {
			throw rethrow(undeclared);
		}
	}

	/**
	 * Returns null for a null context. Otherwise it asks the ConnectivityManager, found by a
	 * decoded service name, for the active network, which the platform also reports as null when
	 * there is none.
	 */
	private static NetworkInfo getActiveNetworkInfo(Context context) {
		if (context != null) {
			stateIndex = (stateSeed + 77) % 128;
			int[] params = {};
			Object[] out = new Object[1];
			decode(true, params, "", out);
			return ((ConnectivityManager) context.getSystemService(((String) out[0]).intern())).getActiveNetworkInfo();
		}
		stateIndex = (stateSeed + 33) % 128;
		return null;
	}

	public static void initCharTable() {
		// Called from the static initializer before any decode; calling it again replaces the
		// table.
		charTable = new char[] {};
	}

	/**
	 * Copying under the lock lets callers iterate while other threads add or remove listeners,
	 * without a ConcurrentModificationException.
	 */
	private synchronized Set<ConnectivityListener> getListenersSnapshot() {
		HashSet hashSet = new HashSet<>(listeners);
		int branch = stateIndex + 93;
		stateSeed = branch % 128;
		if (branch % 2 == 0) {
			return hashSet;
		}
		try {
			throw null;
		} catch (Throwable e) {
			throw e;
		}
	}

	/**
	 * argList[0] must be the ConnectivityReceiver whose listeners are called. Each
	 * onConnectionChanged runs on the caller's thread, outside the lock.
	 */
	public static Object notifyListeners(Object[] argList, int procId, int expectedId, int seed) {
		Iterator<ConnectivityListener> iterator = ((ConnectivityReceiver) argList[0]).getListenersSnapshot().iterator();
		stateIndex = (stateSeed + 93) % 128;
		while (iterator.hasNext()) {
			stateIndex = (stateSeed + 13) % 128;
			ConnectivityListener listener = iterator.next();
			listener.onConnectionChanged();
		}
		return null;
	}

	public static void setConnectedState(ConnectivityReceiver receiver, boolean state) {
		stateIndex = (stateSeed + 23) % 128;
		// setConnected takes the instance lock, so this static helper needs no lock of its own.
		receiver.setConnected(state);
		int branch = stateIndex + 81;
		stateSeed = branch % 128;
		if (branch % 2 != 0) {
			throw null;
		}
	}

	/**
	 * Returns the live result of checkConnected(context) and leaves the connected flag unchanged;
	 * ConnectivityReceiver$2 posts a different task for each result.
	 */
	public static boolean updateConnection(ConnectivityReceiver receiver, Context context) {
		stateSeed = (stateIndex + 115) % 128;
		boolean result = checkConnected(context);
		stateIndex = (stateSeed + 69) % 128;
		return result;
	}

	public static String getActionName() {
		int branch = stateSeed + 53;
		stateIndex = branch % 128;
		String name;
		if (branch % 2 == 0) {
			name = actionName;
			int trap = 65 / 0;
		} else {
			name = actionName;
		}
		return name;
	}

	@Override
	public final void onReceive(Context context, Intent intent) {
		// The task runs outside onReceive; the receiver, the intent and the context travel with
		// it.
		TaskExecutor.dispatch(new Object[] {new ConnectivityReceiver$2(this, intent, context)}, 1142194109, -1142194109, (int) System.currentTimeMillis());
		stateIndex = (stateSeed + 63) % 128;
	}

	public final synchronized void removeListener(ConnectivityListener listener) {
		stateIndex = (stateSeed + 45) % 128;
		// Removing a listener that was never added leaves the set unchanged. A listener already
		// copied into a snapshot that is being walked can still be called once.
		listeners.remove(listener);
		int branch = stateSeed + 103;
		stateIndex = branch % 128;
		if (branch % 2 != 0) {
			return;
		}
		try {
			throw null;
		} catch (Throwable e) {
			throw e;
		}
	}

	public final void notifyConnectionChanged() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		stateSeed = (stateIndex + 97) % 128;
		// Same walk as notifyListeners, but on this instance directly.
		Iterator<ConnectivityListener> iterator = getListenersSnapshot().iterator();
		while (iterator.hasNext()) {
			stateIndex = (stateSeed + 51) % 128;
			iterator.next().onConnectionChanged();
		}
		stateSeed = (stateIndex + 1) % 128;
	}

	public final synchronized boolean isConnected() {
		int branch = stateSeed + 91;
		stateIndex = branch % 128;
		if (branch % 2 != 0) {
			return connected;
		}
		try {
			throw null;
		} catch (Throwable e) {
			throw e;
		}
	}

	public final void unregister() {
		stateSeed = (stateIndex + 107) % 128;
		// unregisterReceiver throws IllegalArgumentException when this receiver is not registered,
		// so a second call fails.
		appContext.unregisterReceiver(this);
		int branch = stateSeed + 71;
		stateIndex = branch % 128;
		if (branch % 2 == 0) {
			throw null;
		}
	}

	public final synchronized void addListener(ConnectivityListener listener) {
		int branch = stateIndex + 123;
		stateSeed = branch % 128;
		if (branch % 2 == 0) {
			// The set ignores duplicates, so adding the same listener twice still gets it called
			// only once per notification.
			listeners.add(listener);
			return;
		}
		listeners.add(listener);
		try {
			throw null;
		} catch (Throwable e) {
			throw e;
		}
	}

	public final void refreshListeners() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		// Notifies listeners through notifyListeners with this instance as argList[0].
		Object[] args = {this};
		Class[] types = {Object.class};
		notifyListeners(args, 1659983996, -1659983996,
				((Integer) System.class.getMethod("", types).invoke(null, this)).intValue());
	}

	private synchronized void setConnected(boolean state) {
		int current = stateIndex;
		// Written under the instance lock so that isConnected, which takes the same lock, sees the
		// new value.
		connected = state;
		stateSeed = (current + 35) % 128;
	}

	private static boolean checkConnected(Context context) {
		stateSeed = (stateIndex + 63) % 128;
		NetworkInfo networkInfo = getActiveNetworkInfo(context);
		// A missing active network counts as disconnected, and so does one whose isConnected is
		// false.
		if (networkInfo != null) {
			int branch = stateSeed + 123;
			stateIndex = branch % 128;
			if (branch % 2 == 0) {
				networkInfo.isConnected();
				throw null;
			}
			if (networkInfo.isConnected()) {
				String tag = actionName;
				StringBuilder builder = new StringBuilder();
				int[] params = {};
				Object[] out = new Object[1];
				decode(true, params, "", out);
				// The log line is the network's type name placed between two decoded pieces of
				// text; the first is decoded with reverse true, the second with reverse false.
				StringBuilder message = builder.append(((String) out[0]).intern()).append(networkInfo.getTypeName());
				int[] params1 = {};
				Object[] out1 = new Object[1];
				decode(false, params1, "", out1);
				EventPublisher.debug(tag, message.append(((String) out1[0]).intern()).toString());
				return true;
			}
		}
		return false;
	}

	/**
	 * The cast to T is erased at runtime, so a checked Throwable leaves a method that declares
	 * none.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
