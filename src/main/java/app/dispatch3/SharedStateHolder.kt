/*
 * SharedStateHolder keeps four untyped slots plus a kind code, and each constructor fills the
 * slots for one role. Methods cast the slots back to the types their role expects, so a method
 * only works on an instance built for that role. The roles include Work database access for
 * SystemIdInfo rows, a crash event that waits on a latch, dependency ordering, a wait for torrent
 * metadata, weakly cached download observers, notice records timed on a main-looper Handler, and
 * task continuations. then() picks its branch by kind. The notice and observer methods share state
 * through lock and slot and guard it with a monitor taken from a slot.
 */
package app.dispatch3

import callback.ResolveCallback

import analytics.AnalyticsBridge

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Log
import android.util.SparseArray

import androidx.room.r_2
import androidx.work.L_2
import androidx.work.impl.WorkDatabase_Impl

import backend.BackendClient

import callbacks.CallbackAdapter

import calls.CacheWriteCall

import com.adcolony.sdk.e1_2
import com.google.android.gms.common.internal.O_2
import com.google.android.gms.internal.firebase_auth_api.zzadg
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.recaptcha.RecaptchaAction
import com.google.firebase.auth.FirebaseAuth

import configerrors.ConfigClientException
import configerrors.ConfigException

import content.ContentStore
import content.ContentWorker

import crashevents.EventLogger
import crashevents.EventReceiver

import crashlog.CrashLogger

import dbcursor.CursorColumns

import downloads.ChangeReason

import factories.ObjectFactory

import handlers.HandlerCallback

import inject.InstanceProvider

import installations.InstallationToken

import java.lang.ref.WeakReference
import java.net.MalformedURLException
import java.net.URL
import java.util.ArrayList
import java.util.Date
import java.util.HashMap
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference
import java.util.logging.Level
import java.util.regex.Pattern

import maps.CompactHashMap
import maps.CompactMap
import maps.LongMap

import net.HttpRequests

import notice.NoticeBar
import notice.NoticeCallback
import notice.NoticeRecord

import observers.DownloadObserverGroup

import org.libtorrent4j.swig.info_hash_t
import org.libtorrent4j.swig.libtorrent_jni
import org.libtorrent4j.swig.sha1_hash
import org.libtorrent4j.swig.torrent_alert
import org.libtorrent4j.swig.torrent_handle

import pages.PageListener

import persistence.InsertAdapter

import player.KeyResponseListener

import pools.ObjectPool

import recaptcha.RecaptchaClientFactory
import recaptcha.RecaptchaTokenSource

import remoteconfig.ConfigCache
import remoteconfig.FetchHandler

import sources.UriSource

import torrent.AlertListener
import torrent.TorrentDataBuilder
import torrent.TorrentLog
import torrent.TorrentSession

import torrentalerts.AlertEvent
import torrentalerts.AlertKind
import torrentalerts.TorrentAlertEvent

