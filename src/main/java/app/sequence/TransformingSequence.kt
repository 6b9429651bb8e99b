package app.sequence

import androidx.core.view.F_2

/**
 * source and transform are exposed so that flatMap can unwrap this sequence.
 */
class TransformingSequence<T, R>(
    val source: Sequence<T>,
    val transform: (T) -> R
) : Sequence<R> {
    override fun iterator(): Iterator<R> = F_2(this)
}
