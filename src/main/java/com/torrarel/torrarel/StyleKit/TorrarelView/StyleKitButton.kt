/*
 * Button that renders through a software layer and scales its canvas by display density after its
 * own content is drawn.
 */
package com.torrarel.torrarel.StyleKit.TorrarelView

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.widget.Button

open class StyleKitButton @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0)
    : Button(context, attrs, defStyleAttr) {

    private val paint = Paint()

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        setLayerType(View.LAYER_TYPE_SOFTWARE, paint)
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        // Text drawn by super.onDraw is unaffected; only drawing done afterwards is scaled, for
        // example two pixels per unit at density 2.
        val scale = resources.displayMetrics.density
        canvas?.scale(scale, scale)
    }
}
