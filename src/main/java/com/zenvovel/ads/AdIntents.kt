/*
 * Builds an Intent for the class k6.b_2.p returns, carrying the ad response and identifier.
 */
package com.zenvovel.ads

import android.content.Context
import android.content.Intent
import android.os.Bundle

internal fun o9.c_2<*>.createIntent(
    context: Context,
    adResponse: AdResponse,
    identifier: Long,
    extras: Bundle?
) = Intent(context, k6.b_2.p(this)).apply {
    // Extras go first, so their own adResponse or identifier keys are overwritten.
    if (extras != null) putExtras(extras)
    putExtra("adResponse", adResponse)
    putExtra("identifier", identifier)
}
