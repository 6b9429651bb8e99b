// Stand-in for the Zenvovel ad SDK's NetworkConfig.
package com.zenvovel.ads.mediation.models

import android.os.Bundle

data class NetworkConfig(val name: String, val extras: Bundle?)
