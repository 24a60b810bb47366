/*
 * Draws one dot per page in size, black at position and light gray elsewhere, using raw pixel
 * offsets.
 */
package com.torrarel.torrarel.StyleKit.TorrarelView

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

class PageIndicator @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0)
    : View(context, attrs, defStyleAttr) {

    var size: Int = 0
    var position: Int = 0
    private val paint = Paint()

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)

        // For size 3 and position 1, dots sit at x 20, 60 and 100 on y 20 with radius 10, and only
        // the middle one is black; size 0 draws nothing.
        var x = 20f
        (0 until size).forEach {
            if (it == position) {
                paint.color = Color.BLACK
            } else {
                paint.color = Color.LTGRAY
            }
            canvas?.drawCircle(x, 20f, 10f, paint)
            x += 40f
        }
    }
}
