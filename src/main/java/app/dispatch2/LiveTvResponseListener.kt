/*
 * Routes callbacks from many unrelated interfaces through one class whose instances carry an int
 * kind plus two untyped references, target and variant, which each method casts to whatever its
 * body needs, so a wrong pairing fails with a ClassCastException when the method runs. Playback
 * analytics form one chain: invoke() stores pending format updates on a MetricsListener, and
 * onIterationFinished() later reports them together with session, error, network and state events
 * from one batch of flagged events. Network responses drive several screens keyed by kind. Kind 10
 * builds its request URL from Config.apiBaseUrl, which onComplete() fills from remote config on
 * the splash screen, so it sees whatever onComplete() last stored. The event store paths delete
 * rows, record dropped counts, or load events and then attach their metadata.
 */
package app.dispatch2

import app.list.ItemAdapter as ContentAdapter
import android.app.Dialog
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.graphics.Point
import android.media.DeniedByServerException
import android.media.MediaCodec
import android.media.MediaDrm
import android.media.MediaDrmResetException
import android.media.NotProvisionedException
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.SystemClock
import android.system.ErrnoException
import android.system.OsConstants
import android.util.Log
import android.util.SparseArray
import android.view.View
import android.widget.EditText
import android.widget.ProgressBar
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.Transition
import audio.AudioInitException
import audio.AudioWriteException
import browser.BrowserSwitch
import checkout.WebCheckoutClient
import codec.CodecFailureException
import codec.DecoderInitException
import com.adcolony.sdk.Y0_2
import com.google.android.exoplayer2.B0_2
import com.google.android.exoplayer2.Q0_2
import com.google.android.exoplayer2.R0_2
import com.google.android.exoplayer2.s0_2
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.startapp.sdk.ads.banner.bannerstandard.BannerStandard
import com.startapp.sdk.internal.r7_2
import com.lanrino.online.AllGenre
import com.lanrino.online.LiveTv
import com.lanrino.online.MovieDetails
import com.lanrino.online.PaypalPaymentGatway
import com.lanrino.online.Razorpay_Payment_gatway
import com.lanrino.online.Splash
import com.lanrino.online.WebSeriesDetails
import app.ui2.PaypalSubscribeRequest
import common.Config
import common.DismissAction
import common.R
import app.ui2.PaymentResponseHandler
import compat.ContextColors
import components.ComponentFactory
import datasource.BadContentTypeException
import datasource.BadResponseCodeException
import datasource.FileSourceException
import datasource.HttpSourceException
import datasource.UdpSourceException
import dialogs.PrivateDnsDialog
import drm.InitData
import drm.LicenseExpiredException
import drm.SessionException
import drm.UnsupportedSchemeException
import feedback.Snack
import sync.CriticalSection
import metrics.DropReason
import media.FlagSet
import media.IterationFinishedEvent
import media.ListenerEvent
import media.MediaUtil
import media.NetworkTypeObserver
import metrics.AnalyticsCollector
import metrics.EventTime
import metrics.MetricsBuilders
import metrics.MetricsListener
import app.model.GenreItem as Genre
import app.model.GenreTextItem as LiveTvCategory
import app.model.MovieItem as Movie
import app.model.SeriesItem as WebSeries
import network.ErrorListener
import network.NetworkError
import network.RequestQueue
import network.ResponseListener
import org.apache.commons.lang3.Functions
import org.apache.commons.lang3.function.Failable
import org.apache.commons.lang3.function.FailableBooleanSupplier
import org.apache.commons.lang3.function.FailablePredicate
import org.apache.commons.lang3.function.TriConsumer
import org.apache.commons.lang3.function.TriFunction
import org.json.JSONObject
import payments.FundingSource
import app.storage.DatabaseFunction
import eventstore.EventStore
import persistence.Metadata
import persistence.PersistedEvent
import remoteconfig.RemoteConfig
import reporting.ErrorInfo
import upload.Uploader
import selection.SelectorParameters
import selection.TextTrackInfo
import selection.TrackInfoFactory
import selection.VideoTrackInfo
import signals.CancelListener
import source.LoadData
import source.TrackSet
import support.Completer
import support.Resolver
import support.Strings
import switching.SwitchException
import tracking.FormatUpdate
import transport.TransportContext
import app.ui4.AppUtils
import versions.LibraryVersion
import versions.VersionExtractor
import weblaunch.CheckoutLauncher
import java.io.FileNotFoundException
import java.io.IOException
import java.lang.ref.WeakReference
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.Arrays
import java.util.Collections
import java.util.Objects
import java.util.function.Function

/**
 * Shared callback object; where one interface serves several callers, [kind] selects the body that runs.
 */
