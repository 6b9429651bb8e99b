/*
 * Runs one of many unrelated deferred jobs, chosen by an integer kind and applied to a target
 * object given at construction. run() casts the target to the type that kind expects, so a
 * mismatched kind and target fails with ClassCastException before any work is done. Most kinds do
 * one short step, such as collapsing a spinner, settling a bottom sheet, moving a snowfall frame,
 * starting glow animators or finishing a pending task. Kind 15 loops, pumping libtorrent alerts
 * until the session is cleared, and kind 17 loops, draining a reference queue until interrupted.
 * Kind 21 takes a lock and opens a transaction, then calls readInvalidatedIds inside it.
 */
package app.dispatch

import android.animation.ValueAnimator
import android.app.NotificationManager
import android.content.Context
import android.database.sqlite.SQLiteException
import android.graphics.Paint
import android.os.Messenger
import android.util.Log
import android.view.accessibility.AccessibilityEvent
import android.view.animation.LinearInterpolator

import androidx.appcompat.widget.Toolbar
import androidx.appcompat.widget.l0_2
import androidx.constraintlayout.helper.widget.Carousel
import androidx.constraintlayout.helper.widget.CarouselAccess
import androidx.lifecycle.z_2
import androidx.room.i_2
import androidx.room.j_2
import androidx.viewpager.widget.ViewPager
import androidx.viewpager.widget.ViewPagerAccess
import androidx.work.WorkerAccess
import androidx.room.RoomAccess
import androidx.constraintlayout.motion.widget.MotionLayout
import com.google.android.material.bottomsheet.BottomSheetAccess
import androidx.work.Worker

import com.androidnetworking.widget.ANImageView
import com.bumptech.glide.m_2
import com.google.android.gms.cast.CastRemoteDisplayLocalService
import com.google.android.gms.cast.framework.media.widget.CastSeekBar
import com.google.android.gms.cast.framework.media.widget.ExpandedControllerActivity
import com.google.android.gms.common.api.internal.M_2
import com.google.android.gms.common.api.internal.V
import com.google.android.gms.common.api.internal.j0
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.jaredrummler.materialspinner.MaterialSpinner
import com.jetradarmobile.snowfall.SnowfallView

import java.io.IOException
import java.lang.ref.ReferenceQueue
import java.util.logging.Level

import kotlin.collections.v_2
import kotlin.random.Random

import org.libtorrent4j.swig.address
import org.libtorrent4j.swig.alert
import org.libtorrent4j.swig.alert_ptr_vector
import org.libtorrent4j.swig.external_ip_alert
import org.libtorrent4j.swig.libtorrent_jni
import org.libtorrent4j.swig.listen_succeeded_alert
import org.libtorrent4j.swig.torrent_alert

import alerts.AddTorrentEvent
import alerts.AlertCastFailure
import alerts.AlertEvent
import alerts.AlertKind
import alerts.DecodeState
import alerts.ExternalIpEvent
import alerts.ListenAlertWrapper
import alerts.SessionStatsEvent
import bottomsheet.SettlingTracker
import cast.RequestTracker
import castframework.ControllerStatus
import castmedia.MediaClient
import castwidget.ControllerUpdate
import checkout.CheckoutConfig
import collections.BuildableSet
import glow.ConnectionMonitor
import glow.GlowUpdateListener
import imageloader.ImageRequestQueue
import layout.LayoutTask
import layout.ViewTask
import media.ConnectionRecord
import metrics.StatCounter
import playservices.ConnectionStatus
import playservices.NotificationState
import query.SimpleSQLiteQuery
import refs.ResourceReference
import session.SessionLog
import session.StatsMetrics
import session.TorrentSession
import signin.PendingSignIn
import util.ModeChecks

/**
 * Holds no state beyond the target and kind, so the same instance can be posted again and each run
 * works on the target's state at that moment; any kind other than 0 to 28 falls to the final
 * branch, which expects a j0.
 */
class DispatchRunnable(val target: Any, val kind: Int) : Runnable {

