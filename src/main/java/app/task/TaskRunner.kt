/*
 * Packs many small deferred jobs into one Runnable: the constructor stores a type code and two
 * untyped arguments, and run() switches on the code, casts both arguments to the types that branch
 * expects and performs the job. Branches cover provider wiring, task completion, view tagging,
 * media-route controller removal, torrent stream startup, progressive media setup, RTSP message
 * writing and RTSP message handling, plus forwarding to static SDK methods. Because the arguments
 * are Any?, a code paired with the wrong objects fails only when run() executes, with a
 * ClassCastException. Code 15 delegates to handleResponse, which parses one split RTSP message and
 * either resolves the pending request it answers or replies 405 to a request from the server.
 */
package app.task

import android.app.Activity
import android.graphics.Typeface
import android.net.Uri
import android.os.Process
import android.os.StrictMode
import android.view.MotionEvent
import android.view.View
import android.webkit.WebView
import androidx.mediarouter.media.MediaRouteProviderService
import androidx.room.v_2
import api.ApiConfig
import callbacks.CallbackTask
import com.applovin.adview.AppLovinFullscreenActivity
import com.applovin.impl.p9_2
import com.applovin.impl.sdk.AppLovinAdServiceImpl
import com.applovin.impl.sdk.NativeCrashReporter
import com.applovin.impl.sdk.k_2
import com.applovin.impl.sdk.m_2
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl
import com.applovin.sdk.AppLovinAd
import com.applovin.sdk.AppLovinBidTokenCollectionListener
import com.applovin.sdk.AppLovinSdkInitializationConfiguration
import com.google.android.exoplayer2.ParserException
import com.google.common.collect.F_2
import com.google.common.collect.J_2
import com.google.common.collect.f0_2
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd
import com.ironsource.mediationsdk.logger.IronSourceError
import common.IndexedPair
import concurrent.PriorityThreadFactory
import concurrent.SettableTask
import data.DatabaseHelper
import errors.StreamException
import events.VideoListener
import extractor.SeekIndex
import failures.PlaybackFailure
import files.FileChecks
import fonts.FontCallback
import graphics.Payload
import graphics.ShapeDrawable
import inject.Provider
import java.io.File
import java.util.Arrays
import java.util.concurrent.Callable
import listeners.StreamListener
import logging.UpdateLogger
import media.ProgressiveLoader
import mediaroute.RouteClient
import org.libtorrent4j.swig.add_torrent_params
import org.libtorrent4j.swig.byte_vector
import org.libtorrent4j.swig.libtorrent_jni
import org.libtorrent4j.swig.sha1_hash
import org.libtorrent4j.swig.torrent_flags_t
import org.libtorrent4j.swig.torrent_handle
import org.libtorrent4j.swig.torrent_info
import provider.LazySet
import provider.OptionalProvider
import rtsp.MessageSender
import rtsp.RtspClient
import rtsp.RtspHeaders
import rtsp.RtspParser
import rtsp.RtspRequest
import rtsp.SdpParser
import rtsp.SessionTiming
import rtsp.TrackTiming
import rtsp.UdpUnsupportedException
import search.LiveTvSearchRequest
import seek.UnseekableIndex
import session.FilePriority
import streaming.StreamNotice
import streaming.TorrentStreamer
import support.DataHolder
import support.OptionsResult
import tasks.TaskSource
import util.AppLog
import util.Util2
import views.ViewTagger
import youtube.PlayerBridge

/**
 * Sentinel for an unknown time, equal to Long.MIN_VALUE + 1; branch 12 compares the seek index
 * duration with it and uses it as the duration of the unseekable index.
 */
private const val TIME_UNSET = -9223372036854775807L

