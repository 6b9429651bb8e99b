// Stands in for fetch2's DownloadInfo under the name the Kotlin code uses.
package com.tonyodev.fetch2.database

typealias DownloadInfo = h_2
