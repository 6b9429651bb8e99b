/*
 * Holds one untyped state object whose meaning is fixed by the integer kind chosen at
 * construction. Each method casts that state to the type it needs, so calling a method on an
 * instance of the wrong kind fails with ClassCastException. Kind 3 carries a Shimmer:
 * applyAttributes fills it from a TypedArray, and applyShimmerGradient turns it into four colors
 * and stops. Kind 6 carries a command queue capped at 20, and list-backed instances answer
 * getItems, hasNoItems and toString. The playback methods cast this itself to F_2 and read its
 * timeline: seekBack and seekForward go through seekByOffset and seekInternal, seekToPrevious and
 * seekToNext compute a target window, and all of them end in the abstract seekTo.
 */
package player

import analytics.Analytics

import android.content.Context
import android.content.res.TypedArray

import app.ui.Logger2
import app.ui.SourceStream
import app.ui.Stream
import app.ui.StreamRequest
import app.ui.StreamSource

import com.google.android.exoplayer2.B0_2
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.F_2
import com.google.android.exoplayer2.O0_2
import com.google.android.exoplayer2.P0_2
import com.google.android.exoplayer2.f0_2
import com.google.android.gms.common.internal.O_2
import com.google.common.collect.J_2
import com.onesignal.j1_2
import com.onesignal.m_2

import commands.Command

import frames.Frame

import java.util.ArrayDeque
import java.util.Arrays

import kotlin.math.max
import kotlin.math.min

import org.json.JSONObject

import playback.Util2

import services.ServiceHost
import services.ServiceInfo
import services.ServiceLogger
import services.ServiceProvider
import services.ServiceTimer

import shimmer.Shimmer
import shimmer.ShimmerAttrs

import targets.Target

import util.CharTable

abstract class BasePlayer : LiveTvSearchRequest, B0_2, Logger2, ServiceProvider {

    /**
     * Mutable and untyped: its runtime type must match what the called method casts it to, and
     * setTarget can replace it after construction.
     */
    var state: Any? = null
    abstract fun copyState(): BasePlayer
    /**
     * Fixed at construction. The ServiceHost constructor sets 9 and the m_2 constructor sets 4.
     * toString formats the state as a list only when the kind is 0.
     */
    val kind: Int

    constructor(state: Any?, kind: Int) {
        this.kind = kind
        this.state = state
    }

    constructor(host: ServiceHost) {
        this.kind = 9
        // O_2.k receives the host before it is stored, so it runs before any method can read the
        // state.
        O_2.k(host)
        this.state = host
    }

    constructor(client: m_2) {
        this.kind = 4
        this.state = client
    }

    /**
     * Creates the state that belongs to the given kind; other kinds start without state.
     */
    constructor(kind: Int) {
        this.kind = kind
        // Only kinds 3, 6 and 7 get a state here. Any other kind leaves state null until setTarget
        // assigns one, and a method that casts it before then fails.
        when (kind) {
            3 -> {
                state = Shimmer()
            }

            6 -> {
                // Reads the char table before the queue is created.
                val chars = CharTable.chars
                // enqueueCommand stops adding at 20 entries, the same number used as this deque's
                // initial capacity.
                state = ArrayDeque<Command>(20)
            }

            7 -> {
                // Kind 7 needs this O0_2 because the timeline queries below pass state, cast to
                // O0_2, as the second argument to m.
                state = O0_2()
            }
        }
    }

    fun detach() {
        // Requires state to be a ServiceHost, as set by the host constructor. Its logger is
        // checked by checkInitialized before checkState is called on it.
        val logger = (state as ServiceHost).logger
        ServiceHost.checkInitialized(logger)
        logger.checkState()
    }

    override fun getItems(): List<*> {
        // Unchecked cast: the held list itself is returned, so later changes to it show through in
        // every caller.
        return state as List<*>
    }

    /**
     * Returns whether there are no items, or only a single static one.
     */
    override fun hasNoItems(): Boolean {
        val items = state as List<*>
        // && binds tighter than ||, so the size check guards the items[0] access, and that first
        // item must be a Frame or the cast throws. Examples: an empty list gives true; a list
        // holding one Frame whose isStatic() is true gives true; any list of two items gives
        // false.
        return items.isEmpty() || items.size == 1 && (items[0] as Frame).isStatic()
    }

