/*
 * Draws a speed gauge: a grey 270-degree track, a gradient arc whose sweep is proportional to
 * progress out of 100, nine scale labels around the track, and a mode icon rotated by the same
 * sweep. Both constructors run init, which builds the paints, bitmaps and rects, and onDraw
 * derives all geometry from the current size on each pass. setProgress clamps the value and
 * redraws. setMode only stores the flag that picks the gradient and icon, so its effect shows on
 * the next redraw. dpUtil is resolved through Koin during init, so Koin must be started before the
 * view is constructed.
 */
package com.ixreno.signals.detector.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import com.ixreno.signals.detector.R
import com.valrera.mvvm.library.util.DpUtil
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import kotlin.math.cos
import kotlin.math.sin

class DashboardView : View, KoinComponent {

    companion object {
        private const val MAX_PROGRESS = 100f
        private const val START_ANGLE = 45
        private const val SWEEP_ANGLE = 270
    }

    /**绘制进度背景*/
    private lateinit var progressDefaultPaint: Paint

    /**绘制进度*/
    private lateinit var progressPaint: Paint

    /**进度值(0-100)*/
    private var progress: Float = 0f

    /**
     * When true, the download gradient and down icon are used; when false, the upload gradient and
     * up icon.
     */
    private var isDown = true

    /**文字画笔*/
    private lateinit var textPaint: Paint

    /**视图边界*/
    private lateinit var arcBounds: RectF

    /**圆弧绘制区域*/
    private lateinit var rect: RectF

    /**速度Icon*/
    private lateinit var downIconBitmap: Bitmap
    private lateinit var upIconBitmap: Bitmap

    /**
     * Both gradients are created lazily on the first onDraw from that pass's radius and then
     * reused, so they keep the first measured size.
     */
    private var downGradient: LinearGradient? = null
    private var uploadGradient: LinearGradient? = null
    private val dpUtil: DpUtil by inject()

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init()
    }

    private fun init() {
        progressPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        progressPaint.style = Paint.Style.STROKE
        progressPaint.strokeCap = Paint.Cap.ROUND
        progressPaint.strokeWidth = dpUtil.dpToPx(context, 32)

        progressDefaultPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        progressDefaultPaint.style = Paint.Style.STROKE
        progressDefaultPaint.strokeWidth = dpUtil.dpToPx(context, 32)
        progressDefaultPaint.color = context.resources.getColor(R.color.fc2d7f3)
        progressDefaultPaint.strokeCap = Paint.Cap.ROUND

        arcBounds = RectF()
        rect = RectF()

        downIconBitmap = BitmapFactory.decodeResource(resources, R.drawable.speed_down)
        upIconBitmap = BitmapFactory.decodeResource(resources, R.drawable.speed_up)

        textPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        textPaint.color = context.resources.getColor(R.color.f9e9e9e)
        textPaint.textSize = dpUtil.dpToPx(context, 14)
        textPaint.typeface = Typeface.DEFAULT_BOLD
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        arcBounds.set(0f, 0f, width.toFloat(), height.toFloat())
        // Integer halves keep the circle inside the shorter side: a 600x400 view gives radius 200,
        // and the 30 dp padding then shrinks the arc rect inward on every side.
        val radius = Math.min(width / 2, height / 2)
        val padding = dpUtil.dpToPx(context, 30).toFloat()
        rect.set(
            arcBounds.centerX() - radius + padding,
            arcBounds.centerY() - radius + padding,
            arcBounds.centerX() + radius - padding,
            arcBounds.centerY() + radius - padding
        )

        if (null == downGradient) {
            downGradient = LinearGradient(
                arcBounds.centerX() - radius,
                arcBounds.centerY() - radius,
                arcBounds.centerX() + radius,
                arcBounds.centerY() + radius,
                context.resources.getColor(R.color.f335ef7),
                context.resources.getColor(R.color.f5f82ff),
                Shader.TileMode.CLAMP
            )
        }

        if (null == uploadGradient) {
            uploadGradient = LinearGradient(
                arcBounds.centerX() - radius,
                arcBounds.centerY() - radius,
                arcBounds.centerX() + radius,
                arcBounds.centerY() + radius,
                context.resources.getColor(R.color.fb9400),
                context.resources.getColor(R.color.ffab38),
                Shader.TileMode.CLAMP
            )
        }


        if (isDown) {
            progressPaint.shader = downGradient
        } else {
            progressPaint.shader = uploadGradient
        }
        // Starting at -225 degrees (lower left) and sweeping 270 clockwise ends at 45 degrees
        // (lower right), leaving the gap at the bottom; progress 50 fills 135 degrees of the
        // track.
        canvas.drawArc(rect, -225f, SWEEP_ANGLE.toFloat(), false, progressDefaultPaint)
        canvas.drawArc(rect, -225f, SWEEP_ANGLE * (progress / MAX_PROGRESS), false, progressPaint)

        val iconX = arcBounds.centerX() - downIconBitmap.width.toFloat() + 30
        val iconY = arcBounds.centerY() - 30

        val labels = arrayOf("0", "5", "10", "15", "20", "30", "50", "75", "100")
        for (i in 0..labels.lastIndex) {
            // Labels sit 35 degrees apart, from -45 to 235, regardless of their values. They are
            // placed inside the track by the stroke width plus 30 pixels and shifted left by one
            // text size.
            val angle = (i * 35 - 45).toFloat()
            val p = calculatePoint(
                angle,
                rect.width() / 2 - 30 - progressPaint.strokeWidth,
                rect.centerX() - textPaint.textSize,
                rect.centerY()
            )
            canvas.drawText(
                labels[i],
                p[0],
                p[1],
                textPaint
            )
        }

        // The rotation is applied after the arcs and labels are drawn, so only the icon turns,
        // pivoting on the view center by the same angle as the progress sweep.
        val matrix = Matrix()
        matrix.setRotate(SWEEP_ANGLE * (progress / MAX_PROGRESS), arcBounds.centerX(), arcBounds.centerY())
        canvas.concat(matrix)

        if (isDown) {
            canvas.drawBitmap(downIconBitmap, iconX, iconY, null)
        } else {
            canvas.drawBitmap(upIconBitmap, iconX, iconY, null)
        }
    }

    private fun calculatePoint(
        angleDegrees: Float,
        distance: Float,
        centerX: Float,
        centerY: Float
    ): FloatArray {
        // Adding 180 makes angle 0 point left of center. Because screen y grows downward, larger
        // angles turn clockwise, so -45 lands at the lower left.
        val angleRadians = Math.toRadians((angleDegrees + 180).toDouble())
        val x = centerX + distance * cos(angleRadians)
        val y = centerY + distance * sin(angleRadians)
        return floatArrayOf(x.toFloat(), y.toFloat())
    }

    fun setMode(isDown: Boolean) {
        this.isDown = isDown
    }

    fun setProgress(progress: Float) {
        // Only the upper bound is clamped, so 150 becomes 100; invalidate then schedules onDraw.
        this.progress = if (progress > MAX_PROGRESS) MAX_PROGRESS else progress
        invalidate()
    }
}
