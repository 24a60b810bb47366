package com.torrarel.torrarel.StyleKit;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import java.util.Stack;

public class TorrarelStyleKit {
    public static int torrarelWhiteColor = Color.argb(255, 255, 255, 255);
    /**
     * The tint is read again on every draw, so assigning a new value changes every logo drawn
     * after that.
     */
    public static int torrarelTintColor = TorrarelStyleKit.torrarelRedColor;

    /**
     * The Paint, Path and RectF objects in these caches are reused by every call instead of being
     * allocated per draw. Calls on two threads at once would overwrite each other's geometry.
     */
    private static class CacheForEmptyMailLogo {
        private static Paint paint = new Paint();
        private static RectF originalFrame = new RectF(0.0f, 0.0f, 25.0f, 18.0f);
        private static RectF resizedFrame = new RectF();
        private static RectF emptyMailLogoOutlineRect = new RectF();
        private static Path emptyMailLogoOutlinePath = new Path();
        private static RectF emptyMailLogoInnerFillRect = new RectF();
        private static Path emptyMailLogoInnerFillPath = new Path();
    }

    private static class CacheForMailLogo {
        private static RectF originalFrame = new RectF(0.0f, 0.0f, 25.0f, 18.0f);
        private static RectF resizedFrame = new RectF();
        private static RectF symbol2Rect = new RectF();
        private static RectF symbol2TargetRect = new RectF();
        private static RectF symbolRect = new RectF();
        private static RectF symbolTargetRect = new RectF();
    }

    private static class CacheForEmptyInstagramLogo {
        private static Paint paint = new Paint();
        private static RectF originalFrame = new RectF(0.0f, 0.0f, 25.0f, 25.0f);
        private static RectF resizedFrame = new RectF();
        private static RectF emptyInstagramLogoOutlineRect = new RectF();
        private static Path emptyInstagramLogoOutlinePath = new Path();
        private static RectF emptyInstagramLogoInnerFillRect = new RectF();
        private static Path emptyInstagramLogoInnerFillPath = new Path();
    }

    private static class CacheForFilledInstagramLogo {
        private static Paint paint = new Paint();
        private static RectF originalFrame = new RectF(0.0f, 0.0f, 25.0f, 25.0f);
        private static RectF resizedFrame = new RectF();
        private static RectF bezierRect = new RectF();
        private static Path bezierPath = new Path();
    }

    private static class CacheForInstagramLogo {
        private static RectF originalFrame = new RectF(0.0f, 0.0f, 25.0f, 25.0f);
        private static RectF resizedFrame = new RectF();
        private static RectF symbolRect = new RectF();
        private static RectF symbolTargetRect = new RectF();
        private static RectF symbol2Rect = new RectF();
        private static RectF symbol2TargetRect = new RectF();
    }

    private static class CacheForFilledFacebookLogo {
        private static Paint paint = new Paint();
        private static RectF originalFrame = new RectF(0.0f, 0.0f, 25.0f, 25.0f);
        private static RectF resizedFrame = new RectF();
        private static RectF filledFacebookLogoBackgroundRect = new RectF();
        private static Path filledFacebookLogoBackgroundPath = new Path();
    }