    /**
     * Fills in the gradient colors and stops of the shimmer for its shape.
     */
    fun applyShimmerGradient(): Shimmer {
        // Writes into the shimmer's own colors and positions arrays, which need at least four
        // entries, and returns the same Shimmer it changed.
        val shimmer = state as Shimmer
        val colors = shimmer.colors
        val result = shimmer.positions
        val intensity = shimmer.intensity
        val dropoff = shimmer.dropoff
        // Shape 1 gives a band running from highlight to base, and each stop is capped at 1. For
        // example, intensity 0.5 and dropoff 0.3 give stops 0, 0.5, 0.8 and 1.0.
        if (shimmer.shape == 1) {
            colors[0] = shimmer.highlightColor
            colors[1] = shimmer.highlightColor
            colors[2] = shimmer.baseColor
            colors[3] = shimmer.baseColor

            result[0] = 0f
            result[1] = Math.min(intensity, 1.0f)
            result[2] = Math.min(intensity + dropoff, 1.0f)
            result[3] = 1.0f
        } else {
            // Any other shape is symmetric about 0.5, with base at both ends and highlight in the
            // middle, and its stops are clamped into 0..1. For example, intensity 0 and dropoff
            // 0.5 give stops 0.25, 0.4995, 0.5005 and 0.75. Without the 0.001 terms, the two
            // middle stops would both be 0.5 when intensity is 0.
            colors[0] = shimmer.baseColor
            colors[1] = shimmer.highlightColor
            colors[2] = shimmer.highlightColor
            colors[3] = shimmer.baseColor

            result[0] = Math.max(
                (1.0f - intensity - dropoff) / 2f,
                0.0f
            )
            result[1] = Math.max(
                (1.0f - intensity - 0.001f) / 2f,
                0.0f
            )
            result[2] = Math.min(
                (1.0f + intensity + 0.001f) / 2f,
                1.0f
            )
            result[3] = Math.min(
                (1.0f + intensity + dropoff) / 2f,
                1.0f
            )
        }
        return shimmer
    }

