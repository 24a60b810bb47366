/*
 * Draws the save icon aspect-fitted to the clip bounds of the density-scaled canvas, passing
 * filled and percentFilled unchanged to TorrarelStyleKit.drawSaveIcon.
 */
package com.torrarel.torrarel.StyleKit.TorrarelView

import android.content.Context
import android.graphics.Canvas
import android.graphics.RectF
import android.util.AttributeSet
import com.torrarel.torrarel.StyleKit.TorrarelStyleKit

class SubscribeView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0)
    : StyleKitView(context, attrs, defStyleAttr) {

    private val canvasRectF: RectF = RectF(0.0f, 0.0f, 0.0f, 0.0f)
    var filled: Boolean = true
    /**
     * Not clamped here, so any range it needs is left to drawSaveIcon; like filled, a change takes
     * effect on the next draw.
     */
    var percentFilled: Float = 1.0f

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)

        if (canvas != null) {
            canvasRectF.left = canvas.clipBounds.left.toFloat()
            canvasRectF.top = canvas.clipBounds.top.toFloat()
            canvasRectF.right = canvas.clipBounds.right.toFloat()
            canvasRectF.bottom = canvas.clipBounds.bottom.toFloat()
        }

        TorrarelStyleKit.drawSaveIcon(canvas, canvasRectF, TorrarelStyleKit.ResizingBehavior.AspectFit, filled, percentFilled)
    }
}
