package com.torrarel.torrarel.StyleKit;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

/**
 * Drawing helpers built from Canvas, Paint and Path calls. The grayscale icon reuses cached
 * objects instead of allocating new ones on each call.
 */
public class TorrarelStyleKit {

    private static class CacheForTorrarelIconGrayscale {
        /**
         * These objects are created once, when the holder class loads, and every call reuses them,
         * so drawing allocates nothing. Every call also overwrites these same instances, so the
         * draw method must not run on two threads at once.
         */
        private static Paint paint = new Paint();
        private static RectF hearteyes_grayscale = new RectF();
        private static RectF bezier5Rect = new RectF();
        private static Path bezier5Path = new Path();
        private static RectF bezier6Rect = new RectF();
        private static Path bezier6Path = new Path();
    }

    //// Drawing Methods

    public static void drawTorrarelIconGrayscale(Canvas canvas, RectF target) {
        // Draws two filled shapes in a single gray at a fixed size, ignoring the target's width
        // and height. Neither argument is checked, so null for either throws NullPointerException.
        // target is read before any path is built, while canvas is only used once the first path
        // is complete.
        Paint paint = CacheForTorrarelIconGrayscale.paint;

        // Color Declarations
        int grayscale = Color.argb(255, 244, 244, 244);

        // Variable Declarations
        RectF hearteyes_grayscale = CacheForTorrarelIconGrayscale.hearteyes_grayscale;
        // The icon rect has a fixed size of 140.6 by 138.3 and is pinned to the target's left and
        // bottom edges. target.top and target.right are never read, so nothing scales to the
        // target. For a target of (0, 0, 200, 200) it becomes (1, 60, 141.6, 198.3), and a target
        // smaller than that is overdrawn past its top or right.
        hearteyes_grayscale.set(target.left + 1, target.bottom - 140, target.left + 141.6f, target.bottom - 1.7f);

        // bezier 5 Drawing
        RectF bezier5Rect = CacheForTorrarelIconGrayscale.bezier5Rect;
        bezier5Rect.set(hearteyes_grayscale.left, hearteyes_grayscale.top, hearteyes_grayscale.left + (float) Math.floor(hearteyes_grayscale.width() - 0.1f) + 0.6f, hearteyes_grayscale.top + (float) Math.floor(hearteyes_grayscale.height() + 0.2f) + 0.3f);
        Path bezier5Path = CacheForTorrarelIconGrayscale.bezier5Path;
        // The reset is required because this Path object is kept between calls. Without it, each
        // draw would append another copy of every contour, and under EVEN_ODD two identical copies
        // cancel each other out, leaving nothing filled.
        bezier5Path.reset();
        // Every point is a fraction of the icon rect's width and height, added to its left and
        // top. With the 140.6 by 138.3 rect, this start point sits 62.15 right of left and 4.07
        // below top.
        bezier5Path.moveTo(hearteyes_grayscale.left + 0.44200f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.02943f * hearteyes_grayscale.height());
        bezier5Path.cubicTo(hearteyes_grayscale.left + 0.46210f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.02681f * hearteyes_grayscale.height(), hearteyes_grayscale.left + 0.48259f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.02546f * hearteyes_grayscale.height(), hearteyes_grayscale.left + 0.50339f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.02546f * hearteyes_grayscale.height());
        bezier5Path.cubicTo(hearteyes_grayscale.left + 0.52216f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.02546f * hearteyes_grayscale.height(), hearteyes_grayscale.left + 0.54067f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.02656f * hearteyes_grayscale.height(), hearteyes_grayscale.left + 0.55887f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.02870f * hearteyes_grayscale.height());
        // Control points may use fractions below 0 or above 1, such as -0.00905 here and 1.00626 a
        // few segments on, so the outline's control points reach slightly past the icon rect.
        bezier5Path.cubicTo(hearteyes_grayscale.left + 0.59588f * hearteyes_grayscale.width(), hearteyes_grayscale.top + -0.00195f * hearteyes_grayscale.height(), hearteyes_grayscale.left + 0.64496f * hearteyes_grayscale.width(), hearteyes_grayscale.top + -0.00905f * hearteyes_grayscale.height(), hearteyes_grayscale.left + 0.69285f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.01225f * hearteyes_grayscale.height());
        bezier5Path.cubicTo(hearteyes_grayscale.left + 0.73927f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.03278f * hearteyes_grayscale.height(), hearteyes_grayscale.left + 0.77297f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.06978f * hearteyes_grayscale.height(), hearteyes_grayscale.left + 0.79665f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.12306f * hearteyes_grayscale.height());
        bezier5Path.cubicTo(hearteyes_grayscale.left + 0.83388f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.09216f * hearteyes_grayscale.height(), hearteyes_grayscale.left + 0.87247f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.08132f * hearteyes_grayscale.height(), hearteyes_grayscale.left + 0.91313f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.09268f * hearteyes_grayscale.height());
        bezier5Path.cubicTo(hearteyes_grayscale.left + 0.95758f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.10501f * hearteyes_grayscale.height(), hearteyes_grayscale.left + 0.98839f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.14551f * hearteyes_grayscale.height(), hearteyes_grayscale.left + 0.99726f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.19728f * hearteyes_grayscale.height());
        bezier5Path.cubicTo(hearteyes_grayscale.left + 1.00626f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.24938f * hearteyes_grayscale.height(), hearteyes_grayscale.left + 0.99330f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.30285f * hearteyes_grayscale.height(), hearteyes_grayscale.left + 0.95558f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.35255f * hearteyes_grayscale.height());
        bezier5Path.cubicTo(hearteyes_grayscale.left + 0.97272f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.40272f * hearteyes_grayscale.height(), hearteyes_grayscale.left + 0.98204f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.45662f * hearteyes_grayscale.height(), hearteyes_grayscale.left + 0.98204f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.51273f * hearteyes_grayscale.height());
        bezier5Path.cubicTo(hearteyes_grayscale.left + 0.98204f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.78184f * hearteyes_grayscale.height(), hearteyes_grayscale.left + 0.76774f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 1.00000f * hearteyes_grayscale.height(), hearteyes_grayscale.left + 0.50339f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 1.00000f * hearteyes_grayscale.height());
        bezier5Path.cubicTo(hearteyes_grayscale.left + 0.23904f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 1.00000f * hearteyes_grayscale.height(), hearteyes_grayscale.left + 0.02474f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.78184f * hearteyes_grayscale.height(), hearteyes_grayscale.left + 0.02474f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.51273f * hearteyes_grayscale.height());
        bezier5Path.cubicTo(hearteyes_grayscale.left + 0.02474f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.45886f * hearteyes_grayscale.height(), hearteyes_grayscale.left + 0.03333f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.40704f * hearteyes_grayscale.height(), hearteyes_grayscale.left + 0.04918f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.35859f * hearteyes_grayscale.height());
        bezier5Path.cubicTo(hearteyes_grayscale.left + 0.04842f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.35767f * hearteyes_grayscale.height(), hearteyes_grayscale.left + 0.04768f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.35676f * hearteyes_grayscale.height(), hearteyes_grayscale.left + 0.04698f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.35587f * hearteyes_grayscale.height());
        bezier5Path.cubicTo(hearteyes_grayscale.left + 0.00729f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.30524f * hearteyes_grayscale.height(), hearteyes_grayscale.left + -0.00646f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.25055f * hearteyes_grayscale.height(), hearteyes_grayscale.left + 0.00274f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.19728f * hearteyes_grayscale.height());
        bezier5Path.cubicTo(hearteyes_grayscale.left + 0.01161f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.14551f * hearteyes_grayscale.height(), hearteyes_grayscale.left + 0.04242f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.10501f * hearteyes_grayscale.height(), hearteyes_grayscale.left + 0.08687f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.09268f * hearteyes_grayscale.height());
        bezier5Path.cubicTo(hearteyes_grayscale.left + 0.12753f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.08132f * hearteyes_grayscale.height(), hearteyes_grayscale.left + 0.16612f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.09216f * hearteyes_grayscale.height(), hearteyes_grayscale.left + 0.20335f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.12306f * hearteyes_grayscale.height());
        bezier5Path.cubicTo(hearteyes_grayscale.left + 0.22703f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.06978f * hearteyes_grayscale.height(), hearteyes_grayscale.left + 0.26073f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.03278f * hearteyes_grayscale.height(), hearteyes_grayscale.left + 0.30715f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.01225f * hearteyes_grayscale.height());
        bezier5Path.cubicTo(hearteyes_grayscale.left + 0.35542f * hearteyes_grayscale.width(), hearteyes_grayscale.top + -0.00922f * hearteyes_grayscale.height(), hearteyes_grayscale.left + 0.40489f * hearteyes_grayscale.width(), hearteyes_grayscale.top + -0.00184f * hearteyes_grayscale.height(), hearteyes_grayscale.left + 0.44200f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.02943f * hearteyes_grayscale.height());
        bezier5Path.close();
        // This is the second closed contour: a flat edge at 0.58584 of the height, from x 0.77460
        // to 0.23216, joined by curves that reach down to 0.84571. It lies wholly inside the outer
        // outline, so EVEN_ODD leaves it unfilled.
        bezier5Path.moveTo(hearteyes_grayscale.left + 0.50339f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.84571f * hearteyes_grayscale.height());
        bezier5Path.cubicTo(hearteyes_grayscale.left + 0.67955f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.84571f * hearteyes_grayscale.height(), hearteyes_grayscale.left + 0.77460f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.72019f * hearteyes_grayscale.height(), hearteyes_grayscale.left + 0.77460f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.60208f * hearteyes_grayscale.height());
        bezier5Path.lineTo(hearteyes_grayscale.left + 0.77460f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.58584f * hearteyes_grayscale.height());
        bezier5Path.lineTo(hearteyes_grayscale.left + 0.23216f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.58584f * hearteyes_grayscale.height());
        bezier5Path.lineTo(hearteyes_grayscale.left + 0.23216f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.60208f * hearteyes_grayscale.height());
        bezier5Path.cubicTo(hearteyes_grayscale.left + 0.23216f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.72018f * hearteyes_grayscale.height(), hearteyes_grayscale.left + 0.32725f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.84571f * hearteyes_grayscale.height(), hearteyes_grayscale.left + 0.50339f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.84571f * hearteyes_grayscale.height());
        bezier5Path.close();
        // This contour and the one at the next moveTo are mirror images about x = 0.5. Here the
        // start is 0.70877, there it is 0.29123, and every other pair of points matches the same
        // way with equal y. An edit to one needs the matching edit to the other to keep the icon
        // symmetric.
        bezier5Path.moveTo(hearteyes_grayscale.left + 0.70877f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.45792f * hearteyes_grayscale.height());
        bezier5Path.cubicTo(hearteyes_grayscale.left + 0.71633f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.46661f * hearteyes_grayscale.height(), hearteyes_grayscale.left + 0.72341f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.47465f * hearteyes_grayscale.height(), hearteyes_grayscale.left + 0.72992f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.48193f * hearteyes_grayscale.height());
        bezier5Path.cubicTo(hearteyes_grayscale.left + 0.73520f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.47851f * hearteyes_grayscale.height(), hearteyes_grayscale.left + 0.74090f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.47478f * hearteyes_grayscale.height(), hearteyes_grayscale.left + 0.74696f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.47078f * hearteyes_grayscale.height());
        bezier5Path.cubicTo(hearteyes_grayscale.left + 0.76777f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.45705f * hearteyes_grayscale.height(), hearteyes_grayscale.left + 0.78905f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.44261f * hearteyes_grayscale.height(), hearteyes_grayscale.left + 0.80966f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.42808f * hearteyes_grayscale.height());
        bezier5Path.cubicTo(hearteyes_grayscale.left + 0.86678f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.38781f * hearteyes_grayscale.height(), hearteyes_grayscale.left + 0.90870f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.35398f * hearteyes_grayscale.height(), hearteyes_grayscale.left + 0.92501f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.33317f * hearteyes_grayscale.height());
        bezier5Path.cubicTo(hearteyes_grayscale.left + 0.95831f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.29069f * hearteyes_grayscale.height(), hearteyes_grayscale.left + 0.96940f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.24656f * hearteyes_grayscale.height(), hearteyes_grayscale.left + 0.96197f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.20356f * hearteyes_grayscale.height());
        bezier5Path.cubicTo(hearteyes_grayscale.left + 0.95532f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.16471f * hearteyes_grayscale.height(), hearteyes_grayscale.left + 0.93355f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.13609f * hearteyes_grayscale.height(), hearteyes_grayscale.left + 0.90367f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.12780f * hearteyes_grayscale.height());
        bezier5Path.cubicTo(hearteyes_grayscale.left + 0.86982f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.11835f * hearteyes_grayscale.height(), hearteyes_grayscale.left + 0.83744f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.13087f * hearteyes_grayscale.height(), hearteyes_grayscale.left + 0.80249f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.16692f * hearteyes_grayscale.height());
        // These two straight segments make a sharp notch at 0.78259, 0.18747 instead of a smooth
        // join. The mirrored contour has the same notch at 0.21741.
        bezier5Path.lineTo(hearteyes_grayscale.left + 0.78259f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.18747f * hearteyes_grayscale.height());
        bezier5Path.lineTo(hearteyes_grayscale.left + 0.77290f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.16036f * hearteyes_grayscale.height());
        bezier5Path.cubicTo(hearteyes_grayscale.left + 0.75216f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.10230f * hearteyes_grayscale.height(), hearteyes_grayscale.left + 0.72196f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.06483f * hearteyes_grayscale.height(), hearteyes_grayscale.left + 0.67853f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.04563f * hearteyes_grayscale.height());
        bezier5Path.cubicTo(hearteyes_grayscale.left + 0.63559f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.02653f * hearteyes_grayscale.height(), hearteyes_grayscale.left + 0.59328f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.03774f * hearteyes_grayscale.height(), hearteyes_grayscale.left + 0.56535f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.07370f * hearteyes_grayscale.height());
        bezier5Path.cubicTo(hearteyes_grayscale.left + 0.53242f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.11614f * hearteyes_grayscale.height(), hearteyes_grayscale.left + 0.52682f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.17674f * hearteyes_grayscale.height(), hearteyes_grayscale.left + 0.55695f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.24987f * hearteyes_grayscale.height());
        bezier5Path.cubicTo(hearteyes_grayscale.left + 0.56663f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.27334f * hearteyes_grayscale.height(), hearteyes_grayscale.left + 0.58832f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.30720f * hearteyes_grayscale.height(), hearteyes_grayscale.left + 0.61914f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.34815f * hearteyes_grayscale.height());
        bezier5Path.cubicTo(hearteyes_grayscale.left + 0.62704f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.35866f * hearteyes_grayscale.height(), hearteyes_grayscale.left + 0.63546f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.36953f * hearteyes_grayscale.height(), hearteyes_grayscale.left + 0.64434f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.38069f * hearteyes_grayscale.height());
        bezier5Path.cubicTo(hearteyes_grayscale.left + 0.66480f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.40641f * hearteyes_grayscale.height(), hearteyes_grayscale.left + 0.68672f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.43258f * hearteyes_grayscale.height(), hearteyes_grayscale.left + 0.70877f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.45792f * hearteyes_grayscale.height());
        bezier5Path.close();
        bezier5Path.moveTo(hearteyes_grayscale.left + 0.29123f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.45792f * hearteyes_grayscale.height());
        bezier5Path.cubicTo(hearteyes_grayscale.left + 0.31328f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.43258f * hearteyes_grayscale.height(), hearteyes_grayscale.left + 0.33520f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.40641f * hearteyes_grayscale.height(), hearteyes_grayscale.left + 0.35566f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.38069f * hearteyes_grayscale.height());
        bezier5Path.cubicTo(hearteyes_grayscale.left + 0.36453f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.36953f * hearteyes_grayscale.height(), hearteyes_grayscale.left + 0.37296f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.35866f * hearteyes_grayscale.height(), hearteyes_grayscale.left + 0.38086f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.34815f * hearteyes_grayscale.height());
        bezier5Path.cubicTo(hearteyes_grayscale.left + 0.41168f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.30720f * hearteyes_grayscale.height(), hearteyes_grayscale.left + 0.43337f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.27334f * hearteyes_grayscale.height(), hearteyes_grayscale.left + 0.44305f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.24987f * hearteyes_grayscale.height());
        bezier5Path.cubicTo(hearteyes_grayscale.left + 0.47318f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.17674f * hearteyes_grayscale.height(), hearteyes_grayscale.left + 0.46758f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.11614f * hearteyes_grayscale.height(), hearteyes_grayscale.left + 0.43465f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.07370f * hearteyes_grayscale.height());
        bezier5Path.cubicTo(hearteyes_grayscale.left + 0.40672f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.03774f * hearteyes_grayscale.height(), hearteyes_grayscale.left + 0.36441f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.02653f * hearteyes_grayscale.height(), hearteyes_grayscale.left + 0.32147f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.04563f * hearteyes_grayscale.height());
        bezier5Path.cubicTo(hearteyes_grayscale.left + 0.27804f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.06483f * hearteyes_grayscale.height(), hearteyes_grayscale.left + 0.24784f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.10230f * hearteyes_grayscale.height(), hearteyes_grayscale.left + 0.22710f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.16036f * hearteyes_grayscale.height());
        bezier5Path.lineTo(hearteyes_grayscale.left + 0.21741f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.18747f * hearteyes_grayscale.height());
        bezier5Path.lineTo(hearteyes_grayscale.left + 0.19751f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.16692f * hearteyes_grayscale.height());
        bezier5Path.cubicTo(hearteyes_grayscale.left + 0.16256f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.13087f * hearteyes_grayscale.height(), hearteyes_grayscale.left + 0.13018f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.11835f * hearteyes_grayscale.height(), hearteyes_grayscale.left + 0.09633f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.12780f * hearteyes_grayscale.height());
        bezier5Path.cubicTo(hearteyes_grayscale.left + 0.06645f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.13609f * hearteyes_grayscale.height(), hearteyes_grayscale.left + 0.04468f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.16471f * hearteyes_grayscale.height(), hearteyes_grayscale.left + 0.03803f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.20356f * hearteyes_grayscale.height());
        bezier5Path.cubicTo(hearteyes_grayscale.left + 0.03060f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.24656f * hearteyes_grayscale.height(), hearteyes_grayscale.left + 0.04169f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.29069f * hearteyes_grayscale.height(), hearteyes_grayscale.left + 0.07499f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.33317f * hearteyes_grayscale.height());
        bezier5Path.cubicTo(hearteyes_grayscale.left + 0.09130f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.35398f * hearteyes_grayscale.height(), hearteyes_grayscale.left + 0.13322f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.38781f * hearteyes_grayscale.height(), hearteyes_grayscale.left + 0.19034f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.42808f * hearteyes_grayscale.height());
        bezier5Path.cubicTo(hearteyes_grayscale.left + 0.21095f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.44261f * hearteyes_grayscale.height(), hearteyes_grayscale.left + 0.23223f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.45705f * hearteyes_grayscale.height(), hearteyes_grayscale.left + 0.25304f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.47078f * hearteyes_grayscale.height());
        bezier5Path.cubicTo(hearteyes_grayscale.left + 0.25910f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.47478f * hearteyes_grayscale.height(), hearteyes_grayscale.left + 0.26480f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.47851f * hearteyes_grayscale.height(), hearteyes_grayscale.left + 0.27008f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.48193f * hearteyes_grayscale.height());
        bezier5Path.cubicTo(hearteyes_grayscale.left + 0.27658f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.47465f * hearteyes_grayscale.height(), hearteyes_grayscale.left + 0.28367f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.46661f * hearteyes_grayscale.height(), hearteyes_grayscale.left + 0.29123f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.45792f * hearteyes_grayscale.height());
        bezier5Path.close();
        // This Paint is shared with every other use in this method and with earlier calls, so it
        // is reset first. setFlags then replaces the default flags left by the reset with
        // anti-aliasing alone.
        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        // EVEN_ODD makes each contour nested inside the outer outline cut a hole in it, so the
        // three inner contours leave whatever lies beneath them unpainted. Under WINDING the
        // result would depend on the direction each contour is traced.
        bezier5Path.setFillType(Path.FillType.EVEN_ODD);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(grayscale);

        // The whole outline, holes included, goes to the canvas in a single draw. The holes leave
        // the canvas untouched rather than clearing it.
        canvas.drawPath(bezier5Path, paint);

        // bezier 6 Drawing
        RectF bezier6Rect = CacheForTorrarelIconGrayscale.bezier6Rect;
        bezier6Rect.set(hearteyes_grayscale.left + (float) Math.floor(hearteyes_grayscale.width() * 0.26547f + 0.18f) + 0.32f, hearteyes_grayscale.top + (float) Math.floor(hearteyes_grayscale.height() * 0.61695f + 0.17f) + 0.33f, hearteyes_grayscale.left + (float) Math.floor(hearteyes_grayscale.width() * 0.73672f - 0.08f) + 0.58f, hearteyes_grayscale.top + (float) Math.floor(hearteyes_grayscale.height() * 0.69071f - 0.03f) + 0.53f);
        Path bezier6Path = CacheForTorrarelIconGrayscale.bezier6Path;
        // As with bezier 5, this cached path still holds the previous call's contours until it is
        // reset.
        bezier6Path.reset();
        // This shape lies inside the hole left by the second contour of bezier 5: x runs from
        // 0.265 to 0.737 inside 0.232 to 0.775, and y from 0.617 to 0.691 inside 0.586 to 0.846.
        // It therefore shows as a filled band within that hole. With the 140.6 by 138.3 rect, its
        // top edge is about 66.2 wide and the band is about 10.2 tall.
        bezier6Path.moveTo(hearteyes_grayscale.left + 0.71528f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.69071f * hearteyes_grayscale.height());
        bezier6Path.lineTo(hearteyes_grayscale.left + 0.28691f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.69071f * hearteyes_grayscale.height());
        bezier6Path.cubicTo(hearteyes_grayscale.left + 0.27484f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.66726f * hearteyes_grayscale.height(), hearteyes_grayscale.left + 0.26763f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.64209f * hearteyes_grayscale.height(), hearteyes_grayscale.left + 0.26547f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.61695f * hearteyes_grayscale.height());
        bezier6Path.lineTo(hearteyes_grayscale.left + 0.73672f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.61695f * hearteyes_grayscale.height());
        bezier6Path.cubicTo(hearteyes_grayscale.left + 0.73456f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.64209f * hearteyes_grayscale.height(), hearteyes_grayscale.left + 0.72736f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.66726f * hearteyes_grayscale.height(), hearteyes_grayscale.left + 0.71528f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.69071f * hearteyes_grayscale.height());
        bezier6Path.close();
        // The Paint is reset again so no setting from the first shape carries into the second. The
        // values set here match those used for bezier 5.
        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        bezier6Path.setFillType(Path.FillType.EVEN_ODD);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(grayscale);

        canvas.drawPath(bezier6Path, paint);
    }

    // Draws the surprised icon at its default 80x80 size.
    private static void drawSurprisedIcon(Canvas canvas) {
        // Unlike the cached objects above, this allocates a new 80 by 80 RectF at the canvas
        // origin on every call, and passes AspectFit as the resizing mode.
        TorrarelStyleKit.drawSurprisedIcon(canvas, new RectF(0, 0, 80f, 80f), ResizingBehavior.AspectFit);
    }

    public enum ResizingBehavior {
        AspectFit,
        AspectFill,
        Stretch,
        Center
    }
}
