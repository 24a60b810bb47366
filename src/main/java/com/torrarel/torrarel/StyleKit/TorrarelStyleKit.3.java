package com.torrarel.torrarel.StyleKit;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

/**
 * Static helpers that draw logos in a fixed design space and scale them into a caller's frame.
 * Each drawing reuses the objects in its own Cache class, so two calls that share a cache must not
 * run at the same time: they would overwrite each other's frame, path and paint.
 */
public class TorrarelStyleKit {

    //// Colors

    public static int torrarelWhiteColor = Color.argb(255, 255, 255, 255); //#FFFFFF
    /**
     * Tinted drawings read this on every call, so changing it affects only drawings made
     * afterwards.
     */
    public static int torrarelTintColor = TorrarelStyleKit.torrarelRedColor;




    //// Drawing Methods

    private static class CacheForFacebookLogo {
        /**
         * The design-space size of this logo. The divisors of 25 in drawFacebookLogo's scale must
         * stay equal to this width and height, or the logo is stretched.
         */
        private static RectF originalFrame = new RectF(0.0F, 0.0F, 25.0F, 25.0F);
        /**
         * The resized frame is written here on each call. The nested logo calls use their own
         * caches, so they do not overwrite it while drawFacebookLogo is still using it.
         */
        private static RectF resizedFrame = new RectF();
        private static RectF symbol2Rect = new RectF();
        private static RectF symbol2TargetRect = new RectF();
        private static RectF symbolRect = new RectF();
        private static RectF symbolTargetRect = new RectF();
    }

    /**
     * Created once and reused by every call, so nothing is allocated per draw. Each call therefore
     * resets the path and paint before use.
     */
    private static class CacheForFilledTwitterLogo {
        private static Paint paint = new Paint();
        /**
         * 24 by 21 design units. drawFilledTwitterLogo divides by the same numbers when it scales.
         */
        private static RectF originalFrame = new RectF(0.0F, 0.0F, 24.0F, 21.0F);
        private static RectF resizedFrame = new RectF();

        private static RectF filledTwitterLogoBackgroundRect = new RectF();
        private static Path filledTwitterLogoBackgroundPath = new Path();
    }

    private static class CacheForEmptyFacebookLogo {
        private static Paint paint = new Paint();
        private static RectF originalFrame = new RectF(0.0F, 0.0F, 25.0F, 25.0F);
        private static RectF resizedFrame = new RectF();

        private static RectF emptyFacebookLogoOutlineRect = new RectF();
        private static Path emptyFacebookLogoOutlinePath = new Path();
    }

    private static class CacheForEmptyTwitterLogo {
        private static Paint paint = new Paint();
        /**
         * 25 by 21 design units. The default frame in drawEmptyTwitterLogo(Canvas, boolean) and
         * the scale divisors must match this size.
         */
        private static RectF originalFrame = new RectF(0.0F, 0.0F, 25.0F, 21.0F);
        private static RectF resizedFrame = new RectF();

        private static RectF emptyTwitterLogoOutlineRect = new RectF();
        private static Path emptyTwitterLogoOutlinePath = new Path();
    }

    /**
     * Chooses how resizingBehaviorApply maps the design-space frame onto the caller's target
     * frame.
     */
    public enum ResizingBehavior {
        AspectFit,
        AspectFill,
        Stretch,
        Center
    }

