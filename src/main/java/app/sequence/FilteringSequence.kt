/*
 * Lazy sequence keeping source items whose predicate result equals expected.
 */
package app.sequence

class FilteringSequence<T>(
    val source: Sequence<T>,
    val expected: Boolean,
    val predicate: (T) -> Boolean
) : Sequence<T> {
    override fun iterator(): Iterator<T> = SequenceIterator(this)
}
