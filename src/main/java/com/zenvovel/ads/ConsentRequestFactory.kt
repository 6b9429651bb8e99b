/*
 * Assembles a ConsentRequest from the app id, the consent data, package details for the context
 * and the device identifier, which stays null when IdentifierManager.fetch yields null.
 */
package com.zenvovel.ads

import android.content.Context
import com.zenvovel.ads.consent.models.ConsentData
import com.zenvovel.ads.identifier.IdentifierManager

internal object ConsentRequestFactory {

    suspend fun create(
        context: Context,
        appId: String,
        consent: ConsentData
    ): ConsentRequest {
        val identifier = IdentifierManager.fetch(context)?.id
        return ConsentRequest(
            appId = appId,
            app = PackageInfo.create(context),
            consent = consent,
            identifier = identifier
        )
    }

}
