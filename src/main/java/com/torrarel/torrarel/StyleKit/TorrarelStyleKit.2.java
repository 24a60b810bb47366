package com.torrarel.torrarel.StyleKit;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import java.util.Stack;

public class TorrarelStyleKit {
    /**
     * Evaluated once, when the class is initialized. Later assignments to torrarelWhiteColor do not
     * update this value.
     */
    public static int textColorLightPrimary = PaintCodeColor.colorByChangingAlpha(TorrarelStyleKit.torrarelWhiteColor, 255);
    /**
     * Copies the int at class initialization. Reassigning torrarelRedColor afterwards does not change
     * the tint.
     */
    public static int torrarelTintColor = TorrarelStyleKit.torrarelRedColor;
    /**
     * Fully opaque (alpha 255). It is used by both save icon variants.
     */
    public static int torrarelYellowColor = Color.argb(255, 255, 215, 102);

    public enum ResizingBehavior {
        AspectFit, //!< The content is proportionally resized to fit into the target rectangle.
        AspectFill, //!< The content is proportionally resized to completely fill the target rectangle.
        Stretch, //!< The content is stretched to match the entire target rectangle.
        Center, //!< The content is centered in the target rectangle, but it is NOT resized.
    }

    /**
     * Fills the bag outline in torrarelTintColor, scaled from its 36x36 design frame into targetFrame
     * according to resizing.
     */
    public static void drawEmptyShoppingBag(Canvas canvas, RectF targetFrame, ResizingBehavior resizing) {
        // This Paint is shared by every call. It is reset below before use, so settings left by an
        // earlier draw do not leak into this one.
        Paint paint = CacheForEmptyShoppingBag.paint;

        //// Resize to Target Frame
        canvas.save();
        RectF resizedFrame = CacheForEmptyShoppingBag.resizedFrame;
        // resizedFrame is written by this call and read straight after, so nothing may run in
        // between that reuses the same cache rect.
        resizingBehaviorApply(resizing, CacheForEmptyShoppingBag.originalFrame, targetFrame, resizedFrame);
        canvas.translate(resizedFrame.left, resizedFrame.top);
        // Maps the 36x36 design units onto resizedFrame. For example, a 72x72 frame gives a scale
        // of 2 on both axes, so the path coordinates below double.
        canvas.scale(resizedFrame.width() / 36.0f, resizedFrame.height() / 36.0f);


        //// emptyShoppingBagOutline Drawing
        RectF emptyShoppingBagOutlineRect = CacheForEmptyShoppingBag.emptyShoppingBagOutlineRect;
        emptyShoppingBagOutlineRect.set(5f, 1f, 32f, 35f);
        Path emptyShoppingBagOutlinePath = CacheForEmptyShoppingBag.emptyShoppingBagOutlinePath;
        emptyShoppingBagOutlinePath.reset();
        // Coordinates are in design units (0..36) and rely on the scale set above.
        emptyShoppingBagOutlinePath.moveTo(9.97f, 35f);
        emptyShoppingBagOutlinePath.lineTo(27.03f, 35f);
        emptyShoppingBagOutlinePath.cubicTo(29.78f, 35f, 32f, 33.01f, 32f, 30.59f);
        emptyShoppingBagOutlinePath.lineTo(29.97f, 7.68f);
        emptyShoppingBagOutlinePath.lineTo(25.11f, 7.68f);
        emptyShoppingBagOutlinePath.lineTo(25.11f, 7.64f);
        emptyShoppingBagOutlinePath.cubicTo(25.11f, 3.95f, 22.16f, 1f, 18.5f, 1f);
        emptyShoppingBagOutlinePath.cubicTo(14.84f, 1f, 11.89f, 3.95f, 11.89f, 7.64f);
        emptyShoppingBagOutlinePath.lineTo(11.89f, 7.68f);
        emptyShoppingBagOutlinePath.lineTo(7.02f, 7.68f);
        emptyShoppingBagOutlinePath.lineTo(5f, 30.54f);
        emptyShoppingBagOutlinePath.lineTo(5f, 30.59f);
        emptyShoppingBagOutlinePath.cubicTo(5f, 33.01f, 7.22f, 35f, 9.97f, 35f);
        emptyShoppingBagOutlinePath.close();
        emptyShoppingBagOutlinePath.moveTo(13.49f, 7.64f);
        emptyShoppingBagOutlinePath.cubicTo(13.49f, 4.87f, 15.75f, 2.6f, 18.5f, 2.6f);
        emptyShoppingBagOutlinePath.cubicTo(21.25f, 2.6f, 23.51f, 4.87f, 23.51f, 7.64f);
        emptyShoppingBagOutlinePath.lineTo(23.51f, 7.68f);
        emptyShoppingBagOutlinePath.lineTo(13.49f, 7.64f);
        emptyShoppingBagOutlinePath.lineTo(13.49f, 7.64f);
        emptyShoppingBagOutlinePath.close();
        emptyShoppingBagOutlinePath.moveTo(8.47f, 9.28f);
        emptyShoppingBagOutlinePath.lineTo(11.89f, 9.28f);
        emptyShoppingBagOutlinePath.lineTo(11.89f, 12.28f);
        emptyShoppingBagOutlinePath.lineTo(13.49f, 12.28f);
        emptyShoppingBagOutlinePath.lineTo(13.49f, 9.28f);
        emptyShoppingBagOutlinePath.lineTo(23.47f, 9.28f);
        emptyShoppingBagOutlinePath.lineTo(23.47f, 12.28f);
        emptyShoppingBagOutlinePath.lineTo(25.06f, 12.28f);
        emptyShoppingBagOutlinePath.lineTo(25.06f, 9.28f);
        emptyShoppingBagOutlinePath.lineTo(28.48f, 9.28f);
        emptyShoppingBagOutlinePath.lineTo(30.36f, 30.64f);
        emptyShoppingBagOutlinePath.cubicTo(30.36f, 32.19f, 28.82f, 33.4f, 26.99f, 33.4f);
        emptyShoppingBagOutlinePath.lineTo(9.92f, 33.4f);
        emptyShoppingBagOutlinePath.cubicTo(8.09f, 33.4f, 6.54f, 32.14f, 6.54f, 30.64f);
        emptyShoppingBagOutlinePath.lineTo(8.47f, 9.28f);
        emptyShoppingBagOutlinePath.close();
        // The reset is required because the Paint is static and keeps whatever the previous caller
        // set.
        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(torrarelTintColor);
        canvas.drawPath(emptyShoppingBagOutlinePath, paint);


        // Pairs with the save() above, so the caller's canvas matrix comes back unchanged.
        canvas.restore();
    }