class TaggedCallback(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val variant: Any?
) : CancelListener, Resolver, com.razorpay.h_2, r7_2, ResponseListener<Any?>, OnCompleteListener<Any?>, CriticalSection<Any?>,
    DatabaseFunction, ErrorListener, FailableBooleanSupplier<Throwable>, Functions.FailableSupplier<Any?, Throwable>,
    Functions.FailableRunnable<Throwable>, TriConsumer<Any?, Any?, Any?>, TriFunction<Any?, Any?, Any?, Any?>,
    TrackInfoFactory, ComponentFactory, ListenerEvent, IterationFinishedEvent {

    /**
     * Ignores kind: casts target to BannerStandard and variant to String, reads value as a
     * nullable Boolean, and returns whatever BannerStandard.f yields for the three. A value that
     * is not a Boolean fails the cast before the call.
     */
    override fun a(value: Any?): Any? {
        val visible = value as Boolean?
        return BannerStandard.f(target as BannerStandard?, variant as String?, visible)
    }

    /**
     * Runs target, then variant, with the three arguments (TriConsumer.andThen); nothing else
     * runs in this body.
     */
    override fun accept(first: Any?, second: Any?, third: Any?) {
        (target as TriConsumer<Any?, Any?, Any?>).andThen(
            variant as TriConsumer<Any?, Any?, Any?>
        ).accept(
            first,
            second,
            third
        )
    }

    /**
     * Composes like accept above: target runs first and its result goes to variant, so if target
     * returns 7 and variant adds one, the call returns 8. Unlike accept, this path returns a
     * value, and kind is not consulted.
     */
    override fun apply(first: Any?, second: Any?, third: Any?): Any? {
        return (target as TriFunction<Any?, Any?, Any?, Any?>).andThen(
            variant as Function<Any?, Any?>
        ).apply(
            first,
            second,
            third
        )
    }

    /**
     * Registers a completion handler on the job held in target, built from the completer and the
     * job, and returns variant at once without waiting; the completer is reached only through that
     * handler.
     */
    override fun attachCompleter(completer: Completer): Any? {
        val job = target as kotlinx.coroutines.K_2
        job.invokeOnCompletion(androidx.privacysandbox.ads.adservices.java.internal.a_2(completer, job))
        return variant
    }

    /**
     * Handles one batch of flagged events: target is the AnalyticsCollector whose eventTimes
     * supply timestamps, variant is the player, and listener is the MetricsListener that holds the
     * mutable metrics state. Session bookkeeping runs first for each flagged event. The reports
     * follow in a fixed order (timeline, DRM type, underruns, pending error, dropped tracks,
     * pending formats, network type, playback state, release), and all of them are stamped from
     * the same elapsedRealtime.
     */
    override fun onIterationFinished(listener: Any?, eventFlags: FlagSet) {
        val collector = target as AnalyticsCollector
        val player = variant as B0_2?
        val metrics = listener as MetricsListener
        val eventTimes = collector.eventTimes
        // Copies the event time of each flagged key into a local SparseArray, which the rest of
        // the method reads. A flagged key with no entry in eventTimes makes the cast throw before
        // any session work starts.
        val events = SparseArray<EventTime>(eventFlags.flags.size())
        for (i in 0 until eventFlags.flags.size()) {
            val event = eventFlags.keyAt(i)
            val eventTime = eventTimes.get(event) as EventTime
            events.append(event, eventTime)
        }
        // With no flags set the whole body is skipped, so an empty batch reports nothing and
        // leaves every metrics field untouched.
        if (eventFlags.flags.size() != 0) {
            for (i in 0 until eventFlags.flags.size()) {
                val event = eventFlags.keyAt(i)
                val eventTime = events.get(event) as EventTime
                if (event == 0) {
                    // Timeline changed: drop sessions that no longer resolve in the new timeline.
                    val sessions = metrics.sessionManager
                    // All session edits for this event happen inside the session manager's
                    // monitor. Sessions are removed through the iterator, the supported way to
                    // drop entries from a map's values view while iterating it.
                    synchronized(sessions) {
                        // Fails with NullPointerException when no listener is set, before any
                        // session is removed; this is what lets the later listener!! calls assume
                        // a listener exists.
                        Objects.requireNonNull(sessions.listener)
                        // The old timeline has to be read before it is replaced, because each
                        // session resolves from the previous timeline into the new one.
                        val previousTimeline = sessions.currentTimeline
                        sessions.currentTimeline = eventTime.timeline
                        val iterator = sessions.sessions.values.iterator()
                        while (iterator.hasNext()) {
                            val session = iterator.next()
                            // A session survives only when it resolves into the new timeline and
                            // is not finished at this event. Any other session is removed, and if
                            // it had been created it is reported as finished, after being ended
                            // first when it is the current one.
                            if (session.resolveTimeline(previousTimeline, sessions.currentTimeline) &&
                                !session.isFinishedAt(eventTime)
                            ) {
                                continue
                            }
                            iterator.remove()
                            if (session.created) {
                                if (session.id == sessions.currentSessionId) {
                                    sessions.endCurrentSession(session)
                                }
                                sessions.listener!!.onSessionFinished(eventTime, session.id)
                            }
                        }
                        // Runs after pruning, so the current session is updated against the
                        // surviving sessions only.
                        sessions.updateCurrentSession(eventTime)
                    }
                } else if (event == 11) {
                    // Position discontinuity: finish sessions that ended at this event.
                    val sessions = metrics.sessionManager
                    synchronized(sessions) {
                        Objects.requireNonNull(sessions.listener)
                        val iterator = sessions.sessions.values.iterator()
                        while (iterator.hasNext()) {
                            val session = iterator.next()
                            // Unlike event 0, no timeline resolution happens here: isFinishedAt
                            // alone decides removal, and created sessions get the same
                            // end-then-notify order.
                            if (session.isFinishedAt(eventTime)) {
                                iterator.remove()
                                if (session.created) {
                                    if (session.id == sessions.currentSessionId) {
                                        sessions.endCurrentSession(session)
                                    }
                                    sessions.listener!!.onSessionFinished(eventTime, session.id)
                                }
                            }
                        }
                        sessions.updateCurrentSession(eventTime)
                    }
                } else {
                    // Every other flagged event goes to updateSessions, without taking the monitor
                    // in this method.
                    metrics.sessionManager.updateSessions(eventTime)
                }
            }
            // One timestamp serves every report in this batch. Each report's time field is this
            // value minus creationTime, so with creationTime 1000 and elapsedRealtime 4500 every
            // report carries 3500 ms.
            val elapsedRealtime = SystemClock.elapsedRealtime()
            // Timeline metrics are updated only when a metrics builder exists; without one, the
            // timeline flag affects sessions alone.
            if (eventFlags.flags.get(0)) {
                val eventTime = events.get(0) as EventTime
                if (metrics.metricsBuilder != null) {
                    metrics.updateTimelineMetrics(eventTime.timeline, eventTime.mediaPeriodId)
                }
            }
            // Finds the DRM init data of the first format i that has group.g[i] set and a non-null
            // q. It walks the groups in order and leaves both loops through the labelled break at
            // the first hit.
            if (eventFlags.flags.get(2) && metrics.metricsBuilder != null) {
                val groups = (player as com.google.android.exoplayer2.F_2).N().b.listIterator(0)
                var drmInitData: InitData? = null
                search@ while (groups.hasNext()) {
                    val group = groups.next() as Q0_2
                    for (i in 0 until group.b) {
                        if (group.g[i]) {
                            val data = group.c.formats[i].q
                            if (data != null) {
                                drmInitData = data
                                break@search
                            }
                        }
                    }
                }
                if (drmInitData != null) {
                    val builder = metrics.metricsBuilder
                    // Defaults to 1 and takes the code of the first scheme whose UUID matches one
                    // of three constants: h_2.d gives 3, h_2.e gives 2 and h_2.c gives 6. For
                    // schemes [unknown, h_2.e] the result is 2; with no schemes, or no match, it
                    // stays 1.
                    var drmType = 1
                    for (i in 0 until drmInitData.schemeCount) {
                        val uuid = drmInitData.schemes[i].uuid
                        if (uuid == com.google.android.exoplayer2.h_2.d) {
                            drmType = 3
                            break
                        } else if (uuid == com.google.android.exoplayer2.h_2.e) {
                            drmType = 2
                            break
                        } else if (uuid == com.google.android.exoplayer2.h_2.c) {
                            drmType = 6
                            break
                        }
                    }
                    com.google.android.gms.internal.ads.a_2.p(builder, drmType)
                }
            }
            // Flags are a set, so a batch that contains event 1011 adds exactly one to
            // audioUnderruns.
            if (eventFlags.flags.get(1011)) {
                metrics.audioUnderruns++
            }
            // A pending error is reported at most once: it is cleared after the report below, so
            // later batches skip this block until a new error is stored.
            val playerError = metrics.pendingPlayerError
            if (playerError != null) {
                // networkIoError is used only to choose between codes 10 and 11 for
                // BadContentTypeException and s0_2 causes further down.
                val networkIoError = metrics.ioErrorType == 4
                val info: ErrorInfo
                // Error code 1001 maps straight to ErrorInfo(20, 0) without looking at the cause.
                // Every other code needs a non-null cause, because the cause!! below throws
                // otherwise.
                if (playerError.errorCode == 1001) {
                    info = ErrorInfo(20, 0)
                } else {
                    val rendererFormatSupport: Int
                    val isRendererError: Boolean
                    // Only n_2 errors supply renderer details, and a type of 1 marks them as
                    // renderer errors. Other errors get format support 0 and are never treated as
                    // renderer errors.
                    if (playerError is com.google.android.exoplayer2.n_2) {
                        isRendererError = playerError.type == 1
                        rendererFormatSupport = playerError.rendererFormatSupport
                    } else {
                        rendererFormatSupport = 0
                        isRendererError = false
                    }
                    val cause = playerError.cause!!
                    // Branches are tried top to bottom and the first match wins, so the listed
                    // exception types outrank the player error code 1002. For example, a
                    // BadResponseCodeException with responseCode 404 becomes ErrorInfo(5, 404).
                    if (cause is IOException) {
                        info = when {
                            cause is BadResponseCodeException -> ErrorInfo(5, cause.responseCode)
                            cause is BadContentTypeException || cause is s0_2 ->
                                ErrorInfo(if (networkIoError) 10 else 11, 0)
                            cause is HttpSourceException || cause is UdpSourceException -> {
                                // When NetworkTypeObserver reports type 1, the result is 3
                                // whatever the root cause. Otherwise the wrapped cause picks 6 or
                                // 7, an HttpSourceException of type 1 gives 4, and anything else
                                // gives 8.
                                if (NetworkTypeObserver.getInstance(metrics.context).getNetworkType() == 1) {
                                    ErrorInfo(3, 0)
                                } else {
                                    val rootCause = cause.cause
                                    when {
                                        rootCause is UnknownHostException -> ErrorInfo(6, 0)
                                        rootCause is SocketTimeoutException -> ErrorInfo(7, 0)
                                        cause is HttpSourceException && cause.type == 1 -> ErrorInfo(4, 0)
                                        else -> ErrorInfo(8, 0)
                                    }
                                }
                            }
                            playerError.errorCode == 1002 -> ErrorInfo(21, 0)
                            // DRM session failures are sorted by their wrapped cause. The SDK
                            // level checks guard platform exception classes that exist only from
                            // those levels, and cause!! throws when a SessionException has no
                            // cause.
                            cause is SessionException -> {
                                val drmCause = cause.cause!!
                                val sdkInt = MediaUtil.sdkInt
                                // For a MediaDrmStateException, the diagnostic text yields a
                                // numeric code that is kept as the sub-code, and drmErrorCodeFor
                                // then picks the type. A code that maps to 6004 gives
                                // ErrorInfo(25, code); one that maps to anything outside 6002 to
                                // 6005 gives 27.
                                if (sdkInt >= 21 && drmCause is MediaDrm.MediaDrmStateException) {
                                    val code = MediaUtil.errorCodeFromDiagnostics(drmCause.diagnosticInfo)
                                    val errorType = when (MediaUtil.drmErrorCodeFor(code)) {
                                        6002 -> 24
                                        6003 -> 28
                                        6004 -> 25
                                        6005 -> 26
                                        else -> 27
                                    }
                                    ErrorInfo(errorType, code)
                                } else if (sdkInt >= 23 && drmCause is MediaDrmResetException) {
                                    ErrorInfo(27, 0)
                                } else if (sdkInt >= 18 && drmCause is NotProvisionedException) {
                                    ErrorInfo(24, 0)
                                } else if (sdkInt >= 18 && drmCause is DeniedByServerException) {
                                    ErrorInfo(29, 0)
                                } else if (drmCause is UnsupportedSchemeException) {
                                    ErrorInfo(23, 0)
                                } else if (drmCause is LicenseExpiredException) {
                                    ErrorInfo(28, 0)
                                } else {
                                    ErrorInfo(30, 0)
                                }
                            }
                            // Only a FileNotFoundException nested inside the FileSourceException
                            // reaches here, and that exception's own cause decides the result: an
                            // ErrnoException with EACCES gives 32, and anything else, including no
                            // cause at all, gives 31.
                            cause is FileSourceException && cause.cause is FileNotFoundException -> {
                                val errnoCause = cause.cause!!.cause
                                if (MediaUtil.sdkInt >= 21 && errnoCause is ErrnoException &&
                                    errnoCause.errno == OsConstants.EACCES
                                ) {
                                    ErrorInfo(32, 0)
                                } else {
                                    ErrorInfo(31, 0)
                                }
                            }
                            else -> ErrorInfo(9, 0)
                        }
                    } else {
                        // Non-IO causes: renderer errors are first sorted by format support, where
                        // 0 or 1 gives 35, 3 gives 15 and 2 gives 23. A renderer error with any
                        // other support value falls through to the cause checks below, just like a
                        // non-renderer error.
                        info = when {
                            isRendererError && (rendererFormatSupport == 0 || rendererFormatSupport == 1) ->
                                ErrorInfo(35, 0)
                            isRendererError && rendererFormatSupport == 3 -> ErrorInfo(15, 0)
                            isRendererError && rendererFormatSupport == 2 -> ErrorInfo(23, 0)
                            cause is DecoderInitException ->
                                ErrorInfo(13, MediaUtil.errorCodeFromDiagnostics(cause.diagnosticInfo))
                            cause is CodecFailureException ->
                                ErrorInfo(14, MediaUtil.errorCodeFromDiagnostics(cause.diagnosticInfo))
                            // An OutOfMemoryError shares type 14 with codec failures but has no
                            // diagnostic sub-code.
                            cause is OutOfMemoryError -> ErrorInfo(14, 0)
                            cause is AudioInitException -> ErrorInfo(17, cause.audioTrackState)
                            cause is AudioWriteException -> ErrorInfo(18, cause.errorCode)
                            // Uses the same drmErrorCodeFor table as the MediaDrmStateException
                            // case, but the sub-code is the exception's own errorCode rather than
                            // a code parsed from diagnostics.
                            MediaUtil.sdkInt >= 16 && cause is MediaCodec.CryptoException -> {
                                val code = cause.errorCode
                                val errorType = when (MediaUtil.drmErrorCodeFor(code)) {
                                    6002 -> 24
                                    6003 -> 28
                                    6004 -> 25
                                    6005 -> 26
                                    else -> 27
                                }
                                ErrorInfo(errorType, code)
                            }
                            else -> ErrorInfo(22, 0)
                        }
                    }
                }
                // The report carries the chosen code pair and the original exception.
                // hasReportedEvents is raised and the pending error cleared only after the report
                // call returns.
                metrics.playbackSession.reportPlaybackErrorEvent(
                    MetricsBuilders.errorEvent()
                        .setTimeSinceCreatedMillis(elapsedRealtime - metrics.creationTime)
                        .setErrorCode(info.errorCode)
                        .setSubErrorCode(info.subErrorCode)
                        .setException(playerError)
                        .build()
                )
                metrics.hasReportedEvents = true
                metrics.pendingPlayerError = null
            }
            // Runs only when flag 2 is set and at least one of track types 2, 1 or 3 passes
            // tracks.b. For each type that fails it while a format is stored, the format is
            // cleared and a change with a null format is reported (1 for video, 0 for audio, 2 for
            // text). When none of the three passes, the stored formats are kept.
            if (eventFlags.flags.get(2)) {
                val tracks: R0_2 = (player as com.google.android.exoplayer2.F_2).N()
                val videoSelected = tracks.b(2)
                val audioSelected = tracks.b(1)
                val textSelected = tracks.b(3)
                if (videoSelected || audioSelected || textSelected) {
                    if (!videoSelected && !MediaUtil.areEqual(metrics.videoFormat, null)) {
                        val reason = if (metrics.videoFormat == null) 1 else 0
                        metrics.videoFormat = null
                        metrics.reportTrackChange(1, elapsedRealtime, null, reason)
                    }
                    if (!audioSelected && !MediaUtil.areEqual(metrics.audioFormat, null)) {
                        val reason = if (metrics.audioFormat == null) 1 else 0
                        metrics.audioFormat = null
                        metrics.reportTrackChange(0, elapsedRealtime, null, reason)
                    }
                    if (!textSelected && !MediaUtil.areEqual(metrics.textFormat, null)) {
                        val reason = if (metrics.textFormat == null) 1 else 0
                        metrics.textFormat = null
                        metrics.reportTrackChange(2, elapsedRealtime, null, reason)
                    }
                }
            }
            // A pending update is reported only when canReportUpdate allows it. The reason is the
            // update's selection reason, except that a first format with reason 0 is reported with
            // 1. A format equal to the stored one reports nothing, but the pending update is still
            // consumed. Example: with no stored video format and reason 0, the report uses 1; a
            // later change with reason 3 uses 3.
            if (metrics.canReportUpdate(metrics.pendingVideoFormat)) {
                val update = metrics.pendingVideoFormat!!
                val format = update.format as com.google.android.exoplayer2.P_2
                // A video update whose format.t is -1 stays pending and is checked again in a
                // later batch; audio and text updates have no such check.
                if (format.t != -1) {
                    val selectionReason = update.selectionReason
                    if (!MediaUtil.areEqual(metrics.videoFormat, format)) {
                        val reason = if (metrics.videoFormat == null && selectionReason == 0) 1 else selectionReason
                        metrics.videoFormat = format
                        metrics.reportTrackChange(1, elapsedRealtime, format, reason)
                    }
                    metrics.pendingVideoFormat = null
                }
            }
            if (metrics.canReportUpdate(metrics.pendingAudioFormat)) {
                val update = metrics.pendingAudioFormat!!
                val format = update.format as com.google.android.exoplayer2.P_2
                val selectionReason = update.selectionReason
                if (!MediaUtil.areEqual(metrics.audioFormat, format)) {
                    val reason = if (metrics.audioFormat == null && selectionReason == 0) 1 else selectionReason
                    metrics.audioFormat = format
                    metrics.reportTrackChange(0, elapsedRealtime, format, reason)
                }
                metrics.pendingAudioFormat = null
            }
            if (metrics.canReportUpdate(metrics.pendingTextFormat)) {
                val update = metrics.pendingTextFormat!!
                val format = update.format as com.google.android.exoplayer2.P_2
                val selectionReason = update.selectionReason
                if (!MediaUtil.areEqual(metrics.textFormat, format)) {
                    val reason = if (metrics.textFormat == null && selectionReason == 0) 1 else selectionReason
                    metrics.textFormat = format
                    metrics.reportTrackChange(2, elapsedRealtime, format, reason)
                }
                metrics.pendingTextFormat = null
            }
            // Maps the observer's network type onto the reported one: for example, 4 becomes 5 and
            // 1 becomes 9, while unlisted values such as 6 or 8 become 1. A network event is sent
            // only when the mapped value differs from the last one, so staying on one network
            // reports once.
            val networkType = when (NetworkTypeObserver.getInstance(metrics.context).getNetworkType()) {
                0 -> 0
                1 -> 9
                2 -> 2
                3 -> 4
                4 -> 5
                5 -> 6
                7 -> 3
                9 -> 8
                10 -> 7
                else -> 1
            }
            if (networkType != metrics.currentNetworkType) {
                metrics.currentNetworkType = networkType
                metrics.playbackSession.reportNetworkEvent(
                    MetricsBuilders.networkEvent()
                        .setNetworkType(networkType)
                        .setTimeSinceCreatedMillis(elapsedRealtime - metrics.creationTime)
                        .build()
                )
            }
            val exoPlayer = player as com.google.android.exoplayer2.F_2
            // isSeeking is cleared in this method only, whenever R() returns anything other than
            // 2.
            if (exoPlayer.R() != 2) {
                metrics.isSeeking = false
            }
            // t0() is called before each read of j0. A null j0.f clears hasFatalError; otherwise
            // flag 10 sets it, and without flag 10 the previous value stays.
            exoPlayer.t0()
            if (exoPlayer.j0.f == null) {
                metrics.hasFatalError = false
            } else if (eventFlags.flags.get(10)) {
                metrics.hasFatalError = true
            }
            // The state is chosen by priority: isSeeking gives 5, a fatal error gives 13, and R()
            // of 4 gives 11. For R() of 2, the state stays 2 while the current state is 0 or 2;
            // otherwise Q() false gives 7, and j0.m non-zero gives 10 or else 6. Any other R()
            // starts at 3: R() of 3 refines that to 4 or 9, R() of 1 with a non-zero current state
            // gives 12, and anything else keeps the current state. Example: R() 3, Q() true and
            // j0.m 0 give 3.
            val playerState = exoPlayer.R()
            var state = 2
            if (metrics.isSeeking) {
                state = 5
            } else if (metrics.hasFatalError) {
                state = 13
            } else if (playerState == 4) {
                state = 11
            } else if (playerState == 2) {
                val current = metrics.currentPlaybackState
                if (current != 0 && current != 2) {
                    if (!exoPlayer.Q()) {
                        state = 7
                    } else {
                        exoPlayer.t0()
                        state = if (exoPlayer.j0.m != 0) 10 else 6
                    }
                }
            } else {
                state = 3
                if (playerState == 3) {
                    if (!exoPlayer.Q()) {
                        state = 4
                    } else {
                        exoPlayer.t0()
                        if (exoPlayer.j0.m != 0) {
                            state = 9
                        }
                    }
                } else if (playerState == 1 && metrics.currentPlaybackState != 0) {
                    state = 12
                } else {
                    state = metrics.currentPlaybackState
                }
            }
            // A state event is sent only when the derived state differs from the stored one, so
            // repeated batches in one state produce a single event.
            if (metrics.currentPlaybackState != state) {
                metrics.currentPlaybackState = state
                metrics.hasReportedEvents = true
                metrics.playbackSession.reportPlaybackStateEvent(
                    com.google.android.gms.internal.ads.a_2.k()
                        .setState(metrics.currentPlaybackState)
                        .setTimeSinceCreatedMillis(elapsedRealtime - metrics.creationTime)
                        .build()
                )
            }
            if (eventFlags.flags.get(1028)) {
                // Player released: finish every remaining session.
                val sessions = metrics.sessionManager
                val eventTime = events.get(1028) as EventTime
                // Under the monitor, the current session, if any, is ended before the map is
                // emptied, and sessions[currentId]!! throws when the current id has no entry.
                // Unlike the timeline paths, a missing listener here only skips the finish notices
                // instead of failing.
                synchronized(sessions) {
                    val currentId = sessions.currentSessionId
                    if (currentId != null) {
                        val current = sessions.sessions[currentId]!!
                        sessions.endCurrentSession(current)
                    }
                    val iterator = sessions.sessions.values.iterator()
                    while (iterator.hasNext()) {
                        val session = iterator.next()
                        iterator.remove()
                        if (session.created) {
                            val sessionListener = sessions.listener
                            if (sessionListener != null) {
                                sessionListener.onSessionFinished(eventTime, session.id)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Kind 25 builds VideoTrackInfo entries and reads variant as an IntArray indexed by renderer.
     * Any other kind builds TextTrackInfo entries and reads variant as a nullable language String.
     * Both return one entry per format in group order, with nothing filtered out.
     */
    override fun createTrackInfos(
        rendererIndex: Int,
        group: TrackSet,
        formatSupport: IntArray
    ): com.google.common.collect.f0_2 {
        val extra = variant
        val source = target
        when (kind) {
            25 -> {
                val mixedSupport = (extra as IntArray)[rendererIndex]
                val parameters = source as SelectorParameters
                val viewportWidth = parameters.viewportWidth
                // maxVideoPixels ends up as the smallest pixel count among formats that reach at
                // least 98% of the size fitted into the viewport. It stays Int.MAX_VALUE when
                // either viewport side is unbounded or no format qualifies, and then every format
                // counts as within the viewport.
                var maxVideoPixels = Int.MAX_VALUE
                if (viewportWidth != Int.MAX_VALUE && parameters.viewportHeight != Int.MAX_VALUE) {
                    val viewportHeight = parameters.viewportHeight
                    for (i in 0 until group.length) {
                        val format = group.formats[i]
                        val width = format.s
                        // Formats without a positive width and a positive height cannot set the
                        // limit.
                        if (width > 0) {
                            val height = format.t
                            if (height > 0) {
                                // Swap the viewport sides when the orientation may change and differs from the format's.
                                val rotate = parameters.viewportOrientationMayChange &&
                                    (width > height) != (viewportWidth > viewportHeight)
                                val maxWidth = if (rotate) viewportHeight else viewportWidth
                                val maxHeight = if (rotate) viewportWidth else viewportHeight
                                // Fits the format's aspect ratio into maxWidth by maxHeight,
                                // rounding up. For 1920x1080 in a 1280x720 viewport both products
                                // are 1382400, so the point is (1280, 720) and the 98% floor is
                                // (1254, 705). Both 1920x1080 and 1280x720 pass, and the smaller
                                // pixel count, 921600, becomes the limit.
                                val scaledWidth = width * maxHeight
                                val scaledHeight = height * maxWidth
                                val point = if (scaledWidth >= scaledHeight) {
                                    Point(maxWidth, MediaUtil.ceilDivide(scaledHeight, width))
                                } else {
                                    Point(MediaUtil.ceilDivide(scaledWidth, height), maxHeight)
                                }
                                val formatWidth = format.s
                                val pixels = formatWidth * height
                                if (formatWidth >= (point.x * 0.98f).toInt() &&
                                    height >= (point.y * 0.98f).toInt() &&
                                    pixels < maxVideoPixels
                                ) {
                                    maxVideoPixels = pixels
                                }
                            }
                        }
                    }
                }
                com.google.common.collect.s_2.e(4, "initialCapacity")
                var items = arrayOfNulls<Any>(4)
                var size = 0
                for (i in 0 until group.length) {
                    val pixelCount = group.formats[i].b()
                    // With the limit of 921600 from the example above, a 1920x1080 format is
                    // outside the viewport and 640x360 is inside. A format whose b() is -1 is
                    // outside whenever any limit is set.
                    val withinViewport = maxVideoPixels == Int.MAX_VALUE ||
                        pixelCount != -1 && pixelCount <= maxVideoPixels
                    val info = VideoTrackInfo(
                        rendererIndex,
                        group,
                        i,
                        parameters,
                        formatSupport[i],
                        mixedSupport,
                        withinViewport
                    )
                    // Grows the backing array when the next entry would not fit, to the capacity
                    // C_2.e returns for the old size and the size needed; J_2.h then receives the
                    // filled count and the array.
                    if (items.size < size + 1) {
                        items = Arrays.copyOf(items, com.google.common.collect.C_2.e(items.size, size + 1))
                    }
                    items[size] = info
                    size++
                }
                return com.google.common.collect.J_2.h(size, items)
            }
            else -> {
                com.google.common.collect.s_2.e(4, "initialCapacity")
                var items = arrayOfNulls<Any>(4)
                var size = 0
                for (i in 0 until group.length) {
                    val support = formatSupport[i]
                    // Parameters and language are cast inside the loop, so an empty group never
                    // touches target or variant, and a wrong variant type fails only once a format
                    // exists.
                    val parameters = source as SelectorParameters
                    val language = extra as String?
                    val info = TextTrackInfo(rendererIndex, group, i, parameters, support, language)
                    if (items.size < size + 1) {
                        items = Arrays.copyOf(items, com.google.common.collect.C_2.e(items.size, size + 1))
                    }
                    items[size] = info
                    size++
                }
                return com.google.common.collect.J_2.h(size, items)
            }
        }
    }

    /**
     * Cancels the transition held in target before running the j_2 held in variant; kind is not
     * consulted.
     */
    override fun onCancel() {
        androidx.transition.TransitionCancel.cancel(target as Transition)
        (variant as androidx.fragment.app.j_2).run()
    }

    override fun execute(): Any? {
        when (kind) {
            // Deletes the rows whose ids come from variant, and an empty iterable skips the
            // statement entirely. The id list is built by EventStore.toIdList and compiled into
            // the SQL text rather than bound as arguments.
            15 -> {
                val store = (target as Uploader).eventStore as EventStore
                val ids = variant as Iterable<*>
                if (ids.iterator().hasNext()) {
                    val sql = "DELETE FROM events WHERE _id in " + EventStore.toIdList(ids)
                    store.database.compileStatement(sql).execute()
                }
                return null
            }
            else -> {
                val uploader = target as Uploader
                // Each map entry is a log source name and a count. Every entry is recorded as
                // dropped with the same reason, DropReason.INVALID_PAYLOD, against the uploader's
                // metrics store.
                for (entry in (variant as HashMap<*, *>).entries) {
                    val count = entry.value as Int
                    val reason = DropReason.INVALID_PAYLOD
                    val logSource = entry.key as String?
                    (uploader.metricsStore as EventStore).recordLogEventDropped(count, reason, logSource)
                }
                return null
            }
        }
    }

    /**
     * Kinds 4 to 10, 12 and 13 have their own branches. Any other kind, 11 included, runs the last
     * branch, which treats target as WebSeriesDetails.
     */
    override fun onResponse(result: Any?) {
        when (kind) {
            4 -> {
                val body = result as String
                val genre = target as AllGenre
                // The sentinel body is compared as exact text, so only that string skips parsing,
                // and any other body must be a JSON array. Unless parsing throws, the refresh
                // indicator is stopped below either way.
                if (body != "No Data Avaliable") {
                    val iterator = (com.ironsource.adqualitysdk.sdk.internal.SdkUtils.parseJson(
                        com.google.gson.JsonArray::class.java,
                        body
                    ) as com.google.gson.JsonArray).iterator()
                    val list = variant as ArrayList<Genre>
                    while (iterator.hasNext()) {
                        val item = (iterator.next() as com.google.gson.JsonElement).asJsonObject
                        val id = item.get("id").asInt
                        val name = item.get("name").asString
                        val icon = item.get("icon").asString
                        item.get("description").asString
                        item.get("featured").asInt
                        // Only items with status 1 are appended to the list held in variant. Every
                        // key read here must be present, because get() on a missing key returns
                        // null and the accessor then throws.
                        if (item.get("status").asInt == 1) {
                            list.add(Genre(id, name, icon))
                        }
                    }
                    val activity = genre.activity
                    val adapter = app.list.ContentAdapter(0)
                    adapter.activity = activity
                    adapter.items = list
                    // Sets up a vertical grid with five columns (orientation 1 is
                    // RecyclerView.VERTICAL); the adapter gets its activity and items before it is
                    // attached.
                    genre.genreRecyclerView.layoutManager = GridLayoutManager(genre, 5, 1, false)
                    genre.genreRecyclerView.adapter = adapter
                }
                genre.swipeRefreshLayout.isRefreshing = false
            }
            5 -> {
                val body = result as String
                val tv = target as LiveTv
                // Every category is added regardless of status and shown in a single horizontal
                // row (span 1, orientation 0). The early return keeps the category layout visible,
                // while the sentinel body hides it.
                if (body != "No Data Avaliable") {
                    val iterator = (com.ironsource.adqualitysdk.sdk.internal.SdkUtils.parseJson(
                        com.google.gson.JsonArray::class.java,
                        body
                    ) as com.google.gson.JsonArray).iterator()
                    val list = variant as ArrayList<LiveTvCategory>
                    while (iterator.hasNext()) {
                        val item = (iterator.next() as com.google.gson.JsonElement).asJsonObject
                        val id = item.get("id").asInt
                        val name = item.get("name").asString
                        item.get("status").asInt
                        list.add(LiveTvCategory(id, name))
                    }
                    val adapter = app.list.MediaListAdapter(tv, 4, list)
                    tv.recyclerView.layoutManager = GridLayoutManager(tv, 1, 0, false)
                    tv.recyclerView.adapter = adapter
                    return
                }
                tv.categoryLayout.visibility = View.GONE
            }
            6 -> {
                val body = result as String?
                val details = target as MovieDetails
                // parseBoolean is true only for the text true in any letter case, so null or any
                // other body counts as failure. The dialog is dismissed on both paths before the
                // snack is shown.
                val submitted = java.lang.Boolean.parseBoolean(body)
                val dialog = variant as Dialog
                if (submitted) {
                    dialog.dismiss()
                    val snack = Snack.make(details.rootLayout, -1, "Report Successfully Submited!")
                    snack.setAction("Close", DismissAction(snack, 2))
                    snack.show()
                } else {
                    dialog.dismiss()
                    val snack = Snack.make(details.rootLayout, -1, "Error: Something went Wrong!")
                    snack.setAction("Close", DismissAction(snack, 3))
                    snack.show()
                }
            }
            // The response body is not read: the comments list is refreshed and the input field
            // emptied whatever came back.
            7 -> {
                (target as MovieDetails).refreshComments()
                (variant as EditText).setText("")
            }
            8 -> {
                val body = result as String
                val details = target as MovieDetails
                val noData = body == "No Data Avaliable"
                val container: View = variant as LinearLayoutCompat
                // The container in variant is shown before parsing and hidden for the sentinel
                // body. Items are kept only with status 1 and an id different from
                // details.contentId, so the title being shown never appears among its own related
                // items.
                if (!noData) {
                    container.visibility = View.VISIBLE
                    val array = com.google.gson.Gson().fromJson(body, com.google.gson.JsonArray::class.java)
                    val list = ArrayList<Movie>()
                    for (element in array) {
                        val item = element.asJsonObject
                        val id = item.get("id").asInt
                        val name = item.get("name").asString
                        val releaseDate = if (!com.ironsource.adqualitysdk.sdk.internal.SdkUtils.isSame(item, "release_date", "")) {
                            AppUtils.formatDate(item.get("release_date").asString)
                        } else {
                            ""
                        }
                        val poster = item.get("poster").asString
                        val type = item.get("type").asInt
                        val status = item.get("status").asInt
                        var tagBackground =
                            ContextColors.getColor(details.activity, R.color.custom_tag_background_color).toString()
                        var tagText = ContextColors.getColor(details.activity, R.color.custom_tag_text_color).toString()
                        val tag = item.get("custom_tag")
                        var tagName = ""
                        // The colour defaults from resources are replaced only when custom_tag is
                        // a JsonObject and not a JsonNull. A missing key throws on the non-null assertion.
                        if (tag!! !is com.google.gson.JsonNull) {
                            val tagElement = item.get("custom_tag")
                            if (tagElement!! is com.google.gson.JsonObject) {
                                val tagObject = item.get("custom_tag").asJsonObject
                                tagName = tagObject.get("custom_tags_name").asString
                                tagBackground = tagObject.get("background_color").asString
                                tagText = tagObject.get("text_color").asString
                            }
                        }
                        if (status == 1 && details.contentId != id) {
                            list.add(Movie(id, type, name, releaseDate, poster, tagName, tagBackground, tagText))
                        }
                        Collections.shuffle(list)
                        val recyclerView = details.findViewById<RecyclerView>(R.id.reletedContentRecycleview)
                        val activity = details.activity
                        val adapter = ContentAdapter(1)
                        adapter.activity = activity
                        adapter.items = list
                        recyclerView.layoutManager = GridLayoutManager(details, 1, 0, false)
                        recyclerView.adapter = adapter
                    }
                } else {
                    container.visibility = View.GONE
                }
            }
            9 -> {
                val json = result as JSONObject?
                val gateway = target as PaypalPaymentGatway
                // The order id is the id field of the response, read after re-parsing the
                // JSONObject's text with Gson. It is stored on the gateway and logged as a started
                // event before any browser work.
                val orderId = com.google.gson.Gson()
                    .fromJson(json.toString(), com.google.gson.JsonObject::class.java).get("id").asString
                gateway.orderId = orderId
                val funding = FundingSource.PAYPAL
                val client = variant as WebCheckoutClient
                com.paypal.android.corepayments.analytics.c_2.a(
                    client.analytics as com.paypal.android.corepayments.analytics.c_2?,
                    "paypal-web-payments:started",
                    orderId,
                    4
                )
                // The activity is held weakly; when it has been collected, no checkout starts and
                // no failure is reported, so the call ends silently.
                val activity = (client.activityRef as WeakReference<*>).get() as FragmentActivity?
                if (activity != null) {
                    val launcher = client.launcher as CheckoutLauncher
                    val metadata = JSONObject().put("order_id", orderId).put("request_type", "checkout")
                    // The ordinal of the configured environment chooses the live or the sandbox
                    // host; any other value throws NoWhenBranchMatchedException.
                    val baseUrl = when ((launcher.coreConfig as com.paypal.android.corepayments.a_2).b.ordinal) {
                        0 -> "https://www.paypal.com"
                        1 -> "https://www.sandbox.paypal.com"
                        else -> throw NoWhenBranchMatchedException()
                    }
                    // The order id doubles as the checkout token, and the launcher's redirect and
                    // the funding source value are added as query parameters. The metadata object
                    // with order_id and request_type travels in the browser switch options.
                    val uri = Uri.parse(baseUrl).buildUpon().appendPath("checkoutnow")
                        .appendQueryParameter("token", orderId)
                        .appendQueryParameter("redirect_uri", launcher.redirectUri as String?)
                        .appendQueryParameter("native_xo", "1")
                        .appendQueryParameter("fundingSource", funding.value())
                        .build()
                    val options = BrowserSwitch(21, false)
                    options.url = uri
                    options.returnUrlScheme = launcher.returnScheme as String?
                    options.metadata = metadata
                    // A SwitchException from start is turned into a g_2 built with 2 and its
                    // message, or a fixed fallback text when the message is null, and passed to
                    // notifyFailure with the order id. A normal start yields null and reports
                    // nothing.
                    val error: com.paypal.android.corepayments.g_2? = try {
                        (launcher.browserSwitch as BrowserSwitch).start(activity, options)
                        null
                    } catch (e: SwitchException) {
                        val message = e.message
                        com.paypal.android.corepayments.g_2(2, message ?: "Unable to Browser Switch")
                    }
                    if (error != null) {
                        client.notifyFailure(error, orderId)
                    }
                }
            }
            10 -> {
                val owner = target as com.google.gson.internal.e_2
                val builder = StringBuilder()
                // The URL is Config.apiBaseUrl joined with an encoded path segment through
                // Strings.concat, so it depends on onComplete having filled apiBaseUrl. The
                // response body passed to this branch is ignored.
                val url = Strings.concat(Config.apiBaseUrl, "dXBncmFkZQ", builder)
                val onSuccess = PaymentResponseHandler(owner, 1)
                val onError = PaymentResponseHandler(owner, 2)
                // PaymentResponseHandler kinds 1 and 2 become the success and error listeners of
                // the new request, which is queued on the RequestQueue held in variant.
                val request = PaypalSubscribeRequest(owner, url, onSuccess, onError, 1)
                (variant as RequestQueue).add(request)
            }
            12 -> {
                (target as WebSeriesDetails).refreshComments()
                (variant as EditText).setText("")
            }
            13 -> {
                val body = result as String?
                val details = target as WebSeriesDetails
                // Follows the same outcome rule as kind 6, since Boolean.valueOf is true only for
                // the text true in any case; only the DismissAction kinds differ.
                val submitted: Boolean = java.lang.Boolean.valueOf(body)
                val dialog = variant as Dialog
                if (submitted) {
                    dialog.dismiss()
                    val snack = Snack.make(details.rootLayout, -1, "Report Successfully Submited!")
                    snack.setAction("Close", DismissAction(snack, 4))
                    snack.show()
                } else {
                    dialog.dismiss()
                    val snack = Snack.make(details.rootLayout, -1, "Error: Something went Wrong!")
                    snack.setAction("Close", DismissAction(snack, 5))
                    snack.show()
                }
            }
            else -> {
                val body = result as String
                val details = target as WebSeriesDetails
                if (body != "No Data Avaliable") {
                    (variant as LinearLayoutCompat).visibility = View.VISIBLE
                    val array = com.google.gson.Gson().fromJson(body, com.google.gson.JsonArray::class.java)
                    val list = ArrayList<WebSeries>()
                    val iterator = array.iterator()
                    // activity is reassigned from details.activityContext on every pass, including
                    // the final one that breaks, so it is always set when the loop ends, even for
                    // an empty array.
                    var activity: WebSeriesDetails
                    while (true) {
                        val hasNext = iterator.hasNext()
                        activity = details.activityContext
                        if (!hasNext) {
                            break
                        }
                        val item = (iterator.next() as com.google.gson.JsonElement).asJsonObject
                        val id = item.get("id").asInt
                        val name = item.get("name").asString
                        val releaseDate = if (!com.ironsource.adqualitysdk.sdk.internal.SdkUtils.isSame(item, "release_date", "")) {
                            AppUtils.formatDate(item.get("release_date").asString)
                        } else {
                            ""
                        }
                        val poster = item.get("poster").asString
                        val type = item.get("type").asInt
                        val status = item.get("status").asInt
                        var tagBackground =
                            ContextColors.getColor(activity, R.color.custom_tag_background_color).toString()
                        var tagText = ContextColors.getColor(activity, R.color.custom_tag_text_color).toString()
                        val tag = item.get("custom_tag")
                        var tagName = ""
                        if (tag!! !is com.google.gson.JsonNull) {
                            val tagElement = item.get("custom_tag")
                            if (tagElement!! is com.google.gson.JsonObject) {
                                val tagObject = item.get("custom_tag").asJsonObject
                                tagName = tagObject.get("custom_tags_name").asString
                                tagBackground = tagObject.get("background_color").asString
                                tagText = tagObject.get("text_color").asString
                            }
                        }
                        // Uses the same filter as kind 8: status 1 and not the title being shown.
                        if (status == 1 && details.contentId != id) {
                            list.add(WebSeries(id, type, name, releaseDate, poster, tagName, tagBackground, tagText))
                        }
                    }
                    // The list is shuffled once, after all items are collected, so related series
                    // appear in a random order on each load.
                    Collections.shuffle(list)
                    val recyclerView = details.findViewById<RecyclerView>(R.id.reletedContentRecycleview)
                    val adapter = ContentAdapter(activity, list, 2)
                    recyclerView.layoutManager = GridLayoutManager(details, 1, 0, false)
                    recyclerView.adapter = adapter
                }
            }
        }
    }

    override fun onErrorResponse(error: NetworkError?) {
        val content = target as View
        // Only a content view that is GONE is revealed, with the progress bar hidden. A VISIBLE or
        // INVISIBLE view is left as it is, and the error object is never read.
        if (content.visibility == View.GONE) {
            (variant as ProgressBar).visibility = View.GONE
            content.visibility = View.VISIBLE
        }
    }

    /**
     * Applies the failable function in target to variant through Functions.apply and returns its
     * result; kind is not consulted.
     */
    override fun get(): Any? {
        return Functions.apply(target as Functions.FailableFunction<Any?, Any?, Throwable>?, variant)
    }

    override fun getAsBoolean(): Boolean {
        return when (kind) {
            // Kind 19 goes through Functions.test; every other kind goes through Failable.test.
            19 -> Functions.test(target as Functions.FailablePredicate<Any?, Throwable>?, variant)
            else -> Failable.test(target as FailablePredicate<Any?, Throwable>?, variant)
        }
    }

    /**
     * target's element becomes true only after a response whose a is 200, which adds an entry to
     * the three parallel lists and calls M_2.a. The first other response sets M_2.b and calls
     * M_2.b without adding entries, and every later one records the latest-version entry with
     * status TRUE. Each path that adds appends to titles, messages and statuses together, which
     * keeps the three lists the same length.
     */
    override fun i(response: com.razorpay.c0_2?) {
        val upgradeFound = target as kotlin.jvm.internal.n_2
        val activity = variant as Razorpay_Payment_gatway
        val statuses = com.razorpay.M_2.e
        val messages = com.razorpay.M_2.d
        val titles = com.razorpay.M_2.c
        if (response != null && response.a == 200) {
            upgradeFound.element = true
            titles.add("Version Upgrade Check")
            messages.add("A version update was found. Click here to go to docs")
            statuses.add(java.lang.Boolean.FALSE)
            com.razorpay.M_2.a(activity)
        } else if (!com.razorpay.M_2.b) {
            com.razorpay.M_2.b = true
            com.razorpay.M_2.b(activity, com.razorpay.M_2.d(false))
        } else {
            upgradeFound.element = false
            titles.add("Version Upgrade Check")
            messages.add("Running the latest version")
            statuses.add(java.lang.Boolean.TRUE)
            com.razorpay.M_2.a(activity)
        }
    }

    /**
     * Only events with a media period are used. The update stores the load's selection reason, the
     * format and the session id for that period, and it replaces any unreported update of the same
     * type; onIterationFinished reports and clears it later. Track types outside 0 to 3 are
     * dropped.
     */
    override fun invoke(listener: Any?) {
        val metrics = listener as MetricsListener
        val eventTime = target as EventTime
        val periodId = eventTime.mediaPeriodId
        if (periodId != null) {
            val loadData = variant as LoadData
            val format = loadData.trackFormat as com.google.android.exoplayer2.P_2
            val sessionId = metrics.sessionManager.sessionIdFor(eventTime.timeline, periodId)
            val update = FormatUpdate(loadData.selectionReason, format, sessionId)
            // Track types: 0 and 2 count as video, 1 audio, 3 text.
            when (loadData.trackType) {
                0, 2 -> metrics.pendingVideoFormat = update
                1 -> metrics.pendingAudioFormat = update
                3 -> metrics.pendingTextFormat = update
            }
        }
    }

    /**
     * The context looked up from the container may be null and is passed to the extractor as it
     * is. The result pairs the String in target with the extracted version.
     */
    override fun create(container: Y0_2): Any? {
        val context = container.get(Context::class.java) as Context?
        val version = (variant as VersionExtractor).extract(context)
        return LibraryVersion(target as String?, version)
    }

    /**
     * A failed task only shows the config error. On success every Config field is overwritten from
     * remote config, and SERVER_URL!! throws if that key yields null.
     */
    override fun onComplete(task: Task<Any?>) {
        val splash = target as Splash
        if (task.isSuccessful) {
            val remoteConfig = variant as RemoteConfig
            Config.serverUrl = remoteConfig.getString("SERVER_URL")
            // android/ is appended to SERVER_URL directly, with no separator, so SERVER_URL needs
            // its own trailing slash for android to form a separate path segment.
            Config.apiBaseUrl = remoteConfig.getString("SERVER_URL")!! + "android/"
            Config.apiKey = remoteConfig.getString("API_KEY")
            Config.allowVpn = remoteConfig.getBoolean("ALLOW_VPN")
            Config.flagSecure = remoteConfig.getBoolean("FLAG_SECURE")
            Config.allowRoot = remoteConfig.getBoolean("ALLOW_ROOT")
            Config.verifyInstaller = remoteConfig.getBoolean("VERIFY_INSTALLER")
            Config.validateSignature = remoteConfig.getBoolean("VALIDATE_SIGNATURE")
            Config.releaseSignature = remoteConfig.getString("RELEASE_SIGNATURE")
            Config.allowPrivateDns = remoteConfig.getBoolean("ALLOW_PRIVATE_DNS")
            // DialogCheckTask's switches: its VPN dialog is on when VPNs are not allowed, its device
            // check when a rooted device, another installer or another signature is refused
            Config.statusFlag = !Config.allowVpn
            Config.detectionTarget = !Config.allowRoot || Config.verifyInstaller || Config.validateSignature
            Log.d("test", remoteConfig.getString("SERVER_URL"))
            val activity = splash.activity
            // The VPN check runs before the device and private DNS checks, and each path ends in
            // exactly one dialog or one continueLaunch().
            if (AppUtils.shouldBlockVpn(Config.allowVpn)) {
                // the screen's own VPN dialog, the one DialogCheckTask shows and hides
                (activity.progressHolder.target as Dialog).show()
            } else if (AppUtils.isDetected(activity, Config.detectionTarget)) {
                // the screen's own device dialog, the one DialogCheckTask shows and hides
                (activity.infoHolder.target as Dialog).show()
            } else if (!Config.allowPrivateDns) {
                // Private DNS is checked only when it is not allowed. isPrivateDnsActive exists
                // from API 28, so older devices and a missing ConnectivityManager both continue
                // the launch.
                val connectivity = splash.getSystemService("connectivity") as ConnectivityManager?
                if (connectivity != null) {
                    if (Build.VERSION.SDK_INT >= 28) {
                        val linkProperties = connectivity.getLinkProperties(connectivity.activeNetwork)
                        // Without link properties for the active network the launch continues.
                        if (linkProperties != null && linkProperties.isPrivateDnsActive) {
                            (PrivateDnsDialog(activity).dialog as Dialog).show()
                        } else {
                            splash.continueLaunch()
                        }
                    } else {
                        splash.continueLaunch()
                    }
                } else {
                    splash.continueLaunch()
                }
            } else {
                splash.continueLaunch()
            }
        } else {
            splash.showConfigError()
        }
    }

    override fun run() {
        // Passes variant to the failable consumer in target through Functions.accept; kind is not
        // consulted.
        Functions.accept(target as Functions.FailableConsumer<Any?, Throwable>?, variant)
    }

    /**
     * Loads the events of one transport context, up to loadBatchSize rows, and then fills in their
     * metadata. The events list reaches the query only through the d_2 callback given to
     * tryWithCursor, and when getContextId finds no id, no events are queried.
     */
    override fun apply(value: Any?): Any? {
        val database = value as SQLiteDatabase
        val store = target as EventStore
        val events = ArrayList<PersistedEvent>()
        val context = variant as TransportContext
        val contextId = EventStore.getContextId(database, context)
        if (contextId != null) {
            EventStore.tryWithCursor(
                database.query(
                    "events",
                    arrayOf(
                        "_id",
                        "transport_name",
                        "timestamp_ms",
                        "uptime_ms",
                        "payload_encoding",
                        "payload",
                        "code",
                        "inline"
                    ),
                    "context_id = ?",
                    arrayOf(contextId.toString()),
                    null,
                    null,
                    null,
                    store.config.loadBatchSize.toString()
                ),
                com.tonyodev.fetch2.fetch.d_2(store, events, context, 6)
            )
        }
        val metadata = HashMap<Long, MutableSet<Metadata>>()
        // Builds the IN list by hand, with commas between ids and none after the last, so ids 5, 7
        // and 9 give event_id IN (5,7,9).
        val selection = StringBuilder("event_id IN (")
        for (i in events.indices) {
            selection.append(events[i].id)
            if (i < events.size - 1) {
                selection.append(',')
            }
        }
        selection.append(')')
        val cursor = database.query(
            "event_metadata",
            arrayOf("event_id", "name", "value"),
            selection.toString(),
            null,
            null,
            null,
            null
        )
        // Metadata rows are grouped into one HashSet per event id, and the cursor is closed in
        // finally even when reading throws.
        try {
            while (cursor.moveToNext()) {
                val eventId = cursor.getLong(0)
                var entries = metadata[eventId]
                if (entries == null) {
                    entries = HashSet()
                    metadata[eventId] = entries
                }
                entries.add(Metadata(cursor.getString(1), cursor.getString(2)))
            }
        } finally {
            cursor.close()
        }
        // Events without metadata stay unchanged. Each other event is rebuilt with every one of
        // its metadata pairs added and written back in place through iterator.set, so the list
        // keeps its original order.
        val iterator = events.listIterator()
        while (iterator.hasNext()) {
            val event = iterator.next()
            if (!metadata.containsKey(event.id)) {
                continue
            }
            val builder = event.event.toBuilder()
            val id = event.id
            for (entry in metadata[id]!!) {
                builder.addMetadata(entry.key, entry.value)
            }
            val rebuilt = builder.build()
            iterator.set(PersistedEvent(id, event.transportContext, rebuilt))
        }
        return events
    }
}
