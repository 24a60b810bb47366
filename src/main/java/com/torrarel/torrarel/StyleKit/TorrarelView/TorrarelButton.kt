package com.torrarel.torrarel.StyleKit.TorrarelView

import android.content.Context
import android.graphics.Canvas
import android.graphics.RectF
import android.util.AttributeSet
import com.torrarel.torrarel.StyleKit.TorrarelStyleKit

class TorrarelButton @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0)
    : StyleKitButton(context, attrs, defStyleAttr) {

    /**
     * Reused on every draw; it covers the whole view in density-scaled units.
     */
    private val canvasRectF: RectF = RectF(0.0f, 0.0f, 0.0f, 0.0f)
    var displayLoadingIndicator: Boolean = false
        set(value) {
            field = value
            invalidate()
        }
    var cornerRadius: Float = 4.0f
        set(value) {
            field = value
            invalidate()
        }

    override fun drawableStateChanged() {
        super.drawableStateChanged()
        // Pressed and enabled are read in onDraw, so every state change redraws the button.
        invalidate()
    }

    override fun onDraw(canvas: Canvas?) {
        // The shape goes under the text Button draws, so it is drawn before super.onDraw, with
        // the same density scale the base class applies after it.
        if (canvas != null) {
            val scale = resources.displayMetrics.density
            canvasRectF.right = width / scale
            canvasRectF.bottom = height / scale
            canvas.save()
            canvas.scale(scale, scale)
            TorrarelStyleKit.drawTorrarelButton(canvas, canvasRectF, isPressed, isEnabled, displayLoadingIndicator, cornerRadius)
            canvas.restore()
        }

        super.onDraw(canvas)
    }
}
