/*
 * Lazy sequence that applies transform to each source item only when next is called; hasNext
 * defers to the source.
 */
package app.sequence

class TransformingSequence<T, R>(
    val source: Sequence<T>,
    val transform: (T) -> R
) : Sequence<R> {
    override fun iterator(): Iterator<R> = object : Iterator<R> {
        val iterator = source.iterator()
        override fun next(): R = transform(iterator.next())
        override fun hasNext(): Boolean = iterator.hasNext()
    }
}