    /**
     * These objects are reused across calls instead of being allocated per draw. Each draw
     * overwrites them, so one draw must finish before the next starts.
     */
    private static class CacheForEmptyShoppingBag {
        private static Paint paint = new Paint();
        private static RectF originalFrame = new RectF(0f, 0f, 36f, 36f);
        private static RectF resizedFrame = new RectF();

        private static RectF emptyShoppingBagOutlineRect = new RectF();
        private static Path emptyShoppingBagOutlinePath = new Path();
    }

    private static void drawShoppingBag(Canvas canvas, Context context, boolean checkmarkVisibility, String text) {
        // A 36x36 frame with AspectFit matches the design frame, so the bag is drawn at 1:1 in the
        // current canvas units.
        drawShoppingBag(canvas, context, new RectF(0f, 0f, 36f, 36f), ResizingBehavior.AspectFit, checkmarkVisibility, text);
    }

    private static void drawShoppingBag(Canvas canvas, Context context, RectF targetFrame, ResizingBehavior resizing, boolean checkmarkVisibility, String text) {
        //// Resize to Target Frame
        canvas.save();
        RectF resizedFrame = CacheForShoppingBag.resizedFrame;
        resizingBehaviorApply(resizing, CacheForShoppingBag.originalFrame, targetFrame, resizedFrame);
        canvas.translate(resizedFrame.left, resizedFrame.top);
        canvas.scale(resizedFrame.width() / 36.0f, resizedFrame.height() / 36.0f);


        //// symbol2 Drawing
        RectF symbol2Rect = CacheForShoppingBag.symbol2Rect;
        symbol2Rect.set(0f, 0f, 36f, 36f);
        canvas.save();
        // Clipping before translating keeps the nested drawing inside the 36x36 cell. Stretch then
        // makes the child fill that cell exactly.
        canvas.clipRect(symbol2Rect);
        canvas.translate(symbol2Rect.left, symbol2Rect.top);

        RectF symbol2TargetRect = CacheForShoppingBag.symbol2TargetRect;
        symbol2TargetRect.set(0f, 0f, symbol2Rect.width(), symbol2Rect.height());
        drawEmptyShoppingBag(canvas, symbol2TargetRect, ResizingBehavior.Stretch);

        canvas.restore();


        //// symbol Drawing
        if (checkmarkVisibility) {
            RectF symbolRect = CacheForShoppingBag.symbolRect;
            symbolRect.set(0f, 0f, 36f, 36f);
            canvas.save();
            canvas.clipRect(symbolRect);
            canvas.translate(symbolRect.left, symbolRect.top);

            RectF symbolTargetRect = CacheForShoppingBag.symbolTargetRect;
            symbolTargetRect.set(0f, 0f, symbolRect.width(), symbolRect.height());
            drawFilledShoppingBag(canvas, symbolTargetRect, ResizingBehavior.Stretch);

            canvas.restore();
        }


        //// text Drawing
        if (checkmarkVisibility) {
            RectF textRect = CacheForShoppingBag.textRect;
            // The text box is 27 wide and 28 tall in design units, so the layout width below is
            // (int) 27.0 = 27.
            textRect.set(5f, 7f, 32f, 35f);
            TextPaint textTextPaint = CacheForShoppingBag.textTextPaint;
            textTextPaint.reset();
            textTextPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
            textTextPaint.setColor(textColorLightPrimary);
            // A null family name gives the platform default typeface.
            textTextPaint.setTypeface(Typeface.create((String) null, Typeface.NORMAL));
            // Size 18 is in design units and scales with the canvas, like the paths.
            textTextPaint.setTextSize(18f);

            StaticLayout textStaticLayout = CacheForShoppingBag.textStaticLayout.get((int) textRect.width(), Layout.Alignment.ALIGN_CENTER, text, textTextPaint);

            canvas.save();
            canvas.clipRect(textRect);
            // Centers the layout vertically in the 28-unit box. For example, a 21-unit-tall layout
            // is shifted down (28 - 21) / 2 = 3.5. A layout taller than 28 gives a negative shift,
            // and the clip trims the overflow.
            canvas.translate(textRect.left, textRect.top + (textRect.height() - textStaticLayout.getHeight()) / 2f);
            textStaticLayout.draw(canvas);
            canvas.restore();
        }


        // Matches the first save(). The inner save/restore pairs must stay balanced for this to
        // restore the caller's state.
        canvas.restore();
    }

