// Stand-in for the Zenvovel ad SDK's MediationAdapter.
package com.zenvovel.ads.mediation

import android.content.Context
import android.os.Bundle

interface MediationAdapter {
    val version: String
    val networkVersion: String

    suspend fun initialize(context: Context, extras: Bundle): Any?
}
