// Stands in for fetch2's NetworkType under the name the Kotlin code uses.
package app.fetch

typealias NetworkType = a8.h_2
