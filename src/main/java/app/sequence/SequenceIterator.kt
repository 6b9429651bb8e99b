/*
 * Iterator serving both FilteringSequence and FlatteningSequence: the constructor used fixes mode,
 * and hasNext and next dispatch on it to computeNext or advanceNested. Each path pulls lazily from
 * the source's iterator and keeps one pending value in buffered, so repeated hasNext calls never
 * skip items.
 */
package app.sequence

class SequenceIterator<T> : Iterator<T> {

    private val iterator: Iterator<Any?>
    private var buffered: Any? = null
    /**
     * Filter mode: -1 not yet computed, 0 exhausted, 1 buffered holds a match. Flatten mode: 0
     * unchecked, 1 buffered inner iterator has an element, 2 exhausted.
     */
    private var state: Int = 0
    private val mode: Int
    private val source: Any

    constructor(sequence: FilteringSequence<T>) {
        mode = 0
        source = sequence
        iterator = sequence.source.iterator()
        state = -1
    }

    constructor(sequence: FlatteningSequence<*, T>) {
        mode = 1
        source = sequence
        iterator = sequence.source.iterator()
    }

    override fun hasNext(): Boolean = when (mode) {
        0 -> {
            if (state == -1) computeNext()
            state == 1
        }
        else -> if (state == 1) true else if (state == 2) false else advanceNested()
    }

    override fun next(): T = when (mode) {
        0 -> {
            if (state == -1) computeNext()
            if (state == 0) throw NoSuchElementException()
            val result = buffered as T
            buffered = null
            state = -1
            result
        }
        else -> {
            if (state == 2) throw NoSuchElementException()
            // State 0 means the last element was taken or hasNext was never called, so the inner
            // iterator is checked or replaced first.
            if (state == 0 && !advanceNested()) throw NoSuchElementException()
            state = 0
            (buffered as Iterator<T>).next()
        }
    }

    // --- filter path ---
    private fun computeNext() {
        while (iterator.hasNext()) {
            val item = iterator.next()
            val sequence = source as FilteringSequence<Any?>
            if ((sequence.predicate(item)) == sequence.expected) {
                buffered = item
                state = 1
                return
            }
        }
        state = 0
    }

    // --- flatten path ---
    private fun advanceNested(): Boolean {
        // The current inner iterator is drained before the next source item is read.
        val nested = buffered as? Iterator<T>
        if (nested != null && nested.hasNext()) {
            state = 1
            return true
        }
        // Empty inner iterators are skipped: inner results [], [a] yield just a.
        while (iterator.hasNext()) {
            val item = iterator.next()
            val sequence = source as FlatteningSequence<Any?, T>
            val next = sequence.iteratorFunction(sequence.transform(item))
            if (next.hasNext()) {
                buffered = next
                state = 1
                return true
            }
        }
        state = 2
        buffered = null
        return false
    }
}
