/*
 * Mutable pair of an id and an F_2 state, compared by both fields, with a matching hash and
 * readable text.
 */
package app.dispatch3

import androidx.work.F_2

class IdAndState {
    var id: String? = null
    var state: F_2? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IdAndState) return false
        if (id != other.id) return false
        return state == other.state
    }

    override fun hashCode(): Int {
        // Both fields must be set before hashing: a null id or state throws here, though equals
        // accepts nulls.
        var result = id!!.hashCode()
        result = 31 * result + state!!.hashCode()
        return result
    }

    override fun toString(): String {
        return "IdAndState(id=$id, state=$state)"
    }
}
