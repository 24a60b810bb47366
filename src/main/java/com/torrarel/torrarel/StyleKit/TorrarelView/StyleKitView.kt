/*
 * Sets up the drawing context the StyleKit views share: a software layer once the view is
 * attached, and a canvas scaled by density whose clip bounds subclasses then read.
 */
package com.torrarel.torrarel.StyleKit.TorrarelView

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * Base view class for all custom Torrarel vector views 
 */
open class StyleKitView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0)
    : View(context, attrs, defStyleAttr) {

    private val paint = Paint()

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        setLayerType(View.LAYER_TYPE_SOFTWARE, paint)
    }

    /**
     * Subclasses must call super.onDraw before they draw, so their coordinates come out in
     * density-independent units.
     */
    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        val scale = resources.displayMetrics.density
        canvas?.scale(scale, scale)
    }
}
