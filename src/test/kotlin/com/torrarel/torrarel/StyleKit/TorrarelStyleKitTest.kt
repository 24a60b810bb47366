/*
 * Checks TorrarelStyleKit drawing under Robolectric's native graphics mode, where bitmaps hold
 * real rendered pixels. It covers the crying icon's size and colours, the AspectFit rectangle
 * arithmetic, and ProgressCircle drawing relative to its minimum. The tests compare raw ARGB ints
 * exactly.
 */
package com.torrarel.torrarel.StyleKit

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.RectF
import com.torrarel.torrarel.StyleKit.TorrarelView.ProgressCircle
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TorrarelStyleKitTest {

    @Test
    fun cryingIconBitmapHoldsTheFaceColours() {
        val bmp = TorrarelStyleKit.imageOfCryingIcon()
        assertEquals(100, bmp.width)
        assertEquals(100, bmp.height)
        val pixels = IntArray(100 * 100)
        // Stride 100 fills the array row by row, so index y * 100 + x is pixel (x, y).
        bmp.getPixels(pixels, 0, 100, 0, 0, 100, 100)

        // the yellow face oval and the brown mouth are drawn, the corner outside the oval stays clear
        assertTrue(pixels.contains(TorrarelStyleKit.torrarelYellowColor))
        assertTrue(pixels.contains(TorrarelStyleKit.torrarelBrownColor))
        assertEquals(Color.TRANSPARENT, bmp.getPixel(0, 0))
    }

    @Test
    fun aspectFitCentresAWideRectInASquareTarget() {
        val result = RectF()
        TorrarelStyleKit.resizingBehaviorApply(TorrarelStyleKit.ResizingBehavior.AspectFit,
                RectF(0f, 0f, 40f, 20f), RectF(10f, 10f, 110f, 110f), result)

        // scale min(100/40, 100/20) = 2.5 gives 100 x 50, centred vertically in the square
        assertEquals(RectF(10f, 35f, 110f, 85f), result)
    }

    @Test
    fun theProgressCircleCountsFromItsMinimum() {
        // 15 between 10 and 20 is drawn as 5 between 0 and 10
        fun circle(min: Float, cur: Float, max: Float): IntArray {
            // Layout gives the view its 120 x 120 bounds before drawing. Without it the view would
            // draw at zero size.
            val view = ProgressCircle(RuntimeEnvironment.getApplication()).apply { setValues(min, cur, max); layout(0, 0, 120, 120) }
            val bmp = Bitmap.createBitmap(120, 120, Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bmp))
            return IntArray(120 * 120).also { bmp.getPixels(it, 0, 120, 0, 0, 120, 120) }
        }
        // Pixel-for-pixel equality means both circles drew the same half fraction of their range.
        assertArrayEquals(circle(0f, 5f, 10f), circle(10f, 15f, 20f))
    }
}