    private static class CacheForShoppingBag {
        private static RectF originalFrame = new RectF(0f, 0f, 36f, 36f);
        private static RectF resizedFrame = new RectF();

        private static RectF symbol2Rect = new RectF();
        private static RectF symbol2TargetRect = new RectF();

        private static RectF symbolRect = new RectF();
        private static RectF symbolTargetRect = new RectF();

        private static RectF textRect = new RectF();
        private static TextPaint textTextPaint = new TextPaint();
        private static PaintCodeStaticLayout textStaticLayout = new PaintCodeStaticLayout();
    }


    /**
     * Uses the 22x24 design frame with AspectFit, which draws the icon at 1:1.
     */
    public static void drawSaveIcon(Canvas canvas, boolean isSaved, float opacity) {
        drawSaveIcon(canvas, new RectF(0f, 0f, 22f, 24f), ResizingBehavior.AspectFit, isSaved, opacity);
    }

    public static void drawSaveIcon(Canvas canvas, RectF targetFrame, ResizingBehavior resizing, boolean isSaved, float opacity) {
        //// Resize to Target Frame
        canvas.save();
        RectF resizedFrame = CacheForSaveIcon.resizedFrame;
        resizingBehaviorApply(resizing, CacheForSaveIcon.originalFrame, targetFrame, resizedFrame);
        canvas.translate(resizedFrame.left, resizedFrame.top);
        canvas.scale(resizedFrame.width() / 22.0f, resizedFrame.height() / 24.0f);


        //// saveIconEmpty Drawing
        RectF saveIconEmptyRect = CacheForSaveIcon.saveIconEmptyRect;
        saveIconEmptyRect.set(0f, 0f, 22f, 24f);
        canvas.save();
        canvas.clipRect(saveIconEmptyRect);
        canvas.translate(saveIconEmptyRect.left, saveIconEmptyRect.top);

        RectF saveIconEmptyTargetRect = CacheForSaveIcon.saveIconEmptyTargetRect;
        saveIconEmptyTargetRect.set(0f, 0f, saveIconEmptyRect.width(), saveIconEmptyRect.height());
        // The empty bell is always drawn. The filled bell, when isSaved is true, is layered over
        // it in the same 22x24 cell.
        drawEmptySaveIcon(canvas, saveIconEmptyTargetRect, ResizingBehavior.Stretch);

        canvas.restore();


        //// saveIconFilled Drawing
        if (isSaved) {
            RectF saveIconFilledRect = CacheForSaveIcon.saveIconFilledRect;
            saveIconFilledRect.set(0f, 0f, 22f, 24f);
            canvas.save();
            canvas.clipRect(saveIconFilledRect);
            canvas.translate(saveIconFilledRect.left, saveIconFilledRect.top);

            RectF saveIconFilledTargetRect = CacheForSaveIcon.saveIconFilledTargetRect;
            saveIconFilledTargetRect.set(0f, 0f, saveIconFilledRect.width(), saveIconFilledRect.height());
            // opacity is passed through unchanged. The callee uses it as a scale factor, not as
            // alpha.
            drawFilledSaveIcon(canvas, saveIconFilledTargetRect, ResizingBehavior.Stretch, opacity);

            canvas.restore();
        }


        canvas.restore();
    }

