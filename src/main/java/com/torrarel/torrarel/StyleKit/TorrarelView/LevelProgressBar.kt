/*
 * Draws a level progress bar from two level texts and a completion fraction. Each property setter
 * stores its value and invalidates, so every change is redrawn. onDraw copies the canvas clip
 * bounds into one reused RectF and passes it, the context and the three values to
 * TorrarelStyleKit.drawLevelProgressBar.
 */
package com.torrarel.torrarel.StyleKit.TorrarelView

import android.content.Context
import android.graphics.Canvas
import android.graphics.RectF
import android.util.AttributeSet
import com.torrarel.torrarel.StyleKit.TorrarelStyleKit

class LevelProgressBar @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0)
    : StyleKitView(context, attrs, defStyleAttr) {

    private val canvasRectF: RectF = RectF(0.0f, 0.0f, 0.0f, 0.0f)
    /**
     * Texts shown in the left and right circles; percentComplete fills the bar between them,
     * 0 empty and 1 full.
     */
    var leftLevel: String = ""
        set(value) {
            field = value
            invalidate()
        }
    var rightLevel: String = ""
        set(value) {
            field = value
            invalidate()
        }
    /**
     * The value goes to the drawing unchanged; nothing here clamps it to the 0 to 1 range.
     */
    var percentComplete: Float = 0f
        set(value) {
            field = value
            invalidate()
        }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)

        if (canvas != null) {
            canvasRectF.left = canvas.clipBounds.left.toFloat()
            canvasRectF.top = canvas.clipBounds.top.toFloat()
            canvasRectF.right = canvas.clipBounds.right.toFloat()
            canvasRectF.bottom = canvas.clipBounds.bottom.toFloat()
        }

        TorrarelStyleKit.drawLevelProgressBar(canvas, context, leftLevel, rightLevel, percentComplete, canvasRectF)
    }
}
