// Stands in for the shrinker's names of Material's SwipeDismissBehavior members (drag helper b, listener c) and of continueSettling (h) and onDismiss (t).
package app.runnable

import android.view.View
import androidx.customview.widget.ViewDragHelper
import com.google.android.material.behavior.SwipeDismissBehavior

// The drag helper is package-private in the library; it is read by name.
val SwipeDismissBehavior<*>.b: ViewDragHelper?
    get() = SwipeDismissBehavior::class.java.getDeclaredField("viewDragHelper")
        .apply { isAccessible = true }.get(this) as ViewDragHelper?

val SwipeDismissBehavior<*>.c: SwipeDismissBehavior.OnDismissListener?
    get() = listener

fun ViewDragHelper.h(): Boolean = continueSettling(true)

fun SwipeDismissBehavior.OnDismissListener.t(view: View) = onDismiss(view)
