/*
 * Holds one payload object whose meaning is chosen by an integer tag, so one class can serve many
 * callback and helper roles. Each constructor sets the tag and builds or stores the payload, and
 * each method casts obj to the class its role expects. A method called on a holder built for
 * another role fails with a ClassCastException. The only shared state is the tag, the payload and
 * the companion's static fields, which getInstance fills lazily under a lock on the class.
 * Companion helpers check arguments before creating listener holders, turn bencoded torrent bytes
 * into a tag-11 holder, or wrap accessibility collection info as tag 17.
 */
package app.holder

import alerts.AlertEvent
import alerts.AlertType
import alerts.DhtStatsEvent

import android.content.ClipData
import android.content.ComponentName
import android.content.Context
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaSessionCompat
import android.util.Log
import android.view.ContentInfo
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo

import androidx.core.view.ContentInfoCompat
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

import app.database.Migration
import app.support.MultiPurposeHandler

import callbacks.DeliveredCallback

import cast.QueueItem
import cast.SeekRequest

import castui.MediaUiController

import com.adcolony.sdk.N0_2
import com.flutterwave.raveandroid.rave_presentation.account.AccountHandler
import com.flutterwave.raveandroid.rave_remote.ResultCallback
import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.framework.media.widget.CastSeekBar
import com.google.android.gms.common.api.internal.ConnectionCallbacks
import com.google.android.gms.common.api.internal.ListenerHolder
import com.google.android.gms.common.api.internal.ListenerHolders
import com.google.android.gms.common.internal.BaseGmsClient
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.internal.cast.zzcz
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.material.navigationrail.NavigationRailView
import com.google.common.collect.a0_2
import com.google.common.collect.s_2
import com.google.gson.JsonIOException
import com.google.gson.internal.ObjectConstructor
import com.tonyodev.fetch2.database.DownloadInfo
import com.tonyodev.fetch2.database.k_2

import content.PlatformContentInfo

import delivery.HandlerExecutor
import delivery.Request

import extras.ExtrasReceiver

import fonts.FontApplier

import runnables.DeliveryRunnable

import sheet.InsetsCallback
import sheet.SheetDialog

import store.ContextStore

import torrent.AlertListener
import torrent.FileStorage
import torrent.RoutingBucket

import widget.LayoutUtils
import widget.PaddingInsetsListener
import widget.RelativePadding
import widget.TextHelper

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.Collections
import java.util.EnumMap
import java.util.Random
import java.util.TreeMap
import java.util.WeakHashMap
import java.util.concurrent.Executor

import org.json.JSONObject
import org.libtorrent4j.swig.bdecode_node
import org.libtorrent4j.swig.byte_vector
import org.libtorrent4j.swig.dht_routing_bucket
import org.libtorrent4j.swig.dht_routing_bucket_vector
import org.libtorrent4j.swig.dht_stats_alert
import org.libtorrent4j.swig.error_code
import org.libtorrent4j.swig.file_storage
import org.libtorrent4j.swig.libtorrent_jni
import org.libtorrent4j.swig.torrent_info