    /**
     * Fills the logo with torrarelTintColor. Unlike the empty variants, this one has no tinted flag.
     */
    public static void drawFilledTwitterLogo(Canvas canvas, RectF targetFrame, ResizingBehavior resizing) {
        Paint paint = TorrarelStyleKit.CacheForFilledTwitterLogo.paint;


        //// Resize to Target Frame
        canvas.save();

        RectF resizedFrame = TorrarelStyleKit.CacheForFilledTwitterLogo.resizedFrame;
        // The result is written into the cached resizedFrame, not into targetFrame.
        resizingBehaviorApply(resizing, CacheForFilledTwitterLogo.originalFrame, targetFrame, resizedFrame);
        canvas.translate(resizedFrame.left, resizedFrame.top);
        // Maps design units to the resized frame. For example, if resizedFrame comes back 48 by
        // 42, this scales by 48/24 = 2 and 42/21 = 2.
        canvas.scale(resizedFrame.width() / 24.0F, resizedFrame.height() / 21.0F);


        //// background Drawing
        TorrarelStyleKit.CacheForFilledTwitterLogo.filledTwitterLogoBackgroundRect.set(0.0F, 0.79F, 23.08F, 21.0F);
        Path filledTwitterLogoBackgroundPath = TorrarelStyleKit.CacheForFilledTwitterLogo.filledTwitterLogoBackgroundPath;
        // The path is static, so without this reset every call would append another copy of the
        // contours.
        filledTwitterLogoBackgroundPath.reset();
        filledTwitterLogoBackgroundPath.moveTo(23.08F, 3.58F);
        filledTwitterLogoBackgroundPath.cubicTo(22.16F, 3.98F, 21.87F, 3.46F, 20.83F, 3.58F);
        filledTwitterLogoBackgroundPath.cubicTo(21.89F, 2.96F, 21.91F, 2.74F, 22.29F, 1.56F);
        filledTwitterLogoBackgroundPath.cubicTo(21.3F, 2.14F, 20.69F, 2.21F, 19.52F, 2.44F);
        filledTwitterLogoBackgroundPath.cubicTo(18.59F, 1.46F, 17.6F, 0.79F, 16.12F, 0.79F);
        filledTwitterLogoBackgroundPath.cubicTo(13.29F, 0.79F, 10.96F, 2.68F, 10.96F, 5.47F);
        filledTwitterLogoBackgroundPath.cubicTo(10.96F, 5.86F, 11.0F, 6.25F, 11.09F, 6.62F);
        filledTwitterLogoBackgroundPath.cubicTo(6.83F, 6.41F, 3.43F, 5.07F, 0.9F, 2.01F);
        filledTwitterLogoBackgroundPath.cubicTo(0.46F, 2.76F, 0.0F, 3.29F, 0.0F, 4.22F);
        filledTwitterLogoBackgroundPath.cubicTo(0.0F, 5.97F, 0.73F, 7.18F, 2.11F, 8.09F);
        filledTwitterLogoBackgroundPath.cubicTo(1.26F, 8.06F, 0.42F, 8.06F, 0.41F, 8.09F);
        filledTwitterLogoBackgroundPath.cubicTo(0.02F, 10.5F, 2.11F, 11.89F, 3.62F, 12.86F);
        filledTwitterLogoBackgroundPath.cubicTo(3.19F, 12.97F, 2.57F, 13.44F, 2.11F, 13.44F);
        filledTwitterLogoBackgroundPath.cubicTo(1.77F, 13.44F, 4.13F, 16.63F, 6.37F, 16.67F);
        filledTwitterLogoBackgroundPath.cubicTo(4.62F, 18.03F, 0.4F, 18.85F, 0.0F, 18.8F);
        filledTwitterLogoBackgroundPath.cubicTo(2.27F, 20.23F, 3.47F, 21.0F, 6.37F, 21.0F);
        filledTwitterLogoBackgroundPath.cubicTo(15.8F, 21.0F, 21.23F, 12.73F, 21.23F, 6.05F);
        filledTwitterLogoBackgroundPath.cubicTo(21.23F, 5.84F, 21.23F, 5.62F, 21.22F, 5.4F);
        filledTwitterLogoBackgroundPath.cubicTo(22.22F, 4.69F, 22.39F, 4.59F, 23.08F, 3.58F);
        filledTwitterLogoBackgroundPath.close();


        // This clears whatever style and color the previous call left on the shared paint.
        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(TorrarelStyleKit.torrarelTintColor);


        canvas.drawPath(filledTwitterLogoBackgroundPath, paint);


        //// RestoreGState
        canvas.restore();
    }

