package `in`.torvenor.sdk.kyc.mlkit

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View

/**
 * Drawn over the camera preview: the boxes of the faces found in the last analysed frame, mapped
 * from frame pixels to view pixels (mirrored for the front lens).
 */
class GraphicOverlay(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    private val lock = Any()
    private val boxes = ArrayList<Rect>()
    private val boxPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = Color.WHITE
        strokeWidth = 4f
    }
    private var imageWidth = 0
    private var imageHeight = 0
    private var isImageFlipped = false

    /** The analysed frame's size as shown (already swapped for 90/270 rotations). */
    fun setImageSourceInfo(imageWidth: Int, imageHeight: Int, isFlipped: Boolean) {
        require(imageWidth > 0 && imageHeight > 0) { "image width and height must be positive" }
        synchronized(lock) {
            this.imageWidth = imageWidth
            this.imageHeight = imageHeight
            this.isImageFlipped = isFlipped
        }
        postInvalidate()
    }

    fun setBoxes(faceBoxes: List<Rect>) {
        synchronized(lock) {
            boxes.clear()
            boxes.addAll(faceBoxes)
        }
        postInvalidate()
    }

    fun clear() = setBoxes(emptyList())

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        synchronized(lock) {
            if (imageWidth == 0 || imageHeight == 0) return
            val scale = maxOf(width.toFloat() / imageWidth, height.toFloat() / imageHeight)
            val offsetX = (width - imageWidth * scale) / 2
            val offsetY = (height - imageHeight * scale) / 2
            for (box in boxes) {
                var left = box.left * scale + offsetX
                var right = box.right * scale + offsetX
                if (isImageFlipped) {
                    val flippedLeft = width - right
                    right = width - left
                    left = flippedLeft
                }
                canvas.drawRect(left, box.top * scale + offsetY, right, box.bottom * scale + offsetY, boxPaint)
            }
        }
    }
}
