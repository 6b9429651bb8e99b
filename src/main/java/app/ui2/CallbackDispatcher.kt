/*
 * Implements eleven callback and listener interfaces in one class, so a single instance can serve
 * network responses and errors, SQLite cleanup work, scroll and refresh views, player event
 * fan-out, app-update results and an OkHttp event-listener factory. Each instance holds a target
 * object and an integer kind, both fixed at construction. Methods that serve several uses switch
 * on kind and cast target to the type that branch expects. Methods with one use ignore kind and
 * cast target directly. The fields are read-only, so the caller must pair each kind with a
 * matching target before handing the object on.
 */
package app.ui2

import app.list.MediaListAdapter
import adapters.PagingAdapter
import analytics.EventTime
import analytics.PlaybackListener
import android.content.IntentSender
import android.database.Cursor
import android.graphics.Color
import android.util.Log
import android.view.Display
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import appupdate.UpdateFlow
import appupdate.UpdateInfo
import callbacks.ResultCallback
import checkout.CheckoutClient
import com.google.android.exoplayer2.C
import com.google.android.gms.tasks.OnSuccessListener
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.paypal.android.corepayments.CoreConfig
import com.paypal.android.corepayments.Environment
import com.lanrino.online.LiveTVSearch
import com.lanrino.online.PaypalPaymentGatway
import com.lanrino.online.Subscription
import com.lanrino.online.SubscriptionDetails
import com.lanrino.online.UpcomingActivity
import com.lanrino.online.bKashActivity
import compat.ColorCompat
import decoder.DecoderStats
import download.DownloadError
import eventstore.EventStore
import fragments.ContentSearchFragment
import handlers.CallbackHandler
import imageoptions.ImageOptions
import java.io.IOException
import java.lang.ref.WeakReference
import java.lang.reflect.Type
import java.util.Objects
import messages.MessageBar
import metrics.ClientMetrics
import metrics.DropReason
import app.model.ContentItem
import app.model.PosterItem
import network.ErrorListener
import network.RequestError
import network.ResponseListener
import observers.CheckoutObserver
import okhttp3.Call
import okhttp3.EventListener
import org.apache.commons.lang3.Functions
import org.apache.commons.lang3.reflect.TypeUtils
import org.apache.commons.lang3.reflect.Typed
import payment.PaymentBody
import payment.PaymentDetails
import playerutil.ListenerEvent
import playerutil.PlayerLog
import queues.QueueFactory
import refresh.RefreshListener
import scroll.ScrollChangeListener
import shared.FieldBag
import source.LoadEventInfo
import source.MediaLoadInfo
import sync.CriticalSection
import app.rows.RowAdapter
import tablemodel.TableRow
import tableviews.LocalDigits
import tableviews.TableViews
import transforms.ImageTransform
import transport.SendContext
import upload.Uploader
import upload.WorkInitializer
import util.Formats
import video.FrameReleaseHelper
import viewmodels.DetailViewModel
import viewmodels.ListViewModel
import app.ads.PaymentWebClient

/**
 * Shared callback object: [kind] selects which behaviour each callback runs against [target].
 */
