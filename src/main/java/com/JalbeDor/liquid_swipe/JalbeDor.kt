/*
 * A ViewPager that paints liquid-style transitions over its pages and runs them from its own touch
 * handling. It does not use the pager's drag scrolling. Both effects are rebuilt on every size
 * change, so they are null until the first layout, and every use checks for null. The left effect
 * reacts near the left edge and the right effect near the right edge or on its button. After the
 * children are drawn, each effect paints over them. Before each frame, the draw listener lets the
 * effects refresh their pages unless one of them holds a snapshot.
 */
package com.JalbeDor.liquid_swipe

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewTreeObserver

import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import effect.LeftLiquidEffect
import effect.LiquidEffectListener
import effect.RightLiquidEffect
import res.Drawables
import res.Styleables
import swipe.ApiConfig
import swipe.EdgeTreatment

class JalbeDor : ViewPager, ViewTreeObserver.OnDrawListener, EdgeTreatment {

    /**
     * Created in onSizeChanged from the view size and screen density; null before the first
     * layout, as is leftEffect.
     */
    var rightEffect: RightLiquidEffect? = null
    var leftEffect: LeftLiquidEffect? = null
    /**
     * When true, onTouchEvent returns false for every event, so neither effect reacts and nothing
     * is consumed.
     */
    var touchLocked = false
    /**
     * Resolved into a drawable each time the right effect is created and each time
     * setButtonDrawable runs.
     */
    var buttonDrawableRes: Int = Drawables.ic_button

    /**
     * setWillNotDraw(false) keeps the full draw pass, including onDrawForeground, from being
     * skipped for this ViewGroup.
     */
    constructor(context: Context) : super(context) {
        setWillNotDraw(false)
        viewTreeObserver.addOnDrawListener(this)
        addOnPageChangeListener(ApiConfig(this))
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setWillNotDraw(false)
        viewTreeObserver.addOnDrawListener(this)
        addOnPageChangeListener(ApiConfig(this))
        context.obtainStyledAttributes(attrs, Styleables.JalbeDor).apply {
            buttonDrawableRes =
                getResourceId(Styleables.JalbeDor_button_drawable, Drawables.ic_button)
        }
    }