    /**
     * Draws the filled rounded-square logo in the tint color, fitted into the target frame
     * according to the resizing rule.
     */
    public static void drawFilledFacebookLogo(Canvas canvas, RectF targetFrame, ResizingBehavior resizing) {
        final Paint paint = CacheForFilledFacebookLogo.paint;

        // Balanced by the restore at the end, so the caller's matrix and clip come back unchanged.
        canvas.save();

        final RectF originalFrame = CacheForFilledFacebookLogo.originalFrame;
        final RectF resizedFrame = CacheForFilledFacebookLogo.resizedFrame;
        resizingBehaviorApply(resizing, originalFrame, targetFrame, resizedFrame);
        canvas.translate(resizedFrame.left, resizedFrame.top);
        // Maps design units onto the resized frame. A 50 by 50 resized frame gives a scale of 2 on
        // both axes. The axes are scaled separately, so a stretched frame distorts the shape. A
        // zero-size resized frame scales to 0 and nothing appears.
        canvas.scale(resizedFrame.width() / originalFrame.width(), resizedFrame.height() / originalFrame.height());
        final RectF filledFacebookLogoBackgroundRect = CacheForFilledFacebookLogo.filledFacebookLogoBackgroundRect;
        filledFacebookLogoBackgroundRect.set(0.5f, 0.5f, 24.5f, 24.5f);
        final Path filledFacebookLogoBackgroundPath = CacheForFilledFacebookLogo.filledFacebookLogoBackgroundPath;
        // Reset before rebuilding, or contours from earlier calls would accumulate in the cached
        // path.
        filledFacebookLogoBackgroundPath.reset();
        filledFacebookLogoBackgroundPath.moveTo(20f, 0.5f);
        filledFacebookLogoBackgroundPath.lineTo(5f, 0.5f);
        filledFacebookLogoBackgroundPath.cubicTo(2.24f, 0.5f, 0.5f, 2.24f, 0.5f, 5f);
        filledFacebookLogoBackgroundPath.lineTo(0.5f, 20f);
        filledFacebookLogoBackgroundPath.cubicTo(0.5f, 22.76f, 2.24f, 24.5f, 5f, 24.5f);
        filledFacebookLogoBackgroundPath.lineTo(20f, 24.5f);
        filledFacebookLogoBackgroundPath.cubicTo(22.76f, 24.5f, 24.5f, 22.76f, 24.5f, 20f);
        filledFacebookLogoBackgroundPath.lineTo(24.5f, 5f);
        filledFacebookLogoBackgroundPath.cubicTo(24.5f, 2.24f, 22.76f, 0.5f, 20f, 0.5f);
        filledFacebookLogoBackgroundPath.close();
        // This letter shape is traced clockwise, against the counterclockwise outer square, so it
        // is cut out of the fill rather than painted. It stops at y 24, half a unit above the
        // square's bottom edge at 24.5.
        filledFacebookLogoBackgroundPath.moveTo(19.5f, 8.5f);
        filledFacebookLogoBackgroundPath.lineTo(18f, 8.5f);
        filledFacebookLogoBackgroundPath.cubicTo(16.93f, 8.5f, 16.5f, 8.75f, 16.5f, 9.5f);
        filledFacebookLogoBackgroundPath.lineTo(16.5f, 11f);
        filledFacebookLogoBackgroundPath.lineTo(19.5f, 11f);
        filledFacebookLogoBackgroundPath.lineTo(19f, 14f);
        filledFacebookLogoBackgroundPath.lineTo(16.5f, 14f);
        filledFacebookLogoBackgroundPath.lineTo(16.5f, 24f);
        filledFacebookLogoBackgroundPath.lineTo(13f, 24f);
        filledFacebookLogoBackgroundPath.lineTo(13f, 14f);
        filledFacebookLogoBackgroundPath.lineTo(11.5f, 14f);
        filledFacebookLogoBackgroundPath.lineTo(11.5f, 11f);
        filledFacebookLogoBackgroundPath.lineTo(13f, 11f);
        filledFacebookLogoBackgroundPath.lineTo(13f, 9.5f);
        filledFacebookLogoBackgroundPath.cubicTo(13f, 7.16f, 13.79f, 5.5f, 16.5f, 5.5f);
        filledFacebookLogoBackgroundPath.cubicTo(17.95f, 5.5f, 19.5f, 6f, 19.5f, 6f);
        filledFacebookLogoBackgroundPath.lineTo(19.5f, 8.5f);
        filledFacebookLogoBackgroundPath.close();
        // Reset drops the color, style and other state left on the shared paint by an earlier
        // draw.
        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(torrarelTintColor);
        canvas.drawPath(filledFacebookLogoBackgroundPath, paint);

        canvas.restore();
    }

    private static void drawInstagramLogo(Canvas canvas, boolean fillToggle) {
        // The default frame equals the 25 by 25 design frame at the origin. A new RectF is
        // allocated on each call.
        drawInstagramLogo(canvas, new RectF(0.0f, 0.0f, 25.0f, 25.0f), ResizingBehavior.AspectFit, fillToggle);
    }

