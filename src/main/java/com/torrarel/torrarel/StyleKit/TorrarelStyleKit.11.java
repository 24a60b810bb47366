package com.torrarel.torrarel.StyleKit;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import java.util.Stack;

/**
 * Static drawing routines that take their geometry from a frame or target rect. The Paint, Path
 * and RectF objects are shared statics that each call overwrites, so only one drawing call should
 * use them at a time.
 */
public class TorrarelStyleKit {

    //// Cache

    private static class CacheForBadge {
        /**
         * These objects are preallocated so that drawBadge creates no objects per call. drawBadge
         * overwrites their contents each time.
         */
        static private Paint paint = new Paint();
        static private RectF badgeBackgroundRect = new RectF();
        static private Path badgeBackgroundPath = new Path();
    }

    private static class CacheForEyesIcon {
        static private Paint paint = new Paint();
        /**
         * This is the design space of the eyes icon; all its path coordinates lie within 0..100.
         */
        static private RectF originalFrame = new RectF(0,0,100,100);
        static private RectF resizedFrame = new RectF();
        static private RectF bezierRect = new RectF();
        static private Path bezierPath = new Path();
        static private RectF bezier2Rect = new RectF();
        static private Path bezier2Path = new Path();
        static private RectF bezier3Rect = new RectF();
        static private Path bezier3Path = new Path();
        static private RectF bezier4Rect = new RectF();
        static private Path bezier4Path = new Path();
        static private RectF bezier5Rect = new RectF();
        static private Path bezier5Path = new Path();
        static private RectF bezier6Rect = new RectF();
        static private Path bezier6Path = new Path();
    }

    //// Colors

    static public int torrarelWhiteColor = Color.argb(255, 255, 255, 255);
    static public int torrarelRedColor = Color.argb(255, 226, 20, 79);
    /**
     * This copies the tint colour's value once, when the class is initialised. Assigning a new
     * value to the tint field later does not change this one.
     */
    static public int badgeBorderColor = TorrarelStyleKit.torrarelTintColor;
    static public int torrarelBlueColor = Color.argb(255, 115, 161, 228);

    //// Drawing Methods

