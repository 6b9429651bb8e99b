// Stand-in for the Zenvovel ad SDK's IdentifierManager: no advertising id is had.
package com.zenvovel.ads.identifier

import android.content.Context

object IdentifierManager {
    class Identifier(val id: String?)

    @Suppress("UNUSED_PARAMETER", "RedundantSuspendModifier")
    suspend fun fetch(context: Context): Identifier? = null
}
