/*
 * Handles, away from the broadcast callback, one intent received by ConnectivityReceiver.
 * ConnectivityReceiver.onReceive builds this task from the receiver, the intent and the context.
 * run compares the intent's action with a decoded string and writes log lines. It then posts one
 * of three follow-up tasks to TaskExecutor, chosen by a boolean extra and by
 * ConnectivityReceiver.updateConnection. The action, the extra's key and the log messages all come
 * from decode.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.content.Context;
import android.content.Intent;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Map;

final class ConnectivityReceiver$2 extends Task2 {
	private static int shadowState;
	private static int stateCounter = 1;
	private static int stateSeed = 1;
	private static long key = -8418041568886780181L;
	private static int stateIndex;
	/**
	 * Receiver that built this task; it is passed to ConnectivityReceiver.updateConnection and to
	 * the posted follow-up tasks.
	 */
	final ConnectivityReceiver outer;
	private Intent intent;
	/**
	 * Context handed to onReceive; it is used only for the connectivity check.
	 */
	private Context context;

	public ConnectivityReceiver$2(ConnectivityReceiver connectivityReceiver, Intent intent, Context context) {
		super();
		this.outer = connectivityReceiver;
		this.intent = intent;
		this.context = context;
	}

	// Decodes an obfuscated string and stores it in out[0].
	private static void decode(String data, int seed, Object[] out) {
		// The key and the seed expand the input into a char array whose first four entries act as
		// a mixing prefix. Each later entry is XORed with the prefix entry at position % 4, then
		// passed with its offset and the key to a method found by reflection, and a second
		// reflective call advances the cursor. The result goes into out[0], so callers pass a
		// one-element array.
		try {
			Object source;
			if (data != null) {
				shadowState = (stateCounter + 57) % 128;
				source = data.toCharArray();
			} else {
				source = data;
			}
			char[] input = (char[]) source;
			CharState cs = new CharState();
			char[] expand = CharState.expand(key ^ 0x98c59936b5d190bfL, input, seed);
			// Work starts at index 4 because indexes 0 to 3 hold the prefix; the final string is
			// built from that same range.
			cs.index = 4;
			stateCounter = (shadowState + 13) % 128;
			while (true) {
				int position = cs.index;
				if (position >= expand.length) {
					break;
				}
				shadowState = (stateCounter + 93) % 128;
				int offset = cs.offset = position - 4;
				// Example: at position 9 the char is XORed with expand[1], since 9 % 4 is 1.
				long mixed = expand[position] ^ expand[position % 4];
				long offsetValue = offset;
				long keyValue = key;
				Throwable error;
				step: {
					Map map;
					char charValue;
					try {
						Object[] args = new Object[3];
						args[2] = keyValue;
						args[1] = offsetValue;
						args[0] = mixed;
						// Methods are cached in Reflection.cache under a fixed integer id, so the
						// class lookup and getMethod run only on the first use of each id.
						map = Reflection.cache;
						Object method = map.get(983860882);
						if (method == null) {
							float scrollFriction = ViewConfiguration.getScrollFriction();
							Class owner = (Class) Reflection.resolveClass(1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
									(char) TextUtils.indexOf("", "", 0, 0), 40 - ImageFormat.getBitsPerPixel(0));
							Class[] types = new Class[3];
							Class<Long> longType = long.class;
							types[0] = longType;
							types[1] = longType;
							types[2] = longType;
							method = owner.getMethod("", types);
							map.put(983860882, method);
						}
						charValue = (Character) ((Method) method).invoke(null, args);
					} catch (Throwable e1) {
						error = e1;
						break step;
					}
					expand[position] = charValue;
					try {
						Object[] args = new Object[2];
						args[1] = cs;
						args[0] = cs;
						Object method = map.get(-2082235053);
						if (method == null) {
							long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
							float complexValue = TypedValue.complexToFloat(0);
							method = ((Class) Reflection.resolveClass(1
									- (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
									(char) (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1),
									41 - View.combineMeasuredStates(0, 0))).getMethod("", Object.class, Object.class);
							map.put(-2082235053, method);
						}
						((Method) method).invoke(null, args);
						// The loop moves forward only through the reflective call on cs, which
						// advances cs.index; control falls through to the rethrow below only when
						// a call fails.
						continue;
					} catch (Throwable e1) {
						error = e1;
					}
				}
				// Reflective failures usually arrive wrapped in InvocationTargetException, so the
				// underlying cause is thrown when there is one and the wrapper otherwise.
				Throwable cause = error.getCause();
				if (cause != null) {
					throw cause;
				}
				throw error;
			}
			out[0] = new String(expand, 4, expand.length - 4);
		} catch (Throwable undeclared) {
			throw rethrow(undeclared);
		}
	}

	/**
	 * Any action other than the decoded one ends the task at once. A true boolean extra posts
	 * ConnectivityReceiver$2$5; otherwise updateConnection picks ConnectivityReceiver$2$2 for
	 * false and ConnectivityReceiver$2$3 for true. Exceptions are logged through ErrorLogger and
	 * not passed on to the executor.
	 */
	@Override
	public final void run() {
		done: {
			try {
				String action = intent.getAction();
				float minVolume = AudioTrack.getMinVolume();
				// The seed is the sign of the minimum volume, so it is -1, 0 or 1.
				int seed = minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1;
				Object[] out = new Object[1];
				decode("",
						seed, out);
				if (!action.equals(((String) out[0]).intern())) {
					return;
				}
				String tag = ConnectivityReceiver.getActionName();
				// Shifting the thread id right by 22 bits gives 0 for any id below 4194304.
				int threadSeed = android.os.Process.myTid() >> 22;
				Object[] out1 = new Object[1];
				decode("",
						threadSeed, out1);
				EventPublisher.debug(tag, ((String) out1[0]).intern());
				Intent receivedIntent = intent;
				int packedPositionType = ExpandableListView.getPackedPositionType(0L);
				Object[] out2 = new Object[1];
				decode("",
						packedPositionType, out2);
				// The extra defaults to false when absent, so a missing key takes the
				// connectivity-check path.
				if (receivedIntent.getBooleanExtra(((String) out2[0]).intern(), false)) {
					String tag1 = ConnectivityReceiver.getActionName();
					float minVolume1 = AudioTrack.getMinVolume();
					int seed1 = minVolume1 > 0.0F ? 1 : minVolume1 == 0.0F ? 0 : -1;
					Object[] out3 = new Object[1];
					decode("",
							seed1, out3);
					EventPublisher.debug(tag1, ((String) out3[0]).intern());
					TaskExecutor.post(new ConnectivityReceiver$2$5(this));
					break done;
				}
				if (!ConnectivityReceiver.updateConnection(outer, context)) {
					TaskExecutor.post(new ConnectivityReceiver$2$2(this));
					return;
				}
				TaskExecutor.post(new ConnectivityReceiver$2$3(this));
			} catch (Exception e) {
				String tag = ConnectivityReceiver.getActionName();
				float scrollFriction = ViewConfiguration.getScrollFriction();
				int seed = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1;
				Object[] out = new Object[1];
				decode("",
						seed, out);
				ErrorLogger.log(tag, ((String) out[0]).intern(), e, false);
				return;
			}
			int branch = stateIndex + 67;
			stateSeed = branch % 128;
			if (branch % 2 == 0) {
				int trap = 59 / 0;
			}
			return;
		}
		stateIndex = (stateSeed + 123) % 128;
	}

	/**
	 * The cast to T is erased at runtime, so any Throwable is thrown unchanged, while the return
	 * type lets callers write throw rethrow(e).
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