    /**
     * Draws the outline logo inside the target frame, on top of the filled logo when fillToggle is
     * true. When fillToggle is false, only the white outline version is drawn.
     */
    private static void drawInstagramLogo(Canvas canvas, RectF targetFrame, ResizingBehavior resizing, boolean fillToggle) {
        Stack<Matrix> transformStack = new Stack<Matrix>();
        transformStack.push(new Matrix());

        canvas.save();

        final RectF originalFrame = CacheForInstagramLogo.originalFrame;
        final RectF resizedFrame = CacheForInstagramLogo.resizedFrame;
        resizingBehaviorApply(resizing, originalFrame, targetFrame, resizedFrame);
        canvas.translate(resizedFrame.left, resizedFrame.top);
        canvas.scale(resizedFrame.width() / originalFrame.width(), resizedFrame.height() / originalFrame.height());

        // The filled logo goes down first. The outline version drawn after it adds the tinted
        // border on top and, with the toggle on, no inner shapes.
        if (fillToggle) {
            canvas.save();

            // Moving down by the frame height and then placing the symbol rect one height above
            // cancel out, so the nested logo lands exactly on the design frame. With the 25-unit
            // frame this is an offset of +25 and a rect top of -25, net 0.
            canvas.translate(0, originalFrame.height());
            transformStack.peek().postTranslate(0, originalFrame.height());
            final RectF symbolRect = CacheForInstagramLogo.symbolRect;
            symbolRect.set(originalFrame.left, originalFrame.top - originalFrame.height(), originalFrame.right, originalFrame.bottom - originalFrame.height());
            canvas.save();
            canvas.clipRect(symbolRect);
            canvas.translate(symbolRect.left, symbolRect.top);
            final RectF symbolTargetRect = CacheForInstagramLogo.symbolTargetRect;
            symbolTargetRect.set(0, 0, symbolRect.width(), symbolRect.height());
            // The target rect is 25 by 25 at the origin, the same size as the nested logo's own
            // design frame.
            drawFilledInstagramLogo(canvas, symbolTargetRect, ResizingBehavior.Stretch);
            canvas.restore();

            canvas.restore();
        }

        canvas.save();

        canvas.translate(0, originalFrame.height());
        transformStack.peek().postTranslate(0, originalFrame.height());
        final RectF symbol2Rect = CacheForInstagramLogo.symbol2Rect;
        symbol2Rect.set(originalFrame.left, originalFrame.top - originalFrame.height(), originalFrame.right, originalFrame.bottom - originalFrame.height());
        canvas.save();
        canvas.clipRect(symbol2Rect);
        canvas.translate(symbol2Rect.left, symbol2Rect.top);
        final RectF symbol2TargetRect = CacheForInstagramLogo.symbol2TargetRect;
        symbol2TargetRect.set(0, 0, symbol2Rect.width(), symbol2Rect.height());
        drawEmptyInstagramLogo(canvas, symbol2TargetRect, ResizingBehavior.Stretch, fillToggle);
        canvas.restore();

        canvas.restore();

        canvas.restore();
    }

    public static void drawFilledInstagramLogo(Canvas canvas) {
        drawFilledInstagramLogo(canvas, new RectF(0.0f, 0.0f, 25.0f, 25.0f), ResizingBehavior.AspectFit);
    }

