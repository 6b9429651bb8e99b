// Stands in for a Play services measurement internal (not served): the parts a component reads from its host.
package services

import analytics.Analytics
import android.content.Context

interface ServiceProvider {
    val context: Context
    val analytics: Analytics
    val playbackInfo: ServiceInfo
    val timer: ServiceTimer
    val logger: ServiceLogger
}
