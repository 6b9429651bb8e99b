/*
 * Routes many unrelated callback interfaces through one object whose constructor-supplied target
 * is cast, inside each method, to the type that callback needs. The notification helpers read a
 * Bundle target: every lookup goes through getStringParam, whose "gcm.n." to "gcm.notification."
 * fallback feeds the int, JSON-array, boolean and localized-string readers. Task listeners release
 * a latch or cancel a scheduled future, the Retrofit callbacks settle a pending result, and the
 * OkHttp callbacks turn payment responses into user messages. The remote config continuation
 * clears cached state before replacing experiments. A hub must be built with the target type its
 * called method expects, or the cast throws ClassCastException.
 */
package app.callbacks

import abt.AbtException
import actions.ActionListener
import aditems.Item
import ads.Entry
import ads.Listener2
import adstore.Store
import android.app.Activity
import android.app.Service
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.a0_2
import androidx.viewpager2.widget.ViewPager2
import androidx.work.L_2
import androidx.work.impl.WorkDatabase
import app.dispatch3.RequestConfig
import app.ui.CallbackAdapter
import app.ui.ErrorDialogHolder
import app.ui.LoaderRegistry
import app.ui.Logger2
import app.ui.MultiCallback
import app.ui.ResultListener
import app.ui.UriResourceLoader
import checkout.CheckoutConfig
import checkout.InfoDialogHolder
import com.bumptech.glide.load.data.e_2
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCanceledListener
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.ironsource.mediationsdk.ISBannerSize
import com.ironsource.mediationsdk.IronSource
import com.ironsource.mediationsdk.sdk.InitializationListener
import com.lanrino.online.LoginSignup
import com.lanrino.online.Subscription
import com.lanrino.online.WebSeriesDetails
import config.AdHolder
import config.FetchResult
import database.DatabaseHelper
import events.Callback2
import interstitial.InterstitialListener
import java.io.IOException
import java.nio.Buffer
import java.nio.ByteBuffer
import java.security.MessageDigest
import java.util.Arrays
import java.util.MissingFormatArgumentException
import java.util.Optional
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ScheduledFuture
import links.StreamLink
import listeners.Listener
import measurement.MeasurementLogger
import measurement.MeasurementRuntime
import modules.ConfigSource
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import okhttp3.ResponseBody
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import payments.Notifier
import providers.CachingProvider
import remoteconfig.RemoteConfigFetch
import retrofit2.Converter
import retrofit2.HttpException
import runnables.PostedAction
import sources.Params
import streams.Listener3
import text.TextViewHelper

/**
 * Shared implementation of many callback interfaces; each callback casts [target]
 * to the type it was created with.
 */
