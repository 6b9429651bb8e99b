// Stands in for fetch2core's shared empty Extras.
package extras

object StringDecoder {
    @JvmField
    val empty = Extras2()
}
