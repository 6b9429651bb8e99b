// Stands in for fetch2's Status under the name the Kotlin code uses.
package status

typealias DownloadStatus = app.fetch.DownloadStatus
