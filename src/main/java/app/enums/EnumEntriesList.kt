/*
 * A read-only list over an enum's constants that relies on each constant sitting at the index
 * equal to its ordinal. This gives constant-time contains and indexOf. Serialization replaces it
 * with an EnumEntriesHolder.
 */
package app.enums

import java.io.Serializable
import kotlin.collections.AbstractList

class EnumEntriesList<E : Enum<E>>(private val entries: Array<E>) :
    AbstractList<E>(),
    EnumEntries<E>,
    Serializable {

    override val size: Int
        get() = entries.size

    override fun contains(element: E): Boolean {
        val ordinal = element.ordinal
        return entries.getOrNull(ordinal) == element
    }

    override fun get(index: Int): E {
        val length = entries.size

        // Throw on `index` for sure is out of bounds
        if (index !in 0..<length) {
            throw IndexOutOfBoundsException("index: $index, size: $length")
        }

        return entries[index]
    }

    override fun indexOf(element: E): Int {
        val ordinal = element.ordinal
        // An ordinal past the end, or a slot holding another value, yields -1 instead of throwing.
        return if (entries.getOrNull(ordinal) == element) ordinal else -1
    }

    /**
     * Each constant appears once, so its first and last index are equal.
     */
    override fun lastIndexOf(element: E): Int = indexOf(element)

    private fun writeReplace(): Any = EnumEntriesHolder(entries)
}