    /**
     * Draws the solid logo in the tint color, with the ring and dot left as holes.
     */
    public static void drawFilledInstagramLogo(Canvas canvas, RectF targetFrame, ResizingBehavior resizing) {
        final Paint paint = CacheForFilledInstagramLogo.paint;

        canvas.save();

        final RectF originalFrame = CacheForFilledInstagramLogo.originalFrame;
        final RectF resizedFrame = CacheForFilledInstagramLogo.resizedFrame;
        resizingBehaviorApply(resizing, originalFrame, targetFrame, resizedFrame);
        canvas.translate(resizedFrame.left, resizedFrame.top);
        canvas.scale(resizedFrame.width() / originalFrame.width(), resizedFrame.height() / originalFrame.height());
        final RectF bezierRect = CacheForFilledInstagramLogo.bezierRect;
        bezierRect.set(0.5f, 0.5f, 24.5f, 24.5f);
        final Path bezierPath = CacheForFilledInstagramLogo.bezierPath;
        bezierPath.reset();
        // Contour direction decides what is filled here. The outer square and the smaller circle
        // run clockwise; the dot and the circle of radius 6.52 run counterclockwise. Under winding
        // fill the dot and the band between radii 5.44 and 6.52 net to zero and stay empty, while
        // the center disc is painted.
        bezierPath.moveTo(19.57f, 4.35f);
        bezierPath.cubicTo(18.97f, 4.35f, 18.48f, 4.84f, 18.48f, 5.44f);
        bezierPath.cubicTo(18.48f, 6.04f, 18.97f, 6.52f, 19.57f, 6.52f);
        bezierPath.cubicTo(20.17f, 6.52f, 20.65f, 6.04f, 20.65f, 5.44f);
        bezierPath.cubicTo(20.65f, 4.84f, 20.17f, 4.35f, 19.57f, 4.35f);
        bezierPath.close();
        bezierPath.moveTo(17.94f, 12.5f);
        bezierPath.cubicTo(17.94f, 15.51f, 15.51f, 17.94f, 12.5f, 17.94f);
        bezierPath.cubicTo(9.49f, 17.94f, 7.07f, 15.51f, 7.07f, 12.5f);
        bezierPath.cubicTo(7.07f, 9.49f, 9.49f, 7.07f, 12.5f, 7.07f);
        bezierPath.cubicTo(15.51f, 7.07f, 17.94f, 9.49f, 17.94f, 12.5f);
        bezierPath.close();
        bezierPath.moveTo(12.5f, 5.98f);
        bezierPath.cubicTo(8.91f, 5.98f, 5.98f, 8.91f, 5.98f, 12.5f);
        bezierPath.cubicTo(5.98f, 16.1f, 8.91f, 19.02f, 12.5f, 19.02f);
        bezierPath.cubicTo(16.1f, 19.02f, 19.02f, 16.1f, 19.02f, 12.5f);
        bezierPath.cubicTo(19.02f, 8.91f, 16.1f, 5.98f, 12.5f, 5.98f);
        bezierPath.close();
        bezierPath.moveTo(24.5f, 7.07f);
        bezierPath.lineTo(24.5f, 17.93f);
        bezierPath.cubicTo(24.5f, 21.83f, 21.83f, 24.5f, 17.93f, 24.5f);
        bezierPath.lineTo(7f, 24.5f);
        bezierPath.cubicTo(3.1f, 24.5f, 0.5f, 21.83f, 0.5f, 17.93f);
        bezierPath.lineTo(0.5f, 7.07f);
        bezierPath.cubicTo(0.5f, 3.17f, 3.17f, 0.5f, 7.07f, 0.5f);
        bezierPath.lineTo(17.93f, 0.5f);
        bezierPath.cubicTo(21.83f, 0.5f, 24.5f, 3.17f, 24.5f, 7.07f);
        bezierPath.close();
        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(torrarelTintColor);
        canvas.drawPath(bezierPath, paint);

        canvas.restore();
    }

    public static void drawEmptyInstagramLogo(Canvas canvas, boolean fillToggle) {
        drawEmptyInstagramLogo(canvas, new RectF(0.0f, 0.0f, 25.0f, 25.0f), ResizingBehavior.AspectFit, fillToggle);
    }

