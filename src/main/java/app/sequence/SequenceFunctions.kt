/*
 * Function object whose kind picks its behaviour: 0 and 1 take an iterator from a sequence or
 * iterable, 2 returns the argument, any other kind tests for null; the companion holds one shared
 * instance per kind.
 */
package app.sequence

class SequenceFunctions(private val kind: Int) : (Any?) -> Any? {

    override fun invoke(arg: Any?): Any? = when (kind) {
        0 -> (arg as Sequence<*>).iterator()
        1 -> (arg as Iterable<*>).iterator()
        2 -> arg
        else -> arg == null
    }

    companion object {
        val SEQUENCE_ITERATOR = SequenceFunctions(0)
        val ITERABLE_ITERATOR = SequenceFunctions(1)
        val IDENTITY = SequenceFunctions(2)
        val IS_NULL = SequenceFunctions(3)
    }
}
