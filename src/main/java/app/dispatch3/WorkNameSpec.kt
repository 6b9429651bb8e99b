/*
 * Links a name to a work spec id, which may be null.
 */
package app.dispatch3

class WorkNameSpec(@JvmField val name: String, @JvmField val workSpecId: String?)