    /**
     * Applies the shimmer attributes found in the given array.
     */
    fun applyAttributes(array: TypedArray): BasePlayer {
        // Each attribute is applied only when the array has a value for it, so absent attributes
        // keep the shimmer's current values. Checks run in order, so a failing require throws
        // IllegalArgumentException after the earlier attributes have already been written.
        val shimmer = state as Shimmer
        if (array.hasValue(ShimmerAttrs.ShimmerFrameLayout_shimmer_clip_to_children)) {
            shimmer.clipToChildren = array.getBoolean(
                ShimmerAttrs.ShimmerFrameLayout_shimmer_clip_to_children,
                shimmer.clipToChildren
            )
        }
        if (array.hasValue(ShimmerAttrs.ShimmerFrameLayout_shimmer_auto_start)) {
            shimmer.autoStart = array.getBoolean(
                ShimmerAttrs.ShimmerFrameLayout_shimmer_auto_start,
                shimmer.autoStart
            )
        }
        if (array.hasValue(ShimmerAttrs.ShimmerFrameLayout_shimmer_base_alpha)) {
            // The alpha is clamped into 0..1 before scaling, so out-of-range values saturate at
            // the ends rather than spilling into the color bits.
            val alphaValue = min(
                1.0f,
                max(
                    0.0f, array.getFloat(
                        ShimmerAttrs.ShimmerFrameLayout_shimmer_base_alpha,
                        0.3f
                    )
                )
            )
            // Scales the alpha to 0..255, puts it in the top byte and keeps the low 24 color bits.
            // For example, 0.3 gives (76.5).toInt() = 76, so the alpha byte becomes 0x4C.
            shimmer.baseColor = (255 * alphaValue).toInt() shl 24 or (shimmer.baseColor and 0xFFFFFF)
        }
        if (array.hasValue(ShimmerAttrs.ShimmerFrameLayout_shimmer_highlight_alpha)) {
            val alphaValue = min(
                1.0f,
                max(
                    0.0f, array.getFloat(
                        ShimmerAttrs.ShimmerFrameLayout_shimmer_highlight_alpha,
                        1.0f
                    )
                )
            )
            shimmer.highlightColor = (255 * alphaValue).toInt() shl 24 or (shimmer.highlightColor and 0xFFFFFF)
        }
        if (array.hasValue(ShimmerAttrs.ShimmerFrameLayout_shimmer_duration)) {
            val duration =
                array.getInt(ShimmerAttrs.ShimmerFrameLayout_shimmer_duration, shimmer.duration.toInt())
                    .toLong()
            // Zero is accepted; only a negative duration throws IllegalArgumentException with the
            // built message.
            require(!(duration < 0L)) {
                android.support.v4.media.g_2.f(duration, "Given a negative duration: ")
            }
            shimmer.duration = duration
        }
        if (array.hasValue(ShimmerAttrs.ShimmerFrameLayout_shimmer_repeat_count)) {
            shimmer.repeatCount = array.getInt(
                ShimmerAttrs.ShimmerFrameLayout_shimmer_repeat_count,
                shimmer.repeatCount
            )
        }
        if (array.hasValue(ShimmerAttrs.ShimmerFrameLayout_shimmer_repeat_delay)) {
            val repeatDelay = array.getInt(
                ShimmerAttrs.ShimmerFrameLayout_shimmer_repeat_delay,
                shimmer.repeatDelay.toInt()
            )
                .toLong()
            require(!(repeatDelay < 0L)) {
                android.support.v4.media.g_2.f(repeatDelay, "Given a negative repeat delay: ")
            }
            shimmer.repeatDelay = repeatDelay
        }
        if (array.hasValue(ShimmerAttrs.ShimmerFrameLayout_shimmer_repeat_mode)) {
            shimmer.repeatMode = array.getInt(
                ShimmerAttrs.ShimmerFrameLayout_shimmer_repeat_mode,
                shimmer.repeatMode
            )
        }
        if (array.hasValue(ShimmerAttrs.ShimmerFrameLayout_shimmer_direction)) {
            // Values other than 1, 2 or 3 fall back to 0, so an unknown direction is never stored.
            shimmer.direction = when (array.getInt(ShimmerAttrs.ShimmerFrameLayout_shimmer_direction, shimmer.direction)) {
                1 -> 1
                2 -> 2
                3 -> 3
                else -> 0
            }
        }
        if (array.hasValue(ShimmerAttrs.ShimmerFrameLayout_shimmer_shape)) {
            // Only 1 is kept. Every other value becomes shape 0, which applyShimmerGradient treats
            // as the symmetric layout.
            shimmer.shape = if (array.getInt(ShimmerAttrs.ShimmerFrameLayout_shimmer_shape, shimmer.shape) == 1) 1 else 0
        }
        if (array.hasValue(ShimmerAttrs.ShimmerFrameLayout_shimmer_dropoff)) {
            val dropoff = array.getFloat(
                ShimmerAttrs.ShimmerFrameLayout_shimmer_dropoff,
                shimmer.dropoff
            )
            // As with intensity, width ratio and height ratio below, zero is accepted and only a
            // negative value throws. NaN also passes, since NaN < 0 is false.
            require(!(dropoff < 0)) { "Given invalid dropoff value: $dropoff" }
            shimmer.dropoff = dropoff
        }
        if (array.hasValue(ShimmerAttrs.ShimmerFrameLayout_shimmer_fixed_width)) {
            // getDimensionPixelSize yields whole pixels. The current fixedWidth serves only as the
            // default, since hasValue has already confirmed that a value exists.
            val width = array.getDimensionPixelSize(ShimmerAttrs.ShimmerFrameLayout_shimmer_fixed_width, shimmer.fixedWidth)
            require(!(width < 0)) { org.conscrypt.a_2.b(width, "Given invalid width: ") }
            shimmer.fixedWidth = width
        }
        if (array.hasValue(ShimmerAttrs.ShimmerFrameLayout_shimmer_fixed_height)) {
            val height = array.getDimensionPixelSize(ShimmerAttrs.ShimmerFrameLayout_shimmer_fixed_height, shimmer.fixedHeight)
            require(!(height < 0)) { org.conscrypt.a_2.b(height, "Given invalid height: ") }
            shimmer.fixedHeight = height
        }
        if (array.hasValue(ShimmerAttrs.ShimmerFrameLayout_shimmer_intensity)) {
            val intensity = array.getFloat(
                ShimmerAttrs.ShimmerFrameLayout_shimmer_intensity,
                shimmer.intensity
            )
            require(!(intensity < 0)) { "Given invalid intensity value: $intensity" }
            shimmer.intensity = intensity
        }
        if (array.hasValue(ShimmerAttrs.ShimmerFrameLayout_shimmer_width_ratio)) {
            val widthRatio = array.getFloat(
                ShimmerAttrs.ShimmerFrameLayout_shimmer_width_ratio,
                shimmer.widthRatio
            )
            require(!(widthRatio < 0)) { "Given invalid width ratio: $widthRatio" }
            shimmer.widthRatio = widthRatio
        }
        if (array.hasValue(ShimmerAttrs.ShimmerFrameLayout_shimmer_height_ratio)) {
            val heightRatio = array.getFloat(
                ShimmerAttrs.ShimmerFrameLayout_shimmer_height_ratio,
                shimmer.heightRatio
            )
            require(!(heightRatio < 0)) { "Given invalid height ratio: $heightRatio" }
            shimmer.heightRatio = heightRatio
        }
        if (array.hasValue(ShimmerAttrs.ShimmerFrameLayout_shimmer_tilt)) {
            // Tilt is the only float here taken without a range check, so any value, negative
            // included, is stored.
            shimmer.tilt = array.getFloat(
                ShimmerAttrs.ShimmerFrameLayout_shimmer_tilt,
                shimmer.tilt
            )
        }
        // Returns the result of copyState rather than this. The Shimmer in state has already been
        // changed in place before that call.
        return copyState()
    }

