/*
 * Draws a circular progress bar whose fill is where curValue sits between minValue and maxValue,
 * clamped to 0 through 1 and recomputed on every draw.
 */
package com.torrarel.torrarel.StyleKit.TorrarelView

import android.content.Context
import android.graphics.Canvas
import android.graphics.PointF
import android.util.AttributeSet
import com.torrarel.torrarel.StyleKit.TorrarelStyleKit

class ProgressCircle @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0)
    : StyleKitView(context, attrs, defStyleAttr) {

    /**
     * Holds only the last computed fraction, which each onDraw overwrites from the three values.
     */
    private var percentComplete: Float = 0f
    var minValue: Float = 0f
    var curValue: Float = 0f
    var maxValue: Float = 0f
    private val circularBarWidth = 7.5f
    private var canvasSize: PointF = PointF(0f, 0f)

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        val range = maxValue - minValue

        // A zero range yields 0 rather than dividing by zero; e.g. min 0, cur 5, max 10 gives 0.5,
        // and min 10, cur 15, max 20 gives 0.5 too.
        percentComplete = if (range == 0f) 0f else (curValue - minValue) / range
        // Clamping keeps out-of-range values in bounds: min 0, cur 25, max 10 gives 2.5, drawn as
        // 1, and cur -5 gives -0.5, drawn as 0.
        percentComplete = if (percentComplete < 0) 0f else percentComplete
        percentComplete = if (percentComplete > 1) 1f else percentComplete

        if (canvas != null) {
            canvasSize.x = canvas.clipBounds.width().toFloat()
            canvasSize.y = canvas.clipBounds.height().toFloat()
        }

        TorrarelStyleKit.drawPointsCircularProgressBar(canvas, percentComplete, circularBarWidth, canvasSize)
    }

    /**
     * Only stores the values; the bar changes when the view is next drawn.
     */
    fun setValues(min: Float, cur: Float, max: Float) {
        minValue = min
        curValue = cur
        maxValue = max
    }
}