    public static void drawEmptyTwitterLogo(Canvas canvas, boolean tinted) {
        // A frame equal to the 25 by 21 design size, so the logo draws at one canvas unit per
        // design unit. A new RectF is allocated on every call.
        drawEmptyTwitterLogo(canvas, new RectF(0.0F, 0.0F, 25.0F, 21.0F), TorrarelStyleKit.ResizingBehavior.AspectFit, tinted);
    }

    public static void drawEmptyTwitterLogo(Canvas canvas, RectF targetFrame, TorrarelStyleKit.ResizingBehavior resizing, boolean tinted) {
        Paint paint = TorrarelStyleKit.CacheForEmptyTwitterLogo.paint;

        //// Color Declarations
        int fillColor = tinted? torrarelTintColor : torrarelWhiteColor;


        //// Resize to Target Frame
        canvas.save();

        RectF resizedFrame = TorrarelStyleKit.CacheForEmptyTwitterLogo.resizedFrame;
        resizingBehaviorApply(resizing, CacheForEmptyTwitterLogo.originalFrame, targetFrame, resizedFrame);
        canvas.translate(resizedFrame.left, resizedFrame.top);
        canvas.scale(resizedFrame.width() / 25.0F, resizedFrame.height() / 21.0F);


        //// Twitter Logo Border Drawing
        TorrarelStyleKit.CacheForEmptyTwitterLogo.emptyTwitterLogoOutlineRect.set(0.0F, 0.0F, 25.0F, 21.0F);
        Path emptyTwitterLogoOutlinePath = TorrarelStyleKit.CacheForEmptyTwitterLogo.emptyTwitterLogoOutlinePath;
        emptyTwitterLogoOutlinePath.reset();
        // The first contour is the outer edge of the bird.
        emptyTwitterLogoOutlinePath.moveTo(17.1F, 0.0F);
        emptyTwitterLogoOutlinePath.cubicTo(14.12F, 0.0F, 11.69F, 2.49F, 11.69F, 5.55F);
        emptyTwitterLogoOutlinePath.cubicTo(11.69F, 5.73F, 11.73F, 5.91F, 11.75F, 6.09F);
        emptyTwitterLogoOutlinePath.cubicTo(8.05F, 5.73F, 4.78F, 3.91F, 2.57F, 1.12F);
        emptyTwitterLogoOutlinePath.cubicTo(2.46F, 0.99F, 2.3F, 0.91F, 2.13F, 0.93F);
        emptyTwitterLogoOutlinePath.cubicTo(1.97F, 0.94F, 1.82F, 1.04F, 1.74F, 1.18F);
        emptyTwitterLogoOutlinePath.cubicTo(1.27F, 2.01F, 1.0F, 2.95F, 1.0F, 3.97F);
        emptyTwitterLogoOutlinePath.cubicTo(1.0F, 5.2F, 1.43F, 6.32F, 2.1F, 7.25F);
        emptyTwitterLogoOutlinePath.cubicTo(1.97F, 7.19F, 1.83F, 7.16F, 1.71F, 7.09F);
        emptyTwitterLogoOutlinePath.cubicTo(1.55F, 7.0F, 1.37F, 7.01F, 1.22F, 7.1F);
        emptyTwitterLogoOutlinePath.cubicTo(1.07F, 7.19F, 0.97F, 7.36F, 0.97F, 7.53F);
        emptyTwitterLogoOutlinePath.lineTo(0.97F, 7.6F);
        emptyTwitterLogoOutlinePath.cubicTo(0.97F, 9.48F, 1.92F, 11.12F, 3.33F, 12.12F);
        emptyTwitterLogoOutlinePath.cubicTo(3.11F, 12.09F, 2.94F, 12.16F, 2.82F, 12.29F);
        emptyTwitterLogoOutlinePath.cubicTo(2.71F, 12.42F, 2.67F, 12.61F, 2.72F, 12.78F);
        emptyTwitterLogoOutlinePath.cubicTo(3.28F, 14.56F, 4.7F, 15.91F, 6.47F, 16.41F);
        emptyTwitterLogoOutlinePath.cubicTo(5.06F, 17.27F, 3.43F, 17.77F, 1.68F, 17.77F);
        emptyTwitterLogoOutlinePath.cubicTo(1.29F, 17.77F, 0.93F, 17.75F, 0.57F, 17.71F);
        emptyTwitterLogoOutlinePath.cubicTo(0.33F, 17.67F, 0.11F, 17.81F, 0.03F, 18.04F);
        emptyTwitterLogoOutlinePath.cubicTo(-0.05F, 18.27F, 0.04F, 18.52F, 0.24F, 18.65F);
        emptyTwitterLogoOutlinePath.cubicTo(2.49F, 20.13F, 5.17F, 21.0F, 8.05F, 21.0F);
        emptyTwitterLogoOutlinePath.cubicTo(12.71F, 21.0F, 16.37F, 19.0F, 18.82F, 16.15F);
        emptyTwitterLogoOutlinePath.cubicTo(21.28F, 13.3F, 22.56F, 9.6F, 22.56F, 6.14F);
        emptyTwitterLogoOutlinePath.cubicTo(22.56F, 6.0F, 22.54F, 5.85F, 22.54F, 5.71F);
        emptyTwitterLogoOutlinePath.cubicTo(23.46F, 4.99F, 24.27F, 4.15F, 24.91F, 3.17F);
        emptyTwitterLogoOutlinePath.cubicTo(25.04F, 2.98F, 25.03F, 2.72F, 24.88F, 2.55F);
        emptyTwitterLogoOutlinePath.cubicTo(24.74F, 2.37F, 24.49F, 2.32F, 24.29F, 2.42F);
        emptyTwitterLogoOutlinePath.cubicTo(24.03F, 2.53F, 23.73F, 2.55F, 23.46F, 2.64F);
        emptyTwitterLogoOutlinePath.cubicTo(23.82F, 2.15F, 24.12F, 1.63F, 24.3F, 1.04F);
        emptyTwitterLogoOutlinePath.cubicTo(24.37F, 0.84F, 24.3F, 0.62F, 24.14F, 0.48F);
        emptyTwitterLogoOutlinePath.cubicTo(23.97F, 0.35F, 23.75F, 0.34F, 23.57F, 0.45F);
        emptyTwitterLogoOutlinePath.cubicTo(22.72F, 0.97F, 21.77F, 1.33F, 20.77F, 1.55F);
        emptyTwitterLogoOutlinePath.cubicTo(19.81F, 0.62F, 18.53F, 0.0F, 17.1F, 0.0F);
        emptyTwitterLogoOutlinePath.close();
        // The second contour traces the inner edge, which leaves only an outline. The fill type is
        // never set here, so the hole depends on this contour's winding relative to the outer one.
        // Reversing its point order can fill the bird solid.
        emptyTwitterLogoOutlinePath.moveTo(17.1F, 1.02F);
        emptyTwitterLogoOutlinePath.cubicTo(18.38F, 1.02F, 19.53F, 1.58F, 20.34F, 2.46F);
        emptyTwitterLogoOutlinePath.cubicTo(20.46F, 2.59F, 20.64F, 2.64F, 20.81F, 2.61F);
        emptyTwitterLogoOutlinePath.cubicTo(21.46F, 2.48F, 22.08F, 2.28F, 22.68F, 2.03F);
        emptyTwitterLogoOutlinePath.cubicTo(22.33F, 2.51F, 21.9F, 2.92F, 21.4F, 3.23F);
        emptyTwitterLogoOutlinePath.cubicTo(21.17F, 3.34F, 21.06F, 3.61F, 21.15F, 3.86F);
        emptyTwitterLogoOutlinePath.cubicTo(21.23F, 4.1F, 21.48F, 4.25F, 21.73F, 4.19F);
        emptyTwitterLogoOutlinePath.cubicTo(22.23F, 4.13F, 22.67F, 3.92F, 23.15F, 3.79F);
        emptyTwitterLogoOutlinePath.cubicTo(22.72F, 4.26F, 22.25F, 4.69F, 21.74F, 5.07F);
        emptyTwitterLogoOutlinePath.cubicTo(21.6F, 5.17F, 21.53F, 5.34F, 21.54F, 5.52F);
        emptyTwitterLogoOutlinePath.cubicTo(21.55F, 5.73F, 21.56F, 5.93F, 21.56F, 6.14F);
        emptyTwitterLogoOutlinePath.cubicTo(21.56F, 9.34F, 20.36F, 12.81F, 18.07F, 15.47F);
        emptyTwitterLogoOutlinePath.cubicTo(15.79F, 18.12F, 12.44F, 19.98F, 8.05F, 19.98F);
        emptyTwitterLogoOutlinePath.cubicTo(6.05F, 19.98F, 4.17F, 19.52F, 2.47F, 18.73F);
        emptyTwitterLogoOutlinePath.cubicTo(4.58F, 18.56F, 6.52F, 17.8F, 8.09F, 16.54F);
        emptyTwitterLogoOutlinePath.cubicTo(8.26F, 16.4F, 8.32F, 16.18F, 8.26F, 15.98F);
        emptyTwitterLogoOutlinePath.cubicTo(8.19F, 15.77F, 8.01F, 15.63F, 7.8F, 15.63F);
        emptyTwitterLogoOutlinePath.cubicTo(6.15F, 15.6F, 4.77F, 14.61F, 4.03F, 13.23F);
        emptyTwitterLogoOutlinePath.cubicTo(4.06F, 13.23F, 4.08F, 13.23F, 4.11F, 13.23F);
        emptyTwitterLogoOutlinePath.cubicTo(4.61F, 13.23F, 5.09F, 13.16F, 5.55F, 13.04F);
        emptyTwitterLogoOutlinePath.cubicTo(5.77F, 12.97F, 5.92F, 12.76F, 5.91F, 12.53F);
        emptyTwitterLogoOutlinePath.cubicTo(5.9F, 12.29F, 5.74F, 12.09F, 5.52F, 12.04F);
        emptyTwitterLogoOutlinePath.cubicTo(3.74F, 11.68F, 2.41F, 10.19F, 2.1F, 8.35F);
        emptyTwitterLogoOutlinePath.cubicTo(2.6F, 8.53F, 3.12F, 8.67F, 3.67F, 8.68F);
        emptyTwitterLogoOutlinePath.cubicTo(3.9F, 8.7F, 4.11F, 8.55F, 4.18F, 8.33F);
        emptyTwitterLogoOutlinePath.cubicTo(4.25F, 8.11F, 4.16F, 7.87F, 3.97F, 7.74F);
        emptyTwitterLogoOutlinePath.cubicTo(2.78F, 6.93F, 2.0F, 5.54F, 2.0F, 3.97F);
        emptyTwitterLogoOutlinePath.cubicTo(2.0F, 3.38F, 2.15F, 2.85F, 2.35F, 2.34F);
        emptyTwitterLogoOutlinePath.cubicTo(4.85F, 5.14F, 8.34F, 7.01F, 12.29F, 7.21F);
        emptyTwitterLogoOutlinePath.cubicTo(12.45F, 7.22F, 12.6F, 7.16F, 12.7F, 7.03F);
        emptyTwitterLogoOutlinePath.cubicTo(12.81F, 6.91F, 12.85F, 6.75F, 12.81F, 6.59F);
        emptyTwitterLogoOutlinePath.cubicTo(12.73F, 6.26F, 12.69F, 5.91F, 12.69F, 5.55F);
        emptyTwitterLogoOutlinePath.cubicTo(12.69F, 3.04F, 14.66F, 1.02F, 17.1F, 1.02F);
        emptyTwitterLogoOutlinePath.close();


        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(fillColor);


        canvas.drawPath(emptyTwitterLogoOutlinePath, paint);


        //// RestoreGState
        canvas.restore();
    }