    /**
     * Returns the duration of the current window in milliseconds, or the unset time if the
     * timeline is empty.
     */
    fun getDuration(): Long {
        // Casts this to F_2, so only subclasses that are F_2 can use this method; any other
        // instance throws ClassCastException.
        val player = this as F_2
        // p() is checked before m is called, so an empty timeline never reaches m. Otherwise m
        // gets the index from I(), the O0_2 held in state and 0L, and Util2.toMillis converts the
        // p field of its result.
        val timeline: P0_2 = player.M()
        // C.TIME_UNSET is the unset value that seekByOffset tests for.
        return if (timeline.p()) C.TIME_UNSET else Util2.toMillis(
            timeline.m(
                player.I(),
                state as O0_2,
                0L
            ).p
        )
    }

    /**
     * Returns whether the flag at the given index is set.
     */
    fun isRendererEnabled(rendererIndex: Int): Boolean {
        val player = this as F_2
        // t0() is called before the flag bits are read, and rendererIndex picks the bit from
        // player.P.b.a.
        player.t0()
        return player.P.b.a.get(rendererIndex)
    }

    /**
     * Returns a flag of the current window, or `false` if the timeline is empty.
     */
    fun isCurrentWindowLive(): Boolean {
        val player = this as F_2
        val timeline: P0_2 = player.M()
        // Follows the same pattern as getDuration: an empty timeline short-circuits to false;
        // otherwise field k of m's result is returned.
        return if (timeline.p()) false else timeline.m(
            player.I(),
            state as O0_2, 0L
        ).k
    }

    /**
     * Returns a flag of the current window, or `false` if the timeline is empty.
     */
    fun isCurrentWindowSeekable(): Boolean {
        val player = this as F_2
        val timeline: P0_2 = player.M()
        if (timeline.p()) {
            return false
        }
        // window.a() gives the answer, after the same empty-timeline check used by the other
        // window queries.
        val window: O0_2 = timeline.m(player.I(), state as O0_2, 0L)
        return window.a()
    }

    /**
     * Returns a flag of the current window, or `false` if the timeline is empty.
     */
    fun isCurrentWindowDynamic(): Boolean {
        val player = this as F_2
        val timeline: P0_2 = player.M()
        return if (timeline.p()) false else timeline.m(
            player.I(),
            state as O0_2, 0L
        ).j
    }

    /**
     * Returns whether the player is in state 3, set to play and its suppression reason is 0.
     */
    fun isPlaying(): Boolean {
        val player = this as F_2
        // Both checks short-circuit, so t0() runs only when R() returns 3 and Q() is true. A true
        // result needs all three conditions, with j0.m equal to 0.
        if (player.R() == 3 && player.Q()) {
            player.t0()
            if (player.j0.m == 0) {
                return true
            }
        }
        return false
    }

    /**
     * Adds the command to the queue unless it already holds 20.
     */
    fun enqueueCommand(command: Command) {
        val pendingCommands = state as ArrayDeque<Command>
        // When 20 commands are already queued, the new one is dropped without any signal to the
        // caller; for example, the 21st call leaves the queue unchanged.
        if (pendingCommands.size < 20) {
            pendingCommands.offer(command)
        }
    }

    /**
     * Sets the player to play.
     */
    fun play() {
        (this as F_2).f0(true)
    }

