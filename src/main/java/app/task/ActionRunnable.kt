/*
 * Runs one deferred action on a target object, chosen by the integer mode passed with it. run()
 * casts target to the type that mode expects, so a mismatched pair fails with ClassCastException.
 * Most modes forward to a single call on the target. A few carry real logic: mode 5 counts down a
 * shared CountDownTask under its lock, and mode 6 recreates an activity, using reflection below
 * API 28. Mode 15 keeps a side sheet settling, and any mode outside 0 to 28 runs a download
 * scheduling pass that starts downloads the current network allows and backs off when none
 * qualify.
 */
package app.task

import android.app.Activity
import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.os.Build
import android.os.Handler
import android.os.HandlerThread
import android.util.Log
import android.view.KeyEvent
import androidx.activity.ComponentActivity
import androidx.activity.m_2
import androidx.activity.n_2
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.work.CoroutineWorker
import app.download.DtgListener
import app.events.EventDispatcher
import app.events.EventQueue
import app.events.EventScheduler
import app.fetch.FailureResult
import app.fetch.NetworkType
import app.fetch.core.ErrorCallback
import app.handler.PostedTask
import app.network.NetworkUtils
import app.recreate.ActivityRecreator
import app.recreate.LifecycleCheckCallbacks
import app.sheet.SettlingTracker
import app.sync.CountDownTask
import app.ui.PendingUpdater
import app.util.DeviceInfo
import com.applovin.adview.AppLovinFullscreenActivity
import com.applovin.communicator.AppLovinCommunicatorMessage
import com.applovin.impl.communicator.MessagingServiceImpl
import com.applovin.impl.sdk.B_2
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer
import com.google.android.exoplayer2.ui.DefaultTimeBar
import com.google.android.exoplayer2.ui.StyledPlayerControlView
import com.google.android.material.carousel.CarouselLayoutManager
import com.google.android.material.sidesheet.SheetAccess
import com.google.android.material.sidesheet.SideSheetBehavior
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd
import com.startapp.sdk.ads.banner.bannerstandard.BannerStandard
import com.startapp.sdk.internal.k8_2
import com.startapp.sdk.internal.ti
import com.startapp.sdk.internal.z7
import com.tonyodev.fetch2.database.h_2
import com.tonyodev.fetch2.database.k_2
import com.tonyodev.fetch2.fetch.A_2
import com.tonyodev.fetch2.helper.d_2
import com.tonyodev.fetch2.helper.DownloadManagerState
import java.util.concurrent.TimeUnit

/**
 * Both fields are fixed, so one instance can be posted any number of times and each run repeats
 * the same action.
 */
class ActionRunnable(@JvmField val target : Any?, @JvmField val mode : Int) : Runnable {

    // Counts one completion down and finishes the task once none remain
    private fun countDown() {
        // The check and decrement happen under task.lock, so concurrent completions never read the
        // same remaining value. Example: with remaining 2, one call leaves 1 and does nothing
        // more, and the next reaches 0 and calls complete(). A further call while finished is
        // still false drives it to -1 and stores an IllegalStateException instead. The nested lock
        // on the same object is allowed because monitors are reentrant.
        val task = target as CountDownTask
        synchronized(task.lock) {
            if (!task.finished) {
                task.remaining -= 1L
                val remaining = task.remaining
                if (remaining <= 0L) {
                    if (remaining < 0L) {
                        val failure = IllegalStateException()
                        synchronized(task.lock) {
                            task.failure = failure
                        }
                    } else {
                        task.complete()
                    }
                }
            }
        }
    }