    /**
     * The effects are painted after the children so they cover page content, and the right
     * effect's swipe lands on top of the left wave.
     */
    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        leftEffect?.drawWave(canvas)
        rightEffect?.drawSwipe(canvas)
    }

    /**
     * Before an adapter is set this is 0, so the last-page test in onTouchEvent compares
     * currentPage with -1.
     */
    override fun getCount(): Int {
        return adapter?.count ?: 0
    }

    /**
     * Called by the view tree observer before each draw pass, so the effects' pages follow
     * currentItem.
     */
    override fun onDraw() {
        // Pages are only refreshed while neither effect holds a snapshot
        val left = leftEffect
        if (left == null || left.snapshot == null) {
            val right = rightEffect
            if (right == null || right.snapshot == null) {
                left?.updatePages(currentItem)
                rightEffect?.refreshPages(currentItem)
            }
        }
    }

    override fun onDrawForeground(canvas: Canvas) {
        super.onDrawForeground(canvas)
        leftEffect?.drawWave(canvas)
        rightEffect?.drawSwipe(canvas)
    }

    /**
     * Any size change replaces both effects with new instances, dropping their drag, animation and
     * snapshot state.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        val density = resources.displayMetrics.density
        leftEffect = LeftLiquidEffect(w, h, density, this)
        rightEffect = RightLiquidEffect(w, h, density, this).apply {
            buttonDrawable = resources.getDrawable(buttonDrawableRes, null)
        }
    }

    /**
     * super.onTouchEvent is never called, so page turns happen only through the effects. Both
     * effects see every event, and the event is claimed if either one claims it.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if(touchLocked) return false

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                val result1 = leftEffect?.let {
                    it.touchX = event.getX();
                    it.touchY = event.getY();
                    // With width 1000 and edgeRatio 0.1, a press at x < 100 starts a left drag. On
                    // page 0 dragging is still set, but the event is not claimed.
                    if (it.swipeEnabled && event.getX() < it.width * it.edgeRatio) {
                        it.dragging = true;
                        if (it.currentPage != 0) {
                            it.waveY = event.getY();
                            return@let true;
                        }
                    } else it.dragging = false;
                    return@let false
                } ?: false

                val result2 = rightEffect?.let {
                    // A press on the button wins over edge detection and is claimed.
                    if (it.isOnButton(event)) {
                        it.buttonPressed = true
                        return@let true
                    } else {
                        it.touchX = event.getX()
                        // With the same numbers the right band is x > 900. On the last page
                        // dragging is set but the event is not claimed.
                        if (event.getX() > it.width - it.width * it.edgeRatio) {
                            it.dragging = true
                            if (it.currentPage == it.pager.getCount() - 1)
                                return@let false
                            else {
                                it.moveCount = 0
                                // Height 2000, last touchY 800, press at 950: the gap of 150 is
                                // under 200, so the wave jumps at once. A farther press animates
                                // waveY over 150 ms instead.
                                if (Math.abs(event.getY() - it.touchY) < it.height / 10) {
                                    it.touchY = event.getY()
                                    it.animating = false
                                } else
                                    it.animateWaveY(150L, event.getY())

                                if (!it.animating) {
                                    it.touchY = event.getY()
                                    it.waveY = event.getY()
                                }
                                return@let true
                            }
                        } else if (it.swipeEnabled && it.currentPage > 0 && event.getX() < it.width * it.edgeRatio / 2) {
                            RightLiquidEffect.animateReveal(it, 1f, 0f)
                            it.dragging = false
                        } else it.dragging = false
                    }

                    return@let false
                } ?: false

                return result1 || result2
            }

            MotionEvent.ACTION_UP -> {
                leftEffect?.let {
                    if (it.dragging) {
                        // The test means x lies left of 30% of the width. Width 1000: x=200 gives
                        // 0.8, so the drag is released unswiped. x=500 gives 0.5, so it is swiped
                        // over 700 ms.
                        if (1 - event.getX() / it.width > 0.7) {
                            it.swiped = false
                            it.release(event.getX(), false)
                        } else {
                            it.swiped = true
                            it.releaseWithDuration(event.getX(), true, 700L)
                        }
                    }
                }

                rightEffect?.let {
                    if (it.buttonPressed) {
                        // The button fires only if the finger is still on it, and drag handling is
                        // then skipped. ACTION_MOVE clears buttonPressed, so any movement cancels
                        // it.
                        if (it.isOnButton(event)) {
                            it.release(event.getX(), true)
                            it.buttonPressed = false
                            return@let
                        }

                        it.buttonPressed = false
                    }

                    if (it.dragging) {
                        if (!it.swiped) {
                            it.touchY = event.getY()
                            it.animateWaveY(150L, it.height * 0.7f)
                        }

                        // The test means x lies beyond 60% of the width. Width 1000: x=700 gives
                        // 0.3, so the drag goes back over 150 ms. x=300 gives 0.7, so it is
                        // swiped.
                        if (1 - event.getX() / it.width < 0.4) {
                            it.swiped = false
                            it.releaseWithDuration(event.getX(), false, 150L)
                        } else {
                            it.swiped = true
                            it.release(event.getX(), true)
                        }
                    } else {
                        // A release without a drag in the left 30% toggles the reveal. If
                        // revealed, the animator is reversed with listener tag 0; otherwise a
                        // 0-to-1 reveal starts with tag 1.
                        if (1 - event.getX() / it.width > 0.7) {
                            if (it.revealed) {
                                it.revealAnimator?.reverse()
                                it.revealAnimator?.addListener(LiquidEffectListener(it, 0))
                            } else {
                                RightLiquidEffect.animateReveal(it, 0f, 1f)
                                it.revealAnimator?.addListener(LiquidEffectListener(it, 1))
                            }
                        }
                    }
                }

                // ACTION_UP is claimed whenever any effect exists, whatever it did.
                return leftEffect != null || rightEffect != null
            }

            MotionEvent.ACTION_MOVE -> {
                val result1 = leftEffect?.let {
                    it.touchX = event.getX();
                    it.touchY = event.getY();
                    if (it.dragging) {
                        if (!it.animating) {
                            it.waveY = event.getY();
                            it.dragTo(event.getX());
                            it.pager.invalidate();
                        }
                        return@let true;
                    }
                    return@let false;
                } ?: false

                val result2 = rightEffect?.let {
                    it.buttonPressed = false
                    it.touchX = event.getX()
                    it.touchY = event.getY()
                    if (it.dragging) {
                        it.touchX = event.getX()
                        // While an animation runs, the finger position is still recorded but the
                        // drag does not advance.
                        if (!it.animating) {
                            it.waveY = event.getY()
                            it.dragTo(event.getX())
                            it.pager.invalidate()
                        }
                        return@let true;
                    }

                    return@let false;
                } ?: false

                return result1 || result2
            }

        }

        // Other actions, ACTION_CANCEL included, are not consumed and leave the dragging flags
        // unchanged.
        return false
    }

    /**
     * The setter below turns this into the page count, so the pager keeps every page created as a
     * child.
     */
    override fun setAdapter(adapter: PagerAdapter?) {
        super.setAdapter(adapter)
        offscreenPageLimit = getCount()
    }

    fun setButtonDrawable(drawableRes: Int) {
        this.buttonDrawableRes = drawableRes;
        rightEffect?.buttonDrawable = resources.getDrawable(buttonDrawableRes, null)
    }

    /**
     * The requested limit is ignored; the page count is always used.
     */
    override fun setOffscreenPageLimit(limit: Int) {
        super.setOffscreenPageLimit(getCount())
    }

    /**
     * An ARGB_8888 bitmap takes 4 bytes per pixel, so a 1080×1920 child needs 8,294,400 bytes.
     * Returns null when no child exists at the index.
     */
    fun drawChildToBitmap(index: Int): Bitmap? {
        getChildAt(index)?.let {
            val preDraw = it.isLaidOut
            if (!preDraw) {
                throw IllegalStateException("View needs to be laid out before calling drawToBitmap()")
            }
            val bitmap = Bitmap.createBitmap(it.width, it.height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            // Shifting by the negative scroll offset puts the child's scrolled-to region at the
            // bitmap origin.
            canvas.translate(-it.scrollX.toFloat(), -it.scrollY.toFloat())
            it.draw(canvas)
            return bitmap
        }

        return null
    }
}
