package com.telrezo.mymoney.customcontrol

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * The round score dial of the dashboard's score cards: a grey track and a coloured arc whose sweep
 * is the score's place between [min] and [max] (credit scores run from 300 to 900).
 */
class CircularSeekBar(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    var min: Int = 300
        set(value) { field = value; invalidate() }

    var max: Int = 900
        set(value) { field = value; invalidate() }

    var progress: Int = 0
        set(value) { field = value; invalidate() }

    private val strokeWidthPx = 8f * resources.displayMetrics.density
    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = strokeWidthPx
        strokeCap = Paint.Cap.ROUND
        color = Color.parseColor("#E0E0E0")
    }
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = strokeWidthPx
        strokeCap = Paint.Cap.ROUND
    }
    private val arcBounds = RectF()

    /** Share of the dial the score fills, 0 to 1; a score below [min] fills nothing. */
    fun fraction(): Float =
        if (max <= min) 0f else ((progress - min).toFloat() / (max - min)).coerceIn(0f, 1f)

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val inset = strokeWidthPx / 2
        arcBounds.set(inset, inset, width - inset, height - inset)
        // A 270-degree dial open at the bottom.
        canvas.drawArc(arcBounds, START_ANGLE, SWEEP_ANGLE, false, trackPaint)
        val fraction = fraction()
        // Red for poor scores, amber for fair, green for good.
        progressPaint.color = when {
            fraction < 0.5f -> Color.parseColor("#E53935")
            fraction < 0.75f -> Color.parseColor("#FB8C00")
            else -> Color.parseColor("#43A047")
        }
        if (fraction > 0f) canvas.drawArc(arcBounds, START_ANGLE, SWEEP_ANGLE * fraction, false, progressPaint)
    }

    private companion object {
        const val START_ANGLE = 135f
        const val SWEEP_ANGLE = 270f
    }
}