    static public void drawSubscribeTutorial(Canvas canvas, RectF frame, float fillAmount) {
        Stack<Matrix> matrixStack = new Stack<Matrix>();
        matrixStack.push(new Matrix());
        // One Paint is reused for every shape in this method, and each shape resets it before use.
        Paint paint = CacheForSubscribeTutorial.paint;

        //// person 6
        {
            //// person 5
            {
                //// Rectangle 27 Drawing
                canvas.save();
                // The translate puts the origin at this square's centre, given as a fraction of
                // the frame, and the rectangle below is symmetric about that origin, so the
                // rotation turns the square about its own centre. For a 600×600 frame the centre
                // lands near (567.3, 413.8).
                canvas.translate(frame.left + frame.width() * 0.94550f, frame.top + frame.height() * 0.68971f);
                canvas.rotate(8.7f);
                matrixStack.peek().postRotate(8.7f);

                RectF rectangleRect = CacheForSubscribeTutorial.rectangleRect;
                // The square's size is fixed in canvas units and does not scale with the frame;
                // only its position follows the frame.
                rectangleRect.set(-28.61f, -28.64f, 28.61f, 28.64f);
                Path rectanglePath = CacheForSubscribeTutorial.rectanglePath;
                rectanglePath.reset();
                rectanglePath.moveTo(rectangleRect.left, rectangleRect.top);
                rectanglePath.lineTo(rectangleRect.right, rectangleRect.top);
                rectanglePath.lineTo(rectangleRect.right, rectangleRect.bottom);
                rectanglePath.lineTo(rectangleRect.left, rectangleRect.bottom);
                rectanglePath.close();

                // reset() also clears the anti-alias flag, so the flags must be set again after
                // every reset. Resetting first keeps one shape's style from leaking into the next
                // shape.
                paint.reset();
                paint.setFlags(Paint.ANTI_ALIAS_FLAG);
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(Color.argb(255, 92, 204, 120));
                canvas.drawPath(rectanglePath, paint);

                canvas.restore();
            }

            //// person 4
            {
                //// Rectangle 30 Drawing
                canvas.save();
                canvas.translate(frame.left + frame.width() * 0.50581f, frame.top + frame.height() * 0.89633f);
                canvas.rotate(-22.6f);
                matrixStack.peek().postRotate(-22.6f);

                RectF rectangle2Rect = CacheForSubscribeTutorial.rectangle2Rect;
                rectangle2Rect.set(-21.79f, -21.81f, 21.79f, 21.81f);
                Path rectangle2Path = CacheForSubscribeTutorial.rectangle2Path;
                rectangle2Path.reset();
                rectangle2Path.moveTo(rectangle2Rect.left, rectangle2Rect.top);
                rectangle2Path.lineTo(rectangle2Rect.right, rectangle2Rect.top);
                rectangle2Path.lineTo(rectangle2Rect.right, rectangle2Rect.bottom);
                rectangle2Path.lineTo(rectangle2Rect.left, rectangle2Rect.bottom);
                rectangle2Path.close();

                paint.reset();
                paint.setFlags(Paint.ANTI_ALIAS_FLAG);
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(torrarelRedColor);
                canvas.drawPath(rectangle2Path, paint);

                canvas.restore();
            }

            //// person 3
            {
                //// Rectangle Drawing
                canvas.save();
                canvas.translate(frame.left + frame.width() * 0.38873f, frame.top + frame.height() * 0.66473f);
                canvas.rotate(-22.45f);
                matrixStack.peek().postRotate(-22.45f);

                RectF rectangle3Rect = CacheForSubscribeTutorial.rectangle3Rect;
                rectangle3Rect.set(-5.28f, -5.28f, 5.28f, 5.28f);
                Path rectangle3Path = CacheForSubscribeTutorial.rectangle3Path;
                rectangle3Path.reset();
                rectangle3Path.moveTo(rectangle3Rect.left, rectangle3Rect.top);
                rectangle3Path.lineTo(rectangle3Rect.right, rectangle3Rect.top);
                rectangle3Path.lineTo(rectangle3Rect.right, rectangle3Rect.bottom);
                rectangle3Path.lineTo(rectangle3Rect.left, rectangle3Rect.bottom);
                rectangle3Path.close();

                paint.reset();
                paint.setFlags(Paint.ANTI_ALIAS_FLAG);
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(torrarelBlueColor);
                canvas.drawPath(rectangle3Path, paint);

                canvas.restore();
            }

            //// person 2
            {
                //// Rectangle 3 Drawing
                canvas.save();
                canvas.translate(frame.left + frame.width() * 0.35556f, frame.top + frame.height() * 0.97144f);
                canvas.rotate(-30.0f);
                matrixStack.peek().postRotate(-30.0f);

                RectF rectangle4Rect = CacheForSubscribeTutorial.rectangle4Rect;
                rectangle4Rect.set(-5.30f, -5.31f, 5.30f, 5.31f);
                Path rectangle4Path = CacheForSubscribeTutorial.rectangle4Path;
                rectangle4Path.reset();
                rectangle4Path.moveTo(rectangle4Rect.left, rectangle4Rect.top);
                rectangle4Path.lineTo(rectangle4Rect.right, rectangle4Rect.top);
                rectangle4Path.lineTo(rectangle4Rect.right, rectangle4Rect.bottom);
                rectangle4Path.lineTo(rectangle4Rect.left, rectangle4Rect.bottom);
                rectangle4Path.close();

                paint.reset();
                paint.setFlags(Paint.ANTI_ALIAS_FLAG);
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(torrarelBlueColor);
                canvas.drawPath(rectangle4Path, paint);

                canvas.restore();
            }

            //// person 1
            {
                //// Rectangle 8 Drawing
                canvas.save();
                canvas.translate(frame.left + frame.width() * 0.04033f, frame.top + frame.height() * 0.57132f);
                canvas.rotate(-39.9f);
                matrixStack.peek().postRotate(-39.9f);

                RectF rectangle5Rect = CacheForSubscribeTutorial.rectangle5Rect;
                rectangle5Rect.set(-17.18f, -17.18f, 17.18f, 17.18f);
                Path rectangle5Path = CacheForSubscribeTutorial.rectangle5Path;
                rectangle5Path.reset();
                rectangle5Path.moveTo(rectangle5Rect.left, rectangle5Rect.top);
                rectangle5Path.lineTo(rectangle5Rect.right, rectangle5Rect.top);
                rectangle5Path.lineTo(rectangle5Rect.right, rectangle5Rect.bottom);
                rectangle5Path.lineTo(rectangle5Rect.left, rectangle5Rect.bottom);
                rectangle5Path.close();

                paint.reset();
                paint.setFlags(Paint.ANTI_ALIAS_FLAG);
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(torrarelRedColor);
                canvas.drawPath(rectangle5Path, paint);

                canvas.restore();
            }

            //// Oval 5 Drawing
            {
                RectF ovalRect = CacheForSubscribeTutorial.ovalRect;
                // Each edge is snapped to a whole pixel and then shifted by a fixed fraction, so
                // the oval grows with the frame in steps. For a 600×600 frame the left edge is
                // floor(333.12 + 0.38) + 0.12 = 333.12 and the right edge is floor(375.26 + 0.24)
                // + 0.26 = 375.26, giving a width of about 42.14.
                ovalRect.set(frame.left + (float) Math.floor(frame.width() * 0.55520f + 0.38f) + 0.12f, frame.top + (float) Math.floor(frame.height() * 0.73842f + 0.07f) + 0.43f, frame.left + (float) Math.floor(frame.width() * 0.62544f + 0.24f) + 0.26f, frame.top + (float) Math.floor(frame.height() * 0.80085f - 0.07f) + 0.57f);
                Path ovalPath = CacheForSubscribeTutorial.ovalPath;
                ovalPath.reset();
                ovalPath.addOval(ovalRect, Path.Direction.CW);

                paint.reset();
                paint.setFlags(Paint.ANTI_ALIAS_FLAG);
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(torrarelBlueColor);
                canvas.drawPath(ovalPath, paint);
            }

            //// Oval 2 Drawing
            {
                RectF oval2Rect = CacheForSubscribeTutorial.oval2Rect;
                oval2Rect.set(frame.left + (float) Math.floor(frame.width() * 0.05162f - 0.47f) + 0.97f, frame.top + (float) Math.floor(frame.height() * 0.80030f + 0.30f) + 0.20f, frame.left + (float) Math.floor(frame.width() * 0.08389f + 0.17f) + 0.33f, frame.top + (float) Math.floor(frame.height() * 0.82898f - 0.06f) + 0.56f);
                Path oval2Path = CacheForSubscribeTutorial.oval2Path;
                oval2Path.reset();
                oval2Path.addOval(oval2Rect, Path.Direction.CW);

                paint.reset();
                paint.setFlags(Paint.ANTI_ALIAS_FLAG);
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(torrarelBlueColor);
                canvas.drawPath(oval2Path, paint);
            }

            //// Oval 3 Drawing
            {
                RectF oval3Rect = CacheForSubscribeTutorial.oval3Rect;
                oval3Rect.set(frame.left + (float) Math.floor(frame.width() * 0.19429f - 0.07f) + 0.57f, frame.top + (float) Math.floor(frame.height() * 0.73274f - 0.10f) + 0.60f, frame.left + (float) Math.floor(frame.width() * 0.30082f + 0.01f) + 0.49f, frame.top + (float) Math.floor(frame.height() * 0.82892f - 0.02f) + 0.52f);
                Path oval3Path = CacheForSubscribeTutorial.oval3Path;
                oval3Path.reset();
                oval3Path.addOval(oval3Rect, Path.Direction.CW);

                paint.reset();
                paint.setFlags(Paint.ANTI_ALIAS_FLAG);
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(Color.argb(255, 92, 204, 120));
                canvas.drawPath(oval3Path, paint);
            }

            //// Bezier 2 Drawing
            {
                RectF bezier2Rect = CacheForSubscribeTutorial.bezier2Rect;
                bezier2Rect.set(frame.left + 150.33f, frame.top + 350.95f, frame.left + 180.88f, frame.top + 378.19f);
                Path bezier2Path = CacheForSubscribeTutorial.bezier2Path;
                bezier2Path.reset();
                // Every vertex is a fraction of the frame, so this triangle scales and moves with
                // the frame. The last lineTo repeats the first point before close.
                bezier2Path.moveTo(frame.left + frame.width() * 0.27545f, frame.top + frame.height() * 0.56029f);
                bezier2Path.lineTo(frame.left + frame.width() * 0.25056f, frame.top + frame.height() * 0.51993f);
                bezier2Path.lineTo(frame.left + frame.width() * 0.30146f, frame.top + frame.height() * 0.52133f);
                bezier2Path.lineTo(frame.left + frame.width() * 0.27545f, frame.top + frame.height() * 0.56029f);
                bezier2Path.close();

                paint.reset();
                paint.setFlags(Paint.ANTI_ALIAS_FLAG);
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(Color.argb(255, 92, 204, 120));
                canvas.drawPath(bezier2Path, paint);
            }

            //// Bezier 3 Drawing
            {
                RectF bezier3Rect = CacheForSubscribeTutorial.bezier3Rect;
                bezier3Rect.set(frame.left + 449.16f, frame.top + 466.61f, frame.left + 472.56f, frame.top + 487.47f);
                Path bezier3Path = CacheForSubscribeTutorial.bezier3Path;
                bezier3Path.reset();
                bezier3Path.moveTo(frame.left + frame.width() * 0.76766f, frame.top + frame.height() * 0.72218f);
                bezier3Path.lineTo(frame.left + frame.width() * 0.74860f, frame.top + frame.height() * 0.69127f);
                bezier3Path.lineTo(frame.left + frame.width() * 0.78760f, frame.top + frame.height() * 0.69234f);
                bezier3Path.lineTo(frame.left + frame.width() * 0.76766f, frame.top + frame.height() * 0.72218f);
                bezier3Path.close();

                paint.reset();
                paint.setFlags(Paint.ANTI_ALIAS_FLAG);
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(torrarelRedColor);
                canvas.drawPath(bezier3Path, paint);
            }

            //// Bezier 4 Drawing
            {
                RectF bezier4Rect = CacheForSubscribeTutorial.bezier4Rect;
                bezier4Rect.set(frame.left + 500.27f, frame.top + 594.29f, frame.left + 586.26f, frame.top + 674.60f);
                Path bezier4Path = CacheForSubscribeTutorial.bezier4Path;
                bezier4Path.reset();
                bezier4Path.moveTo(frame.left + frame.width() * 0.89369f, frame.top + frame.height() * 0.99941f);
                bezier4Path.lineTo(frame.left + frame.width() * 0.83378f, frame.top + frame.height() * 0.88042f);
                bezier4Path.lineTo(frame.left + frame.width() * 0.97711f, frame.top + frame.height() * 0.89473f);
                bezier4Path.lineTo(frame.left + frame.width() * 0.89369f, frame.top + frame.height() * 0.99941f);
                bezier4Path.close();

                paint.reset();
                paint.setFlags(Paint.ANTI_ALIAS_FLAG);
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(torrarelBlueColor);
                canvas.drawPath(bezier4Path, paint);
            }

            //// Bezier 5 Drawing
            {
                RectF bezier5Rect = CacheForSubscribeTutorial.bezier5Rect;
                bezier5Rect.set(frame.left + 52.75f, frame.top + 249.40f, frame.left + 99.55f, frame.top + 294.43f);
                Path bezier5Path = CacheForSubscribeTutorial.bezier5Path;
                bezier5Path.reset();
                bezier5Path.moveTo(frame.left + frame.width() * 0.16592f, frame.top + frame.height() * 0.42045f);
                bezier5Path.lineTo(frame.left + frame.width() * 0.08791f, frame.top + frame.height() * 0.43619f);
                bezier5Path.lineTo(frame.left + frame.width() * 0.11192f, frame.top + frame.height() * 0.36948f);
                bezier5Path.lineTo(frame.left + frame.width() * 0.16592f, frame.top + frame.height() * 0.42045f);
                bezier5Path.close();

                paint.reset();
                paint.setFlags(Paint.ANTI_ALIAS_FLAG);
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(torrarelBlueColor);
                canvas.drawPath(bezier5Path, paint);
            }

            //// Symbol Drawing
            canvas.save();
            canvas.translate(frame.left + frame.width() * 0.62790f, frame.top + frame.height() * 0.32420f);
            canvas.rotate(17.5f);
            matrixStack.peek().postRotate(17.5f);
            // The scale comes after the rotate, so the 22×24 symbol box ends up about 385×420 px
            // on the canvas.
            canvas.scale(17.5f, 17.5f);
            matrixStack.peek().postScale(17.5f, 17.5f);

            RectF symbolRect = CacheForSubscribeTutorial.symbolRect;
            symbolRect.set(-11.0f, -12.0f, 11.0f, 12.0f);
            {
                canvas.save();
                // The clip keeps the nested icon inside its 22×24 box. The translate then moves
                // the box's top-left corner to the origin, which matches the zero-based target
                // rect passed on.
                canvas.clipRect(symbolRect);
                canvas.translate(symbolRect.left, symbolRect.top);

                RectF symbolTargetRect = CacheForSubscribeTutorial.symbolTargetRect;
                symbolTargetRect.set(0.0f, 0.0f, symbolRect.width(), symbolRect.height());
                drawEmptySaveIcon(canvas, symbolTargetRect, ResizingBehavior.Stretch);

                canvas.restore();
            }

            canvas.restore();

            //// Symbol 2 Drawing
            canvas.save();
            // This uses the same transform and box as the Symbol drawing above, so the filled icon
            // lies exactly over the empty one. It must be drawn second to end up on top.
            canvas.translate(frame.left + frame.width() * 0.62790f, frame.top + frame.height() * 0.32420f);
            canvas.rotate(17.5f);
            matrixStack.peek().postRotate(17.5f);
            canvas.scale(17.5f, 17.5f);
            matrixStack.peek().postScale(17.5f, 17.5f);

            RectF symbol2Rect = CacheForSubscribeTutorial.symbol2Rect;
            symbol2Rect.set(-11.0f, -12.0f, 11.0f, 12.0f);
            {
                canvas.save();
                canvas.clipRect(symbol2Rect);
                canvas.translate(symbol2Rect.left, symbol2Rect.top);

                RectF symbol2TargetRect = CacheForSubscribeTutorial.symbol2TargetRect;
                symbol2TargetRect.set(0.0f, 0.0f, symbol2Rect.width(), symbol2Rect.height());
                // fillAmount is passed on unchanged; this method does not check or clamp it.
                drawFilledSaveIcon(canvas, symbol2TargetRect, ResizingBehavior.Stretch, fillAmount);

                canvas.restore();
            }

            // This restore pairs with the save at the start of the Symbol 2 drawing. Every save in
            // this method needs a matching restore, or later drawing on the caller's canvas keeps
            // the transform.
            canvas.restore();
        }
    }

