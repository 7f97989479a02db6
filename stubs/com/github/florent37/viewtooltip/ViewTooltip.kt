// A stand-in for ViewTooltip (com.github.florent37:viewtooltip, not served by Maven Central): the
// members the app calls. It shows the text in a rounded box in a PopupWindow beside the view; the
// arrow sizes are taken but no arrow is drawn.
package com.github.florent37.viewtooltip

import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.fragment.app.Fragment

class ViewTooltip private constructor(private val view: View) {

    enum class ALIGN { START, CENTER, END }

    enum class Position { LEFT, RIGHT, TOP, BOTTOM }

    private var autoHide = false
    private var duration = 0L
    private var clickToHide = false
    private var align = ALIGN.CENTER
    private var position = Position.TOP
    private var text: CharSequence = ""
    private var typeface: Typeface? = null
    private var textColor = Color.WHITE
    private var color = Color.BLACK
    private var corner = 0
    private var arrowWidth = 0
    private var arrowHeight = 0
    private var distance = 0
    private var popup: PopupWindow? = null

    fun autoHide(autoHide: Boolean, duration: Long) = apply { this.autoHide = autoHide; this.duration = duration }
    fun clickToHide(clickToHide: Boolean) = apply { this.clickToHide = clickToHide }
    fun align(align: ALIGN) = apply { this.align = align }
    fun position(position: Position) = apply { this.position = position }
    fun text(text: CharSequence) = apply { this.text = text }
    fun textTypeFace(typeface: Typeface?) = apply { this.typeface = typeface }
    fun textColor(textColor: Int) = apply { this.textColor = textColor }
    fun color(color: Int) = apply { this.color = color }
    fun corner(corner: Int) = apply { this.corner = corner }
    fun arrowWidth(arrowWidth: Int) = apply { this.arrowWidth = arrowWidth }
    fun arrowHeight(arrowHeight: Int) = apply { this.arrowHeight = arrowHeight }
    fun distanceWithView(distance: Int) = apply { this.distance = distance }

    fun show() {
        close()
        val pad = (8 * view.resources.displayMetrics.density).toInt()
        val label = TextView(view.context).also {
            it.text = text
            it.setTextColor(textColor)
            typeface?.let { face -> it.typeface = face }
            it.setPadding(pad, pad, pad, pad)
            it.background = GradientDrawable().apply {
                setColor(color)
                cornerRadius = corner.toFloat()
            }
        }
        label.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        val window = PopupWindow(label, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window.isOutsideTouchable = clickToHide
        if (clickToHide) label.setOnClickListener { close() }
        val x = when (position) {
            Position.LEFT -> -label.measuredWidth - distance
            Position.RIGHT -> view.width + distance
            else -> when (align) {
                ALIGN.START -> 0
                ALIGN.CENTER -> (view.width - label.measuredWidth) / 2
                ALIGN.END -> view.width - label.measuredWidth
            }
        }
        val y = when (position) {
            Position.BOTTOM -> distance
            Position.TOP -> -view.height - label.measuredHeight - distance
            else -> -(view.height + label.measuredHeight) / 2
        }
        window.showAsDropDown(view, x, y, Gravity.START)
        popup = window
        if (autoHide) view.postDelayed({ close() }, duration)
    }

    fun close() {
        popup?.dismiss()
        popup = null
    }

    companion object {
        fun on(fragment: Fragment, view: View): ViewTooltip = ViewTooltip(view)
    }
}