    override fun run() {
        when (mode) {
            0 -> LevelPlayNativeAd.c(target as LevelPlayNativeAd)
            // the keyline refresh is private to the manager; the layout pass it asks for is public
            1 -> (target as CarouselLayoutManager).requestLayout()
            2 -> (target as EventDispatcher).dispatchPending()
            3 -> (target as EventQueue).pendingPosition = -1
            4 -> (target as EventScheduler).flush()
            5 -> countDown()
            6 -> {
                val activity : Activity = target as Activity
                // A finishing activity is left alone, since it is already being closed.
                if (activity.isFinishing) return
                val sdkInt = Build.VERSION.SDK_INT
                if (sdkInt >= Build.VERSION_CODES.P) {
                    activity.recreate()
                    return
                }

                // API 26 and 27 have to request the relaunch through the activity thread
                val isTranslucentOrFloating = sdkInt == 26 || sdkInt == 27
                val relaunchMethod = ActivityRecreator.relaunchMethod
                // The reflective path is tried only when its handles exist: on 26 and 27
                // relaunchMethod must be present, and on every level one of the two stop methods
                // must be. Otherwise the plain recreate at the end runs.
                if ((!isTranslucentOrFloating || relaunchMethod != null) &&
                    (ActivityRecreator.stopMethod != null || ActivityRecreator.legacyStopMethod != null)
                ) {
                    try {
                        // The second field is read only when the first is non-null; if either
                        // comes back null, the code drops to the plain recreate at the end.
                        val isOrientationRequestEnsured : Any? = ActivityRecreator.tokenField.get(activity)
                        val requestedOrientation : Any? =
                            if (isOrientationRequestEnsured != null) ActivityRecreator.mainThreadField.get(activity) else null
                        if (isOrientationRequestEnsured != null && requestedOrientation != null) {
                            val application : Application = activity.application
                            val lifecycleCallbacks = LifecycleCheckCallbacks(activity)
                            // The callbacks are registered before the relaunch. PostedTask 12 with
                            // the application is posted in finally, so it is queued whether or not
                            // the relaunch throws.
                            application.registerActivityLifecycleCallbacks(lifecycleCallbacks)
                            val handler: Handler = ActivityRecreator.mainHandler

                            // Posted to mainHandler before the relaunch, so it runs ahead of the
                            // task posted in finally on the same handler.
                            handler.post(PostedTask(11, lifecycleCallbacks, isOrientationRequestEnsured))
                            try {
                                if (isTranslucentOrFloating) {
                                    // relaunchMethod cannot be null here, because the guard above
                                    // requires it whenever sdkInt is 26 or 27.
                                    relaunchMethod.invoke(
                                        requestedOrientation,
                                        isOrientationRequestEnsured, null, null, 0, false, null, null, false, false
                                    )
                                } else {
                                    activity.recreate()
                                }
                            } finally {
                                handler.post(PostedTask(12, application, lifecycleCallbacks, false))
                            }
                            return
                        }
                    } catch (e: Throwable) {
                        // falls back to a plain recreate below
                    }
                }
                // Reached below API 28 when a reflective handle was missing, a reflected value was
                // null, or the reflective attempt threw.
                activity.recreate()
            }
            7 -> (target as CodecSession).refresh(true)
            8 -> {
                Log.d(".DTGListener", "Runnable called")
                (target as DtgListener).scheduled = false
            }
            9 -> (target as ComponentActivity).invalidateMenu()
            10 -> {
                (target as m_2).apply {
                    // c is read once, run, then set to null, so it runs once per posting; if it is
                    // null, nothing happens.
                    val pending = c
                    if (pending != null) {
                        pending.run()
                        c = null
                    }
                }
            }
            11 -> n_2.a(target as n_2)
            12 -> {
                // ON_PAUSE when no activity is resumed, then ON_STOP when none is started
                androidx.lifecycle.ProcessLifecycleAccess.dispatchPauseAndStop(target as ProcessLifecycleOwner)
            }
            13 -> androidx.work.CoroutineWorkerAccess.cancelIfCancelled(target as CoroutineWorker)
            // Quits the thread's looper, discarding any messages still queued on it.
            14 -> (target as HandlerThread).quit()
            15 -> {
                with (target as SettlingTracker) {
                    // posted is reset first, so it is already false while settle(targetState) runs
                    // below.
                    posted = false

                    val sheetBehavior = behavior as SideSheetBehavior<*>
                    val dragHelper = SheetAccess.dragHelper(sheetBehavior)
                    // While the drag helper still settles, settle is called again; otherwise a sheet
                    // still in STATE_SETTLING gets targetState.
                    if (dragHelper != null && dragHelper.continueSettling(true)) settle(targetState)
                    else if (sheetBehavior.state == SideSheetBehavior.STATE_SETTLING) SheetAccess.setStateInternal(sheetBehavior, targetState)
                }
            }
            16 -> AppLovinFullscreenActivity.a(target as AppLovinFullscreenActivity)
            17 -> com.applovin.exoplayer2.ui.b_2.b(target as com.applovin.exoplayer2.ui.b_2)
            18 -> MessagingServiceImpl.c(target as AppLovinCommunicatorMessage)
            19 -> MaxNativeAdView.c(target as MaxNativeAdView)
            20 -> MaxAdPlacer.c(target as MaxAdPlacer)
            21 -> (target as PendingUpdater).applyUpdate()
            // stopping the scrub is private to the bar; its centre key stops it the same way, applying the seek
            22 -> (target as DefaultTimeBar).onKeyDown(KeyEvent.KEYCODE_DPAD_CENTER, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER))
            23 -> com.google.android.exoplayer2.ui.ControlViewAccess.updateProgress(target as StyledPlayerControlView)
            24 -> BannerStandard.c(target as BannerStandard)
            25 -> (target as k8_2).c()
            26 -> (target as ti).a()
            27 -> z7.a(target as z7)
            28 -> {
                (target as ErrorCallback?)?.onError(FailureResult.ENQUEUE_NOT_SUCCESSFUL)
            }
            else -> {
                // The scheduling pass runs only while a() is true. It rechecks d.a() and a()
                // before each download, so a change in either midway ends the loop. At the end it
                // calls r() if a() still holds.
                val processor = target as d_2
                with (processor) {
                    if (a()) {
                        if (d.a() && a()) {
                            // The list is fetched under lock m. Any exception from the query
                            // yields an empty list, which leads to back-off below.
                            val list : List<*> = synchronized(m) {
                                try {
                                    (c.c as k_2).G(l)
                                } catch (e : Exception) {
                                    emptyList<Any>()
                                }
                            }

                            // backOff stays true unless at least one download passes the local or
                            // network check. An empty list, no network, or every download blocked
                            // by its network type all lead to back-off.
                            var backOff = true
                            val hasDownloads = list.isNotEmpty() && NetworkUtils.isNetworkAvailable(f.d as Context)
                            if (hasDownloads) {
                                for (index in 0..list.lastIndex) {
                                    if (!d.a() || !a()) break

                                    val download = list[index] as h_2
                                    val isLocal = DeviceInfo.isLocalUrl(download.A())
                                    // A non-local download with no available network, or a()
                                    // turning false, ends the loop for all remaining downloads
                                    // too.
                                    if (!isLocal && !NetworkUtils.isNetworkAvailable(f.d as Context) || !a()) break

                                    // A processor-wide type other than GLOBAL_OFF overrides each
                                    // download's own type. Otherwise the download's type is used,
                                    // with GLOBAL_OFF mapped to ALL. Example: processor GLOBAL_OFF
                                    // and download WIFI_ONLY gives WIFI_ONLY; both GLOBAL_OFF
                                    // gives ALL.
                                    val networkType = if (n != NetworkType.GLOBAL_OFF) {
                                        n
                                    } else {
                                        if (download.t() == NetworkType.GLOBAL_OFF) NetworkType.ALL else download.t()
                                    }

                                    val context = f.d as Context
                                    // After the mapping above, networkType is never GLOBAL_OFF;
                                    // any type other than the three listed counts as not allowed.
                                    val networkAllowed = when (networkType) {
                                        NetworkType.WIFI_ONLY -> {
                                            val connectivityManager =
                                                context.getSystemService("connectivity") as ConnectivityManager
                                            val activeNetworkInfo = connectivityManager.activeNetworkInfo
                                            activeNetworkInfo != null && activeNetworkInfo.isConnected && activeNetworkInfo.type == 1
                                        }
                                        NetworkType.UNMETERED -> {
                                            !(context.getSystemService("connectivity") as ConnectivityManager).isActiveNetworkMetered
                                        }
                                        NetworkType.ALL -> NetworkUtils.isNetworkAvailable(context)
                                        else -> false
                                    }

                                    // A download blocked by its network type is passed to l() even
                                    // when it is local, and a local one is still started below.
                                    if (!networkAllowed) (h.i as A_2).l(download)

                                    if (isLocal || networkAllowed) {
                                        // Skipped when d.x returns true for the download's id, so
                                        // the start logic only runs for ids it does not report.
                                        if (!d.x(download.q()) && a()) {
                                            val downloadManager = d
                                            synchronized(downloadManager.n) {
                                                downloadManager.L()
                                                // Inside lock n, an id already in q is not started
                                                // again, and no new download starts once r reaches
                                                // p. Example: with p = 3 and r = 3, the queue-full
                                                // message is logged; with r = 2, r becomes 3 and the
                                                // id is recorded in q and in the coordinator's map
                                                // before the task goes to executor o.
                                                if (downloadManager.q.containsKey(download.q())) {
                                                    downloadManager.c.c("DownloadManager already running download $download")
                                                } else if (downloadManager.r >= downloadManager.p) {
                                                    downloadManager.c.c(
                                                        "DownloadManager cannot init download $download" +
                                                            " because the download queue is full"
                                                    )
                                                } else {
                                                    downloadManager.r++
                                                    downloadManager.q.put(download.q(), null)
                                                    val coordinator = downloadManager.g
                                                    val id = download.q()
                                                    synchronized(coordinator.a) {
                                                        coordinator.b.put(id, null)
                                                    }
                                                    val executor = downloadManager.o
                                                    // Submission is skipped when o is null or shut down,
                                                    // after the counter and maps above have already been
                                                    // updated.
                                                    if (executor != null && !executor.isShutdown) {
                                                        executor.execute(B_2(13, download, downloadManager))
                                                    }
                                                }
                                            }
                                        }
                                        // Set even when the start was skipped as already running
                                        // or queue full, so any eligible download prevents
                                        // back-off.
                                        backOff = false
                                    }
                                }
                            }

                            if (backOff) {
                                // q doubles on each back-off, except that 500 jumps straight to
                                // 60000. Example: 500 becomes 60000, then 120000, then 240000.
                                // toMinutes truncates, so 90000 would log as 1 minute.
                                q = if (q != 500L) q * 2L else 60000L
                                val toMinutes = TimeUnit.MILLISECONDS.toMinutes(q)
                                g.c("PriorityIterator backoffTime increased to $toMinutes minute(s)")
                            }
                        }

                        // r() runs after every pass while a() holds, whether or not the pass
                        // backed off.
                        if (a()) r()
                    }
                }
            }
        }
    }
}
