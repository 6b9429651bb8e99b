/*
 * Gathers several unrelated single-method callbacks into one class, and the constructor's kind
 * picks what the shared methods do. d rebuilds an object from a Bundle: kind 0 reads keys held on
 * O0_2, kind 1 keys on Q0_2, and every other kind keys on f4.b_2. A default fills in for each
 * missing optional key before the constructor runs. c and g switch on kind to cast their argument
 * or read a static member of a screen class. log forwards HTTP logging lines, and k hands its
 * container to FirebaseInstallationsRegistrar.a.
 */
package com.google.android.exoplayer2

import android.graphics.Bitmap
import android.os.Bundle
import android.text.Layout

import com.adcolony.sdk.Y0_2
import com.google.firebase.installations.FirebaseInstallationsRegistrar
import com.lanrino.online.CustomPaymentActivity
import com.lanrino.online.Favorites
import com.lanrino.online.FlutterwavePaymentGatway
import com.lanrino.online.Home
import com.lanrino.online.InAppUpdate
import com.lanrino.online.LiveTVSearch
import com.lanrino.online.LiveTv
import com.lanrino.online.MovieDetails
import com.lanrino.online.PaypalPaymentGatway
import com.lanrino.online.Player
import com.lanrino.online.Razorpay_Payment_gatway
import com.lanrino.online.Splash
import com.lanrino.online.Subscription
import com.zenvovel.ads.e4_2

import okhttp3.logging.HttpLoggingInterceptor

/**
 * Each switch reads kind on every call, and any value not listed falls to its else branch.
 */