    /**
     * Seeks back by the player's back increment.
     */
    fun seekBack() {
        val player = this as F_2
        player.t0()
        // The 11 travels through seekByOffset into seekInternal's command parameter, which
        // seekInternal does not read. The negated x is added to the current position.
        seekByOffset(11, -player.x)
    }

    /**
     * Seeks forward by the player's forward increment.
     */
    fun seekForward() {
        val player = this as F_2
        player.t0()
        // Takes the same route as seekBack, with 12 and a positive y offset, and the result is
        // still clamped by seekByOffset.
        seekByOffset(12, player.y)
    }

    override fun getActiveStream(request: StreamRequest): Stream {
        // The request is ignored. Each call wraps the StreamSource held in state in a new
        // SourceStream with 2.
        return SourceStream(state as StreamSource, 2)
    }

    /**
     * Seeks the current window to the given position.
     */
    fun seekInternal(command: Int, position: Long) {
        // command is not read. The seek always targets the window that I() returns, with
        // repeatCurrent false.
        seekTo(position, (this as F_2).I(), false)
    }

    override fun toString(): String {
        return when (kind) {
            0 -> {
                val builder = StringBuilder()
                val items = state as List<*>
                // Example: items [1, 2] give "values=[1, 2]", while an empty list gives an empty
                // string.
                if (items.isNotEmpty()) {
                    builder.append("values=")
                    builder.append(Arrays.toString(items.toTypedArray()))
                }
                builder.toString()
            }

            else -> super.toString()
        }
    }

    /**
     * Seeks to the previous window, or to the start of the current one, depending on the
     * window flags and the current position.
     */
    fun seekToPrevious() {
        val player = this as F_2
        // Nothing happens on an empty timeline or when U() is true.
        if (!player.M().p() && !player.U()) {
            val timeline: P0_2 = player.M()
            val previousIndex: Int
            if (timeline.p()) {
                previousIndex = -1
            } else {
                val currentIndex = player.I()
                player.t0()
                val repeatMode = player.H
                // A repeat mode of 1 is passed to k as 0, and all other modes pass through
                // unchanged. Every index lookup below uses the same mapping.
                val mode = if (repeatMode == 1) 0 else repeatMode
                player.t0()
                previousIndex = timeline.k(currentIndex, mode, player.I)
            }
            // A result of -1 from k means there is no previous window.
            val hasPrevious = previousIndex != -1
            // When the current window is seekable and not dynamic, the method only moves to a
            // previous window; if there is none, it does nothing.
            if (isCurrentWindowSeekable() && !isCurrentWindowDynamic()) {
                if (hasPrevious) {
                    val previousTimeline: P0_2 = player.M()
                    val targetIndex: Int
                    if (previousTimeline.p()) {
                        targetIndex = -1
                    } else {
                        val currentIndex = player.I()
                        player.t0()
                        val repeatMode = player.H
                        val mode = if (repeatMode == 1) 0 else repeatMode
                        player.t0()
                        targetIndex = previousTimeline.k(currentIndex, mode, player.I)
                    }
                    if (targetIndex != -1) {
                        // If the lookup returns the current index, seekTo is told to repeat the
                        // current window at the unset position; otherwise it switches to
                        // targetIndex.
                        if (targetIndex == player.I()) {
                            seekTo(C.TIME_UNSET, player.I(), true)
                        } else {
                            seekTo(C.TIME_UNSET, targetIndex, false)
                        }
                    }
                }
            } else {
                // In every other case the position decides. With a previous window and K() at most
                // 3000, the seek goes to that window; otherwise the current window restarts. For
                // example, a K() of 2500 moves back a window, while 5000 falls through to
                // seekInternal(7, 0L).
                if (hasPrevious) {
                    val currentPosition = player.K()
                    player.t0()
                    if (currentPosition <= 3000L) {
                        // The target is looked up again from a fresh M() timeline rather than
                        // reusing previousIndex.
                        val previousTimeline: P0_2 = player.M()
                        val targetIndex: Int
                        if (previousTimeline.p()) {
                            targetIndex = -1
                        } else {
                            val currentIndex = player.I()
                            player.t0()
                            val repeatMode = player.H
                            val mode = if (repeatMode == 1) 0 else repeatMode
                            player.t0()
                            targetIndex = previousTimeline.k(currentIndex, mode, player.I)
                        }
                        if (targetIndex == -1) {
                            return
                        }
                        if (targetIndex == player.I()) {
                            seekTo(C.TIME_UNSET, player.I(), true)
                            return
                        }
                        seekTo(C.TIME_UNSET, targetIndex, false)
                        return
                    }
                }
                // Also reached when there is no previous window. seekInternal ignores the 7, so
                // the current window restarts at position 0.
                seekInternal(7, 0L)
            }
        }
    }