    static public void drawEyesIcon(Canvas canvas) {
        // The default target equals the 100×100 design frame, so the icon is drawn at its natural
        // size. A new RectF is created on every call.
        drawEyesIcon(canvas, new RectF(0,0,100,100), ResizingBehavior.AspectFit);
    }

    /**
     * Draws the two eyes inside targetFrame according to the resizing behaviour. The canvas state
     * is saved on entry and restored before returning.
     */
    static public void drawEyesIcon(Canvas canvas, RectF targetFrame, ResizingBehavior resizing) {
        Paint paint = CacheForEyesIcon.paint;
        int eyeLeftColor = Color.argb(255, 73, 59, 48);
        int fillColor2 = Color.argb(255, 221, 232, 227);

        canvas.save();
        RectF resizedFrame = CacheForEyesIcon.resizedFrame;
        // The resized frame comes from the 100×100 original frame, the target frame and the chosen
        // behaviour. It is then used for the translate and scale below.
        resizingBehaviorApply(resizing, CacheForEyesIcon.originalFrame, targetFrame, resizedFrame);
        canvas.translate(resizedFrame.left, resizedFrame.top);
        // This maps the 100-unit design space onto the resized frame. For example, a 200×150
        // resized frame gives scale factors of 2 and 1.5. The path coordinates below assume a
        // 100×100 space, so they must be changed together with the 100 here and the original
        // frame.
        canvas.scale(resizedFrame.width() / 100.0f, resizedFrame.height() / 100.0f);

        //// Eye Right Drawing
        RectF bezierRect = CacheForEyesIcon.bezierRect;
        bezierRect.set(20.0f, 29.0f, 50.0f, 71.0f);
        Path bezierPath = CacheForEyesIcon.bezierPath;
        bezierPath.reset();
        // The shapes are painted back to front: the pale outer eye, then the white inner eye, then
        // the pupil. Reordering them would hide the pupils.
        bezierPath.moveTo(20.0f, 49.4f);
        bezierPath.cubicTo(20.0f, 58.2f, 23.7f, 71.0f, 35.0f, 71.0f);
        bezierPath.cubicTo(46.3f, 71.0f, 50.0f, 58.2f, 50.0f, 49.4f);
        bezierPath.cubicTo(50.0f, 22.2f, 20.0f, 22.2f, 20.0f, 49.4f);
        bezierPath.close();

        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(fillColor2);
        canvas.drawPath(bezierPath, paint);

        //// Eye Left Drawing
        RectF bezier2Rect = CacheForEyesIcon.bezier2Rect;
        bezier2Rect.set(50.0f, 29.0f, 80.0f, 71.0f);
        Path bezier2Path = CacheForEyesIcon.bezier2Path;
        bezier2Path.reset();
        bezier2Path.moveTo(50.0f, 49.4f);
        bezier2Path.cubicTo(50.0f, 58.2f, 53.7f, 71.0f, 65.0f, 71.0f);
        bezier2Path.cubicTo(76.3f, 71.0f, 80.0f, 58.2f, 80.0f, 49.4f);
        bezier2Path.cubicTo(80.0f, 22.2f, 50.0f, 22.2f, 50.0f, 49.4f);
        bezier2Path.close();

        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(fillColor2);
        canvas.drawPath(bezier2Path, paint);

        //// Eye Right Drawing 2
        RectF bezier3Rect = CacheForEyesIcon.bezier3Rect;
        bezier3Rect.set(20.8f, 30.6f, 44.8f, 69.4f);
        Path bezier3Path = CacheForEyesIcon.bezier3Path;
        bezier3Path.reset();
        bezier3Path.moveTo(20.8f, 50.1f);
        bezier3Path.cubicTo(20.8f, 57.7f, 23.2f, 69.4f, 32.8f, 69.4f);
        bezier3Path.cubicTo(42.4f, 69.4f, 44.8f, 57.6f, 44.8f, 50.1f);
        bezier3Path.cubicTo(44.7f, 24.1f, 20.8f, 24.1f, 20.8f, 50.1f);
        bezier3Path.close();

        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(torrarelWhiteColor);
        canvas.drawPath(bezier3Path, paint);

        //// Eye Left Drawing 2
        RectF bezier4Rect = CacheForEyesIcon.bezier4Rect;
        bezier4Rect.set(50.8f, 30.6f, 74.8f, 69.4f);
        Path bezier4Path = CacheForEyesIcon.bezier4Path;
        bezier4Path.reset();
        bezier4Path.moveTo(50.8f, 50.1f);
        bezier4Path.cubicTo(50.8f, 57.7f, 53.2f, 69.4f, 62.8f, 69.4f);
        bezier4Path.cubicTo(72.4f, 69.4f, 74.8f, 57.6f, 74.8f, 50.1f);
        bezier4Path.cubicTo(74.7f, 24.1f, 50.8f, 24.1f, 50.8f, 50.1f);
        bezier4Path.close();

        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(torrarelWhiteColor);
        canvas.drawPath(bezier4Path, paint);

        //// Pupil Right Drawing
        RectF bezier5Rect = CacheForEyesIcon.bezier5Rect;
        bezier5Rect.set(20.8f, 38.8f, 40.2f, 61.2f);
        Path bezier5Path = CacheForEyesIcon.bezier5Path;
        bezier5Path.reset();
        bezier5Path.moveTo(20.8f, 50.2f);
        bezier5Path.cubicTo(20.8f, 56.4f, 25.2f, 61.2f, 30.5f, 61.2f);
        bezier5Path.cubicTo(35.9f, 61.2f, 40.2f, 56.4f, 40.2f, 50.2f);
        bezier5Path.cubicTo(40.2f, 35.0f, 20.8f, 35.0f, 20.8f, 50.2f);
        bezier5Path.close();

        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(eyeLeftColor);
        canvas.drawPath(bezier5Path, paint);

        //// Pupil Left Drawing
        RectF bezier6Rect = CacheForEyesIcon.bezier6Rect;
        bezier6Rect.set(50.8f, 38.8f, 70.2f, 61.2f);
        Path bezier6Path = CacheForEyesIcon.bezier6Path;
        bezier6Path.reset();
        bezier6Path.moveTo(50.8f, 50.2f);
        bezier6Path.cubicTo(50.8f, 56.4f, 55.2f, 61.2f, 60.5f, 61.2f);
        bezier6Path.cubicTo(65.9f, 61.2f, 70.2f, 56.4f, 70.2f, 50.2f);
        bezier6Path.cubicTo(70.2f, 35.0f, 50.8f, 35.0f, 50.8f, 50.2f);
        bezier6Path.close();

        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(eyeLeftColor);
        canvas.drawPath(bezier6Path, paint);

        canvas.restore();
    }