class TaggedHolder : OnApplyWindowInsetsListener, OnSuccessListener<Any?>, AlertListener,
    FontApplier, PaddingInsetsListener,
    ResultCallback<Any?>, BaseGmsClient.BaseConnectionCallbacks, ObjectConstructor<Any> {

    // Selects which role this instance plays and what [obj] holds
    @JvmField
    val type: Int

    /**
     * Payload whose runtime class depends on type; it is mutable and exposed as a JVM field, so
     * callers can also replace it directly.
     */
    @JvmField
    var obj: Any? = null

    /**
     * Leaves obj null, so it must be assigned before any method that casts it is called.
     */
    constructor(type: Int, initArg: Boolean) {
        this.type = type
    }

    /**
     * Stores the payload as given, including null; nothing checks that its class matches the tag.
     */
    constructor(obj: Any?, type: Int) {
        this.type = type
        this.obj = obj
    }

    /**
     * Tag 21 wraps the context in a ContextStore; any other tag stores the EdgeWrapper from
     * getInstance after its saved account and options are loaded, which clearStorage later relies
     * on.
     */
    constructor(context: Context, type: Int) {

        this.type = type

        when (type) {
            21 -> obj = ContextStore(context)

            else -> obj = EdgeWrapper.getInstance(context)
                .also {
                    it.loadSavedAccount()
                    it.loadSavedOptions()
                }
        }
    }

    /**
     * Builds a tag-4 QueueItem from the media with fixed default timing values; a null media
     * throws IllegalArgumentException, so obj is only assigned when media is present.
     */
    constructor(media: MediaInfo?) {
        this.type = 4

        val item = QueueItem(media, 0, true, Double.NaN, Double.POSITIVE_INFINITY, 0.0, null, null)
        if (media == null) {
            throw IllegalArgumentException(
                "media cannot be null."
            )
        }

        this.obj = item
    }

    /**
     * Also tag 4, with the item decoded from JSON; buildValidatedRequest checks the same fields
     * whichever constructor built it.
     */
    constructor(jsonObject: JSONObject) {
        this.type = 4

        this.obj = QueueItem(jsonObject)
    }

    /**
     * Tag 18 gets an empty Bundle for putString, tag 20 a LinkedHashMap for addMigrations, and tag
     * 24 a set backed by a WeakHashMap, so members that nothing else references can drop out;
     * every other tag gets a Random seeded from the current time for the random helpers.
     */
    constructor(type: Int) {

        this.type = type

        when (type) {
            18 -> {
                obj = Bundle()
            }
            20 -> {
                obj = LinkedHashMap<Any, Any>()
            }
            24 -> {
                obj = Collections.newSetFromMap(WeakHashMap<Any, Boolean>())
            }
            else -> {
                obj = Random(System.currentTimeMillis())
            }
        }
    }

    /**
     * Tag 9: postResponse hands its delivery runnables to this executor, which wraps the given
     * handler.
     */
    constructor(handler: Handler) {

        this.type = 9
        this.obj = HandlerExecutor(handler, 0)
    }

    /**
     * Tag 19: setExtras, setLinkUri and setFlags fill this builder, and build turns it into a
     * compat object.
     */
    constructor(data: ClipData?, source: Int) {

        this.type = 19
        this.obj = ContentInfo.Builder(data, source)
    }

    /**
     * Reuses tag 18, so putString writes into the bundle taken from the metadata;
     * ensureClassLoader is applied to that same bundle.
     */
    constructor(compat: MediaMetadataCompat) {
        type = 18
        val bundle = compat.bundle
        obj = bundle
        MediaSessionCompat.ensureClassLoader(bundle)
    }

    /**
     * Groups migrations by start version, then by end version in a TreeMap, so each start
     * version's targets come out sorted. Example: 1→2, 1→3 and 2→3 give {1: {2, 3}, 2: {3}}. A
     * second migration with the same start and end replaces the first after a warning. Needs the
     * map from the tag-20 constructor.
     */
    fun addMigrations(vararg migrations: Migration) {

        migrations.forEach { migration ->
            @Suppress("UNCHECKED_CAST")
            val migrationMap = obj
                    as LinkedHashMap<Int, TreeMap<Int, Migration>>
            var targetMap = migrationMap[migration.startVersion]
            if (targetMap == null) {
                targetMap = TreeMap<Int, Migration>()
                migrationMap[migration.startVersion] = targetMap
            }
            if (targetMap.containsKey(migration.endVersion)) {
                Log.w(
                        "ROOM", "Overriding migration " +
                        "${targetMap[migration.endVersion]} with $migration"
                )
            }
            targetMap[migration.endVersion] = migration
        }
    }

    /**
     * The text is only recalculated when setTypeface reports that the new typeface was applied.
     */
    override fun onFontRetrieved(font: Typeface) {

        val textHelper = obj as TextHelper

        if (textHelper.setTypeface(font)) textHelper.recalculate(false)
    }

    /**
     * Adds inset sides to the padding the caller passes in, mutating that object, then applies the
     * result to the view. Insets come from getInsets with mask 7 and are returned unconsumed, so
     * children still receive them.
     */
    override fun onApplyWindowInsets(
        view: View,
        insets: WindowInsetsCompat,
        padding: RelativePadding,
    ): WindowInsetsCompat {

        val initialInsets = insets.getInsets(7)

        val navigationRail = obj as NavigationRailView

        // The per-side flags are private to the rail; its fitsSystemWindows setting decides.
        val shouldPadTop: Boolean = navigationRail.fitsSystemWindows
        if (shouldPadTop) {
            padding.top += initialInsets.top
        }

        val shouldPadBottom: Boolean = navigationRail.fitsSystemWindows
        if (shouldPadBottom) {
            padding.bottom += initialInsets.bottom
        }

        val startPadding: Boolean = navigationRail.fitsSystemWindows
        if (startPadding) {
            // The start side follows layout direction: the right inset under right-to-left layout,
            // the left inset otherwise. End padding stays as passed.
            padding.start += if (LayoutUtils.isLayoutRtl(view)) {
                initialInsets.right
            } else {
                initialInsets.left
            }
        }

        // setPaddingRelative also maps start and end by layout direction, matching how the start
        // inset was chosen above.
        view.setPaddingRelative(padding.start, padding.top, padding.end, padding.bottom)

        return insets
    }

    /**
     * Replaces any earlier edge-to-edge callback with one built from these insets. The old one is
     * removed first, so the sheet never keeps a callback tied to stale insets.
     */
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {

        val dialog = obj as SheetDialog
        val previousCallback = dialog.edgeToEdgeCallback
        if (previousCallback != null) {
            dialog.behavior.removeBottomSheetCallback(previousCallback)
        }
        val callback = InsetsCallback(dialog.bottomSheet, insets)
        dialog.edgeToEdgeCallback = callback
        callback.setWindow(dialog.window)
        val behavior = dialog.behavior
        val newCallback = dialog.edgeToEdgeCallback
        // Adding skips a callback already there, so it is never added twice.
        behavior.addBottomSheetCallback(newCallback!!)
        return insets
    }

    fun setExtras(extras: Bundle) {
        (obj as ContentInfo.Builder).setExtras(extras)
    }

    fun setLinkUri(linkUri: Uri) {
        (obj as ContentInfo.Builder).setLinkUri(linkUri)
    }

    fun build(): ContentInfoCompat {
        return ContentInfoCompat.toContentInfoCompat(
                        (obj as ContentInfo.Builder).build()
        )
    }

    /**
     * Tag 5 gives the ExtrasReceiver a MultiPurposeHandler built from the result bundle; any other
     * tag treats the result as the bank list, hiding the progress indicator before passing the
     * list on.
     */
    override fun onSuccess(result: Any?) {

        when (type) {
            5 -> {
                val bundle = result as Bundle
                (obj as ExtrasReceiver).handler = MultiPurposeHandler(bundle)
            }
            else -> {

                @Suppress("UNCHECKED_CAST")
                (obj as AccountHandler).apply {
                    mAccountInteractor.showProgressIndicator(false)
                    mAccountInteractor.onBanksListRetrieved(result as List<Nothing>)
                }
            }
        }
    }

    fun setFlags(flags: Int) {
        (obj as ContentInfo.Builder).setFlags(flags)
    }

    /**
     * Hides the progress indicator, then reports a fixed failure message to the interactor.
     */
    override fun onError(message: String) {

        (obj as AccountHandler).apply {
            mAccountInteractor.showProgressIndicator(false)

            mAccountInteractor
                .onGetBanksRequestFailed("An error occurred while retrieving banks")
        }
    }

    /**
     * Returns the same item after checking its timing fields. A startTime of NaN passes but -1.0
     * throws; playbackDuration rejects only NaN, so infinity passes; preloadTime rejects both NaN
     * and negatives. Null media throws first.
     */
    fun buildValidatedRequest(): QueueItem {

        val req = obj as QueueItem

        if (req.media == null) {
            throw IllegalArgumentException(
            "media cannot be null.")
        }
        if (!req.startTime.isNaN() && req.startTime < 0.0) {
            throw IllegalArgumentException(
            "startTime cannot be negative or NaN.")
        }
        if (req.playbackDuration.isNaN()) {
            throw IllegalArgumentException(
            "playbackDuration cannot be NaN.")
        }
        if (req.preloadTime.isNaN() || req.preloadTime < 0.0) {
            throw IllegalArgumentException(
            "preloadTime cannot be negative or Nan.")
        }
        return req
    }

    /**
     * Needs obj to be a torrent_info, as set by parseTorrent; the storage is returned together
     * with that info.
     */
    fun files(): FileStorage {

        val torrentInfo = obj as torrent_info
        val fileStorage: file_storage = torrentInfo.files_impl()
        return FileStorage(fileStorage, torrentInfo)
    }

    /**
     * Marks the request delivered and adds its marker before queuing, so both are recorded before
     * the runnable can run on the executor.
     */
    fun postResponse(request: Request, response: N0_2, completion: DeliveredCallback) {

        request.markDelivered()
        request.addMarker("post-response")
        (obj as HandlerExecutor).execute(DeliveryRunnable(3, request, response, completion, false))
    }

    /**
     * Stores the value as a CharSequence in the tag-18 bundle; a null value is kept as a null
     * entry under the key.
     */
    fun putString(key: String, value: String?) {

        // Keys with a registered type other than text are refused (the builder keeps the key
        // table); keys missing from it are accepted as strings.
        MediaMetadataCompat.Builder().putString(key, value)
        (obj as Bundle).putCharSequence(key, value)
    }

    /**
     * Acts only on DHT stats events and ignores every other alert. It copies each native routing
     * bucket into a RoutingBucket list by index, then visits the list.
     */
    override fun onAlert(alert: AlertEvent) {

        if (alert is DhtStatsEvent) {

            val statsAlert = alert.nativeAlert as dht_stats_alert
            val bucketVector: dht_routing_bucket_vector? = statsAlert.getRouting_table()
            // A null routing table throws NullPointerException here.
            val size = bucketVector!!.size
            val buckets = ArrayList<RoutingBucket>(size)
            for (i in 0 until size) {
                buckets.add(RoutingBucket(bucketVector.get(i)))
            }
            for (bucket in buckets) {
                val nativeBucket = bucket.bucket
                nativeBucket.getNum_nodes()
            }
        }
    }

    /**
     * Asks for DHT stats alerts only, which matches the type check in onAlert.
     */
    override fun getEventTypes(): IntArray {
        return intArrayOf(AlertType.DHT_STATS.swig())
    }

    /**
     * Tag 7 prints the component name in short form; every other tag falls back to the default
     * identity string.
     */
    override fun toString(): String {

        return when (type) {
            7 -> "ProviderMetadata{ componentName=" +
                    (obj as ComponentName).flattenToShortString() + " }"
            else -> super.toString()
        }
    }

    /**
     * Creates an empty EnumMap for a declared type such as EnumMap<K, V>, taking K from the first
     * type argument. A raw type, or a key that is not a plain class (for example a type variable),
     * throws JsonIOException.
     */
    override fun construct(): Any {

        val mapType = obj as Type
        if (mapType !is ParameterizedType) {
            throw JsonIOException("Invalid EnumMap type: " + mapType.toString())
        }
        val keyType = mapType.actualTypeArguments[0]
        if (keyType !is Class<*>) {
            throw JsonIOException("Invalid EnumMap type: " + mapType.toString())
        }
        // The key type is erased at runtime; the map keys on keyType itself
        @Suppress("UNCHECKED_CAST")
        return EnumMap<Thread.State, Any?>(keyType as Class<Thread.State>)
    }

    /**
     * Divides a standard normal draw by three and draws again until the value lies strictly inside
     * (-1, 1). Only draws beyond three standard deviations are rejected, roughly 0.3%, so
     * recursion stays shallow.
     */
    fun nextBoundedGaussian(): Double {
        val jump = (obj as Random).nextGaussian() / 3
        return if (jump > -1 && jump < 1 ) jump
        else nextBoundedGaussian()
    }

    /**
     * With usePredicate, an absolute bounded Gaussian below 1 picks a value skewed toward min: min
     * 10, max 20 and jump 0.5 give 10 + (11 * 0.5).toInt() = 15. Without it, nextInt(max - min +
     * 1) is uniform over min..max inclusive, and max below min makes nextInt throw.
     */
    fun nextRandomInt(min: Int, max: Int, usePredicate: Boolean): Int =
        if (usePredicate) {
            val jump = Math.abs(nextBoundedGaussian())
            min + (( max - min + 1) * jump).toInt()
        }
        else min + (obj as Random).nextInt(( max - min + 1) )

    fun updateDownloadInfo(downloadInfo: DownloadInfo) {

        (obj as k_2).L(downloadInfo)
    }

    /**
     * Only an empty map from f() is accepted; any entry throws IllegalArgumentException before the
     * result's fields are set.
     */
    fun buildImmutableMap(): com.google.common.collect.b0_2 {

        val map = (obj as s_2).f()
        val values = a0_2()
        val result = com.google.common.collect.b0_2()
        if (!map.isEmpty()) {
            throw IllegalArgumentException()
        }
        result.f = map
        result.h = values
        return result
    }

    /**
     * Holds this holder's monitor and the storage's own lock while clearing, so the clear cannot
     * interleave with other holders of that lock; apply writes the change to disk asynchronously.
     */
    @Synchronized
    fun clearStorage() {

        val storage = obj as EdgeWrapper
        val lock = storage.lock
        lock.lock()
        try {
            storage.preferences.edit().clear().apply()
        } finally {
            lock.unlock()
        }
    }

    /**
     * Only user drags notify listeners, each with the absolute position: seek range start plus
     * progress, so start 30000 and progress 1500 give 31500.
     */
    fun onSeekProgress(progress: Int, fromUser: Boolean) {

        val session = obj as MediaUiController

        if (fromUser) {

            for (listener in session.seekListeners) {
                (listener as zzcz).zzb(session.seekRange.startPosition() + progress)
            }
        }
    }

    /**
     * Tells every listener the drag has ended, then seeks only when a remote client exists and has
     * a media session.
     */
    fun onSeekBarStopped(seekBar: CastSeekBar) {

        val session = obj as MediaUiController
        val progress = seekBar.progress

        for (listener in session.seekListeners) {
            (listener as zzcz).zza(true)
        }
        val client = session.getRemoteMediaClient()
        if (client != null && client.hasMediaSession()) {
            val range = session.seekRange
            // Target is range start plus bar progress. On a live stream, a target at the live edge
            // is sent with the infinite-seek flag set.
            val position = (range.startPosition() + progress).toLong()
            val seekToInfinite = client.isLiveStream() && range.isLiveEdge(position)
            client.seek(SeekRequest(position, seekToInfinite))
        }
    }

    /**
     * Passes connection events to the wrapped callbacks unchanged.
     */
    override fun onConnected(connectionHint: Bundle?) {
        (obj as ConnectionCallbacks).onConnected(connectionHint)
    }

    override fun onConnectionSuspended(cause: Int) {
        (obj as ConnectionCallbacks).onConnectionSuspended(cause)
    }

    companion object {

        /**
         * Checks listener, looper and type in that order, each failing with its own message,
         * before creating a holder that delivers on the looper.
         */
        @JvmStatic
        fun createLooperListenerRegistration(
        looper: Looper,
        listener: Any,
        listenerType: String): ListenerHolder<Any> {

            Preconditions.checkNotNull(listener,"Listener must not be null")
            Preconditions.checkNotNull(looper,"Looper must not be null")
            Preconditions.checkNotNull(listenerType,"Listener type must not be null")
            return ListenerHolders.createListenerHolder(listener, looper, listenerType)
        }

        /**
         * Checks listener and executor only; listenerType is passed through unchecked here.
         */
        @JvmStatic
        fun createExecutorListenerRegistration(
            listener: Any,
            listenerType: String,
            executor: Executor): ListenerHolder<Any> {

            Preconditions.checkNotNull(listener,"Listener must not be null")
            Preconditions.checkNotNull(executor,"Executor must not be null")
            return ListenerHolders.createListenerHolder(listener, executor, listenerType)
        }

        /**
         * Unlike the other helpers, this one also rejects an empty type string, and it creates
         * only a key, not a holder.
         */
        @JvmStatic
        fun createListenerHolder(
            listener: Any,
            listenerType: String): ListenerHolder.ListenerKey<Any> {

            Preconditions.checkNotNull(listener,"Listener must not be null")
            Preconditions.checkNotEmpty(listenerType,"Listener type must not be empty")
            return ListenerHolders.createListenerKey(listener, listenerType)
        }

        /**
         * Wraps non-hierarchical collection info as a tag-17 holder.
         */
        @JvmStatic
        fun obtainCollectionInfo(
            rowCount: Int,
            columnCount: Int,
            selectionMode: Int): TaggedHolder {

            return TaggedHolder(
            AccessibilityNodeInfo.CollectionInfo.obtain(
                rowCount,
                columnCount,
                false,
                selectionMode),
                17)
        }

        /**
         * Returns one shared holder built from the application context, so an activity context is
         * never retained; the tag-0 constructor loads the EdgeWrapper. The block locks on the
         * class object, so concurrent first calls create only one instance.
         */
        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): TaggedHolder {

            val application = context
                .applicationContext

            synchronized(TaggedHolder::class.java) {

                return instance ?: TaggedHolder(
                    context = application,
                    type = 0
                ).also { instance = it }
            }
        }

        /**
         * Copies the bytes one at a time into a native vector, bdecodes them, then builds torrent
         * info from the node. A nonzero bdecode result or error value throws
         * IllegalArgumentException whose message is the prefix followed by the native error text.
         */
        @JvmStatic
        fun parseTorrent(data: ByteArray): TaggedHolder {

            val vector = byte_vector()
            for (i in data.indices) {
                vector.add(data[i])
            }
            val node = bdecode_node()
            val error = error_code()
            if (bdecode_node.bdecode(vector, node, error) != 0) {
                throw IllegalArgumentException(
                    "$ERROR_MESSAGE ${error.message()}")
            }
            // Clears the code left by decoding, so the second check only sees errors from creating
            // the info.
            error.clear()
            val info = torrent_info.create_torrent_info(node, error)
            // Empties the byte vector once the info exists, before the error check.
            vector.clear()
            if (error.value() != 0) {
                throw IllegalArgumentException(
                    "$ERROR_MESSAGE ${error.message()}")
            }
            return TaggedHolder(
                obj = info,
                type = 11)
        }

        private const val ERROR_MESSAGE = "Can't decode data:"

        /**
         * Set by the first getInstance call and reused after that.
         */
        @JvmField
        var instance: TaggedHolder? = null

        @JvmField
        var fallbackInstance: TaggedHolder? = null
    }
}
