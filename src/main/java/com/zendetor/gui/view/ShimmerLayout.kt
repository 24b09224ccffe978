package com.zendetor.gui.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.ViewTreeObserver
import android.widget.FrameLayout

/**
 * A placeholder frame that pulses while content loads: between startShimmerAnimation and
 * stopShimmer its children fade in and out over the set duration.
 */
class ShimmerLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /** Set while the shimmer waits for the first layout pass; removed when it stops. */
    @JvmField
    var preDrawListener: ViewTreeObserver.OnPreDrawListener? = null

    private var animator: ValueAnimator? = null
    private var resumeOnAttach = false
    private var durationMillis = 1500L
    private var angle = 20
    private var color = Color.argb(0x33, 0xFF, 0xFF, 0xFF)

    fun setShimmerAngle(angle: Int) {
        this.angle = angle
    }

    fun setShimmerAnimationDuration(duration: Int) {
        durationMillis = duration.toLong()
    }

    fun setShimmerColor(color: Int) {
        this.color = color
    }

    fun startShimmerAnimation() {
        if (animator != null) return
        animator = ValueAnimator.ofFloat(1f, 0.4f).apply {
            duration = durationMillis / 2
            repeatMode = ValueAnimator.REVERSE
            repeatCount = ValueAnimator.INFINITE
            addUpdateListener { alpha = it.animatedValue as Float }
            start()
        }
    }

    fun stopShimmerAnimation() {
        animator?.cancel()
        animator = null
        resumeOnAttach = false
        alpha = 1f
    }

    fun stopShimmer() {
        preDrawListener?.let { viewTreeObserver.removeOnPreDrawListener(it) }
        preDrawListener = null
        stopShimmerAnimation()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (resumeOnAttach) {
            resumeOnAttach = false
            startShimmerAnimation()
        }
    }

    override fun onDetachedFromWindow() {
        val running = animator != null
        stopShimmerAnimation()
        resumeOnAttach = running
        super.onDetachedFromWindow()
    }
}
