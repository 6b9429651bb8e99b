/*
 * Helpers that build and drain this package's sequences: filter, flatMap and mapNotNull only wrap
 * their input, while firstOrNull and toList pull items through an iterator.
 */
package app.sequence


fun <T> Sequence<T>.filter(predicate: (T) -> Boolean): FilteringSequence<T> {
  return FilteringSequence(this, true, predicate)
}

fun <T> sequenceOf(vararg elements: T): Sequence<T> {
  return if (elements.isEmpty()) emptySequence() else elements.asSequence()
}

fun <T: Any?> firstOrNull(sequence: FilteringSequence<T>): T? {
  val iterator: Iterator<T> = SequenceIterator(sequence)
  return if (iterator.hasNext()) {
    iterator.next()
  } else {
    null
  }
}

fun <T, R> flatMap(sequence: Sequence<T>, iteratorFunction: (T) -> Iterator<R>): FlatteningSequence<*, R> {
  // A TransformingSequence is unwrapped so its transform runs inside the flattening iterator,
  // saving one iterator layer; otherwise IDENTITY passes items through unchanged.
  if (sequence is TransformingSequence<*, T>) {
    val castSequence = sequence as TransformingSequence<Any?, T>
    val transform = castSequence.transform
    val actualSequence = castSequence.source
    return FlatteningSequence(actualSequence, transform, iteratorFunction as (Any?) -> Iterator<R>)
  }
  return FlatteningSequence(sequence, SequenceFunctions.IDENTITY, iteratorFunction as (Any?) -> Iterator<R>)
}

fun <T, R> Sequence<T>.mapNotNull(transform: (T) -> R?): FilteringSequence<R> {
  // IS_NULL with expected false keeps only transformed values that are not null, e.g. results 1,
  // null, 3 give 1, 3.
  return FilteringSequence(
          TransformingSequence(this, transform),
          false,
          SequenceFunctions.IS_NULL as (Any?) -> Boolean
      ) as
      FilteringSequence<R>
}

fun <T> Sequence<T>.toList(): List<T> {
  val iterator: Iterator<T> = this.iterator()
  if (!iterator.hasNext()) {
    return emptyList()
  }
  val first = iterator.next()
  if (!iterator.hasNext()) {
    return listOf(first)
  }
  val result = ArrayList<T>()
  result.add(first)
  while (iterator.hasNext()) {
    result.add(iterator.next())
  }
  return result
}