    private static class CacheForSaveIcon {
        private static RectF originalFrame = new RectF(0f, 0f, 22f, 24f);
        private static RectF resizedFrame = new RectF();

        private static RectF saveIconEmptyRect = new RectF();
        private static RectF saveIconEmptyTargetRect = new RectF();

        private static RectF saveIconFilledRect = new RectF();
        private static RectF saveIconFilledTargetRect = new RectF();
    }


    public static void drawEmptySaveIcon(Canvas canvas) {
        drawEmptySaveIcon(canvas, new RectF(0f, 0f, 22f, 24f), ResizingBehavior.AspectFit);
    }

    public static void drawEmptySaveIcon(Canvas canvas, RectF targetFrame, ResizingBehavior resizing) {
        Paint paint = CacheForEmptySaveIcon.paint;

        //// Resize to Target Frame
        canvas.save();
        RectF resizedFrame = CacheForEmptySaveIcon.resizedFrame;
        resizingBehaviorApply(resizing, CacheForEmptySaveIcon.originalFrame, targetFrame, resizedFrame);
        canvas.translate(resizedFrame.left, resizedFrame.top);
        canvas.scale(resizedFrame.width() / 22f, resizedFrame.height() / 24f);


        //// bellOutline Drawing
        RectF bellOutlineRect = CacheForEmptySaveIcon.bellOutlineRect;
        bellOutlineRect.set(0f, 0f, 22f, 24f);
        Path bellOutlinePath = CacheForEmptySaveIcon.bellOutlinePath;
        bellOutlinePath.reset();
        bellOutlinePath.moveTo(18.62f, 15.82f);
        bellOutlinePath.cubicTo(18.82f, 16.4f, 19.07f, 16.98f, 19.4f, 17.58f);
        bellOutlinePath.lineTo(2.6f, 17.58f);
        bellOutlinePath.cubicTo(2.93f, 16.98f, 3.18f, 16.4f, 3.38f, 15.82f);
        bellOutlinePath.cubicTo(3.91f, 14.22f, 3.99f, 13.08f, 3.99f, 9.58f);
        bellOutlinePath.cubicTo(3.99f, 4.59f, 7.04f, 1.52f, 11.11f, 1.4f);
        bellOutlinePath.cubicTo(14.99f, 1.52f, 18.01f, 4.63f, 18.01f, 9.58f);
        bellOutlinePath.cubicTo(18.01f, 13.08f, 18.09f, 14.22f, 18.62f, 15.82f);
        bellOutlinePath.close();
        bellOutlinePath.moveTo(6.58f, 18.98f);
        bellOutlinePath.lineTo(6.61f, 19.75f);
        bellOutlinePath.cubicTo(6.71f, 22.12f, 8.67f, 24f, 11.06f, 24f);
        bellOutlinePath.cubicTo(13.44f, 24f, 15.4f, 22.12f, 15.5f, 19.75f);
        bellOutlinePath.lineTo(15.53f, 18.98f);
        bellOutlinePath.lineTo(16.3f, 18.98f);
        bellOutlinePath.lineTo(22f, 18.98f);
        bellOutlinePath.lineTo(21.66f, 18.5f);
        bellOutlinePath.cubicTo(20.83f, 17.36f, 20.29f, 16.37f, 19.96f, 15.37f);
        bellOutlinePath.cubicTo(19.5f, 14.01f, 19.41f, 12.99f, 19.41f, 9.58f);
        bellOutlinePath.cubicTo(19.41f, 4.01f, 15.92f, 0.14f, 11.08f, 0f);
        bellOutlinePath.cubicTo(6.11f, 0.14f, 2.59f, 3.97f, 2.59f, 9.58f);
        bellOutlinePath.cubicTo(2.59f, 12.99f, 2.5f, 14.01f, 2.04f, 15.37f);
        bellOutlinePath.cubicTo(1.71f, 16.37f, 1.17f, 17.36f, 0.34f, 18.5f);
        bellOutlinePath.lineTo(0f, 18.98f);
        bellOutlinePath.lineTo(6.58f, 18.98f);
        bellOutlinePath.close();
        bellOutlinePath.moveTo(11.06f, 22.6f);
        bellOutlinePath.cubicTo(9.45f, 22.6f, 8.02f, 21.31f, 8.02f, 18.98f);
        bellOutlinePath.lineTo(11f, 18.98f);
        bellOutlinePath.lineTo(14.09f, 18.98f);
        bellOutlinePath.cubicTo(14.09f, 21.36f, 12.66f, 22.6f, 11.06f, 22.6f);
        bellOutlinePath.close();
        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        // Uses the same yellow as the filled bell, so the two icons read as one color when
        // stacked.
        paint.setColor(torrarelYellowColor);
        canvas.drawPath(bellOutlinePath, paint);


        canvas.restore();
    }

