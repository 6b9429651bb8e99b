/*
 * Loads mediation adapters by class name through reflection and caches them in adapters.
 * initialize runs an adapter's own initialize under a 10-second timeout, logs the outcome, returns
 * whether it succeeded and records successes in initializedAdapters. initializeAll launches one
 * job per config on the main dispatcher.
 */
package com.zenvovel.ads

import android.content.Context
import com.zenvovel.ads.logging.Logger
import com.zenvovel.ads.mediation.MediationAdapter
import com.zenvovel.ads.mediation.models.NetworkConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.J_2
import kotlinx.coroutines.withTimeout

internal object MediationManager {

    val adapters: MutableMap<String, MediationAdapter> = mutableMapOf()
    private val initializedAdapters = mutableSetOf<String>()

    /* Initialization */

    suspend fun initialize(
        context: Context,
        config: NetworkConfig
    ): Boolean {
        // Return immediately if the adapter is already initialized
        if (initializedAdapters.contains(config.name)) return true

        // config.name doubles as the adapter's class name, so a name with no loadable class
        // returns false.
        val adapter = loadAdapter(config.name) ?: return false

        val name = config.name
        val logger = Logger(name)
        logger.i("Initializing adapter (version = ${adapter.version}, networkVersion = ${adapter.networkVersion})")

        return runCatching {
            val extras = config.extras ?: emptyExtras()

            // A timeout throws inside runCatching, so it counts as a failure like any other error.
            withTimeout(10000L) {
                adapter.initialize(context, extras)
            }
        }.onFailure {
            logger.e("Adapter failed to initialize", it)
        }.onSuccess {
            logger.i("Adapter initialized")
            // Only successes are recorded, so a failed adapter is tried again on a later call.
            initializedAdapters.add(name)
        }.isSuccess
    }

    suspend fun initializeAll(
        context: Context,
        configs: List<NetworkConfig>
    ): List<J_2> = configs.launchAll(Dispatchers.Main) { config ->
        initialize(context, config)
    }

    /* Adapter loading */

    fun loadAdapters(context: Context) {
        // A null class-name list leaves the cache unchanged.
        val adapters = ConfigManager.getInstance(context)
            .getAdapterClassNames() ?: return

        adapters.forEach(::loadAdapter)
    }

    private fun loadAdapter(className: String): MediationAdapter? {
        adapters[className]?.let { return it }

        val adapter = runCatching {
            val adapterClass = Class.forName(className)
            // Reads the static INSTANCE field of a Kotlin object; a missing class or field, or the
            // wrong type, yields null.
            adapterClass.getField("INSTANCE").get(null) as MediationAdapter
        }.getOrNull() ?: kotlin.run {
            ZenvovelLog.e("Adapter not found: $className")
            return null
        }

        adapters[className] = adapter
        return adapter
    }

}