    /**
     * Seeks by the given offset from the current position, limited to the duration.
     */
    fun seekByOffset(windowIndex: Int, offset: Long) {
        val player = this as F_2
        // Example: K() of 10000 and an offset of -15000 give -5000, which is clamped to 0. K() of
        // 50000, an offset of 15000 and P() of 60000 give 60000.
        val currentPosition: Long = player.K() + offset
        // When P() returns C.TIME_UNSET there is no upper bound, only the lower bound of 0.
        val duration: Long = player.P()

        // Prevent seeking to a position before the start of the media.
        seekInternal(
            windowIndex,
            Math.max(if (duration != C.TIME_UNSET) Math.min(currentPosition, duration) else currentPosition, 0L)
        )
    }

    /**
     * Seeks to the next window if there is one, else to the current one when its flags allow.
     */
    fun seekToNext() {
        val player = this as F_2
        // Uses the same guard as seekToPrevious: an empty timeline, or U() being true, means no
        // seek.
        if (!player.M().p() && !player.U()) {
            val timeline: P0_2 = player.M()
            val nextIndex: Int
            if (timeline.p()) {
                nextIndex = -1
            } else {
                val currentIndex = player.I()
                player.t0()
                val repeatMode = player.H
                val mode = if (repeatMode == 1) 0 else repeatMode
                player.t0()
                // e is used where seekToPrevious uses k, with the same repeat-mode mapping, and -1
                // means there is no next window.
                nextIndex = timeline.e(currentIndex, mode, player.I)
            }
            if (nextIndex != -1) {
                val nextTimeline: P0_2 = player.M()
                val targetIndex: Int
                if (nextTimeline.p()) {
                    targetIndex = -1
                } else {
                    val currentIndex = player.I()
                    player.t0()
                    val repeatMode = player.H
                    val mode = if (repeatMode == 1) 0 else repeatMode
                    player.t0()
                    targetIndex = nextTimeline.e(currentIndex, mode, player.I)
                }
                if (targetIndex != -1) {
                    // As in seekToPrevious, a lookup that lands on the current index seeks with
                    // repeatCurrent true.
                    if (targetIndex == player.I()) {
                        seekTo(C.TIME_UNSET, player.I(), true)
                    } else {
                        seekTo(C.TIME_UNSET, targetIndex, false)
                    }
                }
            } else if (isCurrentWindowSeekable() && isCurrentWindowLive()) {
                // With no next window, the current window is sought again at the unset position
                // only when it is both seekable and live; otherwise nothing happens.
                seekTo(C.TIME_UNSET, player.I(), false)
            }
        }
    }

    /**
     * Replaces the held state with the given target.
     */
    fun setTarget(context: Target) {
        // After this the state is a Target, so every method that casts state to another type fails
        // until the state is replaced.
        state = context
    }

    /**
     * Builds a source for the given item and hands it to the player.
     */
    fun setMediaItems(mediaItem: f0_2) {
        // The loop reads entries 0 until f from what J_2.p returns for the single item and
        // converts each with player.t.a. d0 then receives the whole list at once, and t0() runs
        // before any conversion.
        val mediaItemsCopy = J_2.p(mediaItem)
        val player = this as F_2
        player.t0()
        val mediaSources = ArrayList<Any?>()
        for (i in 0 until mediaItemsCopy.f) {
            val item = mediaItemsCopy.get(i) as f0_2
            mediaSources.add(player.t.a(item))
        }
        player.d0(mediaSources)
    }

    /**
     * Reading this property, or any of the four below, always throws NullPointerException, so the
     * ServiceProvider members must not be read through this class.
     */
    override val context: Context
        get() = throw NullPointerException()

    override val analytics: Analytics
        get() = throw NullPointerException()

    override val playbackInfo: ServiceInfo
        get() = throw NullPointerException()

    override val timer: ServiceTimer
        get() = throw NullPointerException()

    override val logger: ServiceLogger
        get() = throw NullPointerException()

    /**
     * Callers here pass the unset value C.TIME_UNSET as position when changing window, and
     * pass repeatCurrent true only when the target is the current window.
     */
    abstract fun seekTo(position: Long, windowIndex: Int, repeatCurrent: Boolean)

    abstract fun handleJson(json: JSONObject, result: j1_2)
}
