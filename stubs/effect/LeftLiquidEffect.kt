// Stands in for the liquid-swipe library's left-edge wave (not served): keeps the drag state and turns back a page when a swipe completes; it draws no wave.
package effect

import android.graphics.Bitmap
import android.graphics.Canvas
import com.JalbeDor.liquid_swipe.JalbeDor

open class LeftLiquidEffect(
    @JvmField var width: Int,
    @JvmField var height: Int,
    @JvmField val density: Float,
    @JvmField val pager: JalbeDor
) {
    @JvmField var snapshot: Bitmap? = null
    @JvmField var touchX = 0f
    @JvmField var touchY = 0f
    @JvmField var waveY = height * 0.7f
    @JvmField var swipeEnabled = true
    // share of the width, at the edge, where a drag may start
    @JvmField var edgeRatio = 0.1f
    @JvmField var dragging = false
    @JvmField var animating = false
    @JvmField var swiped = false
    // how far the wave is pulled, 0 to 1
    @JvmField var progress = 0f

    val currentPage: Int
        get() = pager.currentItem

    open fun drawWave(canvas: Canvas) {}

    open fun updatePages(page: Int) {}

    fun dragTo(x: Float) {
        progress = (x / width).coerceIn(0f, 1f)
    }

    fun release(x: Float, complete: Boolean) {
        dragTo(x)
        dragging = false
        progress = 0f
        if (complete) turnPage()
        pager.invalidate()
    }

    fun releaseWithDuration(x: Float, complete: Boolean, duration: Long) {
        release(x, complete)
    }

    // A completed left swipe shows the previous page.
    protected open fun turnPage() {
        if (currentPage > 0) pager.currentItem = currentPage - 1
    }
}
