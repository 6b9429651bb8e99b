/*
 * Holds a work spec id together with an immutable i_2 progress value.
 */
package app.dispatch3

import androidx.work.i_2

class WorkProgress(
    val workSpecId: String,
    val progress: i_2
)