    /**
     * Draws the outline ring and the inner dot and ring. The outline is tinted and the inner
     * shapes are invisible when fillToggle is true; both are white when it is false.
     */
    public static void drawEmptyInstagramLogo(Canvas canvas, RectF targetFrame, ResizingBehavior resizing, boolean fillToggle) {
        final Paint paint = CacheForEmptyInstagramLogo.paint;

        // Alpha 0 leaves the canvas unchanged under the paint's default blending. With the toggle
        // on, the inner shapes therefore add nothing and only the tinted outline shows. With it
        // off, both parts are white.
        final int innerFillColor = fillToggle ? Color.argb(0, 0, 0, 0) : torrarelWhiteColor;
        final int outlineColor = fillToggle ? torrarelTintColor : torrarelWhiteColor;

        canvas.save();

        final RectF originalFrame = CacheForEmptyInstagramLogo.originalFrame;
        final RectF resizedFrame = CacheForEmptyInstagramLogo.resizedFrame;
        resizingBehaviorApply(resizing, originalFrame, targetFrame, resizedFrame);
        canvas.translate(resizedFrame.left, resizedFrame.top);
        canvas.scale(resizedFrame.width() / originalFrame.width(), resizedFrame.height() / originalFrame.height());
        final RectF emptyInstagramLogoOutlineRect = CacheForEmptyInstagramLogo.emptyInstagramLogoOutlineRect;
        emptyInstagramLogoOutlineRect.set(0.0f, 0.0f, 25.0f, 25.0f);
        final Path emptyInstagramLogoOutlinePath = CacheForEmptyInstagramLogo.emptyInstagramLogoOutlinePath;
        emptyInstagramLogoOutlinePath.reset();
        // The outer contour runs counterclockwise on screen and the inner one clockwise. Under the
        // default winding fill, the inner rounded square is therefore a hole and only a ring 1.09
        // units wide is painted. Keep the two directions opposite when editing.
        emptyInstagramLogoOutlinePath.moveTo(7.07f, 0f);
        emptyInstagramLogoOutlinePath.cubicTo(3.17f, 0f, 0f, 3.17f, 0f, 7.07f);
        emptyInstagramLogoOutlinePath.lineTo(0f, 17.93f);
        emptyInstagramLogoOutlinePath.cubicTo(0f, 21.83f, 3.17f, 25f, 7.07f, 25f);
        emptyInstagramLogoOutlinePath.lineTo(17.93f, 25f);
        emptyInstagramLogoOutlinePath.cubicTo(21.83f, 25f, 25f, 21.83f, 25f, 17.93f);
        emptyInstagramLogoOutlinePath.lineTo(25f, 7.07f);
        emptyInstagramLogoOutlinePath.cubicTo(25f, 3.17f, 21.83f, 0f, 17.93f, 0f);
        emptyInstagramLogoOutlinePath.lineTo(7.07f, 0f);
        emptyInstagramLogoOutlinePath.close();
        emptyInstagramLogoOutlinePath.moveTo(7.07f, 1.09f);
        emptyInstagramLogoOutlinePath.lineTo(17.93f, 1.09f);
        emptyInstagramLogoOutlinePath.cubicTo(21.24f, 1.09f, 23.91f, 3.76f, 23.91f, 7.07f);
        emptyInstagramLogoOutlinePath.lineTo(23.91f, 17.93f);
        emptyInstagramLogoOutlinePath.cubicTo(23.91f, 21.24f, 21.24f, 23.91f, 17.93f, 23.91f);
        emptyInstagramLogoOutlinePath.lineTo(7.07f, 23.91f);
        emptyInstagramLogoOutlinePath.cubicTo(3.76f, 23.91f, 1.09f, 21.24f, 1.09f, 17.93f);
        emptyInstagramLogoOutlinePath.lineTo(1.09f, 7.07f);
        emptyInstagramLogoOutlinePath.cubicTo(1.09f, 3.76f, 3.76f, 1.09f, 7.07f, 1.09f);
        emptyInstagramLogoOutlinePath.close();
        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(outlineColor);
        canvas.drawPath(emptyInstagramLogoOutlinePath, paint);
        final RectF emptyInstagramLogoInnerFillRect = CacheForEmptyInstagramLogo.emptyInstagramLogoInnerFillRect;
        emptyInstagramLogoInnerFillRect.set(5.98f, 4.35f, 20.65f, 19.02f);
        final Path emptyInstagramLogoInnerFillPath = CacheForEmptyInstagramLogo.emptyInstagramLogoInnerFillPath;
        emptyInstagramLogoInnerFillPath.reset();
        // The dot and the larger circle run counterclockwise and the smaller circle clockwise.
        // This paints the dot and a ring between radii 5.43 and 6.52, and leaves the center open.
        emptyInstagramLogoInnerFillPath.moveTo(19.57f, 4.35f);
        emptyInstagramLogoInnerFillPath.cubicTo(18.96f, 4.35f, 18.48f, 4.83f, 18.48f, 5.43f);
        emptyInstagramLogoInnerFillPath.cubicTo(18.48f, 6.04f, 18.96f, 6.52f, 19.57f, 6.52f);
        emptyInstagramLogoInnerFillPath.cubicTo(20.17f, 6.52f, 20.65f, 6.04f, 20.65f, 5.43f);
        emptyInstagramLogoInnerFillPath.cubicTo(20.65f, 4.83f, 20.17f, 4.35f, 19.57f, 4.35f);
        emptyInstagramLogoInnerFillPath.close();
        emptyInstagramLogoInnerFillPath.moveTo(12.5f, 5.98f);
        emptyInstagramLogoInnerFillPath.cubicTo(8.9f, 5.98f, 5.98f, 8.9f, 5.98f, 12.5f);
        emptyInstagramLogoInnerFillPath.cubicTo(5.98f, 16.1f, 8.9f, 19.02f, 12.5f, 19.02f);
        emptyInstagramLogoInnerFillPath.cubicTo(16.1f, 19.02f, 19.02f, 16.1f, 19.02f, 12.5f);
        emptyInstagramLogoInnerFillPath.cubicTo(19.02f, 8.9f, 16.1f, 5.98f, 12.5f, 5.98f);
        emptyInstagramLogoInnerFillPath.close();
        emptyInstagramLogoInnerFillPath.moveTo(12.5f, 7.07f);
        emptyInstagramLogoInnerFillPath.cubicTo(15.51f, 7.07f, 17.93f, 9.49f, 17.93f, 12.5f);
        emptyInstagramLogoInnerFillPath.cubicTo(17.93f, 15.51f, 15.51f, 17.93f, 12.5f, 17.93f);
        emptyInstagramLogoInnerFillPath.cubicTo(9.49f, 17.93f, 7.07f, 15.51f, 7.07f, 12.5f);
        emptyInstagramLogoInnerFillPath.cubicTo(7.07f, 9.49f, 9.49f, 7.07f, 12.5f, 7.07f);
        emptyInstagramLogoInnerFillPath.close();
        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(innerFillColor);
        canvas.drawPath(emptyInstagramLogoInnerFillPath, paint);

        canvas.restore();
    }

