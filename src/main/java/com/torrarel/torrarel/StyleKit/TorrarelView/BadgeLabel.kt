/*
 * Draws a badge across the canvas's visible area through TorrarelStyleKit.drawBadge. Each draw
 * copies the clip bounds into one reused RectF and passes it with the filled flag. setFilled
 * stores the flag and invalidates, so the new look shows on the next draw.
 */
package com.torrarel.torrarel.StyleKit.TorrarelView

import android.content.Context
import android.graphics.Canvas
import android.graphics.RectF
import android.util.AttributeSet
import com.torrarel.torrarel.StyleKit.TorrarelStyleKit

class BadgeLabel @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0)
    : StyleKitView(context, attrs, defStyleAttr) {

    private val canvasRectF: RectF = RectF(0.0f, 0.0f, 0.0f, 0.0f)
    /**
     * Filled draws the badge in the border colour; otherwise only the border shows.
     */
    private var filled: Boolean = false

    fun setFilled(filled: Boolean) {
        this.filled = filled
        invalidate()
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)

        // With a null canvas the rect keeps its last bounds, which are all zero before the first
        // draw.
        if (canvas != null) {
            canvasRectF.left = canvas.clipBounds.left.toFloat()
            canvasRectF.top = canvas.clipBounds.top.toFloat()
            canvasRectF.right = canvas.clipBounds.right.toFloat()
            canvasRectF.bottom = canvas.clipBounds.bottom.toFloat()
        }

        // Half the height rounds both ends fully.
        TorrarelStyleKit.drawBadge(canvas, canvasRectF, filled, canvasRectF.height() / 2)
    }
}