    /**
     * This draws the filled logo under the outline when tinted, and only the outline otherwise.
     */
    private static void drawFacebookLogo(Canvas canvas, boolean tinted) {
        drawFacebookLogo(canvas, new RectF(0.0F, 0.0F, 25.0F, 25.0F), TorrarelStyleKit.ResizingBehavior.AspectFit, tinted);
    }

    private static void drawFacebookLogo(Canvas canvas, RectF targetFrame, TorrarelStyleKit.ResizingBehavior resizing, boolean tinted) {

        //// Resize to fit Target Frame
        canvas.save();

        RectF resizedFrame = TorrarelStyleKit.CacheForFacebookLogo.resizedFrame;
        resizingBehaviorApply(resizing, CacheForFacebookLogo.originalFrame, targetFrame, resizedFrame);
        canvas.translate(resizedFrame.left, resizedFrame.top);
        // After this, both layers are drawn into a 25 by 25 local frame. That frame equals their
        // own design size, so Stretch leaves the proportions unchanged.
        canvas.scale(resizedFrame.width() / 25.0F, resizedFrame.height() / 25.0F);


        //// Optional Color Layer
        if (tinted) {
            RectF symbol2Rect = TorrarelStyleKit.CacheForFacebookLogo.symbol2Rect;
            symbol2Rect.set(0.0F, 0.0F, 25.0F, 25.0F);

            canvas.save();
            // Keeps the nested drawing inside the 25 by 25 box of the scaled frame.
            canvas.clipRect(symbol2Rect);
            // left and top are 0, so this has no effect until symbol2Rect is set elsewhere.
            canvas.translate(symbol2Rect.left, symbol2Rect.top);

            RectF symbol2TargetRect = TorrarelStyleKit.CacheForFacebookLogo.symbol2TargetRect;
            symbol2TargetRect.set(0.0F, 0.0F, symbol2Rect.width(), symbol2Rect.height());
            // This uses the CacheForFilledFacebookLogo objects, not this method's cache, so
            // resizedFrame above stays intact.
            drawFilledFacebookLogo(canvas, symbol2TargetRect, TorrarelStyleKit.ResizingBehavior.Stretch);

            canvas.restore();
        }


        //// Symbol Drawing
        RectF symbolRect = TorrarelStyleKit.CacheForFacebookLogo.symbolRect;
        symbolRect.set(0.0F, 0.0F, 25.0F, 25.0F);

        canvas.save();
        canvas.clipRect(symbolRect);
        canvas.translate(symbolRect.left, symbolRect.top);

        RectF symbolTargetRect = TorrarelStyleKit.CacheForFacebookLogo.symbolTargetRect;
        symbolTargetRect.set(0.0F, 0.0F, symbolRect.width(), symbolRect.height());
        // The tinted flag is passed through, so the outline takes the same color as the fill layer
        // beneath it.
        drawEmptyFacebookLogo(canvas, symbolTargetRect, TorrarelStyleKit.ResizingBehavior.Stretch, tinted);

        canvas.restore();


        //// Return to original state
        canvas.restore();
    }

