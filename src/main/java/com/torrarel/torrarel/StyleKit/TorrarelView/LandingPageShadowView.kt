/*
 * Draws an inner shadow over the canvas's visible area and keeps no state of its own. Each onDraw
 * copies the clip bounds into one reused RectF and hands it to
 * TorrarelStyleKit.drawInnerShadowCanvas.
 */
package com.torrarel.torrarel.StyleKit.TorrarelView

import android.content.Context
import android.graphics.Canvas
import android.graphics.RectF
import android.util.AttributeSet
import com.torrarel.torrarel.StyleKit.TorrarelStyleKit

class LandingPageShadowView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0)
    : StyleKitView(context, attrs, defStyleAttr) {

    private val canvasRectF: RectF = RectF(0.0f, 0.0f, 0.0f, 0.0f)

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)

        // A null canvas skips the copy, leaving the rect at its previous bounds, zero on the first
        // draw.
        if (canvas != null) {
            canvasRectF.left = canvas.clipBounds.left.toFloat()
            canvasRectF.top = canvas.clipBounds.top.toFloat()
            canvasRectF.right = canvas.clipBounds.right.toFloat()
            canvasRectF.bottom = canvas.clipBounds.bottom.toFloat()
        }

        // Stretch, because the view is sized to the campaign list's height and the full width.
        TorrarelStyleKit.drawInnerShadowCanvas(canvas, canvasRectF, TorrarelStyleKit.ResizingBehavior.Stretch)
    }
}