class CallbackHub(@JvmField val target: Any) :
    ActionListener,
    Logger2,
    ResultListener,
    OnCompleteListener<Any?>,
    Callback2,
    a0_2,
    InitializationListener,
    Continuation<Any?, Any?>,
    OnSuccessListener<Any?>,
    OnFailureListener,
    OnCanceledListener,
    Listener,
    retrofit2.Callback<Any?>,
    Converter<Any?, Any?>,
    Listener2,
    Listener3,
    Callback {
    /**
     * Copies the mappings, so later changes to the caller's bundle are not seen by the getters or
     * by copyFilteredBundle.
     */
    constructor(bundle: Bundle) : this(Bundle(bundle) as Any)
    constructor(workDatabase: WorkDatabase) : this(workDatabase as Any)
    constructor(textView: TextView) : this(TextViewHelper(textView) as Any)
    constructor(cresParameter: Int) : this(
        when (cresParameter) {
            // A latch of count one is what onSuccess, onFailure and onCanceled release; any other
            // value gives a four-byte buffer, exactly one Int wide, that updateDigest reuses.
            13 -> CountDownLatch(1)
            else -> ByteBuffer.allocate(4)
        } as Any
    )

    // Builds the chain of cached providers around the given source.
    constructor(configSource: ConfigSource) : this(
        kotlin.run {
            // The holder is shared by every layer, and each later provider takes the earlier ones
            // as arguments, so this order is required; the outermost InfoDialogHolder provider
            // becomes the target.
            val holder = ErrorDialogHolder(configSource)
            val multiCallbackProvider = CachingProvider.of(MultiCallback(holder, 7))
            val databaseProvider = CachingProvider.of(DatabaseHelper(26, holder, multiCallbackProvider))
            val internalProvider = CachingProvider.of(com.google.gson.internal.e_2(holder, 10))
            val workProvider = CachingProvider.of(L_2(databaseProvider, internalProvider, holder, 17))
            CachingProvider.of(InfoDialogHolder(workProvider, 4))
        } as Any
    )

    override fun onCallback() {
        (target as Params).callback.trigger()
    }

    /**
     * A missing key yields null, and parseBoolean(null) is false; "1" and "TRUE" give true, while
     * "yes" gives false.
     */
    fun getBooleanParam(key: String): Boolean {
        val param = getStringParam(key)
        return "1" == param || java.lang.Boolean.parseBoolean(param)
    }

    /**
     * A null payload leaves the digest untouched, the key included.
     */
    override fun updateDigest(key: ByteArray, payload: Any?, messageDigest: MessageDigest) {
        val param = payload as Int?
        if (param != null) {
            messageDigest.update(key)
            // The same buffer is shared by every call, so the lock keeps concurrent callers from
            // interleaving position resets and writes.
            synchronized(target as ByteBuffer) {
                (target as Buffer).position(0)
                messageDigest.update((target as ByteBuffer).putInt(param).array())
            }
        }
    }

    /**
     * A null conversion result becomes an empty Optional rather than null.
     */
    override fun convert(responseBody: Any?): Any? =
        Optional.ofNullable((target as Converter<ResponseBody, *>).convert(responseBody as ResponseBody))

    fun getIntParam(key: String): Int? {
        val param = getStringParam(key)
        // A missing or empty value returns null without logging; only a present but unparseable
        // value such as "12a" logs a warning.
        return if (!TextUtils.isEmpty(param)) {
            try {
                Integer.parseInt(param)
            } catch (e: NumberFormatException) {
                Log.w(
                    "NotificationParams",
                    "Couldn't parse value of " + stripGcmPrefix(key) + "(" + param + ") into an int"
                )
                null
            }
        } else {
            null
        }
    }

    fun getJsonArrayParam(key: String): JSONArray? {
        val param = getStringParam(key)
        // A value that is not a JSON array, for example an object string like "{}", throws
        // JSONException and yields null.
        return if (!TextUtils.isEmpty(param)) {
            try {
                JSONArray(param)
            } catch (e: JSONException) {
                Log.w(
                    "NotificationParams",
                    "Malformed JSON for key " + stripGcmPrefix(key) + ": " + param + ", falling back to default"
                )
                null
            }
        } else {
            null
        }
    }

    /**
     * A literal value under the key wins. Otherwise key_loc_key names a string resource, and
     * key_loc_args supplies optional format arguments. For key "gcm.n.title" with no literal and
     * "gcm.n.title_loc_key" set to "greeting", the identifier is looked up as
     * getIdentifier("greeting", "string", packageName).
     */
    fun getLocalizedString(resources: Resources?, packageName: String, key: String): String? {
        val param = getStringParam(key)
        if (!TextUtils.isEmpty(param)) {
            return param
        }
        val param2 = getStringParam("${key}_loc_key")
        if (TextUtils.isEmpty(param2)) {
            return null
        }
        val identifier = resources!!.getIdentifier(param2, "string", packageName)
        // getIdentifier returns 0 when no such resource exists.
        return if (identifier == 0) {
            Log.w(
                "NotificationParams",
                stripGcmPrefix("${key}_loc_key") + " resource not found: " + key + " Default value will be used."
            )
            null
        } else {
            val jsonArrayParam = getJsonArrayParam("${key}_loc_args")
            val strArr: Array<String>? = if (jsonArrayParam == null) {
                null
            } else {
                // optString turns non-string elements into their text, so ["a",3] becomes "a" and
                // "3".
                Array(jsonArrayParam.length()) { i -> jsonArrayParam.optString(i) }
            }
            if (strArr == null) {
                resources.getString(identifier)
            } else {
                try {
                    resources.getString(identifier, *strArr as Array<out Any?>)
                } catch (e: MissingFormatArgumentException) {
                    Log.w(
                        "NotificationParams",
                        "Missing format argument for " + stripGcmPrefix(key) + ": " + Arrays.toString(strArr) + " Default value will be used.",
                        e
                    )
                    null
                }
            }
        }
    }

    override fun createFetcher(uri: Uri?): e_2 =
        com.bumptech.glide.load.data.a_2(target as ContentResolver, uri, 1)

    override fun navigateAfterLogin(value: CheckoutConfig?) {
        val activity = target as Activity
        val sharedPreferences = activity.getSharedPreferences(
            "SharedPreferences",
            Context.MODE_PRIVATE
        )
        // Stored user data selects Subscription, otherwise LoginSignup; both branches close the
        // value before starting the activity.
        if (sharedPreferences.getString("UserData", null) != null) {
            value!!.close()
            activity.startActivity(Intent(activity, Subscription::class.java))
        } else {
            value!!.close()
            activity.startActivity(Intent(activity, LoginSignup::class.java))
        }
    }

    // A missing "gcm.n." key falls back to its "gcm.notification." form when that one is present.
    fun getStringParam(key: String): String? {
        val bundle = target as Bundle
        return bundle.getString(
            if (!bundle.containsKey(key) && key.startsWith("gcm.n.")) {
                // For "gcm.n.title" with only "gcm.notification.title" present, the longer key is
                // read; when neither exists the original key is passed and getString returns null.
                key.replace("gcm.n.", "gcm.notification.").takeIf { bundle.containsKey(it) } ?: key
            } else {
                key
            }
        )
    }

    /**
     * Only keys beginning with "google.c.a." and the "from" key survive. Keys are read from the
     * target while being removed from the copy, so the loop never sees its own removals.
     */
    fun copyFilteredBundle(): Bundle {
        return Bundle(target as Bundle).also { bundle ->
            for (str in target.keySet()) {
                if (!str.startsWith("google.c.a.") && str != "from") {
                    bundle.remove(str)
                }
            }
        }
    }

    override fun appendCopyOfFirst(list: ArrayList<Any?>) {
        // Mutates the list in place, appending a link with the first element's url, title and
        // quality but the extra value from the target; an empty list throws
        // IndexOutOfBoundsException.
        list.add(
            StreamLink(
                (list[0] as StreamLink).url,
                (list[0] as StreamLink).title,
                (list[0] as StreamLink).quality,
                (target as Params).extra
            )
        )
    }

    override fun m(view: View): Boolean {
        // Moves the target pager one page past the given pager's current item, animated, only
        // while the target accepts user input; true is returned either way.
        val newDotIndex = (view as ViewPager2).currentItem + 1
        val viewPager = (target as RequestConfig).viewPager as ViewPager2
        if (viewPager.isUserInputEnabled) viewPager.setCurrentItem(newDotIndex, true)
        return true
    }

    override fun onFailure(call: retrofit2.Call<Any?>, throwable: Throwable) {
        (target as retrofit2.g_2<Any?>).completeExceptionally(throwable)
    }

    /**
     * The map is concurrent because loads can finish on different threads; a second load for the
     * same entry key replaces the earlier item.
     */
    override fun onAdLoaded() {
        val adHolder = target as AdHolder
        ((adHolder.store as Store).loadedAds as ConcurrentHashMap<Any, Any>).put((adHolder.entry as Entry).key, adHolder.item as Item)
    }

    /**
     * Success, failure and cancellation each count the latch down, so a thread waiting on a latch
     * of one wakes whatever the outcome.
     */
    override fun onCanceled() {
        (target as CountDownLatch).countDown()
    }

    /**
     * Any completion, successful or not, cancels the scheduled future; false lets a task that has
     * already started run on without interruption.
     */
    override fun onComplete(task: Task<Any?>) {
        (target as ScheduledFuture<*>).cancel(false)
    }

    override fun onFailure(call: Call, e: IOException) {
        e.printStackTrace()
        val activity = (target as Notifier).host.context
        Notifier.showMessage(activity, "Request failed")
    }

    override fun onInitializationComplete() {
        // The banner is bound to the target activity and added to its container before loading,
        // then the interstitial load starts and its listener is set.
        val ironSourceBannerLayout = IronSource.createBanner(target as WebSeriesDetails, ISBannerSize.BANNER)
        target.bannerContainer.addView(ironSourceBannerLayout)
        IronSource.loadBanner(ironSourceBannerLayout)
        IronSource.loadInterstitial()
        IronSource.setLevelPlayInterstitialListener(InterstitialListener(12))
    }

    override fun onResponse(call: Call, response: Response) {
        val successful = response.isSuccessful
        val contextWrapper = target as Notifier
        if (successful) {
            // string() consumes the body, so it is read once here and then parsed.
            val body = response.body!!.string()
            try {
                val json = JSONObject(body)
                // Decision order: non-2xx gives "Request failed"; status true with a URL posts
                // that URL to the main thread; status true without one, status false, and
                // unparsable JSON each show their own message.
                if (json.optBoolean("status")) {
                    val paymentUrl = json.optString("payment_url")
                    // optString returns "" for a missing key, so an absent payment_url also lands
                    // in the else branch.
                    if (!paymentUrl.isEmpty()) {
                        // OkHttp runs this callback on a background thread, so the URL is handed
                        // to the main looper before any UI work.
                        Handler(Looper.getMainLooper()).post(
                            PostedAction(
                                3,
                                this,
                                paymentUrl
                            )
                        )
                    } else {
                        val activity = contextWrapper.host.context
                        Notifier.showMessage(activity, "Payment URL is empty")
                    }
                } else {
                    val message = json.optString("message")
                    val activity = contextWrapper.host.context
                    Notifier.showMessage(
                        activity,
                        message.ifEmpty { "Payment initiation failed" }
                    )
                }
            } catch (e: JSONException) {
                e.printStackTrace()
                val activity = contextWrapper.host.context
                Notifier.showMessage(activity, "Error parsing JSON response")
            }
        } else {
            val activity = contextWrapper.host.context
            Notifier.showMessage(activity, "Request failed")
        }
    }

    override fun onSuccess(result: Any?) {
        (target as CountDownLatch).countDown()
    }

    // On success, drops the cached configs and hands the activated experiments to A/B testing.
    override fun then(task: Task<Any?>): Any? {
        val remoteConfigFetch = target as RemoteConfigFetch
        var activated = false
        if (task.isSuccessful) {
            val configStore = remoteConfigFetch.configStore
            // Replacing the cached task with an already-completed null result, under the store's
            // lock, makes the next read go past the old cached value.
            synchronized(configStore) {
                configStore.cachedTask = Tasks.forResult(null)
            }
            val storage = configStore.storage
            // Deleting the storage file under its own lock keeps a concurrent reader or writer of
            // the same file out.
            synchronized(storage) {
                storage.context.deleteFile(storage.fileName)
            }
            if (task.result != null) {
                val fetchResult = task.result as FetchResult
                val experiments = fetchResult.experiments
                val abtIntegration = remoteConfigFetch.abtIntegration
                if (abtIntegration != null) {
                    try {
                        abtIntegration.replaceExperiments(RemoteConfigFetch.toExperimentList(experiments))
                    } catch (e: JSONException) {
                        Log.e(
                            "FirebaseRemoteConfig",
                            "Could not parse ABT experiments from the JSON response.",
                            e
                        )
                    } catch (e: AbtException) {
                        Log.w("FirebaseRemoteConfig", "Could not update ABT experiments.", e)
                    }
                }
            } else {
                Log.e("FirebaseRemoteConfig", "Activated configs written to disk are null.")
            }
            // Set whenever the task succeeded, even if the result was null or the experiment
            // update failed; only a failed task returns false.
            activated = true
        }
        return activated
    }

    override fun onFailure(exception: Exception) {
        (target as CountDownLatch).countDown()
    }

    fun getServiceComponent(): MeasurementLogger {
        val runtime = MeasurementRuntime.getInstance(target as Service, null, null)
        val logger = runtime.logger
        // The logger is checked for initialization before it is handed out.
        MeasurementRuntime.checkInitialized(logger)
        return logger
    }

    /**
     * The adapter wraps this hub, so its calls reach this same target.
     */
    override fun createAdapter(retrofit: LoaderRegistry?): UriResourceLoader = CallbackAdapter(this)

    override fun onResponse(call: retrofit2.Call<Any?>, response: retrofit2.Response<Any?>) {
        // A 2xx response completes with the body, which may be null; any other status completes
        // exceptionally with an HttpException that carries the response.
        if (response.isSuccessful) {
            (target as retrofit2.g_2<Any?>).complete(response.body())
        } else {
            (target as retrofit2.g_2<Any?>).completeExceptionally(HttpException(response))
        }
    }

    companion object {
        @JvmStatic
        fun hasNotificationFlag(bundle: Bundle): Boolean {
            // True when either "gcm.n.e" or its "gcm.notification.e" form holds exactly "1";
            // "true" does not count here, unlike getBooleanParam.
            return "1" == bundle.getString("gcm.n.e") || "1" == bundle.getString(
                "gcm.n.e".replace(
                    "gcm.n.",
                    "gcm.notification."
                )
            )
        }

        @JvmStatic
        fun stripGcmPrefix(key: String): String {
            // Removes the six-character "gcm.n." prefix, so "gcm.n.title" becomes "title";
            // "gcm.notification.title" is returned unchanged.
            return if (key.startsWith("gcm.n.")) key.substring(6) else key
        }
    }
}
