/*
 * Packs one of three deferred jobs into a single Runnable: delivering a lifecycle event to a
 * LifecycleRegistry, re-checking a swipe-dismiss drag on a view, or binding a stream handler's
 * socket and accepting clients. The constructor chosen fixes mode, and run() switches on it. The
 * shared fields are reused per mode, so target and payload hold different types depending on the
 * constructor, and run() casts them back. dispatched also changes meaning: event already delivered
 * for EVENT, whether to call the dismiss callback for DISMISS, and bind succeeded for LISTEN.
 */
package app.runnable

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import app.session.ClientSession
import app.streaming.VideoStreamHandler
import com.github.se_bastiaan.torrentstreamserver.nanohttpd.i_2
import com.google.android.material.behavior.SwipeDismissBehavior
import java.io.IOException
import java.net.InetSocketAddress
import java.net.Socket
import java.util.logging.Level

class ModeRunnable : Runnable {

    @JvmField
    val mode: Int

    @JvmField
    val target: Any
    @JvmField
    var payload: Any? = null
    @JvmField
    var dispatched = false

    /**
     * The roles are swapped here: target holds the event and payload holds the registry, and the
     * else branch of run() casts them back in that order.
     */
    constructor(target: LifecycleRegistry, event: Lifecycle.Event) {
        mode = EVENT
        this.target = event
        payload = target
    }

    constructor(tracker: SwipeDismissBehavior<*>, child: View, disallow: Boolean) {
        mode = DISMISS
        target = tracker
        payload = child
        dispatched = disallow
    }

    constructor(server : VideoStreamHandler) {
        mode = LISTEN
        target = server
        dispatched = false
    }

    override fun run() {
        val pending: ModeRunnable = this

        when (mode) {
            LISTEN -> {
                // a = host name, b = port, c = server socket
                try {
                    with (pending.target as VideoStreamHandler) {
                        c.bind(
                            if (a != null) InetSocketAddress(a, b)
                            else InetSocketAddress(b)
                        )
                    }
                    // Set only after a successful bind, so a caller can tell a running listener
                    // from one whose bind error sits in payload.
                    pending.dispatched = true
                } catch (e: IOException) {
                    // The bind error is kept in payload instead of thrown, and the accept loop is
                    // never entered.
                    pending.payload = e
                    return
                }

                // Runs at least once and ends only when the socket is closed; an IOException from
                // one client is logged and the loop goes back to accept.
                do {
                    try {
                        val finalAccept: Socket = (pending.target as VideoStreamHandler).c.accept()
                        // A client that sends nothing within 5000 ms makes reads on its stream
                        // fail with a timeout instead of blocking the session forever.
                        finalAccept.soTimeout = 5000
                        val inputStream = finalAccept.getInputStream()
                        val session = ClientSession(
                            pending.target as VideoStreamHandler, inputStream, finalAccept, 11
                        )
                        (pending.target as VideoStreamHandler).e.C(session)
                    } catch (e: IOException) {
                        i_2.f.log(
                            Level.FINE,
                            "Communication with the client broken",
                            e
                        )
                    }
                } while (!(pending.target as VideoStreamHandler).c.isClosed)

            }

            DISMISS -> {
                val tracker: SwipeDismissBehavior<*> = pending.target as SwipeDismissBehavior<*>
                val dragHelper = tracker.b
                val child: View = pending.payload as View
                // While dragHelper.h() returns true, this same runnable is re-posted for the next
                // animation frame; after that, tracker.c is called only if dispatched was true at
                // construction.
                if (dragHelper != null && dragHelper.h()) child.postOnAnimation(this)
                else if (pending.dispatched) tracker.c?.t(child)
            }

            else -> {
                // The guard makes repeated runs deliver the event at most once.
                if (!pending.dispatched) {
                    val receiver = pending.payload as LifecycleRegistry
                    receiver.handleLifecycleEvent(pending.target as Lifecycle.Event)
                    pending.dispatched = true
                }
            }
        }
    }

    /**
     * Any mode other than DISMISS (0) and LISTEN (2) falls into the else branch of run(), which
     * handles EVENT.
     */
    companion object {

        private const val EVENT = 1

        private const val DISMISS = 0

        private const val LISTEN = 2

    }
}
