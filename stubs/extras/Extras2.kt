// Stands in for fetch2core's Extras: a string map of custom values.
package extras

open class Extras2 {
    val map: MutableMap<String, String> = LinkedHashMap()
}
