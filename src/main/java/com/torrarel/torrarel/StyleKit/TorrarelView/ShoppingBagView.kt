/*
 * Draws a shopping bag icon aspect-fitted to the clip bounds, choosing the filled or empty drawing
 * from filled on each draw.
 */
package com.torrarel.torrarel.StyleKit.TorrarelView

import android.content.Context
import android.graphics.Canvas
import android.graphics.RectF
import android.util.AttributeSet
import com.torrarel.torrarel.StyleKit.TorrarelStyleKit

class ShoppingBagView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0)
    : StyleKitView(context, attrs, defStyleAttr) {

    private val canvasRectF: RectF = RectF(0.0f, 0.0f, 0.0f, 0.0f)
    /**
     * Read only in onDraw, so a change shows only after the view is next drawn, for example after
     * invalidate.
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

        // Both branches pass the same bounds and AspectFit behaviour; only the StyleKit method
        // that draws the bag differs.
        if (filled) {
            TorrarelStyleKit.drawFilledShoppingBag(canvas, canvasRectF, TorrarelStyleKit.ResizingBehavior.AspectFit)
        } else {
            TorrarelStyleKit.drawEmptyShoppingBag(canvas, canvasRectF, TorrarelStyleKit.ResizingBehavior.AspectFit)
        }
    }
}