    /**
     * Each branch shadows target with a typed local of the same name, so inside a branch target
     * always means the cast value.
     */
    override fun run() {
        when(kind) {
            0 -> {
                val target = target as MaterialSpinner
                target.collapse()
            }
            1 -> {
                val target = target as SettlingTracker
                // The flag is cleared at the start of every settle step, before settleTo may be
                // called again below.
                target.settlingPosted = false
                val bsb = target.behavior as BottomSheetBehavior<*>
                // The drag helper is read through an accessor and may be null, in which case only
                // the STATE_SETTLING check below can apply.
                val dragHelper = BottomSheetAccess.dragHelper(bsb)
                if (dragHelper != null && dragHelper.continueSettling(true)) { // the drag helper is still settling
                    // While the helper still reports movement, settling toward the same
                    // targetState goes on, one step per run.
                    target.settleTo(target.targetState)
                }
                else if (bsb.state == BottomSheetBehavior.STATE_SETTLING) {
                    // When the helper has stopped, or there is none, but the sheet still reports
                    // STATE_SETTLING, the target state is committed directly.
                    BottomSheetAccess.setStateInternal(bsb, target.targetState)
                }
            }
            2 -> {
                val target = target as SnowfallView
                // Stays false when the flake list is null or empty, so no redraw is requested for
                // a view with nothing to draw.
                var needsInvalidate = false
                val snowflakes = target.o
                if (snowflakes != null) {
                    for (snowflake in snowflakes) {
                        // Each frame moves a flake by its speed on both axes, with no scaling by
                        // elapsed time.
                        snowflake.positionX += snowflake.speedX
                        snowflake.positionY += snowflake.speedY
                        val params = snowflake.params
                        val parentHeight = params.parentHeight
                        // Flakes that fell below the view start over
                        if (snowflake.positionY > parentHeight) {
                            // The first reset of a flake passes null, and every later one passes
                            // the negated size; a flake of size 12 is reset with -12.0.
                            if (snowflake.firstReset) {
                                snowflake.firstReset = false
                                snowflake.reset(null)
                            } else {
                                snowflake.reset(-snowflake.size.toDouble())
                            }
                        }
                        if (params.fadingEnabled) {
                            val paint: Paint = snowflake.paint()
                            val alpha = snowflake.alpha
                            // Alpha falls off linearly as the flake nears the bottom: with
                            // parentHeight 1000, positionY 250 and alpha 200, the paint gets (750
                            // / 1000) * 200 = 150.
                            paint.alpha = ((parentHeight - snowflake.positionY).toFloat() / parentHeight * alpha).toInt()
                        }
                        needsInvalidate = true
                    }
                }
                if (needsInvalidate) {
                    // Requests a redraw on the next animation frame only when at least one flake
                    // was moved.
                    target.postInvalidateOnAnimation()
                }
            }
            3 -> {
                val target = target as ConnectionRecord
                // Remove the connection registered under the callbacks' binder
                val messenger = target.callbacks.messenger as Messenger
                target.service.connections.remove(messenger.binder)
            }
            4 -> {
                val target = target as CastRemoteDisplayLocalService
                // Logs the started flag that the check below then acts on.
                target.a("onCreate after delay. The local service been started: " + target.b)
                if (!target.b) { // If this service had been started before the timer delay, then do nothing
                    val logger = CastRemoteDisplayLocalService.f
                    // Logs at error level through the service's own logger tag, naming this
                    // instance in the message.
                    Log.e(logger.tag, logger.format("[Instance: %s] %s", target, "The local service has not been been started, stopping it"))
                    target.stopSelf() // Stop the local service as it has not been started
                }
            }
            5 -> {
                // The carousel's parent must be a MotionLayout, or the cast below fails; progress
                // is set back to 0 before the update runs.
                val target = target as Carousel
                (target.parent as MotionLayout).progress = 0.0f
                // The carousel's own update fills its items and hands the new one to its adapter
                CarouselAccess.update(target)
            }
            6 -> {
                val target = target as ConnectionMonitor
                // Width is read once, so if the root is not yet laid out it is 0, and the sweep
                // and drift ranges below both collapse to 0..0.
                val width = ConnectionMonitor.getBinding(target).root.width
                val animators = target.animators
                // The three pulses differ only by start delay (0, 600 and 1200 ms), which staggers
                // the same 5 s cycle; with values 0, 0, 1 each cycle holds at 0 for its first half
                // and rises to 1 in its second half.
                val firstPulse = ValueAnimator.ofFloat(0.0f, 0.0f, 1.0f)
                firstPulse.setDuration(5000L)
                firstPulse.setRepeatCount(ValueAnimator.INFINITE)
                firstPulse.setStartDelay(0L)
                // Each animator gets its own GlowUpdateListener index, 0 to 8 over this branch,
                // together with the monitor.
                firstPulse.addUpdateListener(GlowUpdateListener(target, 0))
                firstPulse.start()
                // Every started animator is kept in target.animators, so the list holds all
                // animators started for this monitor.
                animators.add(firstPulse)
                val secondPulse = ValueAnimator.ofFloat(0.0f, 0.0f, 1.0f)
                secondPulse.setDuration(5000L)
                secondPulse.setRepeatCount(ValueAnimator.INFINITE)
                secondPulse.setStartDelay(600L)
                secondPulse.addUpdateListener(GlowUpdateListener(target, 1))
                secondPulse.start()
                animators.add(secondPulse)
                val thirdPulse = ValueAnimator.ofFloat(0.0f, 0.0f, 1.0f)
                thirdPulse.setDuration(5000L)
                thirdPulse.setRepeatCount(ValueAnimator.INFINITE)
                thirdPulse.setStartDelay(1200L)
                thirdPulse.addUpdateListener(GlowUpdateListener(target, 2))
                thirdPulse.start()
                animators.add(thirdPulse)
                // The two fades and the sweep start only when the monitor's mode passes
                // ModeChecks.isEnabled.
                if (ModeChecks.isEnabled(target.mode)) {
                    // The two fades dip to 0.65 and 0.4 at mid-cycle and return to 1.0, both over
                    // 5 s with no delay.
                    val firstFade = ValueAnimator.ofFloat(1.0f, 0.65f, 1.0f)
                    firstFade.setDuration(5000L)
                    firstFade.setRepeatCount(ValueAnimator.INFINITE)
                    firstFade.setStartDelay(0L)
                    firstFade.addUpdateListener(GlowUpdateListener(target, 3))
                    firstFade.start()
                    animators.add(firstFade)
                    val secondFade = ValueAnimator.ofFloat(1.0f, 0.4f, 1.0f)
                    secondFade.setDuration(5000L)
                    secondFade.setRepeatCount(ValueAnimator.INFINITE)
                    secondFade.setStartDelay(0L)
                    secondFade.addUpdateListener(GlowUpdateListener(target, 4))
                    secondFade.start()
                    animators.add(secondFade)
                    // The sweep spans plus and minus 60 percent of the width; a 1000 px root
                    // sweeps from -600 to 600 over 7 s.
                    val sweepDistance = (width * 0.6).toFloat()
                    val sweep = ValueAnimator.ofFloat(-sweepDistance, sweepDistance)
                    sweep.setDuration(7000L)
                    sweep.setRepeatCount(ValueAnimator.INFINITE)
                    sweep.setStartDelay(0L)
                    sweep.addUpdateListener(GlowUpdateListener(target, 5))
                    sweep.start()
                    animators.add(sweep)
                }
                // The drifts run the other way, from +0.6 of the width to -0.6 of the width, at
                // constant speed because of the linear interpolator.
                val distance = (width * 0.6).toFloat()
                val end = -distance
                val firstDrift = ValueAnimator.ofFloat(distance, end)
                // Random.nextLong excludes its upper bound, so each drift lasts 8000 to 15999 ms
                // and waits 0 to 4999 ms; the values are drawn again on every run.
                firstDrift.setDuration(Random.nextLong(8000L, 16000L))
                firstDrift.setRepeatCount(ValueAnimator.INFINITE)
                firstDrift.setStartDelay(Random.nextLong(0L, 5000L))
                firstDrift.setInterpolator(LinearInterpolator())
                firstDrift.addUpdateListener(GlowUpdateListener(target, 6))
                firstDrift.start()
                animators.add(firstDrift)
                val secondDrift = ValueAnimator.ofFloat(distance, end)
                secondDrift.setDuration(Random.nextLong(8000L, 16000L))
                secondDrift.setRepeatCount(ValueAnimator.INFINITE)
                secondDrift.setStartDelay(Random.nextLong(0L, 5000L))
                secondDrift.setInterpolator(LinearInterpolator())
                secondDrift.addUpdateListener(GlowUpdateListener(target, 7))
                secondDrift.start()
                animators.add(secondDrift)
                val thirdDrift = ValueAnimator.ofFloat(distance, end)
                thirdDrift.setDuration(Random.nextLong(8000L, 16000L))
                thirdDrift.setRepeatCount(ValueAnimator.INFINITE)
                thirdDrift.setStartDelay(Random.nextLong(0L, 5000L))
                thirdDrift.setInterpolator(LinearInterpolator())
                thirdDrift.addUpdateListener(GlowUpdateListener(target, 8))
                thirdDrift.start()
                animators.add(thirdDrift)
            }
            7 -> {
                val target = target as MediaClient
                target.update(false)
            }
            8 -> {
                val target = target as LayoutTask
                target.execute()
            }
            9 -> {
                val target = target as ViewTask
                target.perform()
            }
            10 -> {
                val target = target as CastSeekBar
                // Sends a TYPE_VIEW_SELECTED accessibility event from the seek bar.
                target.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_SELECTED)
            }
            11 -> {
                val target = target as ControllerUpdate
                val controllerActivity = target.activity as ExpandedControllerActivity
                // The status must be a ControllerStatus and the activity an
                // ExpandedControllerActivity, or the casts throw.
                controllerActivity.l(target.status as ControllerStatus)
            }
            12 -> {
                val target = target as RequestTracker
                // The isActive check and finish(15) run under the shared RequestTracker.LOCK, so
                // no other holder of that lock can change the tracker between the check and the
                // finish.
                synchronized(RequestTracker.LOCK) {
                    if (target.isActive()) {
                        target.finish(15)
                    }
                }
            }
            13 -> {
                // Sets the ThreadLocal to true only for the thread that runs this, and leaves
                // other threads' values untouched.
                val target = target as CheckoutConfig
                (target.threadFlag as ThreadLocal<Boolean>).set(true)
            }
            14 -> { // we timed out, we can't fill the request
                val exceptionZ = IOException("TIMEOUT")
                val target = target as TaskCompletionSource<*>
                // trySetException returns false when the task has already completed, so the
                // warning is logged only when this timeout actually ends the task.
                if (target.trySetException(exceptionZ)) {
                    Log.w("Rpc", "No response")
                }
            }
            15 -> {
                val target = target as TorrentSession
                // One native vector is reused for every batch and cleared after each one.
                val v = alert_ptr_vector()
                // The loop ends only when session becomes null; because each wait lasts at most
                // 500 ms, a cleared session is seen within about that time.
                while (target.session != null) {
                    val waitHandle = target.session
                    // A null result means the wait timed out with no alert, so popping is skipped
                    // and only the stats check below runs.
                    val waitedAlert: alert? = waitHandle.wait_for_alert_ms(500L)

                    // the session may have been cleared while waiting
                    if (target.session == null) break

                    if (waitedAlert != null) {
                        val popHandle = target.session
                        // Fills v with every queued alert, so a single wakeup can process many
                        // alerts.
                        popHandle.pop_alerts(v)
                        val vectSize = v.size
                        for (i in 0 until vectSize) {
                            val current: alert? = v.get(i.toInt())
                            var wrapper: AlertEvent? = null
                            val alertType = current!!.type()

                            // ordinals of the alert kinds handled here
                            when (AlertKind.byIndex[alertType].ordinal) {
                                9 -> {
                                    wrapper = AlertCastFailure.create(current)
                                    // For this ordinal the wrapper must be an AddTorrentEvent
                                    // carrying a torrent_alert, or the casts throw; the continue
                                    // below skips dispatch for this one alert only.
                                    val ata = wrapper as AddTorrentEvent
                                    val torrentAlert = ata.nativeAlert as torrent_alert
                                    // the swig alert has no name accessor; the added torrent's params carry it
                                    val fn = (torrentAlert as org.libtorrent4j.swig.add_torrent_alert).getParams().getName()
                                    if (fn != null && fn.contains("fetch_magnet___")) {
                                        // torrents added for magnet fetching are not reported
                                        continue
                                    }
                                }
                                35 -> {
                                    wrapper = AlertCastFailure.create(current)
                                    // The stats values are treated as running totals: each delta
                                    // is the new value minus the total its counter already holds.
                                    val stats = target.stats
                                    val statsEvent = wrapper as SessionStatsEvent
                                    val now = System.currentTimeMillis()
                                    // elapsed is the time since the previous stats alert, and
                                    // lastTickTime is updated at once for the next one.
                                    val elapsed = now - stats.lastTickTime
                                    stats.lastTickTime = now
                                    val receivedBytes = statsEvent.value(StatsMetrics.RECEIVED_BYTES)
                                    val receivedPayload = statsEvent.value(StatsMetrics.RECEIVED_PAYLOAD)
                                    val receivedOverhead = statsEvent.value(StatsMetrics.RECEIVED_OVERHEAD)
                                    // Counters 0 to 2 are sent payload, protocol and overhead, and
                                    // 3 to 5 are the same three for received bytes.
                                    val counters = stats.counters as Array<StatCounter>
                                    val receivedPayloadCounter = counters[3]
                                    val receivedPayloadDelta = receivedPayload - receivedPayloadCounter.total
                                    // Protocol bytes are all bytes minus payload; with received
                                    // bytes 10000, payload 8000 and counters[4].total 1500, the
                                    // delta is 500.
                                    val receivedProtocolDelta = receivedBytes - receivedPayload - counters[4].total
                                    val receivedOverheadDelta = receivedOverhead - counters[5].total
                                    receivedPayloadCounter.add(receivedPayloadDelta)
                                    counters[4].add(receivedProtocolDelta)
                                    counters[5].add(receivedOverheadDelta)
                                    val sentBytes = statsEvent.value(StatsMetrics.SENT_BYTES)
                                    val sentPayload = statsEvent.value(StatsMetrics.SENT_PAYLOAD)
                                    val sentOverhead = statsEvent.value(StatsMetrics.SENT_OVERHEAD)
                                    val sentPayloadCounter = counters[0]
                                    val sentPayloadDelta = sentPayload - sentPayloadCounter.total
                                    val sentProtocolDelta = sentBytes - sentPayload - counters[1].total
                                    val sentOverheadDelta = sentOverhead - counters[2].total
                                    sentPayloadCounter.add(sentPayloadDelta)
                                    counters[1].add(sentProtocolDelta)
                                    counters[2].add(sentOverheadDelta)
                                    // Rate is the pending count scaled to bytes per second, so
                                    // 2048 pending over 500 ms gives 4096; when elapsed is 0,
                                    // rates are not changed and pending is carried to the next
                                    // tick, which avoids dividing by zero.
                                    for (index in 0 until 6) {
                                        val counter = counters[index]
                                        if (elapsed >= 1L) {
                                            counter.rate = counter.pending * 1000L / elapsed
                                            counter.pending = 0L
                                        }
                                    }
                                    stats.dhtNodes = statsEvent.value(StatsMetrics.DHT_NODES)
                                }
                                32 -> {
                                    wrapper = AlertCastFailure.create(current)
                                    val ipEvent = wrapper as ExternalIpEvent
                                    // Any failure reading the address is logged at SEVERE and the
                                    // alert loop goes on.
                                    try {
                                        val ipAlert = ipEvent.nativeAlert as external_ip_alert
                                        val externalAddress = ipAlert.get_external_address()
                                        // Only an IPv4 external address is stored; an IPv6 report
                                        // leaves the previous externalAddress unchanged.
                                        if (externalAddress.is_v4()) {
                                            val v4Alert = ipEvent.nativeAlert as external_ip_alert
                                            val v4Address = v4Alert.get_external_address()
                                            target.externalAddress = v4Address.to_string()
                                        }
                                    } catch (e: Throwable) {
                                        SessionLog.logger.log(Level.SEVERE, "Error saving reported external ip", e)
                                    }
                                }
                                33 -> {
                                    wrapper = AlertCastFailure.create(current)
                                    val listenEvent = wrapper as ListenAlertWrapper
                                    try {
                                        val listenAlert = listenEvent.nativeAlert as listen_succeeded_alert
                                        // Only listen sockets whose type is not TCP go on to be
                                        // recorded.
                                        if (DecodeState.fromValue(listenAlert.get_socket_type()) != DecodeState.TCP) {
                                            val addressAlert = listenEvent.nativeAlert as listen_succeeded_alert
                                            val listenAddress = addressAlert.get_address()
                                            if (listenAddress.is_v4()) {
                                                val v4Alert = listenEvent.nativeAlert as listen_succeeded_alert
                                                v4Alert.getPort()
                                            }
                                            // Loopback, multicast and unspecified addresses are
                                            // dropped first, then hosts starting with "127." or
                                            // "fe80::" are dropped by their text.
                                            if (!listenAddress.is_loopback()
                                                    && !listenAddress.is_multicast()
                                                    && !listenAddress.is_unspecified()) {
                                                val host = listenAddress.to_string()
                                                val portAlert = listenEvent.nativeAlert as listen_succeeded_alert
                                                val port = portAlert.getPort()
                                                if (!host.startsWith("127.") && !host.startsWith("fe80::")) {
                                                    // A host h with port p becomes "h:p", or "[h]:p" for
                                                    // IPv6, so the port stays separate from the colons
                                                    // of the address.
                                                    val endpoint = StringBuilder()
                                                            .append(if (listenAddress.is_v6()) "[" + host + "]" else host)
                                                            .append(":")
                                                            .append(port)
                                                            .toString()
                                                    // Keyed by host, so a later listen on the same host
                                                    // replaces the earlier endpoint.
                                                    target.listenEndpoints.put(host, endpoint)
                                                }
                                            }
                                        }
                                    } catch (e: Throwable) {
                                        SessionLog.logger.log(Level.SEVERE, "Error adding listen endpoint to internal list", e)
                                    }
                                }
                            }

                            // Listeners are looked up by native alert type; the wrapper is made
                            // only when needed and reused if a case above already made it.
                            if (target.listeners[alertType] != null) {
                                if (wrapper == null) {
                                    wrapper = AlertCastFailure.create(current)
                                }
                                TorrentSession.dispatchAlert(target, wrapper, alertType)
                            }
                            // Session stats, state update and stats header alerts are kept from
                            // the catch-all listener slot; all other types also go there when a
                            // listener is present.
                            if (alertType != AlertKind.SESSION_STATS.nativeValue()
                                    && alertType != AlertKind.STATE_UPDATE.nativeValue()
                                    && alertType != AlertKind.SESSION_STATS_HEADER.nativeValue()) {
                                val listeners = target.listeners
                                val allAlertsIndex = AlertCastFailure.allAlertsIndex
                                if (listeners[allAlertsIndex] != null) {
                                    if (wrapper == null) {
                                        wrapper = AlertCastFailure.create(current)
                                    }
                                    TorrentSession.dispatchAlert(target, wrapper, allAlertsIndex)
                                }
                            }
                        }

                        // Emptied after each batch so the next pop_alerts starts from an empty
                        // vector.
                        v.clear()
                    }

                    // Reached after every wait, whether or not an alert arrived, so stats are
                    // still requested while the session is idle.
                    val now = System.currentTimeMillis()

                    // we want to ask for updates every second
                    if (now - target.lastStatsRequestTime >= 1000L) {
                        target.lastStatsRequestTime = now
                        // session is checked again before each post, because it can become null
                        // between the two calls.
                        if (target.session != null) {
                            val statsHandle = target.session
                            statsHandle.post_session_stats()
                        }
                        if (target.session != null) {
                            val updatesHandle = target.session
                            updatesHandle.post_torrent_updates()
                        }
                    }
                }
            }
            16 -> {
                val target = target as ImageRequestQueue
                // Delivers every batched response to all of its containers, then empties the
                // batch.
                for (appCache in target.batchedResponses.values) {
                    for (imageContainer in appCache.containers) {
                        val imageView = imageContainer.listener
                        // Containers without a listener are skipped and get neither a bitmap nor
                        // an error image.
                        if (imageView == null) {
                            continue
                        }

                        if (appCache.error == null) {
                            // On success the bitmap is set on the container before onResponse is
                            // called, with false as its second argument.
                            imageContainer.bitmap = appCache.response;
                            imageView.onResponse(imageContainer, false);
                        }
                        else {
                            // On error the listener's view must be an ANImageView; a nonzero h is
                            // passed to setImageResource, and 0 leaves the image unchanged.
                            val anImageView = imageView.view as ANImageView
                            val errorImageResId = anImageView.h
                            if (errorImageResId != 0) {
                                anImageView.setImageResource(errorImageResId)
                            }
                        }
                    }
                }
                // Clearing the map and nulling batchRunnable leaves the queue with no batch
                // pending and no batch runnable recorded.
                target.batchedResponses.clear()
                target.batchRunnable = null
            }
            17 -> {
                val target = target as CheckoutConfig
                while (true) {
                    try {
                        // remove() blocks until a reference is enqueued, and each one is passed to
                        // cleanUp. An interrupt or any other exception ends this
                        // loop.
                        target.cleanUp((target.referenceQueue as ReferenceQueue<*>).remove() as ResourceReference)
                    } catch (e: InterruptedException) {
                        // The interrupt flag is set again before returning, so the thread still
                        // reports that it was interrupted.
                        Thread.currentThread().interrupt()
                        return
                    }
                }
            }
            18 -> {
                val target = target as l0_2
                // Sets n to null before drawableStateChanged is called.
                target.n = null
                target.drawableStateChanged()
            }
            19 -> {
                val target = target as Toolbar
                target.showOverflowMenu()
            }
            20 -> {
                val target = target as z_2
                var newValue: Any?
                synchronized (target.a) {
                    // The read of f and its reset to z_2.k happen together under target.a, so two
                    // runs cannot both take the same value; h is then called outside the lock.
                    newValue = target.f
                    target.f = z_2.k
                }
                target.h(newValue)
            }
            21 -> { // Check if we had database writes since the last run.
                val target = target as j_2
                // Keeps this v_2.b value if either exception below is caught, and then the
                // listeners are not called.
                var tablesToSync: Set<Int> = v_2.b

                // The close lock is held for the whole check-and-read; the finally below releases
                // it, even after an early return from run.
                val closeLock = RoomAccess.closeLock(target.a)
                closeLock.lock()
                try {
                    if (!target.a()) {
                        return
                    }
                    // Proceeds only when e was true and clears it atomically, so two concurrent
                    // runs cannot both read the log for the same change.
                    if (!target.e.compareAndSet(true, false)) {
                        return
                    }
                    if (target.a.inTransaction()) {
                        // skipped while the database is inside a transaction
                        return
                    }

                    val database = target.a.openHelper.writableDatabase
                    // The read and the statement run by readInvalidatedIds share one transaction;
                    // endTransaction commits only if setTransactionSuccessful was reached and
                    // rolls back otherwise.
                    database.beginTransaction()
                    try {
                        tablesToSync = readInvalidatedIds()
                        database.setTransactionSuccessful()
                    } finally {
                        database.endTransaction()
                    }
                } catch (ex:IllegalStateException) {
                    // IllegalStateException and SQLiteException are logged the same way, and both
                    // leave tablesToSync at its initial value.
                    Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", ex)
                } catch (ex:SQLiteException) {
                    Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", ex)
                } finally {
                    closeLock.unlock()
                }

                if (!tablesToSync.isEmpty()) {
                    // Every entry of target.i is visited under its monitor, and each value, cast
                    // to i_2, receives the same set through a.
                    synchronized (target.i) {
                        val iterator = target.i.iterator()
                        while (iterator.hasNext()) {
                            ((iterator.next() as Map.Entry<*, *>).value as i_2).a(tablesToSync)
                        }
                    }
                }
            }
            22 -> {
                val target = target as Worker
                try {
                    // A normal result is stored through WorkerAccess.set; any Throwable from
                    // doWork, including errors, goes to WorkerAccess.fail.
                    val result = target.doWork()
                    WorkerAccess.set(target, result)
                } catch (throwable: Throwable) {
                    WorkerAccess.fail(target, throwable)
                }
            }
            23 -> {
                val target = target as ViewPager
                ViewPagerAccess.endScroll(target)
            }
            24 -> {
                val target = target as m_2
                target.d.m(target)
            }
            25 -> {
                val target = target as com.flutterwave.raveandroid.rave_presentation.francmobilemoney.c_2
                // Calls requeryTx on d, passing the target's a, b and c.
                target.d.requeryTx(target.a, target.b, target.c)
            }
            26 -> {
                val target = target as M_2
                val context: Context = target.d
                // cancel the availability error notification only once
                if (!NotificationState.cancelled.getAndSet(true)) {
                    try {
                        // getSystemService may return null, and then nothing is cancelled; a
                        // SecurityException is only logged at debug level, but the flag above
                        // stays set.
                        val systemService = context.getSystemService("notification") as NotificationManager?
                        if (systemService != null) {
                            systemService.cancel(10436)
                        }
                    } catch (e: SecurityException) {
                        Log.d("GooglePlayServicesUtil",
                                "Suppressing Security Exception %s in cancelAvailabilityErrorNotifications.", e)
                    }
                }
            }
            27 -> {
                val target = target as V
                target.f()
            }
            28 -> {
                // The owner must be a V; the disconnect message names the runtime class of its
                // client c.
                val connectionClient = ((target as PendingSignIn).owner as V).c
                connectionClient.disconnect("${connectionClient::class.java.name} disconnecting because it was signed out.")
            }
            else -> {
                // Every kind not matched above lands here, so a kind outside 0 to 28 needs a j0
                // target; it passes a ConnectionStatus built with 4 to i.b.
                val target = target as j0
                target.i.b(ConnectionStatus(4))
            }
        }
    }

    /**
     * Collects the integer in column 0 of every modification-log row with invalidated = 1 and
     * returns them as a set, which is empty when no row matches. It uses the same target as kind
     * 21, and run calls it inside a transaction on the writable database with the close lock held.
     * When at least one id was found, statement g must be set, or an exception is thrown;
     * otherwise g is executed with executeUpdateDelete. When no id is found, nothing is written.
     */
    fun readInvalidatedIds(): BuildableSet<Int> {
        val dis = target as j_2
        val invalidatedIds = BuildableSet<Int>()
        val cursor = dis.a.query(SimpleSQLiteQuery("SELECT * FROM room_table_modification_log WHERE invalidated = 1;"))
        // use closes the cursor even when reading a row throws.
        cursor.use {
            while (it.moveToNext()) {
                val tableId = it.getInt(0)
                invalidatedIds.add(tableId)
            }
        }
        val invalidatedTablesIds = invalidatedIds.build()
        if (!invalidatedTablesIds.isEmpty()) {
            // A null g throws IllegalStateException here; the check below throws
            // IllegalArgumentException instead.
            if (dis.g == null) {
                throw IllegalStateException("Required value was null.")
            }
            val obtainedStmt = dis.g
            if (obtainedStmt == null) {
                throw IllegalArgumentException("Required value was null.")
            }
            // Runs only when at least one id was found, so an empty log leads to no write inside
            // the caller's transaction.
            obtainedStmt.executeUpdateDelete()
        }
        return invalidatedTablesIds
    }
}