/** Runnable that performs one of several deferred actions, selected by [type]. */
class TaskRunner(
    @JvmField val type: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : Runnable {
    /**
     * Builds a type-16 runner that writes message through sender; lines is accepted but not
     * stored, so only the bytes reach run().
     */
    constructor(sender: MessageSender, message: ByteArray, lines: f0_2) : this(16, sender, message)

    /** Handles one received RTSP message: either a response to a pending request or a request from the server. */
    @Suppress("UNCHECKED_CAST")
    private fun handleResponse() {
        // first must be the message listener whose client field holds the RtspClient, and second
        // the message already split into lines with a blank line between headers and body.
        val listener = first as DatabaseHelper
        val lines = second as J_2<String>
        val client = listener.client as RtspClient
        val requestLine = RtspParser.REQUEST_LINE_PATTERN
        // A first line matching the status-line pattern marks a response; any other first line is
        // treated as a request sent by the server.
        if (RtspParser.STATUS_LINE_PATTERN.matcher(lines[0]).matches()) {
            val matcher = RtspParser.STATUS_LINE_PATTERN.matcher(lines[0])
            AppLog.check(matcher.matches())
            // This parseInt sits outside the try below, so a non-numeric group makes the exception
            // propagate out of run() instead of becoming a playback failure.
            val statusCode = Integer.parseInt(matcher.group(1))
            // The first empty line ends the header block and must come after the status line, so a
            // message with no blank line (index -1) fails the check; e.g. lines ["RTSP/1.0 200
            // OK", "CSeq: 3", "", "v=0"] give blankIndex 2, header lines ["CSeq: 3"] and body
            // "v=0".
            val blankIndex = lines.indexOf("")
            AppLog.check(blankIndex > 0)
            val headerLines = lines.subList(1, blankIndex)
            val headerBuilder = DataHolder(22)
            headerBuilder.addLines(headerLines)
            val parsedHeaders = RtspHeaders(headerBuilder)
            // Body lines after the blank line are joined again with the protocol line separator,
            // so a multi-line SDP body keeps its layout.
            val body = UpdateLogger(RtspParser.LINE_SEPARATOR, 3).join(lines.subList(blankIndex + 1, lines.size))
            val response = IndexedPair(statusCode, parsedHeaders, body)
            val headers = response.first as RtspHeaders
            // CSeq ties the response to the request sent with the same number; the check fails
            // when the header is absent.
            val cseq = headers.get("CSeq")
            AppLog.checkNotNull(cseq)
            val cseqValue = Integer.parseInt(cseq)
            // A response whose CSeq matches no pending request is dropped without any callback.
            val request = RtspClient.pendingRequests(client).get(cseqValue) as RtspRequest?
            if (request != null) {
                // Removing the entry before dispatch means a second response with the same CSeq
                // finds nothing and is ignored.
                RtspClient.pendingRequests(client).remove(cseqValue)
                val status = response.index
                val method = request.method
                // The try either returns at its end or yields a caught ParserException or
                // IllegalArgumentException, which is then reported as a playback failure; other
                // exceptions propagate.
                val error: Exception = try {
                    when (status) {
                        200 -> when (method) {
                            // These method codes need no listener callback on 200; a method code
                            // not listed reaches the else and throws IllegalStateException, which
                            // neither catch handles.
                            1, 3, 7, 8, 9, 11, 12 -> {}
                            2 -> listener.onDescribeResponse(
                                Payload(20, headers, SdpParser.parse(response.second as String), false)
                            )
                            4 -> listener.onOptionsResponse(
                                OptionsResult(RtspParser.parsePublicHeader(headers.get("Public")))
                            )
                            5 -> listener.onPauseResponse()
                            6 -> {
                                val range = headers.get("Range")
                                // A missing Range header falls back to the default timing rather
                                // than failing the PLAY.
                                val timing = if (range == null) SessionTiming.DEFAULT else SessionTiming.parse(range)
                                // A missing or unparsable RTP-Info header gives an empty list, so
                                // the play response still reaches the listener, just without
                                // per-track timing.
                                val trackTimings = try {
                                    val rtpInfo = headers.get("RTP-Info")
                                    if (rtpInfo == null) J_2.n() else TrackTiming.parseTrackTimings(RtspClient.sessionUri(client), rtpInfo)
                                } catch (e: ParserException) {
                                    J_2.n()
                                }
                                val playResult = ShapeDrawable()
                                playResult.timing = timing
                                playResult.trackTimings = J_2.k(trackTimings)
                                listener.onPlayResponse(playResult)
                            }
                            10 -> {
                                val session = headers.get("Session")
                                val transport = headers.get("Transport")
                                // Session and Transport are both required; the ParserException
                                // thrown here is caught below and turned into a playback failure.
                                if (session == null || transport == null) {
                                    throw ParserException.createForMalformedManifest("Missing mandatory session or transport header", null)
                                }
                                val sessionHeader = RtspParser.parseSessionHeader(session)
                                listener.onSetupResponse(DataHolder(sessionHeader, 23))
                            }
                            else -> throw IllegalStateException()
                        }
                        // Authentication is retried at most once: only when user info is known and
                        // no retry has been made; a second 401 or absent credentials reports an
                        // error.
                        401 -> if (client.userInfo != null && !client.authRequested) {
                            val headerName = RtspHeaders.normalizeName("WWW-Authenticate")
                            val authHeaders = headers.values.d(headerName)
                            if (authHeaders.isEmpty()) {
                                throw ParserException.createForMalformedManifest("Missing WWW-Authenticate header in a 401 response.", null)
                            }
                            // Each header overwrites authInfo, so without a scheme-2 entry the
                            // last header parsed is the one kept.
                            for (index in 0 until authHeaders.size) {
                                client.authInfo = RtspParser.parseAuthHeader(authHeaders[index] as String)
                                // Scheme 2 is preferred; stop at the first such header
                                if (client.authInfo.scheme == 2) {
                                    break
                                }
                            }
                            // The last request is resent with the new auth info, and the flag is
                            // set so a further 401 goes to the error branch.
                            RtspClient.sender(client).retryLast()
                            client.authRequested = true
                        } else {
                            RtspClient.dispatchError(client, PlaybackFailure(RtspParser.toMethodString(method) + " " + status))
                        }
                        // A SETUP (method 10) whose own Transport header lacked "TCP" fails with
                        // UdpUnsupportedException; any other 461 becomes a plain playback failure.
                        461 -> {
                            val message = RtspParser.toMethodString(method) + " " + status
                            val transport = request.headers.get("Transport")
                            AppLog.checkNotNull(transport)
                            RtspClient.dispatchError(
                                client,
                                if (method == 10 && !transport.contains("TCP")) UdpUnsupportedException(message) else PlaybackFailure(message)
                            )
                        }
                        301, 302 -> {
                            // A client in state -1 keeps that state; any other state is reset to 0
                            // before redirecting.
                            if (client.state != -1) {
                                client.state = 0
                            }
                            val location = headers.get("Location")
                            if (location == null) {
                                client.sessionListener.onRequestFailed("Redirection without new location.", null)
                            } else {
                                val redirectUri = Uri.parse(location)
                                // User info is stripped from the stored URI and kept apart, then
                                // the sender reconnects to the session URI with the existing
                                // session id.
                                client.uri = RtspParser.removeUserInfo(redirectUri)
                                client.userInfo = RtspParser.parseUserInfo(redirectUri)
                                RtspClient.sender(client).reconnect(RtspClient.sessionUri(client), client.sessionId)
                            }
                        }
                        else -> RtspClient.dispatchError(client, PlaybackFailure(RtspParser.toMethodString(method) + " " + status))
                    }
                    // Returning here skips the error dispatch below, which runs only after a
                    // caught exception.
                    return
                } catch (e: ParserException) {
                    e
                } catch (e: IllegalArgumentException) {
                    e
                }
                RtspClient.dispatchError(client, PlaybackFailure(error))
            }
        } else {
            // A request from the server: parse it and answer with 405 Method Not Allowed
            val matcher = RtspParser.REQUEST_LINE_PATTERN.matcher(lines[0])
            // Results of parseMethod and Uri.parse are discarded; the request content does not
            // change the reply, which in this branch is 405.
            AppLog.check(matcher.matches())
            val methodName = matcher.group(1)
            RtspParser.parseMethod(methodName)
            val requestUri = matcher.group(2)
            Uri.parse(requestUri)
            val blankIndex = lines.indexOf("")
            AppLog.check(blankIndex > 0)
            val headerLines = lines.subList(1, blankIndex)
            val headerBuilder = DataHolder(22)
            headerBuilder.addLines(headerLines)
            // Unlike the response path, headers here come from toHeaders on the builder.
            val requestHeaders: RtspHeaders = headerBuilder.toHeaders()
            // The joined body is discarded, as it has no effect on the reply.
            UpdateLogger(RtspParser.LINE_SEPARATOR, 3).join(lines.subList(blankIndex + 1, lines.size))
            val cseq = requestHeaders.get("CSeq")
            val cseqValue = Integer.parseInt(cseq)
            val requestSender = client.requestSender
            val owner = requestSender.second as RtspClient
            // The reply echoes the request's CSeq, carries the client's user agent and session id,
            // and has an empty body.
            val response = IndexedPair(405, DataHolder(cseqValue, owner.userAgent, owner.sessionId).toHeaders(), "")
            val responseHeaders = response.first as RtspHeaders
            AppLog.check(responseHeaders.get("CSeq") != null)
            val builder = F_2<String>()
            val status = response.index
            // Only status codes in this table can be written; any other code throws
            // IllegalArgumentException, which nothing here catches.
            val reason = when (status) {
                200 -> "OK"
                301 -> "Move Permanently"
                302 -> "Move Temporarily"
                400 -> "Bad Request"
                401 -> "Unauthorized"
                404 -> "Not Found"
                405 -> "Method Not Allowed"
                454 -> "Session Not Found"
                455 -> "Method Not Valid In This State"
                456 -> "Header Field Not Valid"
                457 -> "Invalid Range"
                461 -> "Unsupported Transport"
                500 -> "Internal Server Error"
                505 -> "RTSP Version Not Supported"
                else -> throw IllegalArgumentException()
            }
            // The status line places version, code and reason in that order, separated by spaces.
            builder.c(Util2.format("%s %s %s", "RTSP/1.0", status, reason))
            val multimap = responseHeaders.asMultimap()
            // Every value of every header becomes its own "Name: value" line, so a header with two
            // values produces two lines.
            val names = multimap.c().g_4()
            while (names.hasNext()) {
                val name = names.next() as String
                val values = multimap.d(name)
                var index = 0
                while (index < values.size) {
                    builder.c(Util2.format("%s: %s", name, values[index]))
                    index += 1
                }
            }
            // An empty line then the body follow the headers, the same layout handleResponse
            // parses on receipt.
            builder.c("")
            builder.c(response.second as String)
            val responseLines = builder.g()
            owner.messageChannel.send(responseLines)
            // Keeps the sender's next CSeq at least one above the server's; e.g. index 3 with
            // server CSeq 7 becomes 8, while index 9 stays 9.
            val lastIndex = requestSender.index
            requestSender.index = lastIndex.coerceAtLeast(cseqValue + 1)
        }
    }

    /**
     * Each branch casts first and second to fixed types; codes above 28 all fall to the final
     * else.
     */
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (type) {
            0 -> {
                LevelPlayNativeAd.e(first as LevelPlayNativeAd, second as IronSourceError?)
            }
            1 -> {
                val optional = first as OptionalProvider
                val delegate = second as Provider
                // A provider can be set once: a second call finds delegate no longer equal to the
                // sentinel and throws; clearing handler and setting delegate then happen together
                // under the provider's monitor.
                if (optional.delegate !== OptionalProvider.NOT_PROVIDED) {
                    throw IllegalStateException("provide() can be called only once.")
                }
                synchronized(optional) {
                    optional.handler = null
                    optional.delegate = delegate
                }
            }
            2 -> {
                val lazySet = first as LazySet
                val pendingProvider = second as Provider
                // Under the set's monitor: before resolution the provider is queued in pending;
                // after it, get() is called at once and its value added, while the lock is still
                // held.
                synchronized(lazySet) {
                    if (lazySet.resolved == null) {
                        lazySet.pending.add(pendingProvider)
                    } else {
                        lazySet.resolved.add(pendingProvider.get())
                    }
                }
            }
            3 -> {
                val factory = first as PriorityThreadFactory
                // Priority and StrictMode policy apply to the current thread before the wrapped
                // runnable runs, so they remain on that thread afterwards too.
                Process.setThreadPriority(factory.priority)
                val policy = factory.threadPolicy
                if (policy != null) {
                    StrictMode.setThreadPolicy(policy)
                }
                (second as Runnable).run()
            }
            4 -> {
                val callable = first as Callable<*>
                // The callable's result or any Exception it throws completes the task; Errors are
                // not caught and propagate out of run().
                val pendingTask = (second as TaskSource).task as SettableTask
                try {
                    pendingTask.setResult(callable.call())
                } catch (e: Exception) {
                    pendingTask.setException(e)
                }
            }
            5 -> {
                val tagger = first as ViewTagger
                val targets = second as Array<View>
                // A tag id of -1 disables that step; both loops may touch the same views, each
                // timestamp being a fresh nanoTime boxed as Long.
                if (tagger.timestampTag != -1) {
                    for (view in targets) {
                        view.setTag(tagger.timestampTag, java.lang.Long.valueOf(System.nanoTime()))
                    }
                }
                if (tagger.clearTag != -1) {
                    for (view in targets) {
                        view.setTag(tagger.clearTag, null)
                    }
                }
            }
            6 -> {
                val routeClient = first as RouteClient
                // The descriptor bundle is built and passed on only when a controller with that id
                // was actually removed; an unknown id does nothing.
                if (routeClient.controllers.remove(second as String) != null) {
                    val descriptor = routeClient.host.service.provider.descriptor
                    if (descriptor != null) {
                        val bundle = routeClient.descriptorBundle(descriptor)
                        MediaRouteProviderService.e(routeClient.messenger, 5, 0, 0, bundle, null)
                    }
                }
            }
            7 -> {
                (first as FontCallback).onTypefaceRetrieved(second as Typeface?)
            }
            8 -> {
                val streamer = first as TorrentStreamer
                // attempts counts sleeps; the loop ends as soon as the file is ready or after five
                // one-second waits, and an interrupt posts a type-17 CallbackTask to each listener
                // without ending the loop.
                var attempts = 0
                // Wait up to five seconds for the file to become available
                while (!FileChecks.isReady(second as File) && attempts < 5) {
                    attempts++
                    try {
                        Thread.sleep(1000L)
                    } catch (e: InterruptedException) {
                        for (streamListener in streamer.listeners as ArrayList<StreamListener>) {
                            LiveTvSearchRequest.post(CallbackTask(17, streamer, streamListener))
                        }
                    }
                }
            }
            // running is set before waiting on readyLatch; an interrupt clears it and abandons the
            // request.
            9 -> {
                val streamer = first as TorrentStreamer
                val torrentId = second as String?
                streamer.running = true
                val latch = streamer.readyLatch
                if (latch != null) {
                    try {
                        latch.await()
                        // Clearing the latch lets later runs of this branch skip the wait.
                        streamer.readyLatch = null
                    } catch (e: InterruptedException) {
                        streamer.running = false
                        return
                    }
                }
                // Recorded before loading; a later run of this branch with another id overwrites
                // it while this one is still loading.
                streamer.currentId = torrentId
                val downloadDir = File(streamer.settings.downloadPath as String)
                // The download directory must exist or be creatable; otherwise every listener gets
                // StreamNotice 1 and the run stops.
                if (!downloadDir.isDirectory && !downloadDir.mkdirs()) {
                    for (streamListener in streamer.listeners as ArrayList<StreamListener>) {
                        LiveTvSearchRequest.post(StreamNotice(streamListener, 1))
                    }
                    streamer.running = false
                } else {
                    // markDone(false) before loading and markDone(true) after bracket the load
                    // whether it succeeds or fails, since the catch yields null instead of
                    // rethrowing.
                    streamer.session.markDone(false, streamer.token)
                    val holder = try {
                        streamer.loadTorrentInfo(torrentId)
                    } catch (e: StreamException) {
                        for (streamListener in streamer.listeners as ArrayList<StreamListener>) {
                            // Each listener gets the exception through a type-10 runner, and then
                            // also StreamNotice 2 below, because holder is null.
                            LiveTvSearchRequest.post(TaskRunner(10, streamListener, e))
                        }
                        null
                    }
                    streamer.session.markDone(true, streamer.token)
                    if (holder == null) {
                        for (streamListener in streamer.listeners as ArrayList<StreamListener>) {
                            LiveTvSearchRequest.post(StreamNotice(streamListener, 2))
                        }
                        streamer.running = false
                    } else {
                        val torrentInfo = holder.obj as torrent_info
                        val fileCount = torrentInfo.num_files()
                        // Every file priority starts as IGNORE; e.g. a three-file torrent yields
                        // [IGNORE, IGNORE, IGNORE].
                        val priorities = arrayOfNulls<FilePriority>(fileCount)
                        Arrays.fill(priorities, FilePriority.IGNORE)
                        // Only add the torrent if this request is still the current one
                        if (streamer.currentId.equals(torrentId) && !streamer.stopped) {
                            val torrentSession = streamer.session
                            // from_int(0) is an empty flag set, so OR-ing it into the params later
                            // leaves their flags unchanged.
                            val extraFlags = torrent_flags_t.from_int(0)
                            // Nothing is added or changed when the session has no native handle.
                            if (torrentSession.handle != null) {
                                val validatedInfo = holder.obj as torrent_info
                                if (!validatedInfo.is_valid()) {
                                    throw IllegalArgumentException("torrent info not valid")
                                }
                                val sessionHandle = torrentSession.handle
                                val hashedInfo = holder.obj as torrent_info
                                val infoHash = hashedInfo.info_hash()
                                // A torrent already in the session with the same info hash only
                                // gets its file priorities replaced; otherwise a new add request
                                // is built.
                                val torrentHandle = sessionHandle.find_torrent(infoHash)
                                if (torrentHandle.is_valid()) {
                                    val existingInfo = holder.obj as torrent_info
                                    // The count is checked against the priorities array built from
                                    // the same torrent info.
                                    if (existingInfo.num_files() != fileCount) {
                                        throw IllegalArgumentException(
                                            "priorities count should be equals to the number of files"
                                        )
                                    }
                                    val priorityVector = FilePriority.toVector(priorities)
                                    torrentHandle.prioritize_files_ex(priorityVector)
                                } else {
                                    val addParams = add_torrent_params()
                                    val newInfo = holder.obj as torrent_info
                                    addParams.set_ti(newInfo)
                                    val absolutePath = downloadDir.absolutePath
                                    addParams.setSave_path(absolutePath)
                                    // The file count from the torrent's storage must match the
                                    // priorities array before the vector is built.
                                    val storage = holder.files().storage
                                    if (storage.numFiles() != fileCount) {
                                        throw IllegalArgumentException(
                                            "priorities count should be equals to the number of files"
                                        )
                                    }
                                    // Each priority's byte value is copied into a native vector in
                                    // file order.
                                    val priorityVector = byte_vector()
                                    for (index in 0 until fileCount) {
                                        priorityVector.add(priorities[index]!!.value())
                                    }
                                    addParams.set_file_priorities(priorityVector)
                                    val currentFlags: torrent_flags_t = addParams.getFlags()
                                    val combinedFlags = currentFlags.or_(extraFlags)
                                    addParams.setFlags(combinedFlags)
                                    val asyncHandle = torrentSession.handle
                                    // async_add_torrent queues the add and returns at once,
                                    // without a torrent handle.
                                    asyncHandle.async_add_torrent(addParams)
                                }
                            }
                        }
                    }
                }
            }
            // Delivers a load failure to one listener with a null first argument; posted from
            // branch 9 on the main loop.
            10 -> {
                (first as StreamListener).onError(null, second as StreamException?)
            }
            11 -> {
                val bridge = first as PlayerBridge
                val videoId = second as String
                val player = bridge.player
                // Every registered video listener gets the id along with the player instance.
                for (videoListener in player.getListeners() as Collection<VideoListener>) {
                    videoListener.onVideoId(player.getInstance(), videoId)
                }
            }
            12 -> {
                val loader = first as ProgressiveLoader
                val icyHeaders = loader.icyHeaders
                val seekIndex = second as SeekIndex
                // With ICY headers present the loader keeps an unseekable index of unknown
                // duration instead of the extractor's, yet durationUs still comes from the
                // extractor's index.
                loader.seekMap = if (icyHeaders == null) seekIndex else UnseekableIndex(TIME_UNSET)
                loader.durationUs = seekIndex.getDurationUs()
                // Live means the input length is unknown and the extractor reports no duration; a
                // live source gets data type 7, any other 1.
                val live = !loader.lengthKnown && seekIndex.getDurationUs() == TIME_UNSET
                loader.live = live
                loader.dataType = if (live) 7 else 1
                loader.listener.onSourceInfoRefreshed(loader.durationUs, seekIndex.isSeekable(), loader.live)
                // Preparation is finished only on the first seek index; later ones just refresh
                // the source info.
                if (!loader.prepared) {
                    loader.maybeFinishPrepare()
                }
            }
            13 -> {
                val config = first as ApiConfig
                // isLoading is cleared before loadUri is called with a possibly null uri.
                config.isLoading = false
                config.loadUri(second as Uri?)
            }
            14 -> {
                val command = first as Runnable
                val executor = second as v_2
                try {
                    command.run()
                } finally {
                    // a() on the executor runs in finally, whether or not the command throws.
                    executor.a()
                }
            }
            15 -> {
                handleResponse()
            }
            16 -> {
                val sender = first as MessageSender
                val message = second as ByteArray
                try {
                    // The write happens on whatever thread runs this runner.
                    sender.outputStream.write(message)
                } catch (e: Exception) {
                    // Write failures after the channel is closed are dropped without any callback.
                    if (!sender.channel.closed) {
                        // A write that fails on an open channel fails the session, so nothing waits for its reply.
                        RtspClient.dispatchError(sender.channel.messageListener.client, e)
                    }
                }
            }
            17 -> {
                // Branches 17 through 28 and the final else only pass both arguments, cast and
                // possibly null, to a static method of the first argument's class.
                AppLovinFullscreenActivity.b(first as AppLovinFullscreenActivity, second as Long?)
            }
            18 -> {
                com.applovin.impl.adview.a_2.o(first as com.applovin.impl.adview.a_2, second as AppLovinAd?)
            }
            19 -> {
                com.applovin.impl.adview.a_2.a(first as com.applovin.impl.adview.a_2, second as MotionEvent?)
            }
            20 -> {
                com.applovin.impl.adview.a_2.u(first as com.applovin.impl.adview.a_2, second as WebView?)
            }
            21 -> {
                AppLovinAdServiceImpl.c(first as AppLovinAdServiceImpl, second as p9_2?)
            }
            22 -> {
                NativeCrashReporter.a(first as NativeCrashReporter, second as com.applovin.impl.sdk.e_2.b_2?)
            }
            23 -> {
                com.applovin.impl.sdk.i_2.d(first as com.applovin.impl.sdk.i_2, second as Activity?)
            }
            24 -> {
                com.applovin.impl.sdk.i_2.a(first as com.applovin.impl.sdk.i_2, second as String?)
            }
            25 -> {
                com.applovin.impl.sdk.j_2.k(first as com.applovin.impl.sdk.j_2, second as AppLovinSdkInitializationConfiguration?)
            }
            26 -> {
                k_2.a(first as k_2, second as AppLovinBidTokenCollectionListener?)
            }
            27 -> {
                m_2.a(first as m_2, second as Long?)
            }
            28 -> {
                com.applovin.impl.sdk.nativeAd.b_2.e(first as com.applovin.impl.sdk.nativeAd.b_2, second as AppLovinNativeAdImpl?)
            }
            else -> {
                // Reached by code 29 and by any other code not matched above.
                com.applovin.impl.sdk.q_2.e(first as com.applovin.impl.sdk.q_2, second as List<Nothing>?)
            }
        }
    }
}