class N0_2(val kind: Int) :
    f_2,
    g8.j_2,
    HttpLoggingInterceptor.Logger,
    c3.g_2,
    g6.u_2,
    E6.f_2,
    J1.n_2,
    h.b_2,
    J1.o_2,
    r8.j_2 {

    /**
     * o must be a non-null Boolean: the cast accepts null, but the final !! then throws
     * NullPointerException.
     */
    override fun a(o: Any?) {
        val granted = o as Boolean?
        Home.bottomNavigationView
        granted!!
    }

    override fun c(o: Any?) {
        // Kinds 2 to 5 cast to a non-null List, so null throws there. Kind 19 and all others use
        // nullable casts.
        when (kind) {
            2 -> {
                val downloads = o as List<*>
                downloads.isEmpty()
            }
            3 -> {
                val downloads = o as List<*>
                downloads.isEmpty()
            }
            4 -> {
                val downloads = o as List<*>
                downloads.isEmpty()
            }
            5 -> {
                val downloads = o as List<*>
                downloads.isEmpty()
            }
            19 -> {
                val updateResult = o as a8.m_2?
                InAppUpdate.state
            }
            else -> {
                val updateInfo = o as a8.b_2?
                InAppUpdate.state
            }
        }
    }

    /**
     * Missing long keys fall back to C.TIME_UNSET or 0, and missing booleans to false, so a sparse
     * Bundle still yields an object.
     */
    override fun d(bundle: Bundle): g_2 {
        return when (kind) {
            0 -> {
                val itemBundle = bundle.getBundle(O0_2.w)
                // A nested bundle is decoded through f0_2.p.d; without it the static f0_2.i is
                // used.
                val item = if (itemBundle != null) f0_2.p.d(itemBundle) as f0_2 else f0_2.i
                val startTimeMs = bundle.getLong(O0_2.x, C.TIME_UNSET)
                val windowTimeMs = bundle.getLong(O0_2.y, C.TIME_UNSET)
                val offsetMs = bundle.getLong(O0_2.z, C.TIME_UNSET)
                val seekable = bundle.getBoolean(O0_2.A, false)
                val dynamic = bundle.getBoolean(O0_2.B, false)
                val liveConfigBundle = bundle.getBundle(O0_2.C)
                // Unlike the item, an absent nested bundle here leaves the value null.
                val liveConfig = if (liveConfigBundle != null) Z_2.n.d(liveConfigBundle) as Z_2 else null
                val placeholder = bundle.getBoolean(O0_2.D, false)
                val defaultPositionUs = bundle.getLong(O0_2.E, 0L)
                val durationUs = bundle.getLong(O0_2.F, C.TIME_UNSET)
                val firstIndex = bundle.getInt(O0_2.G, 0)
                val lastIndex = bundle.getInt(O0_2.H, 0)
                val positionUs = bundle.getLong(O0_2.I, 0L)
                val window = O0_2()
                window.b(
                    O0_2.u, item, null, startTimeMs, windowTimeMs, offsetMs, seekable, dynamic,
                    liveConfig, defaultPositionUs, durationUs, firstIndex, lastIndex, positionUs
                )
                window.n = placeholder
                window
            }
            1 -> {
                // This key is required; a Bundle without it throws NullPointerException.
                val groupBundle = bundle.getBundle(Q0_2.h)!!
                val trackGroup = V3.q0_2.j.d(groupBundle) as V3.q0_2
                val supportArray = bundle.getIntArray(Q0_2.i)
                // A missing support or selection array is replaced by a zeroed array of length
                // trackGroup.b. With b = 3 that gives [0,0,0] and [false,false,false]. An array
                // that is present is used as given, with no length check.
                val length = trackGroup.b
                val emptySupport = IntArray(length)
                val support = supportArray ?: emptySupport
                val selectedArray = bundle.getBooleanArray(Q0_2.j)
                val emptySelected = BooleanArray(length)
                val selected = selectedArray ?: emptySelected
                val adaptive = bundle.getBoolean(Q0_2.k, false)
                Q0_2(trackGroup, adaptive, support, selected)
            }
            else -> {
                val text = bundle.getCharSequence(f4.b_2.u)
                val alignment = bundle.getSerializable(f4.b_2.v) as Layout.Alignment?
                val multiRowAlignment = bundle.getSerializable(f4.b_2.w) as Layout.Alignment?
                val bitmap = bundle.getParcelable<Bitmap>(f4.b_2.x)
                val line: Float
                val lineType: Int
                // line and lineType are read only as a pair. If either key is missing, both take
                // -3.4028235E38f and Int.MIN_VALUE.
                if (bundle.containsKey(f4.b_2.y) && bundle.containsKey(f4.b_2.z)) {
                    line = bundle.getFloat(f4.b_2.y)
                    lineType = bundle.getInt(f4.b_2.z)
                } else {
                    line = -3.4028235E38f
                    lineType = Int.MIN_VALUE
                }
                // Single optional fields default to Int.MIN_VALUE for ints and -3.4028235E38f for
                // floats.
                val lineAnchor = if (bundle.containsKey(f4.b_2.A)) bundle.getInt(f4.b_2.A) else Int.MIN_VALUE
                val position = if (bundle.containsKey(f4.b_2.B)) bundle.getFloat(f4.b_2.B) else -3.4028235E38f
                val positionAnchor = if (bundle.containsKey(f4.b_2.C)) bundle.getInt(f4.b_2.C) else Int.MIN_VALUE
                val textSizeType: Int
                val textSize: Float
                // Text size follows the same pair rule: key E gives the value and key D its type.
                if (bundle.containsKey(f4.b_2.E) && bundle.containsKey(f4.b_2.D)) {
                    textSize = bundle.getFloat(f4.b_2.E)
                    textSizeType = bundle.getInt(f4.b_2.D)
                } else {
                    textSize = -3.4028235E38f
                    textSizeType = Int.MIN_VALUE
                }
                val size = if (bundle.containsKey(f4.b_2.F)) bundle.getFloat(f4.b_2.F) else -3.4028235E38f
                val bitmapHeight = if (bundle.containsKey(f4.b_2.G)) bundle.getFloat(f4.b_2.G) else -3.4028235E38f
                val hasWindowColor: Boolean
                val windowColor: Int
                if (bundle.containsKey(f4.b_2.H)) {
                    windowColor = bundle.getInt(f4.b_2.H)
                    hasWindowColor = true
                } else {
                    windowColor = -16777216
                    hasWindowColor = false
                }
                // The flag counts only when a color was stored as well. A true flag with no H key
                // yields false and the default color.
                val windowColorSet = bundle.getBoolean(f4.b_2.I, false) && hasWindowColor
                val verticalType = if (bundle.containsKey(f4.b_2.J)) bundle.getInt(f4.b_2.J) else Int.MIN_VALUE
                // Shear defaults to 0.0 rather than -3.4028235E38f.
                val shearDegrees = if (bundle.containsKey(f4.b_2.K)) bundle.getFloat(f4.b_2.K) else 0.0f
                f4.b_2(
                    text, alignment, multiRowAlignment, bitmap, line, lineType, lineAnchor, position,
                    positionAnchor, textSizeType, textSize, size, bitmapHeight, windowColorSet,
                    windowColor, verticalType, shearDegrees
                )
            }
        }
    }

    override fun e(exception: Exception) {
    }

    override fun f(o: Any?) {
        val response = o as String?
        Home.bottomNavigationView
    }

    // Apart from case 12, which dismisses the dialog, each case only reads a static member of its screen
    override fun g(error: J1.p_2?) {
        when (kind) {
            11 -> CustomPaymentActivity.progressDialog
            12 -> CustomPaymentActivity.progressDialog.dismiss()
            13 -> Favorites.state
            14 -> FlutterwavePaymentGatway.state
            17 -> Home.bottomNavigationView
            21 -> LiveTVSearch.state
            22 -> LiveTv.state
            23 -> MovieDetails.state
            24 -> PaypalPaymentGatway.state
            25 -> Player.progressDialog
            26 -> Razorpay_Payment_gatway.state
            28 -> Splash.tag
            else -> Subscription.state
        }
    }

    override fun h(task: r8.i_2) {
        Home.bottomNavigationView
        task.f()
    }

    override fun k(container: Y0_2): Any? {
        return FirebaseInstallationsRegistrar.a(container)
    }

    /**
     * Each line from the HTTP logging interceptor goes to e4_2.b.
     */
    override fun log(message: String) {
        e4_2.b(message)
    }
}
