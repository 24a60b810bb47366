/*
 * Draws a mail logo, filled or empty, centred in the canvas's visible area. Each onDraw copies the
 * clip bounds into one reused RectF and picks the TorrarelStyleKit drawing by filled.
 */
package com.torrarel.torrarel.StyleKit.TorrarelView

import android.content.Context
import android.graphics.Canvas
import android.graphics.RectF
import android.util.AttributeSet
import com.torrarel.torrarel.StyleKit.TorrarelStyleKit

class EmailView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0)
    : StyleKitView(context, attrs, defStyleAttr) {

    private val canvasRectF: RectF = RectF(0.0f, 0.0f, 0.0f, 0.0f)
    /**
     * Read only in onDraw, and setting it does not invalidate, so a change shows only once the
     * view is next redrawn.
     */
    var filled: Boolean = false

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)

        if (canvas != null) {
            canvasRectF.left = canvas.clipBounds.left.toFloat()
            canvasRectF.top = canvas.clipBounds.top.toFloat()
            canvasRectF.right = canvas.clipBounds.right.toFloat()
            canvasRectF.bottom = canvas.clipBounds.bottom.toFloat()
        }

        if (filled) {
            TorrarelStyleKit.drawFilledMailLogo(canvas, canvasRectF, TorrarelStyleKit.ResizingBehavior.Center)
        } else {
            TorrarelStyleKit.drawEmptyMailLogo(canvas, canvasRectF, TorrarelStyleKit.ResizingBehavior.Center, false)
        }
    }
}
