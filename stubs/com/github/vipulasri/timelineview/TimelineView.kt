// A stand-in for com.github.vipulasri:timelineview (TimelineView), which Maven Central does not
// serve: a vertical timeline cell (a marker with a line above and below it), with the members the
// lending SDK calls.
package com.github.vipulasri.timelineview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View

class TimelineView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    private var marker: Drawable? = null
    private var startLineColor = 0xFF9E9E9E.toInt()
    private var endLineColor = 0xFF9E9E9E.toInt()
    private var lineStyle = LINE_STYLE_NORMAL
    private var showStartLine = true
    private var showEndLine = true
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { strokeWidth = 4f }

    fun setMarker(drawable: Drawable?) {
        marker = drawable
        invalidate()
    }

    fun setStartLineColor(color: Int, viewType: Int) {
        startLineColor = color
        initLine(viewType)
    }

    fun setEndLineColor(color: Int, viewType: Int) {
        endLineColor = color
        initLine(viewType)
    }

    fun setLineStyle(style: Int) {
        lineStyle = style
        invalidate()
    }

    /** The first item has no line above its marker, the last none below, a lone item neither. */
    fun initLine(viewType: Int) {
        showStartLine = viewType == NORMAL || viewType == END
        showEndLine = viewType == NORMAL || viewType == START
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val cx = width / 2f
        val size = minOf(width, height / 2).coerceAtLeast(1)
        val top = (height - size) / 2
        paint.pathEffect = if (lineStyle == LINE_STYLE_DASHED) android.graphics.DashPathEffect(floatArrayOf(8f, 8f), 0f) else null
        if (showStartLine) {
            paint.color = startLineColor
            canvas.drawLine(cx, 0f, cx, top.toFloat(), paint)
        }
        if (showEndLine) {
            paint.color = endLineColor
            canvas.drawLine(cx, (top + size).toFloat(), cx, height.toFloat(), paint)
        }
        marker?.let {
            val left = ((width - size) / 2)
            it.setBounds(left, top, left + size, top + size)
            it.draw(canvas)
        }
    }

    companion object {
        const val NORMAL = 0
        const val START = 1
        const val END = 2
        const val ONLYONE = 3
        const val LINE_STYLE_NORMAL = 0
        const val LINE_STYLE_DASHED = 1

        @JvmStatic
        fun getTimeLineViewType(position: Int, totalSize: Int): Int = when {
            totalSize == 1 -> ONLYONE
            position == 0 -> START
            position == totalSize - 1 -> END
            else -> NORMAL
        }
    }
}
