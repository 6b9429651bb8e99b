// Stand-in for the Zenvovel ad SDK's entry point: initialising looks up the mediation adapters (none configured) and succeeds.
package com.zenvovel.ads

import android.content.Context

object ZenvovelSdk {
    @JvmStatic
    fun initialize(context: Context, appKey: String, listener: Runnable?) {
        MediationManager.loadAdapters(context)
        listener?.run()
    }
}