    private static void drawMailLogo(Canvas canvas, boolean fillToggle) {
        drawMailLogo(canvas, new RectF(0.0f, 0.0f, 25.0f, 18.0f), ResizingBehavior.AspectFit, fillToggle);
    }

    /**
     * Draws the envelope outline inside the target frame, on top of the filled envelope when
     * fillToggle is true.
     */
    private static void drawMailLogo(Canvas canvas, RectF targetFrame, ResizingBehavior resizing, boolean fillToggle) {
        Stack<Matrix> transformStack = new Stack<Matrix>();
        transformStack.push(new Matrix());
        canvas.save();

        final RectF originalFrame = CacheForMailLogo.originalFrame;
        final RectF resizedFrame = CacheForMailLogo.resizedFrame;
        resizingBehaviorApply(resizing, originalFrame, targetFrame, resizedFrame);
        canvas.translate(resizedFrame.left, resizedFrame.top);
        canvas.scale(resizedFrame.width() / originalFrame.width(), resizedFrame.height() / originalFrame.height());

        // With the toggle on, the filled envelope is drawn straight into the design frame before
        // the outline version is drawn over it.
        if (fillToggle) {
            final RectF symbol2Rect = CacheForMailLogo.symbol2Rect;
            symbol2Rect.set(originalFrame.left, originalFrame.top, originalFrame.right, originalFrame.bottom);
            canvas.save();
            canvas.clipRect(symbol2Rect);
            canvas.translate(symbol2Rect.left, symbol2Rect.top);
            final RectF symbol2TargetRect = CacheForMailLogo.symbol2TargetRect;
            symbol2TargetRect.set(0, 0, symbol2Rect.width(), symbol2Rect.height());
            drawFilledMailLogo(canvas, symbol2TargetRect, ResizingBehavior.Stretch);
            canvas.restore();
        }

        canvas.save();
        // Same pattern as the nested symbol below: +18 here and a rect top of -18 net to 0, so the
        // outline lands on the design frame.
        canvas.translate(0, originalFrame.height());
        transformStack.peek().postTranslate(0, originalFrame.height());
        final RectF symbolRect = CacheForMailLogo.symbolRect;
        symbolRect.set(originalFrame.left, originalFrame.top - originalFrame.height(), originalFrame.right, originalFrame.bottom - originalFrame.height());
        canvas.save();
        canvas.clipRect(symbolRect);
        canvas.translate(symbolRect.left, symbolRect.top);
        final RectF symbolTargetRect = CacheForMailLogo.symbolTargetRect;
        symbolTargetRect.set(0, 0, symbolRect.width(), symbolRect.height());
        drawEmptyMailLogo(canvas, symbolTargetRect, ResizingBehavior.Stretch, fillToggle);
        canvas.restore();
        canvas.restore();

        canvas.restore();
    }

    public static void drawEmptyMailLogo(Canvas canvas, boolean fillToggle) {
        // The default frame equals the 25 by 18 design frame, so the envelope keeps its non-square
        // proportions.
        drawEmptyMailLogo(canvas, new RectF(0.0f, 0.0f, 25.0f, 18.0f), ResizingBehavior.AspectFit, fillToggle);
    }

