// Stands in for the liquid-swipe library's right-edge swipe (not served): draws its button, keeps the drag state and turns to the next page when a swipe completes.
package effect

import android.animation.ValueAnimator
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.view.MotionEvent
import com.JalbeDor.liquid_swipe.JalbeDor

class RightLiquidEffect(width: Int, height: Int, density: Float, pager: JalbeDor) :
    LeftLiquidEffect(width, height, density, pager) {

    @JvmField var buttonDrawable: Drawable? = null
    @JvmField var buttonPressed = false
    @JvmField var moveCount = 0
    @JvmField var revealed = false
    @JvmField var revealAnimator: ValueAnimator? = null
    @JvmField var reveal = 0f

    private val buttonSize: Int
        get() = (48 * density).toInt()

    fun isOnButton(event: MotionEvent): Boolean {
        val size = buttonSize
        return event.x >= width - size && event.y >= waveY - size / 2 && event.y <= waveY + size / 2
    }

    fun drawSwipe(canvas: Canvas) {
        val button = buttonDrawable ?: return
        if (currentPage >= pager.getCount() - 1) return
        val size = buttonSize
        button.setBounds(width - size, (waveY - size / 2).toInt(), width, (waveY + size / 2).toInt())
        button.draw(canvas)
    }

    fun refreshPages(page: Int) {}

    // Moves the wave to y over the given time.
    fun animateWaveY(duration: Long, y: Float) {
        animating = true
        ValueAnimator.ofFloat(waveY, y).apply {
            this.duration = duration
            addUpdateListener {
                waveY = it.animatedValue as Float
                pager.invalidate()
            }
            addListener(object : android.animation.AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: android.animation.Animator) {
                    animating = false
                }
            })
            start()
        }
    }

    override fun turnPage() {
        if (currentPage < pager.getCount() - 1) pager.currentItem = currentPage + 1
    }

    companion object {
        // Animates the reveal share from one value to another; the animator is kept for reversing.
        @JvmStatic
        fun animateReveal(effect: RightLiquidEffect, from: Float, to: Float) {
            effect.revealAnimator = ValueAnimator.ofFloat(from, to).apply {
                duration = 300L
                addUpdateListener {
                    effect.reveal = it.animatedValue as Float
                    effect.pager.invalidate()
                }
                start()
            }
        }
    }
}