    private static class CacheForEmptySaveIcon {
        private static Paint paint = new Paint();
        private static RectF originalFrame = new RectF(0f, 0f, 22f, 24f);
        private static RectF resizedFrame = new RectF();

        private static RectF bellOutlineRect = new RectF();
        private static Path bellOutlinePath = new Path();
    }


    public static void drawFilledSaveIcon(Canvas canvas, float opacity) {
        drawFilledSaveIcon(canvas, new RectF(0f, 0f, 22f, 24f), ResizingBehavior.AspectFit, opacity);
    }

    /**
     * Draws the filled bell scaled by opacity about the point (11, 12). At 1 it spans x 2..20 and
     * y 1..23 of the 22x24 frame. At 0.5 it spans x 6.5..15.5, and at 0 it draws nothing visible.
     */
    public static void drawFilledSaveIcon(Canvas canvas, RectF targetFrame, ResizingBehavior resizing, float opacity) {
        Stack<Matrix> transformStack = new Stack<Matrix>();
        transformStack.push(new Matrix());
        Paint paint = CacheForFilledSaveIcon.paint;

        //// Resize to Target Frame
        canvas.save();
        RectF resizedFrame = CacheForFilledSaveIcon.resizedFrame;
        resizingBehaviorApply(resizing, CacheForFilledSaveIcon.originalFrame, targetFrame, resizedFrame);
        canvas.translate(resizedFrame.left, resizedFrame.top);
        canvas.scale(resizedFrame.width() / 22.0f, resizedFrame.height() / 24.0f);


        //// bellFilled Drawing
        canvas.save();
        // Moving the origin to the frame center makes the scale below shrink or grow the bell
        // around its middle rather than the top-left corner.
        canvas.translate(11f, 12f);
        transformStack.peek().postTranslate(11f, 12f);
        // A negative opacity would mirror the bell through the center point.
        canvas.scale(opacity, opacity);
        transformStack.peek().postScale(opacity, opacity);

        RectF bellFilledRect = CacheForFilledSaveIcon.bellFilledRect;
        bellFilledRect.set(-9f, -11f, 9f, 11f);
        Path bellFilledPath = CacheForFilledSaveIcon.bellFilledPath;
        bellFilledPath.reset();
        // This contour has no close() call. The fill still treats it as closed, and the last point
        // returns to the start anyway.
        bellFilledPath.moveTo(2.0f, -11f);
        bellFilledPath.lineTo(5.0f, -9.0f);
        bellFilledPath.lineTo(7.0f, -6.0f);
        bellFilledPath.lineTo(8.0f, -2.0f);
        bellFilledPath.lineTo(8.0f, 2.0f);
        bellFilledPath.lineTo(9.0f, 6.0f);
        bellFilledPath.lineTo(4.0f, 6.0f);
        bellFilledPath.lineTo(3.0f, 10.0f);
        bellFilledPath.lineTo(0.0f, 11.0f);
        bellFilledPath.lineTo(-3.0f, 10.0f);
        bellFilledPath.lineTo(-4.0f, 6.0f);
        bellFilledPath.lineTo(-9.0f, 6.0f);
        bellFilledPath.lineTo(-8.0f, 2.0f);
        bellFilledPath.lineTo(-8.0f, -2.0f);
        bellFilledPath.lineTo(-7.0f, -6.0f);
        bellFilledPath.lineTo(-5.0f, -9.0f);
        bellFilledPath.lineTo(-2.0f, -11f);
        bellFilledPath.lineTo(2.0f, -11f);
        // The shared Paint must be reset here, for the same reason as in the other drawing
        // methods.
        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(torrarelYellowColor);
        canvas.drawPath(bellFilledPath, paint);


        canvas.restore();


        canvas.restore();
    }