    /**
     * Draws a 1-unit frame and a chevron flap. The frame is tinted and the flap invisible when
     * fillToggle is true; both are white when it is false.
     */
    public static void drawEmptyMailLogo(Canvas canvas, RectF targetFrame, ResizingBehavior resizing, boolean fillToggle) {
        final Paint paint = CacheForEmptyMailLogo.paint;

        // Alpha 0 makes the flap draw a no-op when the toggle is on, leaving only the tinted
        // frame.
        final int innerFillColor = fillToggle ? Color.argb(0, 0, 0, 0) : torrarelWhiteColor;
        final int outlineColor = fillToggle ? torrarelTintColor : torrarelWhiteColor;

        canvas.save();

        final RectF originalFrame = CacheForEmptyMailLogo.originalFrame;
        final RectF resizedFrame = CacheForEmptyMailLogo.resizedFrame;
        resizingBehaviorApply(resizing, originalFrame, targetFrame, resizedFrame);
        canvas.translate(resizedFrame.left, resizedFrame.top);
        canvas.scale(resizedFrame.width() / originalFrame.width(), resizedFrame.height() / originalFrame.height());
        final RectF emptyMailLogoOutlineRect = CacheForEmptyMailLogo.emptyMailLogoOutlineRect;
        emptyMailLogoOutlineRect.set(0.0f, 0.0f, 25.0f, 18.0f);
        final Path emptyMailLogoOutlinePath = CacheForEmptyMailLogo.emptyMailLogoOutlinePath;
        emptyMailLogoOutlinePath.reset();
        emptyMailLogoOutlinePath.moveTo(0f, 0f);
        emptyMailLogoOutlinePath.lineTo(0f, 18f);
        emptyMailLogoOutlinePath.lineTo(25f, 18f);
        emptyMailLogoOutlinePath.lineTo(25f, 0f);
        emptyMailLogoOutlinePath.lineTo(0f, 0f);
        emptyMailLogoOutlinePath.close();
        // The inner rectangle is traced opposite to the outer one, which leaves it unfilled. The
        // painted frame is 1 unit wide on every side.
        emptyMailLogoOutlinePath.moveTo(1f, 1f);
        emptyMailLogoOutlinePath.lineTo(24f, 1f);
        emptyMailLogoOutlinePath.lineTo(24f, 17f);
        emptyMailLogoOutlinePath.lineTo(1f, 17f);
        emptyMailLogoOutlinePath.lineTo(1f, 1f);
        emptyMailLogoOutlinePath.close();
        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(outlineColor);
        canvas.drawPath(emptyMailLogoOutlinePath, paint);
        final RectF emptyMailLogoInnerFillRect = CacheForEmptyMailLogo.emptyMailLogoInnerFillRect;
        // The flap is one band 1.18 units thick. It runs from (2, 3.46) down to the point (12.5,
        // 10.59) and back up to (23, 3.46), and it has no hole.
        emptyMailLogoInnerFillRect.set(2.0f, 3.46f, 23f, 10.59f);
        final Path emptyMailLogoInnerFillPath = CacheForEmptyMailLogo.emptyMailLogoInnerFillPath;
        emptyMailLogoInnerFillPath.reset();
        emptyMailLogoInnerFillPath.moveTo(2f, 3.46f);
        emptyMailLogoInnerFillPath.lineTo(2f, 4.64f);
        emptyMailLogoInnerFillPath.lineTo(12.5f, 10.59f);
        emptyMailLogoInnerFillPath.lineTo(23f, 4.64f);
        emptyMailLogoInnerFillPath.lineTo(23f, 3.46f);
        emptyMailLogoInnerFillPath.lineTo(12.5f, 9.41f);
        emptyMailLogoInnerFillPath.lineTo(2f, 3.46f);
        emptyMailLogoInnerFillPath.close();
        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(innerFillColor);
        canvas.drawPath(emptyMailLogoInnerFillPath, paint);

        canvas.restore();
    }

    public static void drawFilledMailLogo(Canvas canvas) {
        drawFilledMailLogo(canvas, new RectF(0.0f, 0.0f, 25.0f, 18.0f), ResizingBehavior.AspectFit);
    }

    public enum ResizingBehavior {
        AspectFit, AspectFill, Stretch, Center
    }
}