    /**
     * Draws a rounded badge with a 1-unit border inside badgeSize, optionally filled with the
     * border colour. The radius applies to the inset rect.
     */
    static public void drawBadge(Canvas canvas, RectF badgeSize, boolean fillRemainder, float radius) {
        //// Variable Declarations
        Paint paint = CacheForBadge.paint;
        // When fillRemainder is false, the fill colour has zero alpha. The fill still runs but
        // leaves nothing visible, so only the border shows.
        int colorForFill = fillRemainder ? badgeBorderColor : Color.argb(0, 255, 255, 255);

        //// Rounded Rectangle 2 Drawing
        RectF badgeBackgroundRect = CacheForBadge.badgeBackgroundRect;
        // The path is inset by 1 on every side so that the 1-unit stroke, centred on the path,
        // stays half a unit inside badgeSize. For example, badgeSize (0, 0, 40, 20) gives a path
        // of (1, 1, 39, 19). A badgeSize narrower or shorter than 2 gives an inverted rect.
        badgeBackgroundRect.set(1 + badgeSize.left, 1 + badgeSize.top, -1 + badgeSize.right, -1 + badgeSize.bottom);
        Path badgeBackgroundPath = CacheForBadge.badgeBackgroundPath;
        badgeBackgroundPath.reset();
        badgeBackgroundPath.addRoundRect(badgeBackgroundRect, radius, radius, Path.Direction.CW);

        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(colorForFill);
        // The fill is drawn before the stroke so that the border paints over the fill's edge.
        canvas.drawPath(badgeBackgroundPath, paint);

        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setStrokeWidth(1.0f);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeMiter(10.0f);

        canvas.save();
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(badgeBorderColor);
        canvas.drawPath(badgeBackgroundPath, paint);
        canvas.restore();
    }

    /**
     * These are the ways a design frame is fitted into a target frame. Stretch is used for the
     * nested save icons so that they fill their 22×24 boxes exactly.
     */
    public enum ResizingBehavior {
        AspectFit,
        AspectFill,
        Stretch,
        Center,
    }

}