    private static class CacheForFilledSaveIcon {
        private static Paint paint = new Paint();
        private static RectF originalFrame = new RectF(0f, 0f, 22f, 24f);
        private static RectF resizedFrame = new RectF();

        private static RectF bellFilledRect = new RectF();
        private static Path bellFilledPath = new Path();
    }


    private static void drawTwitterLogo(Canvas canvas, boolean linkVisibility) {
        // The default frame is 25x21, while the filled logo's own default is 24x21. The offset
        // below reconciles the two.
        drawTwitterLogo(canvas, new RectF(0f, 0f, 25f, 21f), ResizingBehavior.AspectFit, linkVisibility);
    }

    private static void drawTwitterLogo(Canvas canvas, RectF targetFrame, ResizingBehavior resizing, boolean linkVisibility) {
        Stack<Matrix> transformStack = new Stack<Matrix>();
        transformStack.push(new Matrix());

        //// Resize to Target Frame
        canvas.save();
        RectF resizedFrame = CacheForTwitterLogo.resizedFrame;
        resizingBehaviorApply(resizing, CacheForTwitterLogo.originalFrame, targetFrame, resizedFrame);
        canvas.translate(resizedFrame.left, resizedFrame.top);
        canvas.scale(resizedFrame.width() / 25f, resizedFrame.height() / 21f);


        //// symbol Drawing
        if (linkVisibility) {
            canvas.save();
            // Positions the 24x21 filled logo with its bottom-left corner at (1.1, 20.5). Its rect
            // runs upward from there (y -21..0), so it covers x 1.1..25.1 and y -0.5..20.5 of the
            // 25x21 frame.
            canvas.translate(1.1f, 20.5f);
            transformStack.peek().postTranslate(1.1f, 20.5f);

            RectF symbolRect = CacheForTwitterLogo.symbolRect;
            symbolRect.set(0f, -21f, 24f, 0f);
            canvas.save();
            canvas.clipRect(symbolRect);
            canvas.translate(symbolRect.left, symbolRect.top);

            RectF symbolTargetRect = CacheForTwitterLogo.symbolTargetRect;
            symbolTargetRect.set(0f, 0f, symbolRect.width(), symbolRect.height());
            // Drawn before the empty logo, so the outline painted next lies over it.
            drawFilledTwitterLogo(canvas, symbolTargetRect, ResizingBehavior.Stretch);

            canvas.restore();


            canvas.restore();
        }


        canvas.save();
        // Shifts the origin to the bottom edge so the rect (0, -21, 25, 0) covers the whole 25x21
        // frame.
        canvas.translate(-0f, 21f);
        transformStack.peek().postTranslate(-0f, 21f);

        //// symbol2 Drawing
        RectF symbol2Rect = CacheForTwitterLogo.symbol2Rect;
        symbol2Rect.set(0f, -21f, 25f, 0f);
        canvas.save();
        canvas.clipRect(symbol2Rect);
        canvas.translate(symbol2Rect.left, symbol2Rect.top);

        RectF symbol2TargetRect = CacheForTwitterLogo.symbol2TargetRect;
        symbol2TargetRect.set(0f, 0f, symbol2Rect.width(), symbol2Rect.height());
        // linkVisibility is forwarded, so the empty logo can also react to it.
        drawEmptyTwitterLogo(canvas, symbol2TargetRect, ResizingBehavior.Stretch, linkVisibility);

        canvas.restore();


        canvas.restore();


        // Closes the outermost save(). The saves and restores in this method must stay paired,
        // including the conditional block above.
        canvas.restore();
    }

    private static class CacheForTwitterLogo {
        private static RectF originalFrame = new RectF(0f, 0f, 25f, 21f);
        private static RectF resizedFrame = new RectF();

        private static RectF symbolRect = new RectF();
        private static RectF symbolTargetRect = new RectF();
        private static RectF symbol2Rect = new RectF();
        private static RectF symbol2TargetRect = new RectF();
    }


    /**
     * The 24x21 frame with AspectFit draws the filled logo at 1:1.
     */
    public static void drawFilledTwitterLogo(Canvas canvas) {
        drawFilledTwitterLogo(canvas, new RectF(0f, 0f, 24f, 21f), ResizingBehavior.AspectFit);
    }
}