    public static void drawEmptyFacebookLogo(Canvas canvas, boolean tinted) {
        // The default frame equals the 25 by 25 design size.
        drawEmptyFacebookLogo(canvas, new RectF(0.0F, 0.0F, 25.0F, 25.0F), TorrarelStyleKit.ResizingBehavior.AspectFit, tinted);
    }

    public static void drawEmptyFacebookLogo(Canvas canvas, RectF targetFrame, TorrarelStyleKit.ResizingBehavior resizing, boolean tinted) {
        Paint paint = TorrarelStyleKit.CacheForEmptyFacebookLogo.paint;

        //// Color Declarations
        int fillColor = tinted? torrarelTintColor : torrarelWhiteColor;


        //// Resize to Target Frame
        canvas.save();

        RectF resizedFrame = TorrarelStyleKit.CacheForEmptyFacebookLogo.resizedFrame;
        resizingBehaviorApply(resizing, CacheForEmptyFacebookLogo.originalFrame, targetFrame, resizedFrame);
        canvas.translate(resizedFrame.left, resizedFrame.top);
        canvas.scale(resizedFrame.width() / 25.0F, resizedFrame.height() / 25.0F);


        //// Facebook Symbol Border Drawing
        TorrarelStyleKit.CacheForEmptyFacebookLogo.emptyFacebookLogoOutlineRect.set(0.0F, 0.0F, 25.0F, 25.0F);
        Path emptyFacebookLogoOutlinePath = TorrarelStyleKit.CacheForEmptyFacebookLogo.emptyFacebookLogoOutlinePath;
        emptyFacebookLogoOutlinePath.reset();
        // The outer contour is a 25 by 25 square with corners of radius 5. The control points at
        // 2.24 from each corner point approximate those quarter circles.
        emptyFacebookLogoOutlinePath.moveTo(5.0F, 0.0F);
        emptyFacebookLogoOutlinePath.cubicTo(2.24F, 0.0F, 0.0F, 2.24F, 0.0F, 5.0F);
        emptyFacebookLogoOutlinePath.lineTo(0.0F, 20.0F);
        emptyFacebookLogoOutlinePath.cubicTo(0.0F, 22.76F, 2.24F, 25.0F, 5.0F, 25.0F);
        emptyFacebookLogoOutlinePath.lineTo(20.0F, 25.0F);
        emptyFacebookLogoOutlinePath.cubicTo(22.76F, 25.0F, 25.0F, 22.76F, 25.0F, 20.0F);
        emptyFacebookLogoOutlinePath.lineTo(25.0F, 5.0F);
        emptyFacebookLogoOutlinePath.cubicTo(25.0F, 2.24F, 22.76F, 0.0F, 20.0F, 0.0F);
        emptyFacebookLogoOutlinePath.lineTo(5.0F, 0.0F);
        emptyFacebookLogoOutlinePath.close();
        // The second contour is the same square inset by 1 unit, with the letter's outline cut
        // into its bottom edge, so the border is 1 design unit thick. At a 50 by 50 frame it
        // becomes 2 pixels. This relies on the default fill rule, like the Twitter outline.
        emptyFacebookLogoOutlinePath.moveTo(5.0F, 1.0F);
        emptyFacebookLogoOutlinePath.lineTo(20.0F, 1.0F);
        emptyFacebookLogoOutlinePath.cubicTo(22.22F, 1.0F, 24.0F, 2.78F, 24.0F, 5.0F);
        emptyFacebookLogoOutlinePath.lineTo(24.0F, 20.0F);
        emptyFacebookLogoOutlinePath.cubicTo(24.0F, 22.22F, 22.22F, 24.0F, 20.0F, 24.0F);
        emptyFacebookLogoOutlinePath.lineTo(17.0F, 24.0F);
        emptyFacebookLogoOutlinePath.lineTo(17.0F, 14.5F);
        emptyFacebookLogoOutlinePath.lineTo(19.42F, 14.5F);
        emptyFacebookLogoOutlinePath.lineTo(19.5F, 14.08F);
        emptyFacebookLogoOutlinePath.lineTo(20.0F, 11.08F);
        emptyFacebookLogoOutlinePath.lineTo(20.09F, 10.5F);
        emptyFacebookLogoOutlinePath.lineTo(17.0F, 10.5F);
        emptyFacebookLogoOutlinePath.lineTo(17.0F, 9.5F);
        emptyFacebookLogoOutlinePath.cubicTo(17.0F, 9.22F, 17.03F, 9.2F, 17.13F, 9.14F);
        emptyFacebookLogoOutlinePath.cubicTo(17.22F, 9.08F, 17.5F, 9.0F, 18.0F, 9.0F);
        emptyFacebookLogoOutlinePath.lineTo(20.0F, 9.0F);
        emptyFacebookLogoOutlinePath.lineTo(20.0F, 5.64F);
        emptyFacebookLogoOutlinePath.lineTo(19.66F, 5.53F);
        emptyFacebookLogoOutlinePath.cubicTo(19.66F, 5.53F, 18.07F, 5.0F, 16.5F, 5.0F);
        emptyFacebookLogoOutlinePath.cubicTo(15.04F, 5.0F, 13.96F, 5.49F, 13.33F, 6.33F);
        emptyFacebookLogoOutlinePath.cubicTo(12.69F, 7.17F, 12.5F, 8.27F, 12.5F, 9.5F);
        emptyFacebookLogoOutlinePath.lineTo(12.5F, 10.5F);
        emptyFacebookLogoOutlinePath.lineTo(11.0F, 10.5F);
        emptyFacebookLogoOutlinePath.lineTo(11.0F, 14.5F);
        emptyFacebookLogoOutlinePath.lineTo(12.5F, 14.5F);
        emptyFacebookLogoOutlinePath.lineTo(12.5F, 24.0F);
        emptyFacebookLogoOutlinePath.lineTo(5.0F, 24.0F);
        emptyFacebookLogoOutlinePath.cubicTo(2.78F, 24.0F, 1.0F, 22.22F, 1.0F, 20.0F);
        emptyFacebookLogoOutlinePath.lineTo(1.0F, 5.0F);
        emptyFacebookLogoOutlinePath.cubicTo(1.0F, 2.78F, 2.78F, 1.0F, 5.0F, 1.0F);
        emptyFacebookLogoOutlinePath.close();
        // The third contour is the inner edge of the letter, which hollows it out.
        emptyFacebookLogoOutlinePath.moveTo(16.5F, 6.0F);
        emptyFacebookLogoOutlinePath.cubicTo(17.59F, 6.0F, 18.59F, 6.26F, 19.0F, 6.38F);
        emptyFacebookLogoOutlinePath.lineTo(19.0F, 8.0F);
        emptyFacebookLogoOutlinePath.lineTo(18.0F, 8.0F);
        emptyFacebookLogoOutlinePath.cubicTo(17.42F, 8.0F, 16.97F, 8.04F, 16.58F, 8.3F);
        emptyFacebookLogoOutlinePath.cubicTo(16.19F, 8.55F, 16.0F, 9.03F, 16.0F, 9.5F);
        emptyFacebookLogoOutlinePath.lineTo(16.0F, 11.5F);
        emptyFacebookLogoOutlinePath.lineTo(18.91F, 11.5F);
        emptyFacebookLogoOutlinePath.lineTo(18.56F, 13.5F);
        emptyFacebookLogoOutlinePath.lineTo(16.0F, 13.5F);
        emptyFacebookLogoOutlinePath.lineTo(16.0F, 24.0F);
        emptyFacebookLogoOutlinePath.lineTo(13.5F, 24.0F);
        emptyFacebookLogoOutlinePath.lineTo(13.5F, 13.5F);
        emptyFacebookLogoOutlinePath.lineTo(12.0F, 13.5F);
        emptyFacebookLogoOutlinePath.lineTo(12.0F, 11.5F);
        emptyFacebookLogoOutlinePath.lineTo(13.5F, 11.5F);
        emptyFacebookLogoOutlinePath.lineTo(13.5F, 9.5F);
        emptyFacebookLogoOutlinePath.cubicTo(13.5F, 8.39F, 13.69F, 7.5F, 14.13F, 6.92F);
        emptyFacebookLogoOutlinePath.cubicTo(14.56F, 6.35F, 15.25F, 6.0F, 16.5F, 6.0F);
        emptyFacebookLogoOutlinePath.close();


        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(fillColor);


        // This is one fill call for all three contours, so the border and the letter always share
        // fillColor.
        canvas.drawPath(emptyFacebookLogoOutlinePath, paint);


        //// RestoreGState
        canvas.restore();
    }

    /**
     * This draws at design size with AspectFit.
     */
    public static void drawFilledFacebookLogo(Canvas canvas) {
        drawFilledFacebookLogo(canvas, new RectF(0.0F, 0.0F, 25.0F, 25.0F), TorrarelStyleKit.ResizingBehavior.AspectFit);
    }

}
