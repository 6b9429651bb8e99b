// Stand-in for the Zenvovel ad SDK's internal helpers: JSON, HTTP client, requests (none is sent), config, logging.
package com.zenvovel.ads

import android.content.Context
import android.os.Bundle
import android.util.Log
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.Serializable
import kotlin.coroutines.CoroutineContext

/** A served ad (none is ever served here). */
class AdResponse : Serializable

class Capabilities

internal data class ConsentRequest(
    val appId: String,
    val app: AppData,
    val consent: com.zenvovel.ads.consent.models.ConsentData,
    val identifier: String?
)

internal object PackageInfo {
    fun create(context: Context): AppData =
        AppData(context.packageName, Capabilities(), null, emptyList(), "android", "", null, null, null)
}

internal object JsonSerializer {
    fun toJson(value: Any?): String = Gson().toJson(value)
}

internal object HttpClientFactory {
    fun create(configure: OkHttpClient.Builder.() -> Unit): OkHttpClient = OkHttpClient.Builder().apply(configure).build()
}

internal object RequestInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
}

internal object RequestFactory {
    fun getRequest(url: String, configure: Request.Builder.() -> Unit): Request? =
        runCatching { Request.Builder().url(url).apply(configure).build() }.getOrNull()
}

/** Ad-server requests are not sent by this stand-in. */
@Suppress("UNUSED_PARAMETER")
internal suspend fun OkHttpClient.execute(request: Request) {
}

internal fun emptyExtras(): Bundle = Bundle()

internal fun <T> List<T>.launchAll(context: CoroutineContext, block: suspend (T) -> Any?): List<Job> =
    map { item -> CoroutineScope(context).launch { block(item) } }

internal object ZenvovelLog {
    fun e(message: String) {
        Log.e("Zenvovel", message)
    }
}

/** No mediation adapters are configured. */
internal class ConfigManager private constructor() {
    fun getAdapterClassNames(): Iterable<String>? = null

    companion object {
        private val instance = ConfigManager()

        fun getInstance(context: Context): ConfigManager = instance
    }
}