class CallbackDispatcher(target: Any, kind: Int) : ResponseListener<Any?>, OnSuccessListener<Any?>, RefreshListener,
    ErrorListener, CriticalSection<Any?>, ScrollChangeListener, Functions.FailableSupplier<Any?, Throwable>,
    Typed<Any?>, ListenerEvent<Any?>, ResultCallback<Any?>, EventListener.Factory {
    /**
     * Chooses the branch in execute, onResponse, onErrorResponse and invoke. A value with no
     * branch of its own falls to each method's else case, so it must suit the type that else case
     * casts target to.
     */
    @JvmField
    val kind: Int = kind
    /**
     * Cast with as at each use, so a target of the wrong type for the chosen kind throws
     * ClassCastException when the callback fires, not at construction.
     */
    @JvmField
    val target: Any = target

    /**
     * Matches a load-error callback signature but keeps only loadData, with kind 17, so invoke
     * later copies its data type onto the PlaybackListener. The event time, load info, error and
     * cancel flag are discarded.
     */
    constructor(
        eventTime: EventTime,
        loadEventInfo: LoadEventInfo,
        loadData: MediaLoadInfo,
        error: IOException,
        wasCanceled: Boolean
    ) : this(loadData, 17)

    /**
     * Ignores eventTime, so the instance behaves exactly like one built by the primary constructor
     * with the same target and kind.
     */
    constructor(eventTime: EventTime, target: Any, kind: Int) : this(target, kind)

    /**
     * Pull-to-refresh hook that reloads content on the UpcomingActivity held as target; kind is
     * not consulted.
     */
    override fun onRefresh() {
        (target as UpcomingActivity).loadContent()
    }

    // Fades the header background in as the page scrolls down.
    override fun onScrollChange(view: NestedScrollView, scrollY: Int, oldScrollY: Int) {
        // Target must be the LinearLayout whose background is recoloured.
        val header: View = target as LinearLayout
        // While scrolling down, the value passed to Formats.alphaHex follows scrollY and stops at
        // 303: scrollY 150 passes 150, and scrollY 500 passes 303.
        if (scrollY > oldScrollY) {
            if (scrollY < 303) {
                // The colour string is "#" plus the text from Formats.alphaHex plus the fixed
                // six-digit suffix, and Color.parseColor throws IllegalArgumentException if the
                // combined text is not a valid colour.
                header.setBackgroundColor(Color.parseColor("#" + Formats.alphaHex(scrollY) + "090911"))
            } else {
                header.setBackgroundColor(Color.parseColor("#" + Formats.alphaHex(303) + "090911"))
            }
        }
        // Scrolling up follows the same clamped rule, so the colour depends only on the new
        // position, not on the direction.
        if (scrollY < oldScrollY) {
            if (scrollY < 303) {
                header.setBackgroundColor(Color.parseColor("#" + Formats.alphaHex(scrollY) + "090911"))
            } else {
                header.setBackgroundColor(Color.parseColor("#" + Formats.alphaHex(303) + "090911"))
            }
        }
        // At the top the argument is forced to 0; this check runs after the clamped update and
        // overrides it.
        if (scrollY == 0) {
            header.setBackgroundColor(Color.parseColor("#" + Formats.alphaHex(0) + "090911"))
        }
        // The bottom is reached when scrollY equals the child height minus the viewport height,
        // for example 2400 − 1800 = 600, and there the clamped value 303 is set. A callback with
        // no movement changes the colour only at the top or the bottom.
        if (scrollY == view.getChildAt(0).measuredHeight - view.measuredHeight) {
            header.setBackgroundColor(Color.parseColor("#" + Formats.alphaHex(303) + "090911"))
        }
    }

    /**
     * Handles a failure to enqueue a download: result must be a DownloadError, its throwable
     * message is logged, and a bar anchored on the target view reports the failure.
     */
    override fun onResult(result: Any?) {
        Log.e("DownloadHelper", "Error enqueuing request: " + (result as DownloadError).throwable.message)
        val messageBar = MessageBar.make(target as View, -1, "Downloading failed!")
        // The Close action's listener receives the bar itself, along with kind 15.
        messageBar.setAction("Close", ActionClickListener(messageBar, 15))
        messageBar.show()
    }

    /**
     * Returns the same target EventListener for every OkHttp call, so all calls report to one
     * listener instance.
     */
    override fun create(call: Call): EventListener {
        return target as EventListener
    }

    /**
     * Derives the vsync period from the refresh rate. At 60 Hz, 1E09 / 60 truncates to 16666666
     * ns, and the offset is 80 percent of that in Long arithmetic: 16666666 × 80 / 100 = 13333332
     * ns.
     */
    fun onDefaultDisplayChanged(display: Display?) {
        val helper = target as FrameReleaseHelper
        if (display != null) {
            helper.vsyncDurationNs = (1E09 / display.refreshRate).toLong()
            helper.vsyncOffsetNs = helper.vsyncDurationNs * 80L / 100L
        } else {
            // With no display, both values are set to C.TIME_UNSET instead of keeping a rate from
            // an earlier display.
            PlayerLog.w("VideoFrameReleaseHelper", "Unable to query display refresh rate")
            helper.vsyncDurationNs = C.TIME_UNSET
            helper.vsyncOffsetNs = C.TIME_UNSET
        }
    }

    /**
     * Runs the database or scheduling work chosen by kind and returns its result. Kinds 9, 10 and
     * 11 each open a transaction and end it in finally, so an exception skips
     * setTransactionSuccessful and SQLite rolls the work back.
     */
    override fun execute(): Any? {
        when (kind) {
            9 -> {
                val store = target as EventStore
                // Both this bag and droppedBySource are passed only to the row handler given to
                // tryWithCursor. Whatever they collect reaches the caller only through the result
                // cast to ClientMetrics.
                val builder = FieldBag()
                builder.first = null
                builder.second = ArrayList<Any?>()
                builder.third = null
                builder.fourth = ""
                val droppedBySource = HashMap<Any?, Any?>()
                val database = store.database
                database.beginTransaction()
                val metrics: ClientMetrics
                try {
                    // Reads every row of log_event_dropped inside the transaction. A result that
                    // is not a ClientMetrics throws ClassCastException before the commit, so the
                    // transaction rolls back.
                    metrics = EventStore.tryWithCursor(
                        database.rawQuery(
                            "SELECT log_source, reason, events_dropped_count FROM log_event_dropped",
                            arrayOf<String>()
                        ),
                        com.tonyodev.fetch2.fetch.d_2(store, droppedBySource, builder, 7)
                    ) as ClientMetrics
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
                return metrics
            }
            10 -> {
                val store = target as EventStore
                // Events older than the configured clean-up age expire. A clock time of 1000000
                // and an age of 600000 give a cutoff of 400000, and only rows with a timestamp
                // below that count.
                val cutoff = store.clock.time - store.config.eventCleanUpAge
                val database = store.database
                database.beginTransaction()
                val deleted: Int
                try {
                    // The same one-element argument array binds the COUNT query and the DELETE, so
                    // the rows recorded as dropped are exactly the rows removed in this
                    // transaction.
                    val args = arrayOf(cutoff.toString())
                    val cursor: Cursor = database.rawQuery(
                        "SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name",
                        args
                    )
                    try {
                        // The query returns one row per transport name. Each count is recorded as
                        // dropped with MESSAGE_TOO_OLD before those events are deleted.
                        while (cursor.moveToNext()) {
                            val count = cursor.getInt(0)
                            val transportName = cursor.getString(1)
                            store.recordLogEventDropped(count, DropReason.MESSAGE_TOO_OLD, transportName)
                        }
                    } finally {
                        // The cursor is closed before the delete, and also when recording a drop
                        // throws.
                        cursor.close()
                    }
                    deleted = database.delete("events", "timestamp_ms < ?", args)
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
                // Returns the number of deleted event rows as Any?, which is zero when nothing is
                // older than the cutoff.
                return deleted
            }
            11 -> {
                // Here the store comes from the Uploader's healthStore rather than from target
                // directly.
                val store = (target as Uploader).healthStore as EventStore
                val database = store.database
                database.beginTransaction()
                try {
                    // Clearing every dropped-event count and stamping the upload time share one
                    // transaction, so a failure leaves both the old counts and the old timestamp
                    // in place.
                    database.compileStatement("DELETE FROM log_event_dropped").execute()
                    database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.clock.time)
                        .execute()
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
                return null
            }
            else -> {
                // For all other kinds, target is a WorkInitializer. Its store runs a
                // TaskDispatcher of kind 10 inside a transaction, and each SendContext in the
                // result goes to the scheduler with 1 and false.
                val initializer = target as WorkInitializer
                @Suppress("UNCHECKED_CAST")
                val contexts = (initializer.eventStore as EventStore).inTransaction(TaskDispatcher(10)) as Iterable<SendContext>
                for (sendContext in contexts) {
                    initializer.scheduler.schedule(sendContext, 1, false)
                }
                return null
            }
        }
    }

    /**
     * Handles a successful response body for the screen chosen by kind. Each branch casts the
     * response to String and treats the exact text "No Data Avaliable" as a no-data result instead
     * of parsing it as JSON.
     */
    override fun onResponse(response: Any?) {
        when (kind) {
            0 -> {
                val body = response as String
                val search = target as LiveTVSearch
                if (body != "No Data Avaliable") {
                    // Any other body must be a JSON array of channel objects. A missing member
                    // makes Gson's get return null, and the chained accessor then throws.
                    val channels = com.ironsource.adqualitysdk.sdk.internal.SdkUtils.parseJson(JsonArray::class.java, body) as JsonArray
                    val list = ArrayList<PosterItem>()
                    for (element in channels) {
                        val item = element.asJsonObject
                        val id = item.get("id").asInt
                        val name = item.get("name").asString
                        val banner = item.get("banner").asString
                        val type = item.get("type").asInt
                        val status = item.get("status").asInt
                        val streamType = item.get("stream_type").asString
                        val url = item.get("url").asString
                        val contentType = item.get("content_type").asInt
                        // Only the two DRM fields may be JSON null, and they become empty strings;
                        // every other field must hold a value.
                        val drmUuid = if (item.get("drm_uuid").isJsonNull) "" else item.get("drm_uuid").asString
                        val drmLicenseUri =
                            if (item.get("drm_license_uri").isJsonNull) "" else item.get("drm_license_uri").asString
                        // Only channels with status 1 are listed, and each item carries the search
                        // activity's premium flag.
                        if (status == 1) {
                            val premium = search.premiumUser
                            list.add(PosterItem(id, name, banner, streamType, url, contentType, type, premium, drmUuid, drmLicenseUri))
                        }
                    }
                    val recyclerView = search.findViewById<RecyclerView>(ViewIds.Search_Layout_RecyclerView)
                    val searchActivity = search.searchActivity
                    // Each response replaces the adapter in a two-column grid. A result where
                    // every channel is inactive shows an empty grid, not the no-data animation.
                    val adapter = MediaListAdapter(searchActivity, 2, list)
                    recyclerView.layoutManager = GridLayoutManager(searchActivity, 2)
                    recyclerView.adapter = adapter
                } else {
                    // On a no-data body, the animation view is shown and the results grid is
                    // hidden.
                    val animation = search.findViewById<View>(ViewIds.big_search_Lottie_animation)
                    val recyclerView: View = search.findViewById<RecyclerView>(ViewIds.Search_Layout_RecyclerView)
                    animation.visibility = View.VISIBLE
                    recyclerView.visibility = View.GONE
                }
            }
            1 -> {
                val body = response as String
                // Kind 1 stores the plan's name, time, amount and subscription type on the PayPal
                // activity. A no-data body leaves the screen untouched.
                val gatway = target as PaypalPaymentGatway
                if (body != "No Data Avaliable") {
                    val plan = com.ironsource.adqualitysdk.sdk.internal.SdkUtils.parseJson(JsonObject::class.java, body) as JsonObject
                    gatway.planName = com.ironsource.adqualitysdk.sdk.internal.SdkUtils.readStringMember(plan, "id", "name")
                    gatway.planTime = plan.get("time").asInt
                    gatway.planAmount = plan.get("amount").asInt
                    val currency = plan.get("currency").asInt
                    plan.get("background").asString
                    gatway.subscriptionType = plan.get("subscription_type").asInt
                    plan.get("status").asInt
                    Formats.currencyCode(currency)
                    // Checkout setup needs a client id; with an empty one, the activity finishes
                    // instead.
                    if (!Objects.equals(gatway.clientId, "")) {
                        val clientId = gatway.clientId
                        // An environment of 0 selects SANDBOX and any other value selects LIVE.
                        // The same number also picks the base URL for the token request below.
                        val environment = if (gatway.environment == 0) Environment.SANDBOX else Environment.LIVE
                        val coreConfig = CoreConfig(clientId, environment)
                        val applicationContext = gatway.applicationContext
                        val analytics = com.paypal.android.corepayments.analytics.c_2(applicationContext, coreConfig)
                        val handler = CallbackHandler(20)
                        val checkout = CheckoutClient()
                        checkout.urlScheme = "paypalpay"
                        checkout.coreConfig = coreConfig
                        checkout.handler = handler
                        // The return URL repeats the scheme string given to urlScheme, so changing
                        // one means changing the other.
                        checkout.returnUrl = "paypalpay" + "://x-callback-url/paypal-sdk/paypal-checkout"
                        // Bundles the analytics object, the checkout client and a weak reference
                        // to the activity. The observer added to the activity lifecycle gets this
                        // bag, and the weak reference does not keep the activity alive.
                        val client = FieldBag()
                        client.first = analytics
                        client.second = checkout
                        client.fourth = WeakReference(gatway)
                        val observer = CheckoutObserver(client)
                        gatway.lifecycle.addObserver(observer)
                        client.third = com.google.gson.internal.e_2(gatway, 11)
                        // The OAuth token request goes on a new queue built from the activity. Its
                        // success listener receives the activity, the bag and that same queue.
                        val requestQueue = QueueFactory.newRequestQueue(gatway)
                        val tokenUrl = PaypalPaymentGatway.baseUrl(gatway.environment) + "/v1/oauth2/token"
                        val tokenListener = com.tonyodev.fetch2.fetch.d_2(gatway, client, requestQueue, 1)
                        val errorListener = com.google.android.exoplayer2.N0_2(24)
                        requestQueue.add(ApiRequest2(gatway, tokenUrl, tokenListener, errorListener, 3))
                    } else {
                        gatway.finish()
                    }
                }
            }
            3 -> {
                val body = response as String
                // Kind 3 turns the subscription history array into rows of the activity's data
                // table.
                val subscription = target as Subscription
                if (body != "No Data Avaliable") {
                    val history = com.ironsource.adqualitysdk.sdk.internal.SdkUtils.parseJson(JsonArray::class.java, body) as JsonArray
                    val rows = ArrayList<TableRow>()
                    for (element in history) {
                        val item = element.asJsonObject
                        val name = item.get("name").asString
                        val amount = item.get("amount").asString
                        val time = item.get("time").asString
                        val start = item.get("subscription_start").asString
                        val expiry = item.get("subscription_exp").asString
                        // Cells are added in the order name, amount, time, start and expiry, which
                        // fixes their column positions.
                        val cells = ArrayList<Any?>()
                        cells.add(name)
                        cells.add(amount)
                        cells.add(time)
                        cells.add(start)
                        cells.add(expiry)
                        val row = TableRow()
                        row.cells = cells
                        rows.add(row)
                    }
                    subscription.dataTable.setHeader(subscription.tableHeader)
                    subscription.dataTable.setRows(rows)
                    val table = subscription.dataTable
                    val header = table.G
                    // The custom layout is built only when titles and weights are both non-empty
                    // and equal in count, for example three titles with three weights. Otherwise
                    // only setHeader and setRows take effect.
                    if (header != null && header.titles.size != 0 && table.G.weights.size != 0 &&
                        table.G.titles.size == table.G.weights.size
                    ) {
                        val layout = LinearLayout(subscription)
                        val params = LinearLayout.LayoutParams(-1, -2)
                        layout.orientation = 1
                        layout.id = View.generateViewId()
                        layout.layoutParams = params
                        layout.layoutDirection = table.E
                        val headerRow = TableViews.createHeaderRow(subscription)
                        for (index in 0 until table.G.titles.size) {
                            // Titles and weights are cast by index, so a title that is not a
                            // String or a weight that is not an Int throws ClassCastException.
                            var title = table.G.titles[index] as String
                            val weight = table.G.weights[index] as Int
                            if (table.F) {
                                title = LocalDigits.convert(title)
                            }
                            headerRow.addView(
                                TableViews.createCell(
                                    subscription, title, weight, table.m, table.l, table.r, table.q, table.r,
                                    table.q, table.t, table.s, table.t, table.s, table.j, table.p, 1, table.A
                                )
                            )
                        }
                        val divider = TableViews.createDivider(subscription, table.y.toInt(), table.z)
                        layout.addView(headerRow)
                        layout.addView(divider)
                        val tableRows = table.H
                        val weights = table.G.weights
                        val dividerSize: Int = table.y.toInt()
                        val dividerColor = table.z
                        val textColor = table.n
                        val backgroundColor = table.o
                        val paddingLeft = table.u
                        val paddingTop = table.v
                        val paddingRight = table.w
                        val paddingBottom = table.x
                        val textSize = table.k
                        val typeface = table.p
                        val rowListener = table.B
                        val localDigits = table.F
                        val adapter = RowAdapter()
                        adapter.context = subscription
                        // A null row list becomes an empty list, so the adapter never holds null
                        // rows.
                        if (tableRows != null) {
                            adapter.rows = tableRows
                        } else {
                            adapter.rows = ArrayList<Any?>()
                        }
                        adapter.weights = weights
                        adapter.dividerSize = dividerSize
                        adapter.dividerColor = dividerColor
                        adapter.textColor = textColor
                        adapter.backgroundColor = backgroundColor
                        adapter.paddingLeft = paddingLeft
                        adapter.paddingTop = paddingTop
                        adapter.paddingRight = paddingRight
                        adapter.paddingBottom = paddingBottom
                        adapter.textSize = textSize
                        adapter.typeface = typeface
                        adapter.rowListener = rowListener
                        adapter.localDigits = localDigits
                        val recyclerView = RecyclerView(subscription)
                        recyclerView.layoutParams = RecyclerView.LayoutParams(-1, -2)
                        recyclerView.id = View.generateViewId()
                        recyclerView.adapter = adapter
                        recyclerView.layoutManager = LinearLayoutManager(subscription)
                        layout.addView(recyclerView)
                        // Old children are removed first, so a repeated response replaces the
                        // table instead of adding a second copy.
                        table.removeAllViews()
                        table.addView(layout)
                        // Radius and elevation are applied after the new layout is attached.
                        table.setRadius(table.C)
                        table.setCardElevation(table.D)
                    }
                }
            }
            4 -> {
                val body = response as String
                // Kind 4 shows one plan's details and reveals its feature groups.
                val details = target as SubscriptionDetails
                if (body != "No Data Avaliable") {
                    val plan = com.ironsource.adqualitysdk.sdk.internal.SdkUtils.parseJson(JsonObject::class.java, body) as JsonObject
                    details.planName = com.ironsource.adqualitysdk.sdk.internal.SdkUtils.readStringMember(plan, "id", "name")
                    details.planTime = plan.get("time").asInt
                    details.planAmount = plan.get("amount").asInt
                    val currency = plan.get("currency").asInt
                    val background = plan.get("background").asString
                    details.subscriptionType = plan.get("subscription_type").asInt
                    plan.get("status").asInt
                    details.findViewById<TextView>(ViewIds.Name_TextView).text = details.planName
                    // A planTime of 30 shows as "30Days" with no space. The amount line is the
                    // currency label, then " - ", then the amount.
                    details.findViewById<TextView>(ViewIds.Time_TextView).text = details.planTime.toString() + "Days"
                    details.findViewById<TextView>(ViewIds.Amount_TextView).text =
                        Formats.currencyLabel(currency) + " - " + details.planAmount
                    val backgroundView = details.findViewById<ImageView>(ViewIds.Subscription_item_bg)
                    val requestBuilder = com.bumptech.glide.Glide.with(details).load(background)
                    val transform = ImageTransform()
                    // The background image loads with ImageTransform applied and shows the
                    // thumbnail placeholder until it arrives.
                    requestBuilder.apply(ImageOptions().transform(transform, true) as ImageOptions)
                        .placeholder(DrawableIds.thumbnail_placeholder).into(backgroundView)
                    val gatacView: View = details.findViewById<LinearLayout>(ViewIds.GATAC)
                    val raaView: View = details.findViewById<LinearLayout>(ViewIds.RAA)
                    val wpcView: View = details.findViewById<LinearLayout>(ViewIds.WPC)
                    val dpcView: View = details.findViewById<LinearLayout>(ViewIds.DPC)
                    // Each digit of the subscription type unlocks one group of features.
                    val typeDigits = details.subscriptionType.toString()
                    // Digits are read left to right. A digit outside 1 to 3 hides all four groups,
                    // even ones an earlier digit showed: 12 shows RAA, GATAC and WPC, while 120
                    // ends with all four hidden. For -12, the minus sign reads as -1 and hides
                    // everything, and then 1 and 2 show their groups.
                    for (i in 0 until typeDigits.length) {
                        val digit = Character.digit(typeDigits[i], 10)
                        if (digit == 1) {
                            raaView.visibility = View.VISIBLE
                        } else if (digit == 2) {
                            gatacView.visibility = View.VISIBLE
                            wpcView.visibility = View.VISIBLE
                        } else if (digit == 3) {
                            dpcView.visibility = View.VISIBLE
                        } else {
                            gatacView.visibility = View.GONE
                            raaView.visibility = View.GONE
                            wpcView.visibility = View.GONE
                            dpcView.visibility = View.GONE
                        }
                    }
                }
            }
            5 -> {
                val body = response as String
                if (body != "No Data Avaliable") {
                    val plan = com.ironsource.adqualitysdk.sdk.internal.SdkUtils.parseJson(JsonObject::class.java, body) as JsonObject
                    plan.get("id").asInt
                    plan.get("name").asString
                    plan.get("time").asInt
                    plan.get("amount").asInt
                    val currency = plan.get("currency").asInt
                    plan.get("background").asString
                    plan.get("subscription_type").asInt
                    plan.get("status").asInt
                    Formats.currencyCode(currency)
                }
            }
            7 -> {
                val body = response as String
                // Kind 7 prepares the bKash web payment for the chosen plan after storing its
                // fields on the activity.
                val activity = target as bKashActivity
                if (body != "No Data Avaliable") {
                    val plan = com.ironsource.adqualitysdk.sdk.internal.SdkUtils.parseJson(JsonObject::class.java, body) as JsonObject
                    activity.planName = com.ironsource.adqualitysdk.sdk.internal.SdkUtils.readStringMember(plan, "id", "name")
                    activity.planTime = plan.get("time").asInt
                    activity.planAmount = plan.get("amount").asInt
                    val currency = plan.get("currency").asInt
                    plan.get("background").asString
                    activity.subscriptionType = plan.get("subscription_type").asInt
                    plan.get("status").asInt
                    Formats.currencyCode(currency)
                    // All four merchant credentials must be non-empty; otherwise the activity
                    // finishes.
                    if (!Objects.equals(activity.merchantKey, "") && !Objects.equals(activity.merchantSecret, "") &&
                        !Objects.equals(activity.merchantUser, "") && !Objects.equals(activity.merchantPassword, "")
                    ) {
                        // Only the amount is set here, as the plan amount in text. The invoice
                        // number copied into the body is whatever PaymentDetails returns.
                        val paymentDetails = PaymentDetails()
                        paymentDetails.setAmount(activity.planAmount.toString())
                        paymentDetails.getIntent()
                        paymentDetails.getCurrency()
                        val paymentBody = PaymentBody()
                        paymentBody.setAmount(paymentDetails.getAmount())
                        paymentBody.setInvoiceNumber(paymentDetails.getInvoiceNumber())
                        // The JSON payment body is stored on the activity; nothing here sends it.
                        activity.paymentJson = Gson().toJson(paymentBody)
                        activity.webView = activity.findViewById<WebView>(ViewIds.webView)
                        activity.webView.settings.javaScriptEnabled = true
                        activity.webView.isClickable = true
                        activity.webView.settings.domStorageEnabled = true
                        activity.webView.settings.cacheMode = 2
                        activity.webView.clearCache(true)
                        // File URLs get no access to other file or universal origins, while
                        // JavaScript and DOM storage stay on for the payment page.
                        activity.webView.settings.allowFileAccessFromFileURLs = false
                        activity.webView.settings.allowUniversalAccessFromFileURLs = false
                        // Page script reaches PaymentJavascriptBridge under the name "AndroidNative".
                        // Renaming either side breaks the bridge.
                        activity.webView.addJavascriptInterface(PaymentJavascriptBridge(activity), "AndroidNative")
                        // An environment of 0 loads the sandbox page and any other value loads the
                        // live one.
                        activity.webView.loadUrl(
                            StringBuilder("https://cloud.vendor.example/app/bKash/payment_")
                                .append(if (activity.environment == 0) "sandbox" else "live").append(".php").toString()
                        )
                        activity.webView.webViewClient = PaymentWebClient(activity, 5)
                    } else {
                        activity.finish()
                    }
                }
            }
            else -> {
                val body = response as String
                // All remaining kinds fill the content search fragment held as target.
                val fragment = target as ContentSearchFragment
                if (body != "No Data Avaliable") {
                    val results = com.ironsource.adqualitysdk.sdk.internal.SdkUtils.parseJson(JsonArray::class.java, body) as JsonArray
                    val list = ArrayList<ContentItem>()
                    for (element in results) {
                        val item = element.asJsonObject
                        val id = item.get("id").asInt
                        val name = item.get("name").asString
                        // An empty release_date stays empty; any other value goes through
                        // Formats.formatReleaseDate.
                        val releaseDate = if (!com.ironsource.adqualitysdk.sdk.internal.SdkUtils.isSame(item, "release_date", ""))
                            Formats.formatReleaseDate(item.get("release_date").asString) else ""
                        val poster = item.get("poster").asString
                        val type = item.get("type").asInt
                        val status = item.get("status").asInt
                        val contentType = item.get("content_type").asInt
                        // Tag colours start as the theme colours, stored as the decimal text of
                        // the colour int. Only a custom_tag object replaces them, and a null or
                        // non-object custom_tag gives an empty tag name.
                        var tagBackground =
                            ColorCompat.getColor(fragment.hostContext, ColorIds.custom_tag_background_color).toString()
                        var tagTextColor = ColorCompat.getColor(fragment.hostContext, ColorIds.custom_tag_text_color).toString()
                        val customTag: String
                        if (!item.get("custom_tag").isJsonNull) {
                            if (item.get("custom_tag").isJsonObject) {
                                val tag = item.get("custom_tag").asJsonObject
                                customTag = tag.get("custom_tags_name").asString
                                tagBackground = tag.get("background_color").asString
                                tagTextColor = tag.get("text_color").asString
                            } else {
                                customTag = ""
                            }
                        } else {
                            customTag = ""
                        }
                        // Only items with status 1 are shown.
                        if (status == 1) {
                            list.add(ContentItem(id, type, name, releaseDate, poster, contentType, customTag, tagBackground, tagTextColor))
                        }
                    }
                    val context = fragment.hostContext
                    val adapter = MediaListAdapter(context, 5, list)
                    // Results show in a three-column grid, and each response replaces the adapter.
                    fragment.resultsRecycler.layoutManager = GridLayoutManager(context, 3)
                    fragment.resultsRecycler.adapter = adapter
                } else {
                    // On a no-data body, the empty view is shown and the results list is hidden.
                    fragment.emptyView.visibility = View.VISIBLE
                    fragment.resultsRecycler.visibility = View.GONE
                }
            }
        }
    }

    /**
     * A failed request only clears the loading flag of the owner chosen by kind: 8 for the paging
     * adapter, 23 for the list view model, and the detail view model otherwise. The error itself
     * is not read.
     */
    override fun onErrorResponse(error: RequestError?) {
        when (kind) {
            8 -> (target as PagingAdapter).loader.setLoading(false)
            23 -> (target as ListViewModel).loading.setValue(false)
            else -> (target as DetailViewModel).loading.setValue(false)
        }
    }

    /**
     * Delegates to the target callable, and any exception it throws passes straight to the caller
     * of get.
     */
    override fun get(): Any? {
        return (target as Functions.FailableCallable<*, *>).call()
    }

    /**
     * Returns target itself as the Type, so target must already be a java.lang.reflect.Type.
     */
    override fun getType(): Type {
        return target as Type
    }

    /**
     * Kind 17 copies the load data type and kind 18 stores the target as the video format. Other
     * kinds add decoder counts.
     */
    override fun invoke(listener: Any?) {
        val playbackListener = listener as PlaybackListener
        when (kind) {
            17 -> playbackListener.loadDataType = (target as MediaLoadInfo).dataType
            18 -> playbackListener.videoFormat = target as com.google.android.exoplayer2.u0_2
            else -> {
                val stats = target as DecoderStats
                // Both counters add to their totals instead of replacing them: 5 dropped and 120
                // rendered buffers raise the totals by 5 and 120.
                playbackListener.droppedFrames = playbackListener.droppedFrames + stats.droppedBuffers
                playbackListener.renderedFrames += stats.renderedBuffers
            }
        }
    }

    /**
     * Handles an update-check result. The splash activity's update type must be 0 or 1, and an
     * update starts only when availability is 2 and the info allows that same type; any other
     * update type does nothing.
     */
    override fun onSuccess(result: Any?) {
        val info = result as UpdateInfo
        val splash = (target as SplashPageChangeListener).activity
        val updateType = splash.updateType
        if (updateType == 0) {
            if (info.availability == 2 && info.isTypeAllowed(0)) {
                try {
                    UpdateFlow.start(info, 0, splash)
                } catch (e: IntentSender.SendIntentException) {
                    e.printStackTrace()
                }
            }
        } else if (updateType == 1 && info.availability == 2 && info.isTypeAllowed(1)) {
            try {
                UpdateFlow.start(info, 1, splash)
            } catch (e: IntentSender.SendIntentException) {
                e.printStackTrace()
            }
        }
    }
}
