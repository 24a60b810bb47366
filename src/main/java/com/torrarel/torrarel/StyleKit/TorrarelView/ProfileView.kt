/*
 * Draws the profile icon from TorrarelStyleKit into the view's current clip bounds, after
 * StyleKitView has scaled the canvas by display density.
 */
package com.torrarel.torrarel.StyleKit.TorrarelView

import android.content.Context
import android.graphics.Canvas
import android.graphics.RectF
import android.util.AttributeSet
import com.torrarel.torrarel.StyleKit.TorrarelStyleKit

class ProfileView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0)
    : StyleKitView(context, attrs, defStyleAttr) {

    private val canvasRectF: RectF = RectF(0.0f, 0.0f, 0.0f, 0.0f)

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)

        if (canvas != null) {
            // The canvas is already scaled, so these bounds are in density-independent units; for
            // example, a 300 px wide view at density 3 spans 0 to 100.
            canvasRectF.left = canvas.clipBounds.left.toFloat()
            canvasRectF.top = canvas.clipBounds.top.toFloat()
            canvasRectF.right = canvas.clipBounds.right.toFloat()
            canvasRectF.bottom = canvas.clipBounds.bottom.toFloat()
        }

        TorrarelStyleKit.drawProfileIcon(canvas, canvasRectF)
    }
}