// Object shared by several roles; `kind` tells which constructor built it and how the four slots are used.
class SharedStateHolder(
    var primary: Any?,
    var secondary: Any?,
    var lock: Any?,
    var slot: Any?,
    val kind: Int
) : Continuation<Any?, Any?>, EventReceiver, EventLogger, AlertListener, ObjectFactory, PageListener {
    /**
     * Holds the shared kind 8 instance, which is created on the first getInstance call and reused
     * after that.
     */
    companion object {
        @JvmField
        var instance: SharedStateHolder? = null
        
        @JvmStatic
        fun getInstance(): SharedStateHolder {
            // In a kind 8 instance, primary is a bare monitor object and secondary is a
            // main-looper Handler. lock later holds the current NoticeRecord and slot holds the
            // queued one.
            return instance ?: SharedStateHolder(8).also { instance = it }
        }
    }

    /**
     * Kind 7 keeps a new single-thread scheduled executor in primary and the e1_2 target in slot.
     */
    constructor(target: e1_2) : this(Executors.newSingleThreadScheduledExecutor(), null, null, target, 7)

    /**
     * Kind 9: the namespace is handed to each new DownloadObserverGroup, the e_2 is used for
     * download lookups, a fresh object serves as monitor, and slot maps download ids to weakly
     * held observers.
     */
    constructor(namespace: String, coordinator: com.google.gson.internal.e_2) : this(
        namespace,
        coordinator,
        Any(),
        LinkedHashMap<Int, WeakReference<DownloadObserverGroup>>(),
        9
    )

    // Builds a chain of trimmed throwable data, one holder per cause
    constructor(throwable: Throwable, trimmer: StackTrimmer) : this(
        throwable.localizedMessage,
        throwable.javaClass.name,
        trimmer.trim(throwable.stackTrace),
        throwable.cause?.let { SharedStateHolder(it, trimmer) },
        5
    )

    /**
     * Kind 0 keeps the database in primary and the InsertAdapter used by insertSystemIdInfo in
     * secondary. lock and slot hold two d_2 objects built on the same database.
     */
    constructor(db: WorkDatabase_Impl) : this(
        db,
        InsertAdapter(db, 3),
        com.tonyodev.fetch2.database.d_2(db, 6),
        com.tonyodev.fetch2.database.d_2(db, 7),
        0
    )

    /**
     * Kind 2 serves logEvent: the connector is in primary, the TimeUnit for the wait is in
     * secondary, and a fresh object in lock serves as monitor.
     */
    constructor(analyticsConnector: AnalyticsBridge, timeUnit: TimeUnit) : this(analyticsConnector, timeUnit, Any(), null, 2)

    /**
     * The slots start null and are filled afterwards; any kind other than 3, 6 or 8 leaves all
     * four null.
     */
    constructor(kind: Int) : this(null, null, null, null, kind) {
        when (kind) {
            // visitDependencies reads secondary as a map from each resource to the list of its
            // dependencies.
            3 -> {
                primary = ObjectPool<Any>(10)
                secondary = CompactMap<Any?, Any?>()
                lock = ArrayList<Any?>()
                slot = HashSet<Any?>()
            }
            6 -> {
                primary = CompactHashMap<Any?, Any?>(0)
                secondary = SparseArray<Any?>()
                lock = LongMap<Any?>()
                slot = CompactHashMap<Any?, Any?>(0)
            }
            8 -> {
                primary = Any()
                secondary = Handler(Looper.getMainLooper(), HandlerCallback(this, 2))
            }
        }
    }

    /**
     * Kind 4: primary is the expected info hash, secondary receives the built torrent data, lock
     * is the latch a waiting caller blocks on, and slot is the session.
     */
    constructor(
        session: TorrentSession,
        infoHash: info_hash_t,
        result: AtomicReference<*>,
        done: CountDownLatch
    ) : this(infoHash, result, done, session, 4)

    /**
     * Kind 12: the page request failed, so the resolver's callback hears of it.
     */
    override fun onError() {
        (slot as ResolveCallback).onFailed()
    }
    /**
     * Returns false when the record's weakly held callback has been collected. Otherwise it drops
     * the record's pending timeout messages from this handler and posts a what=1 message to
     * NoticeBar.handler, with delay as arg1 and the callback's bar as obj.
     */
    fun cancelRecord(message: NoticeRecord, delay: Int): Boolean {
        val targetGate = (message.callback.get() as NoticeCallback?) ?: return false

        (secondary as Handler).removeCallbacksAndMessages(message)
        NoticeBar.handler.sendMessage(
            NoticeBar.handler.obtainMessage(
                1,
                delay,
                0,
                targetGate.bar
            )
        )
        return true
    }
    /**
     * A latch exists only while logEvent is waiting, so events arriving at other times, or with
     * any other name, are ignored.
     */
    override fun onEvent(bundle: Bundle?, str: String?) {
        val latch = slot as CountDownLatch? ?: return
        if ("_ae".equals(str)) {
            latch.countDown()
        }
    }

    /**
     * The lock is held for the whole exchange, so only one event waits for its callback at a time.
     */
    override fun logEvent(bundle: Bundle?) {
        synchronized(lock!!) {
            val logger = CrashLogger.instance
            logger.debug("Logging Crashlytics event to Firebase", null)
            // The latch is stored before the event is logged, so that an onEvent call arriving
            // immediately already finds it and counts it down.
            slot = CountDownLatch(1)
            val analyticsConnector = primary as AnalyticsBridge
            analyticsConnector.logEvent(bundle)

            logger.debug("Awaiting app exception callback from FA...", null)
            try {
                val cl = slot as CountDownLatch?
                val timeout = secondary as TimeUnit
                // Waits up to 500 units of the TimeUnit given at construction. Both outcomes only
                // log, and a timeout does not fail the call.
                if (cl!!.await(500, timeout)) {
                    logger.debug("App exception callback received from FA listener.", null)
                } else {
                    logger.debug(
                        "Timeout exceeded while awaiting app exception callback from FA listener.",
                        null
                    )
                }
            } catch (e: InterruptedException) {
                // An interruption is only logged, and execution still reaches the step that clears
                // the latch.
                if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                    Log.d(
                        "FirebaseCrashlytics",
                        "Interrupted while awaiting app exception callback from FA listener.",
                        null
                    )
                }
            }
            // With slot cleared, later onEvent calls become no-ops until the next logEvent.
            slot = null
        }
    }
    /**
     * Removes entries whose observer group has been garbage-collected. Removing through the
     * iterator lets the map change during the walk without a ConcurrentModificationException.
     */
    fun cleanupCollections() {
        synchronized(lock!!) {
            val iterator = (slot as LinkedHashMap<*,*>).entries.iterator()
            while (iterator.hasNext()) {
                val entry = iterator.next() as MutableMap.MutableEntry<*,*>
                if (entry.value.let { (it as WeakReference<*>).get() } == null) {
                    iterator.remove()
                }
            }
        }
    }
    // Depth-first visit that appends each node after its dependencies
    fun visitDependencies(
        resourceId: Any?,
        sortedList: ArrayList<Any?>,
        visitedSet: HashSet<Any?>
    ) {
        // A node already placed returns at once, so a dependency shared by several nodes is
        // appended only once.
        if (sortedList.contains(resourceId)) return
        
        // visitedSet holds only the nodes on the current recursion path. For example, if A depends
        // on B and B depends on A, the walk goes A, then B, then A again, finds A in the set and
        // throws.
        if (visitedSet.contains(resourceId)) {
            throw RuntimeException("This graph contains cyclic dependencies")
        }
        
        visitedSet.add(resourceId)

        // A node with no entry has no dependencies and is appended straight away.
        val dependencies = (secondary as CompactMap<Any?, Any?>).getOrDefault(
            resourceId,
            null
        ) as ArrayList<Any?>?
        
        dependencies?.let {
            for (i in it.indices) {
                visitDependencies(it[i], sortedList, visitedSet)
            }
        }

        // Taking the node off the path before appending it keeps the set limited to the active
        // path. For example, with A depending on [B, C] and B on [C], visiting A yields C, B, A.
        visitedSet.remove(resourceId)
        sortedList.add(resourceId)
    }

    /**
     * Returns the cached group while its weak reference is alive. Otherwise it creates a group,
     * seeds it with the download looked up for this id, and caches it weakly. notifyObserver calls
     * this while already holding the same monitor, and Kotlin's reentrant synchronized allows
     * that.
     */
    fun getExistingObserver(downloadId: Int, reason: ChangeReason): DownloadObserverGroup {
        synchronized(lock!!) {
            val existingObserver = (slot as LinkedHashMap<Int, WeakReference<DownloadObserverGroup>>)[downloadId]?.get()
            return if (existingObserver == null) {
                val newObserver = DownloadObserverGroup(primary as String?)
                val download = ((secondary as com.google.gson.internal.e_2).c as com.tonyodev.fetch2.database.k_2).y(downloadId)
                newObserver.update(download, null, reason)
                (slot as LinkedHashMap<Int, WeakReference<DownloadObserverGroup>>)[downloadId] = WeakReference(newObserver)
                newObserver
            } else {
                existingObserver
            }
        }
    }
    /**
     * Builds a new ContentWorker on every call and asks each provider for its instance at that
     * moment. lock is read as an L_2 rather than an InstanceProvider.
     */
    override fun get(): Any {
        val executor = (primary as InstanceProvider).get() as Executor
        val client = (secondary as InstanceProvider).get() as BackendClient
        val contentStore = (lock as L_2).get() as ContentStore
        val uriSource = (slot as InstanceProvider).get() as UriSource
        return ContentWorker(executor, client, contentStore, uriSource)
    }

    /**
     * Unlike updateDownloadInObservers, this creates and seeds the group when none is alive before
     * pushing the update.
     */
    fun notifyObserver(downloadId: Int, download: com.tonyodev.fetch2.database.h_2, reason: ChangeReason) {
        synchronized(lock!!) {
            getExistingObserver(downloadId, reason).update(
                (secondary as com.google.gson.internal.e_2).n(downloadId, download),
                download,
                reason
            )
        }
    }
    /**
     * Returns the row for this work spec id and generation, or null when none matches. Only the
     * first row is read.
     */
    fun findSystemIdInfo(id: WorkGenerationalId): SystemIdInfo? {
        val sql = "SELECT * FROM SystemIdInfo WHERE work_spec_id=? AND generation=?"
        val statement = r_2.t(2, sql)
        val workSpecId: String? = id.workSpecId
        if (workSpecId == null) {
            statement.U(1)
        } else {
            statement.D(1, workSpecId)
        }
        statement.M(2, id.generation.toLong())

        val db = primary as WorkDatabase_Impl
        // Room refuses to run this blocking query inside a suspending transaction.
        db.assertNotSuspendingTransaction()

        var result: SystemIdInfo? = null
        val cursor = db.query(statement, null)

        try {
            // Columns are found by name, so the column order of SELECT * does not matter.
            val workSpecIdColumnIndex = CursorColumns.columnIndex(cursor, "work_spec_id")
            val generationColumnIndex = CursorColumns.columnIndex(cursor, "generation")
            val systemIdColumnIndex = CursorColumns.columnIndex(cursor, "system_id")

            if (cursor.moveToFirst()) {
                // A null work_spec_id in the row stays null, while generation and system_id are
                // read as ints.
                val foundWorkSpecId = if (cursor.isNull(workSpecIdColumnIndex)) null else cursor.getString(workSpecIdColumnIndex)
                val foundGeneration = cursor.getInt(generationColumnIndex)
                val foundSystemId = cursor.getInt(systemIdColumnIndex)

                result = SystemIdInfo(foundWorkSpecId, foundGeneration, foundSystemId)
            }
        } finally {
            // The cursor is closed and the statement released even when reading throws.
            cursor.close()
            statement.x()
        }
        return result
    }
    /**
     * setTransactionSuccessful is reached only if insert returns, so endTransaction commits on
     * success and rolls back when insert throws.
     */
    fun insertSystemIdInfo(systemIdInfo: SystemIdInfo) {
        val db = primary as WorkDatabase_Impl
        db.assertNotSuspendingTransaction()
        db.beginTransaction()

        try {
            val inserter = secondary as InsertAdapter
            inserter.insert(systemIdInfo)
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }
    /**
     * True only when a current record exists and its weakly held callback is the same object as
     * the argument. A null argument or a collected callback gives false.
     */
    fun isCurrent(callback: NoticeCallback?): Boolean {
        val current = lock as NoticeRecord?
        val currentD = current?.callback?.get()
        return current != null && callback != null && currentD === callback
    }

    /**
     * Pauses the current record's timeout by marking it paused and removing its pending handler
     * messages. A second call changes nothing, and it shares the primary monitor with
     * resumeTimeout.
     */
    fun indexIfCurrent(block: NoticeCallback?) {
        synchronized(primary!!) {
            if (isCurrent(block)) {
                val record = lock as NoticeRecord
                if (!record.paused) {
                    record.paused = true
                    (secondary as Handler).removeCallbacksAndMessages(record)
                }
            }
        }
    }
    /**
     * Only updates a group that is still alive and never creates one.
     */
    fun updateDownloadInObservers(downloadId: Int, download: com.tonyodev.fetch2.database.h_2, reason: ChangeReason) {
        synchronized(lock!!) {
            val existingObserver = (slot as LinkedHashMap<Int, WeakReference<DownloadObserverGroup>>)[downloadId]?.get()
            if (existingObserver != null) {
                val fetchDownload = (secondary as com.google.gson.internal.e_2).n(downloadId, download)
                existingObserver.update(fetchDownload, download, reason)
            }
        }
    }

    /**
     * Branches on a static field of d_2. The first path takes the src of the first iframe in the
     * script and requests the root of that host over https, ignoring the path. The second path
     * stores a URL built from the page host plus the quoted text after dsplayer.hotkeys, and
     * stores a second capture. It then requests that URL with the page as Referer.
     */
    override fun parseScript(script: String) {
        val url = primary as String?
        if (com.bumptech.glide.d_2.d) {
            val pattern = Pattern.compile("<iframe src=\"(.*?)\"")
            val matcher = pattern.matcher(script)
            if (matcher.find()) {
                try {
                    val rediz = matcher.group(1)
                    val base = "https://" + URL(rediz).host
                    val source = HttpRequests.get(base)
                    source.userAgent = "Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/71.0.3578.99 Safari/537.36"
                    source.build()
                        .fetchString(CallbackAdapter(this, 17))
                } catch (e: MalformedURLException) {
                    e.printStackTrace()
                }
            }
        } else {
            val pattern = Pattern.compile("dsplayer\\.hotkeys[^']+'([^']+).+?function")
            val matcher = pattern.matcher(script)
            if (matcher.find()) {
                try {
                    com.bumptech.glide.d_2.b = "https://" + URL(url).host + matcher.group(1)
                } catch (e: MalformedURLException) {
                    e.printStackTrace()
                }
                // The group follows a run of non-'?' characters after the first return, so it
                // begins at a '?' when one follows and ends before the next double quote.
                val pattern2 = Pattern.compile("makePlay.+?return[^?]+([^\"]+)")
                val matcher2 = pattern2.matcher(script)
                if (matcher2.find()) {
                    com.bumptech.glide.d_2.c = matcher2.group(1)
                    val source = HttpRequests.get(com.bumptech.glide.d_2.b)
                    source.userAgent = "Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/71.0.3578.99 Safari/537.36"
                    source.addHeader("Referer", url)
                    source.build().fetchString(KeyResponseListener(this))
                }
            }
        }
    }
    /**
     * Undoes indexIfCurrent. The fresh timeout uses the record's full duration, not the time left
     * when it was paused.
     */
    fun resumeTimeout(block: NoticeCallback?) {
        synchronized(primary!!) {
            if (isCurrent(block)) {
                val record = lock as NoticeRecord
                if (record.paused) {
                    record.paused = false
                    scheduleMessage(record)
                }
            }
        }
    }

    /**
     * For example, a duration of 4000 waits 4000 ms and a duration of 0 waits 2750 ms. Earlier
     * messages for the record are removed first, so only one what=0 timeout per record is pending
     * on this handler.
     */
    fun scheduleMessage(record: NoticeRecord) {
        // -2 schedules nothing; -1 maps to 1500 ms and other non-positive values to 2750 ms
        val waitMillis = if (record.duration == -2) {
            return
        } else {
            if (record.duration > 0) {
                record.duration
            } else {
                if (record.duration == -1) {
                    1500
                } else {
                    2750
                }
            }
        }
        (secondary as Handler).removeCallbacksAndMessages(record)
        (secondary as Handler).sendMessageDelayed(
            Message.obtain(
                secondary as Handler?,
                0,
                record
            ), waitMillis.toLong()
        )
    }
    /**
     * Ignores alerts whose handle is missing, invalid or belongs to another torrent. Any delivered
     * alert for the expected torrent releases the waiting caller, but only METADATA_RECEIVED
     * stores data, so for other types the reference keeps its prior value.
     */
    override fun onMetadataAlert(event: AlertEvent) {
        val torrentAlert = (event as TorrentAlertEvent).nativeAlert as torrent_alert
        val h: torrent_handle? = torrentAlert.getHandle()
        if (h == null || !h.is_valid()) {
            return
        }
        val hash = h.info_hash()
        val primaryInfoHash = primary as info_hash_t
        // The handle's hash is compared with the best hash of the expected info_hash_t.
        val info = primaryInfoHash.get_best()
        // ne returning false means the two hashes are equal.
        if (!hash.ne(info)) {
            if (event.type == AlertKind.METADATA_RECEIVED) {
                try {
                    val atomicRef = (secondary as AtomicReference<Any?>)
                    val metadataAlert = (event as TorrentAlertEvent).nativeAlert as torrent_alert
                    val metadataHandle = metadataAlert.getHandle()
                    atomicRef.set(TorrentDataBuilder(metadataHandle, 5).build())
                } catch (e: Throwable) {
                    // A build failure is logged, and the latch below is still counted down, so the
                    // waiter is not left blocked.
                    TorrentLog.logger.log(Level.SEVERE, "Error bulding magnet torrent data", e)
                }
            }
            val latch = lock as CountDownLatch
            latch.countDown()
        }
    }
    /**
     * Promotes the queued record from slot to current in lock. If its callback was collected,
     * current is cleared and nothing is shown; with no queued record, nothing happens.
     */
    fun dispatchNext() {
        val nextRequest = slot as NoticeRecord? ?: return

        lock = nextRequest
        slot = null
        val staleD = nextRequest.callback.get() as NoticeCallback?
        if (staleD == null) {
            lock = null
            return
        }

        NoticeBar.handler.sendMessage(
            NoticeBar.handler.obtainMessage(
                0,
                staleD.bar
            )
        )
    }

    /**
     * Reports the alert types listed by TorrentSession, which decide which alerts reach
     * onMetadataAlert.
     */
    override fun getTypes(): IntArray {
        return TorrentSession.alertTypes
    }
    
    /**
     * Kind 1 wraps a reCAPTCHA-protected call, and every other kind reads the slots as remote
     * config fetch inputs.
     */
    override fun then(task: Task<Any?>): Any? {
        when (kind) {
            1 -> {
                val action = primary as RecaptchaAction?
                val authInstance = secondary as FirebaseAuth
                val siteKey = lock as String?
                val pool = slot as TokenContinuation
                if (task.isSuccessful) {
                    // A successful task's result passes through unchanged as an already completed
                    // task.
                    return Tasks.forResult(task.result)
                }
                val e = task.exception
                O_2.k(e)
                // Only exceptions accepted by zzadg.zzd switch to the fallback flow. Any other
                // failure is logged and returned as a failed task.
                if (zzadg.zzd(e)) {
                    if (Log.isLoggable("RecaptchaCallWrapper", 4)) {
                        Log.i(
                            "RecaptchaCallWrapper",
                            "Falling back to recaptcha enterprise flow for action ".plus(action.toString())
                        )
                    }

                    // The auth object's field is read under its own monitor. If it is empty, a new
                    // RecaptchaTokenSource is built and stored, and the field is then read again
                    // so both branches use whatever instance is stored.
                    var localRecaptcha: RecaptchaTokenSource?
                    synchronized(authInstance) {
                        localRecaptcha = authInstance.j
                    }

                    if (localRecaptcha == null) {
                        val app = authInstance.a
                        val networkClient = RecaptchaClientFactory()
                        val cell = RecaptchaTokenSource(0)
                        cell.lock = Any()
                        cell.cache = HashMap()
                        cell.app = app
                        cell.auth = authInstance
                        cell.client = networkClient
                        synchronized(authInstance) {
                            authInstance.j = cell
                        }
                    }

                    synchronized(authInstance) {
                        localRecaptcha = authInstance.j
                    }

                    // The token task runs through the pool continuation and then the fallback
                    // continuation, and the returned task completes only after both.
                    val recaptchaTask =
                        localRecaptcha!!.fetchToken(siteKey, false, action)
                    val fallback = RecaptchaFallback(siteKey, localRecaptcha!!, action, pool)
                    val fallbackTask =
                        recaptchaTask.continueWithTask(pool).continueWithTask(fallback)
                    return fallbackTask
                }
                Log.e(
                    "RecaptchaCallWrapper",
                    "Initial task failed for action ${action}with exception - ${e!!.message}",
                )
                return Tasks.forException<Any>(e)
            }
            else -> {
                // Here slot is the fetch time, secondary the installation id task, lock the auth
                // token task, and primary the FetchHandler. The id task is checked before the
                // token task, and each failure is wrapped in a ConfigClientException.
                val now = slot as Date?
                val installationIdTask = secondary as Task<*>
                if (!installationIdTask.isSuccessful) {
                    val exception = installationIdTask.exception
                    return Tasks.forException<Any>(
                        ConfigClientException(
                            "Firebase Installations failed to get installation ID for fetch.",
                            exception
                        )
                    )
                }
                val usersInstallationAuthToken: Task<*> = lock as Task<*>
                return if (!usersInstallationAuthToken.isSuccessful) {
                    val exception = usersInstallationAuthToken.exception
                    Tasks.forException<Any>(
                        ConfigClientException(
                            "Firebase Installations failed to get installation auth token for fetch.",
                            exception
                        )
                    )
                } else {
                    val installationId = installationIdTask.result as String?
                    val installationTokenResult = usersInstallationAuthToken.result as InstallationToken
                    val installationAuthToken = installationTokenResult.token
                    val configFetchHttpClient = primary as FetchHandler
                    try {
                        val fetchResponse = configFetchHttpClient.fetchFromBackend(
                            now,
                            installationId,
                            installationAuthToken
                        )
                        // A non-zero status is returned as is. Status 0 carries configs that are
                        // first written to the cache, then passed through SuccessStep on the cache
                        // executor, and finally mapped on the handler's executor.
                        if (fetchResponse.status != 0) {
                            Tasks.forResult(fetchResponse)
                        } else {
                            val backendFetchRequest = fetchResponse.configs
                            val stash: ConfigCache = configFetchHttpClient.cache
                            val writeCall = CacheWriteCall(5, stash, backendFetchRequest, false)
                            val executorService = stash.executor
                            Tasks.call(executorService, writeCall)
                                .onSuccessTask(
                                    executorService,
                                    SuccessStep(27, stash, backendFetchRequest, false)
                                )
                                .onSuccessTask(
                                    configFetchHttpClient.executor,
                                    com.google.gson.internal.e_2(fetchResponse, 19)
                                )
                        }
                    } catch (firebaseRemoteConfigException: ConfigException) {
                        // A ConfigException thrown by the fetch becomes a failed task instead of
                        // escaping then().
                        Tasks.forException<Any>(firebaseRemoteConfigException)
                    }
                }
            }
        }
    }
}
