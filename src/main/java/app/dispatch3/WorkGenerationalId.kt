/*
 * Pairs a work spec id with its generation, with value equality from the data class.
 */
package app.dispatch3

data class WorkGenerationalId(
    val workSpecId: String,
    val generation: Int
)
