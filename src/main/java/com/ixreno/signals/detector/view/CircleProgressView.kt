/*
 * Holds an integer progress that only startAnimProgress changes, through a ValueAnimator whose
 * updates set progress and invalidate. onDraw turns that value into a sweep of 360 * progress /
 * 100 degrees from a start angle read once from XML.
 */
package com.ixreno.signals.detector.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.ixreno.signals.detector.R

/**
 * A ring that fills clockwise with the progress (0-100), starting at location_start (left, top,
 * right or bottom), drawn in progress_color with a stroke of progress_width.
 */
class CircleProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val oval = RectF()
    private val startAngle: Float
    private var progress = 0
    private var animator: ValueAnimator? = null

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.CircleProgressView)
        // Canvas angles run clockwise from three o'clock, so 1 gives 180 (left), 3 gives 0
        // (right), 4 gives 90 (bottom), and 2 or any other value gives 270 (top).
        startAngle = when (a.getInt(R.styleable.CircleProgressView_location_start, 2)) {
            1 -> 180f
            3 -> 0f
            4 -> 90f
            else -> 270f
        }
        paint.color = a.getColor(R.styleable.CircleProgressView_progress_color, context.resources.getColor(R.color.f2064d7))
        // Without the attribute, the stroke is 10 px wide.
        paint.strokeWidth = a.getDimension(R.styleable.CircleProgressView_progress_width, 10f)
        a.recycle()
        paint.style = Paint.Style.STROKE
        paint.strokeCap = Paint.Cap.ROUND
    }

    fun getProgress(): Int = progress

    /** Animates from the current progress to the given one (clamped to 0-100) in duration ms. */
    fun startAnimProgress(progress: Int, duration: Long) {
        // The running animation is cancelled first, so the new one starts from the value the old
        // one reached.
        animator?.cancel()
        // From 40, a call with 150 animates to 100.
        animator = ValueAnimator.ofInt(this.progress, progress.coerceIn(0, 100)).apply {
            this.duration = duration
            addUpdateListener {
                this@CircleProgressView.progress = it.animatedValue as Int
                invalidate()
            }
            start()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Insetting by half the stroke keeps it inside the view: with stroke 10 and width 200 the
        // oval spans 5 to 195.
        val inset = paint.strokeWidth / 2
        oval.set(inset, inset, width - inset, height - inset)
        // Progress 25 sweeps 90 degrees; useCenter false draws only the arc.
        canvas.drawArc(oval, startAngle, 360f * progress / 100f, false, paint)
    }
}
