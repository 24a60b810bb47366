package com.torrarel.torrarel.StyleKit;

import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.text.TextPaint;

/**
 * Nested cache classes store reusable rectangles, paths and paints for drawing the
 * icons and buttons; also holds the resizing behavior enum and a shared blend mode cache.
 */
public class TorrarelStyleKit {

    //// Resizing Behavior

    /// This enum is used to choose between different resizing behaviors for StyleKit drawings when the target frame is different from their default frames.
    public enum ResizingBehavior {
        /// The drawing should be resized to keep its proportions by making it as large as possible within its target frame.
        AspectFit,
        /// The drawing should be resized to keep its proportions by making it fill the target frame and being cropped in the process.
        AspectFill,
        /// The drawing should be resized to stretch and fill the target frame.
        Stretch,
        /// The drawing should be resized to be centered within its target frame without changing its size.
        Center
    }

    //// Cache

    private static class CacheForTwitterLogo {
        /**
         * Each cache field is a single static instance that every draw of this icon overwrites, so
         * two drawings using it must not run at the same time. originalFrame is the icon's default
         * 25x21 size and the reference for ResizingBehavior: AspectFit into 50x50 scales by
         * min(50/25, 50/21) = 2, giving 50x42.
         */
        private static RectF originalFrame = new RectF(0f, 0f, 25f, 21f);
        /**
         * Receives the frame after resizing; its contents from the previous call are replaced.
         */
        private static RectF resizedFrame = new RectF();
        private static RectF symbolRect = new RectF();
        /**
         * The target rects are separate from symbolRect and symbol2Rect so each symbol keeps both
         * where it sits and where it is drawn.
         */
        private static RectF symbolTargetRect = new RectF();
        private static RectF symbol2Rect = new RectF();
        private static RectF symbol2TargetRect = new RectF();
    }

    private static class CacheForFilledSaveIcon {
        /**
         * Every draw shares this one Paint, so any color or style left on it carries into the next
         * call unless that call sets it again.
         */
        private static Paint paint = new Paint();

        /**
         * Same 22x24 frame as the empty and combined save icons, so the filled and outline bells
         * use identical coordinates.
         */
        private static RectF originalFrame = new RectF(0f, 0f, 22f, 24f);
        private static RectF resizedFrame = new RectF();
        private static RectF bellFilledRect = new RectF();
        private static Path bellFilledPath = new Path();
    }

    private static class CacheForEmptySaveIcon {
        private static Paint paint = new Paint();

        private static RectF originalFrame = new RectF(0f, 0f, 22f, 24f);
        private static RectF resizedFrame = new RectF();
        private static RectF bellOutlineRect = new RectF();
        private static Path bellOutlinePath = new Path();
    }

    /**
     * Holds no path of its own; it places the empty and filled save icons inside one 22x24 frame.
     */
    private static class CacheForSaveIcon {
        private static RectF originalFrame = new RectF(0f, 0f, 22f, 24f);
        private static RectF resizedFrame = new RectF();
        private static RectF saveIconEmptyRect = new RectF();
        private static RectF saveIconEmptyTargetRect = new RectF();
        private static RectF saveIconFilledRect = new RectF();
        private static RectF saveIconFilledTargetRect = new RectF();
    }

    private static class CacheForShoppingBag {
        private static RectF originalFrame = new RectF(0f, 0f, 36f, 36f);
        private static RectF resizedFrame = new RectF();
        private static RectF symbol2Rect = new RectF();
        private static RectF symbol2TargetRect = new RectF();
        private static RectF symbolRect = new RectF();
        private static RectF symbolTargetRect = new RectF();
        private static RectF textRect = new RectF();
        /**
         * The text paint and layout are kept with the rects so the label is not rebuilt from new
         * objects on each draw.
         */
        private static TextPaint textTextPaint = new TextPaint();
        private static PaintCodeStaticLayout textStaticLayout = new PaintCodeStaticLayout();
    }

    private static class CacheForEmptyShoppingBag {
        private static Paint paint = new Paint();

        private static RectF originalFrame = new RectF(0f, 0f, 36f, 36f);
        private static RectF resizedFrame = new RectF();
        private static RectF emptyShoppingBagOutlineRect = new RectF();
        private static Path emptyShoppingBagOutlinePath = new Path();
    }

    private static class CacheForFilledShoppingBag {
        private static Paint paint = new Paint();

        private static RectF originalFrame = new RectF(0f, 0f, 36f, 36f);
        private static RectF resizedFrame = new RectF();
        private static RectF filledShoppingBagBackgroundRect = new RectF();
        private static Path filledShoppingBagBackgroundPath = new Path();
        private static RectF filledShoppingBagOutlineRect = new RectF();
        private static Path filledShoppingBagOutlinePath = new Path();
    }

    private static class CacheForWideArrow {
        private static Paint paint = new Paint();

        private static RectF originalFrame = new RectF(0f, 0f, 50f, 50f);
        private static RectF resizedFrame = new RectF();
        private static RectF bezierRect = new RectF();
        private static Path bezierPath = new Path();
    }

    private static class CacheForPlusIcon {
        private static Paint paint = new Paint();

        private static RectF originalFrame = new RectF(0f, 0f, 20f, 20f);
        private static RectF resizedFrame = new RectF();
        private static RectF rectangleRect = new RectF();
        private static Path rectanglePath = new Path();
        private static RectF rectangle2Rect = new RectF();
        private static Path rectangle2Path = new Path();
    }

    /**
     * No originalFrame is kept here, so this cache has no default size for ResizingBehavior to
     * scale from.
     */
    private static class CacheForTextPlaceholder {
        private static Paint paint = new Paint();

        private static RectF rectangleRect = new RectF();
        private static Path rectanglePath = new Path();
    }

    private static class CacheForCloseButton {
        private static Paint paint = new Paint();

        private static RectF xFrame = new RectF();
        private static RectF ovalRect = new RectF();
        private static Path ovalPath = new Path();
        private static RectF bezierRect = new RectF();
        private static Path bezierPath = new Path();
        private static RectF bezier2Rect = new RectF();
        private static Path bezier2Path = new Path();
    }

    private static class CacheForTorrarelButton {
        private static Paint paint = new Paint();

        /**
         * Each button state has its own rect and path pair, so drawing one state never overwrites
         * another's geometry.
         */
        private static RectF buttonBackgroundRect = new RectF();
        private static Path buttonBackgroundPath = new Path();
        private static RectF buttonBackgroundPressedRect = new RectF();
        private static Path buttonBackgroundPressedPath = new Path();
        private static RectF buttonBackgroundDisabledRect = new RectF();
        private static Path buttonBackgroundDisabledPath = new Path();
        private static RectF buttonBackgroundLoadingRect = new RectF();
        private static Path buttonBackgroundLoadingPath = new Path();
    }

    /// Global cache
    /// Shared blend modes.

    private static class GlobalCache {
        /// Blend Modes
        static PorterDuffXfermode blendModeDestinationOut = new PorterDuffXfermode(PorterDuff.Mode.DST_OUT);
    }
}
