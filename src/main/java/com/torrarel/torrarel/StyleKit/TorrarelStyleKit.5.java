package com.torrarel.torrarel.StyleKit;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import java.util.Stack;

    /**
     * Static drawing helpers that keep their Paint, RectF and Path objects in per-icon cache
     * classes and reuse them on every call. Each call overwrites those shared objects, so calls
     * must not overlap (for example from two threads), and callers must not hold on to them after
     * a draw returns. torrarelTintColor is public and not final, and each draw reads it when it sets
     * the paint colour, so assigning it recolours every later draw.
     */
    public class TorrarelStyleKit {

            // Colors

        public static int torrarelTintColor = TorrarelStyleKit.torrarelRedColor;





            // Drawing Methods

        public static void drawFilledMailLogo(Canvas canvas, RectF frame, ResizingBehavior resizing) {

                // Local Variables
            Paint paint = CacheForFilledMailLogo.paint;

            // Draws the 25 x 18 mail glyph scaled into frame. This save is paired with the restore
            // at the end, so the translate and scale below never leak into the caller's canvas.
            canvas.save();
            RectF resizedFrame = CacheForFilledMailLogo.resizedFrame;
            // The result lands in the cached resizedFrame, not in a new RectF, and is overwritten
            // on the next call.
            resizingBehaviorApply(resizing, CacheForFilledMailLogo.originalFrame, frame, resizedFrame);
            // Translating before scaling keeps the offset in the caller's units. Scaling first
            // would multiply the offset by the scale factor.
            canvas.translate(resizedFrame.left, resizedFrame.top);
            // Path coordinates below are in the 25 x 18 design space of originalFrame. For
            // example, a resized frame of 50 x 36 gives a scale of 2 x 2, and a frame of exactly
            // 25 x 18 gives 1 x 1.
            canvas.scale(resizedFrame.width() / 25f, resizedFrame.height() / 18f);
            

                // Rectangle
            RectF bezierRect = CacheForFilledMailLogo.bezierRect;
            bezierRect.set(0.5f, 0.5f, 24.5f, 17.5f);
    
                // Rectangle
            Path bezierPath = CacheForFilledMailLogo.bezierPath;
            // The path is shared across calls. Without reset, every call would append another copy
            // of the glyph to it.
            bezierPath.reset();
            // First subpath: the flap band from x 2 to 23. Its points run anticlockwise on screen,
            // the opposite way to the outer rectangle below.
            bezierPath.moveTo(23, 3.46f);
            bezierPath.lineTo(12.5f, 9.41f);
            bezierPath.cubicTo(12.5f, 9.41f, 10.53f, 8.29f, 8.29f, 7.03f);
            bezierPath.cubicTo(5.37f, 5.37f, 2, 3.46f, 2, 3.46f);
            bezierPath.lineTo(2, 4.64f);
            bezierPath.lineTo(12.5f, 10.59f);
            bezierPath.lineTo(23, 4.64f);
            bezierPath.lineTo(23, 3.46f);
            bezierPath.close();
            // Second subpath: the outer rectangle, clockwise from the top-right corner. Under the
            // default winding fill, which this path never changes, the band's winding is +1 - 1 =
            // 0. That cuts the flap out as a hole. Reversing either subpath would make the band
            // fill solid.
            bezierPath.moveTo(24.5f, 0.5f);
            bezierPath.cubicTo(24.5f, 0.5f, 24.5f, 17.5f, 24.5f, 17.5f);
            bezierPath.lineTo(0.5f, 17.5f);
            bezierPath.lineTo(0.5f, 0.5f);
            bezierPath.lineTo(24.5f, 0.5f);
            bezierPath.lineTo(24.5f, 0.5f);
            bezierPath.close();
            // The shared paint may still hold settings from an earlier call, so it is cleared
            // before the flags, style and colour are set.
            paint.reset();
            paint.setFlags(Paint.ANTI_ALIAS_FLAG);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(torrarelTintColor);
            canvas.drawPath(bezierPath, paint);

            // Matches the save at the start of the method.
            canvas.restore();
        }

        /**
         * Draws the outline profile glyph directly in frame's coordinates, with no resizing
         * behaviour and no canvas scale. Points are fractions of the inset group, so the shape
         * grows with frame. The 1.5 stroke width is not scaled, so lines keep the same thickness
         * at any size.
         */
        public static void drawProfileIcon(Canvas canvas, RectF frame) {

                // Local Variables
            Paint paint = CacheForProfileIcon.paint;

                // Profile group, inset by one unit from the frame
            RectF profileGroup = CacheForProfileIcon.profileGroup;
            // Insets by 1 on every side. A 64 x 64 frame gives a 62 x 62 group. On the left and
            // top this leaves room for half the 1.5 stroke (0.75) of the outer oval.
            profileGroup.set(frame.left + 1.0f, frame.top + 1.0f, frame.right - 1.0f, frame.bottom - 1.0f);

                // Bezier Drawing
            RectF bezierRect = CacheForProfileIcon.bezierRect;
            bezierRect.set(profileGroup.left + (float)Math.floor(profileGroup.width() * 0.40323f - 0.21f) + 0.71f, profileGroup.top + (float)Math.floor(profileGroup.height() * 0.59677f + 0.21f) + 0.29f, profileGroup.left + (float)Math.floor(profileGroup.width() * 0.40326f - 0.21f) + 0.71f, profileGroup.top + (float)Math.floor(profileGroup.height() * 0.69355f - 0.08f) + 0.58f);
    
            Path bezierPath = CacheForProfileIcon.bezierPath;
            bezierPath.reset();
            // The fractions used for points are multiples of 1/62. For example, 0.40323 x 62 is
            // about 25 and 0.59677 x 62 is about 37, so a 62-unit group puts these points on whole
            // units.
            bezierPath.moveTo(profileGroup.left + profileGroup.width() * 0.40323f, profileGroup.top + profileGroup.height() * 0.69355f);
            bezierPath.lineTo(profileGroup.left + profileGroup.width() * 0.40323f, profileGroup.top + profileGroup.height() * 0.59677f);
            // Each segment clears and reconfigures the shared paint. A change to one segment's
            // paint settings therefore affects only that segment.
            paint.reset();
            paint.setFlags(Paint.ANTI_ALIAS_FLAG);
            paint.setStrokeWidth(1.5f);
            paint.setStrokeMiter(10);
            canvas.save();
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(torrarelTintColor);
            canvas.drawPath(bezierPath, paint);
            canvas.restore();
            

                // Bezier 2 Drawing
            RectF bezier2Rect = CacheForProfileIcon.bezier2Rect;
            bezier2Rect.set(profileGroup.left + (float)Math.floor(profileGroup.width() * 0.59677f + 0.21f) + 0.29f, profileGroup.top + (float)Math.floor(profileGroup.height() * 0.59677f + 0.21f) + 0.29f, profileGroup.left + (float)Math.floor(profileGroup.width() * 0.5968f + 0.21f) + 0.29f, profileGroup.top + (float)Math.floor(profileGroup.height() * 0.69355f - 0.08f) + 0.58f);
    
            Path bezier2Path = CacheForProfileIcon.bezier2Path;
            bezier2Path.reset();
            bezier2Path.moveTo(profileGroup.left + profileGroup.width() * 0.59677f, profileGroup.top + profileGroup.height() * 0.69355f);
            bezier2Path.lineTo(profileGroup.left + profileGroup.width() * 0.59677f, profileGroup.top + profileGroup.height() * 0.59677f);
            paint.reset();
            paint.setFlags(Paint.ANTI_ALIAS_FLAG);
            paint.setStrokeWidth(1.5f);
            paint.setStrokeMiter(10);
            canvas.save();
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(torrarelTintColor);
            canvas.drawPath(bezier2Path, paint);
            canvas.restore();
            

                // Bezier 3 Drawing
            RectF bezier3Rect = CacheForProfileIcon.bezier3Rect;
            bezier3Rect.set(profileGroup.left + (float)Math.floor(profileGroup.width() * 0.33871f - 0.02f) + 0.52f, profileGroup.top + (float)Math.floor(profileGroup.height() * 0.27419f + 0.18f) + 0.32f, profileGroup.left + (float)Math.floor(profileGroup.width() * 0.67742f + 0.47f) + 0.03f, profileGroup.top + (float)Math.floor(profileGroup.height() * 0.37097f - 0.11f) + 0.61f);
    
            Path bezier3Path = CacheForProfileIcon.bezier3Path;
            bezier3Path.reset();
            bezier3Path.moveTo(profileGroup.left + profileGroup.width() * 0.67742f, profileGroup.top + profileGroup.height() * 0.37097f);
            bezier3Path.lineTo(profileGroup.left + profileGroup.width() * 0.66129f, profileGroup.top + profileGroup.height() * 0.37097f);
            bezier3Path.cubicTo(profileGroup.left + profileGroup.width() * 0.64348f, profileGroup.top + profileGroup.height() * 0.37097f, profileGroup.left + profileGroup.width() * 0.62903f, profileGroup.top + profileGroup.height() * 0.35652f, profileGroup.left + profileGroup.width() * 0.62903f, profileGroup.top + profileGroup.height() * 0.33871f);
            bezier3Path.lineTo(profileGroup.left + profileGroup.width() * 0.62903f, profileGroup.top + profileGroup.height() * 0.30645f);
            bezier3Path.cubicTo(profileGroup.left + profileGroup.width() * 0.62903f, profileGroup.top + profileGroup.height() * 0.28865f, profileGroup.left + profileGroup.width() * 0.61458f, profileGroup.top + profileGroup.height() * 0.27419f, profileGroup.left + profileGroup.width() * 0.59677f, profileGroup.top + profileGroup.height() * 0.27419f);
            bezier3Path.lineTo(profileGroup.left + profileGroup.width() * 0.53226f, profileGroup.top + profileGroup.height() * 0.27419f);
            bezier3Path.lineTo(profileGroup.left + profileGroup.width() * 0.40323f, profileGroup.top + profileGroup.height() * 0.27419f);
            bezier3Path.cubicTo(profileGroup.left + profileGroup.width() * 0.38542f, profileGroup.top + profileGroup.height() * 0.27419f, profileGroup.left + profileGroup.width() * 0.37097f, profileGroup.top + profileGroup.height() * 0.28865f, profileGroup.left + profileGroup.width() * 0.37097f, profileGroup.top + profileGroup.height() * 0.30645f);
            bezier3Path.lineTo(profileGroup.left + profileGroup.width() * 0.37097f, profileGroup.top + profileGroup.height() * 0.33871f);
            bezier3Path.cubicTo(profileGroup.left + profileGroup.width() * 0.37097f, profileGroup.top + profileGroup.height() * 0.35652f, profileGroup.left + profileGroup.width() * 0.35652f, profileGroup.top + profileGroup.height() * 0.37097f, profileGroup.left + profileGroup.width() * 0.33871f, profileGroup.top + profileGroup.height() * 0.37097f);
            paint.reset();
            paint.setFlags(Paint.ANTI_ALIAS_FLAG);
            paint.setStrokeWidth(1.5f);
            paint.setStrokeMiter(10);
            canvas.save();
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(torrarelTintColor);
            canvas.drawPath(bezier3Path, paint);
            canvas.restore();
            

                // Bezier 4 Drawing
            RectF bezier4Rect = CacheForProfileIcon.bezier4Rect;
            bezier4Rect.set(profileGroup.left + (float)Math.floor(profileGroup.width() * 0.32258f - 0.47f) + 0.97f, profileGroup.top + (float)Math.floor(profileGroup.height() * 0.37094f - 0.11f) + 0.61f, profileGroup.left + (float)Math.floor(profileGroup.width() * 0.33871f - 0.02f) + 0.52f, profileGroup.top + (float)Math.floor(profileGroup.height() * 0.37097f - 0.11f) + 0.61f);
    
            Path bezier4Path = CacheForProfileIcon.bezier4Path;
            bezier4Path.reset();
            bezier4Path.moveTo(profileGroup.left + profileGroup.width() * 0.33871f, profileGroup.top + profileGroup.height() * 0.37097f);
            bezier4Path.lineTo(profileGroup.left + profileGroup.width() * 0.32258f, profileGroup.top + profileGroup.height() * 0.37097f);
            paint.reset();
            paint.setFlags(Paint.ANTI_ALIAS_FLAG);
            paint.setStrokeWidth(1.5f);
            paint.setStrokeMiter(10);
            canvas.save();
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(torrarelTintColor);
            canvas.drawPath(bezier4Path, paint);
            canvas.restore();
            

                // Bezier 5 Drawing
            RectF bezier5Rect = CacheForProfileIcon.bezier5Rect;
            bezier5Rect.set(profileGroup.left + (float)Math.floor(profileGroup.width() * 0.32258f - 0.47f) + 0.97f, profileGroup.top + (float)Math.floor(profileGroup.height() * 0.14516f - 0.44f) + 0.94f, profileGroup.left + (float)Math.floor(profileGroup.width() * 0.67742f + 0.47f) + 0.03f, profileGroup.top + (float)Math.floor(profileGroup.height() * 0.62903f + 0.11f) + 0.39f);
    
            Path bezier5Path = CacheForProfileIcon.bezier5Path;
            bezier5Path.reset();
            // This outline is closed, unlike the open strokes around it, so the stroke joins back
            // at its start point.
            bezier5Path.moveTo(profileGroup.left + profileGroup.width() * 0.32258f, profileGroup.top + profileGroup.height() * 0.24194f);
            bezier5Path.lineTo(profileGroup.left + profileGroup.width() * 0.32258f, profileGroup.top + profileGroup.height() * 0.41935f);
            bezier5Path.lineTo(profileGroup.left + profileGroup.width() * 0.33871f, profileGroup.top + profileGroup.height() * 0.43548f);
            bezier5Path.cubicTo(profileGroup.left + profileGroup.width() * 0.33871f, profileGroup.top + profileGroup.height() * 0.51613f, profileGroup.left + profileGroup.width() * 0.3871f, profileGroup.top + profileGroup.height() * 0.62903f, profileGroup.left + profileGroup.width() * 0.5f, profileGroup.top + profileGroup.height() * 0.62903f);
            bezier5Path.cubicTo(profileGroup.left + profileGroup.width() * 0.6129f, profileGroup.top + profileGroup.height() * 0.62903f, profileGroup.left + profileGroup.width() * 0.66129f, profileGroup.top + profileGroup.height() * 0.51613f, profileGroup.left + profileGroup.width() * 0.66129f, profileGroup.top + profileGroup.height() * 0.43548f);
            bezier5Path.lineTo(profileGroup.left + profileGroup.width() * 0.67742f, profileGroup.top + profileGroup.height() * 0.41935f);
            bezier5Path.lineTo(profileGroup.left + profileGroup.width() * 0.67742f, profileGroup.top + profileGroup.height() * 0.20968f);
            bezier5Path.cubicTo(profileGroup.left + profileGroup.width() * 0.67742f, profileGroup.top + profileGroup.height() * 0.17405f, profileGroup.left + profileGroup.width() * 0.64853f, profileGroup.top + profileGroup.height() * 0.14516f, profileGroup.left + profileGroup.width() * 0.6129f, profileGroup.top + profileGroup.height() * 0.14516f);
            bezier5Path.lineTo(profileGroup.left + profileGroup.width() * 0.43548f, profileGroup.top + profileGroup.height() * 0.14516f);
            bezier5Path.cubicTo(profileGroup.left + profileGroup.width() * 0.40877f, profileGroup.top + profileGroup.height() * 0.14516f, profileGroup.left + profileGroup.width() * 0.3871f, profileGroup.top + profileGroup.height() * 0.16684f, profileGroup.left + profileGroup.width() * 0.3871f, profileGroup.top + profileGroup.height() * 0.19355f);
            bezier5Path.lineTo(profileGroup.left + profileGroup.width() * 0.37097f, profileGroup.top + profileGroup.height() * 0.19355f);
            bezier5Path.cubicTo(profileGroup.left + profileGroup.width() * 0.34426f, profileGroup.top + profileGroup.height() * 0.19355f, profileGroup.left + profileGroup.width() * 0.32258f, profileGroup.top + profileGroup.height() * 0.21523f, profileGroup.left + profileGroup.width() * 0.32258f, profileGroup.top + profileGroup.height() * 0.24194f);
            bezier5Path.close();
            paint.reset();
            paint.setFlags(Paint.ANTI_ALIAS_FLAG);
            paint.setStrokeWidth(1.5f);
            paint.setStrokeMiter(10);
            canvas.save();
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(torrarelTintColor);
            canvas.drawPath(bezier5Path, paint);
            canvas.restore();
            

                // Bezier 6 Drawing
            RectF bezier6Rect = CacheForProfileIcon.bezier6Rect;
            bezier6Rect.set(profileGroup.left + (float)Math.floor(profileGroup.width() * 0.29032f - 0.37f) + 0.87f, profileGroup.top + (float)Math.floor(profileGroup.height() * 0.69355f - 0.08f) + 0.58f, profileGroup.left + (float)Math.floor(profileGroup.width() * 0.5f - 0.5f) + 1.0f, profileGroup.top + (float)Math.floor(profileGroup.height() * 0.75806f - 0.27f) + 0.77f);
    
            Path bezier6Path = CacheForProfileIcon.bezier6Path;
            bezier6Path.reset();
            bezier6Path.moveTo(profileGroup.left + profileGroup.width() * 0.29032f, profileGroup.top + profileGroup.height() * 0.75806f);
            bezier6Path.lineTo(profileGroup.left + profileGroup.width() * 0.37097f, profileGroup.top + profileGroup.height() * 0.69355f);
            bezier6Path.lineTo(profileGroup.left + profileGroup.width() * 0.5f, profileGroup.top + profileGroup.height() * 0.72581f);
            bezier6Path.lineTo(profileGroup.left + profileGroup.width() * 0.5f, profileGroup.top + profileGroup.height() * 0.75806f);
            paint.reset();
            paint.setFlags(Paint.ANTI_ALIAS_FLAG);
            paint.setStrokeWidth(1.5f);
            paint.setStrokeMiter(10);
            canvas.save();
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(torrarelTintColor);
            canvas.drawPath(bezier6Path, paint);
            canvas.restore();
            

                // Bezier 7 Drawing
            RectF bezier7Rect = CacheForProfileIcon.bezier7Rect;
            bezier7Rect.set(profileGroup.left + (float)Math.floor(profileGroup.width() * 0.5f + 0.5f), profileGroup.top + (float)Math.floor(profileGroup.height() * 0.69355f - 0.08f) + 0.58f, profileGroup.left + (float)Math.floor(profileGroup.width() * 0.70968f + 0.37f) + 0.13f, profileGroup.top + (float)Math.floor(profileGroup.height() * 0.75806f - 0.27f) + 0.77f);
    
            Path bezier7Path = CacheForProfileIcon.bezier7Path;
            bezier7Path.reset();
            bezier7Path.moveTo(profileGroup.left + profileGroup.width() * 0.70968f, profileGroup.top + profileGroup.height() * 0.75806f);
            bezier7Path.lineTo(profileGroup.left + profileGroup.width() * 0.62903f, profileGroup.top + profileGroup.height() * 0.69355f);
            bezier7Path.lineTo(profileGroup.left + profileGroup.width() * 0.5f, profileGroup.top + profileGroup.height() * 0.72581f);
            bezier7Path.lineTo(profileGroup.left + profileGroup.width() * 0.5f, profileGroup.top + profileGroup.height() * 0.75806f);
            paint.reset();
            paint.setFlags(Paint.ANTI_ALIAS_FLAG);
            paint.setStrokeWidth(1.5f);
            paint.setStrokeMiter(10);
            canvas.save();
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(torrarelTintColor);
            canvas.drawPath(bezier7Path, paint);
            canvas.restore();
            

                // Bezier 8 Drawing
            RectF bezier8Rect = CacheForProfileIcon.bezier8Rect;
            bezier8Rect.set(profileGroup.left + (float)Math.floor(profileGroup.width() * 0.12903f + 0.11f) + 0.39f, profileGroup.top + (float)Math.floor(profileGroup.height() * 0.73593f + 0.48f) + 0.02f, profileGroup.left + (float)Math.floor(profileGroup.width() * 0.3179f - 0.31f) + 0.81f, profileGroup.top + (float)Math.floor(profileGroup.height() * 0.83871f - 0.02f) + 0.52f);
    
            Path bezier8Path = CacheForProfileIcon.bezier8Path;
            bezier8Path.reset();
            bezier8Path.moveTo(profileGroup.left + profileGroup.width() * 0.3179f, profileGroup.top + profileGroup.height() * 0.73593f);
            bezier8Path.lineTo(profileGroup.left + profileGroup.width() * 0.29032f, profileGroup.top + profileGroup.height() * 0.75806f);
            bezier8Path.lineTo(profileGroup.left + profileGroup.width() * 0.24194f, profileGroup.top + profileGroup.height() * 0.77419f);
            bezier8Path.cubicTo(profileGroup.left + profileGroup.width() * 0.14516f, profileGroup.top + profileGroup.height() * 0.80645f, profileGroup.left + profileGroup.width() * 0.12903f, profileGroup.top + profileGroup.height() * 0.83871f, profileGroup.left + profileGroup.width() * 0.12903f, profileGroup.top + profileGroup.height() * 0.83871f);
            paint.reset();
            paint.setFlags(Paint.ANTI_ALIAS_FLAG);
            paint.setStrokeWidth(1.5f);
            paint.setStrokeMiter(10);
            canvas.save();
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(torrarelTintColor);
            canvas.drawPath(bezier8Path, paint);
            canvas.restore();
            

                // Bezier 9 Drawing
            RectF bezier9Rect = CacheForProfileIcon.bezier9Rect;
            bezier9Rect.set(profileGroup.left + (float)Math.floor(profileGroup.width() * 0.68427f + 0.23f) + 0.27f, profileGroup.top + (float)Math.floor(profileGroup.height() * 0.73779f + 0.42f) + 0.08f, profileGroup.left + (float)Math.floor(profileGroup.width() * 0.87097f - 0.11f) + 0.61f, profileGroup.top + (float)Math.floor(profileGroup.height() * 0.83871f - 0.02f) + 0.52f);
    
            Path bezier9Path = CacheForProfileIcon.bezier9Path;
            bezier9Path.reset();
            bezier9Path.moveTo(profileGroup.left + profileGroup.width() * 0.68427f, profileGroup.top + profileGroup.height() * 0.73779f);
            bezier9Path.lineTo(profileGroup.left + profileGroup.width() * 0.70968f, profileGroup.top + profileGroup.height() * 0.75806f);
            bezier9Path.lineTo(profileGroup.left + profileGroup.width() * 0.75806f, profileGroup.top + profileGroup.height() * 0.77419f);
            bezier9Path.cubicTo(profileGroup.left + profileGroup.width() * 0.85484f, profileGroup.top + profileGroup.height() * 0.80645f, profileGroup.left + profileGroup.width() * 0.87097f, profileGroup.top + profileGroup.height() * 0.83871f, profileGroup.left + profileGroup.width() * 0.87097f, profileGroup.top + profileGroup.height() * 0.83871f);
            paint.reset();
            paint.setFlags(Paint.ANTI_ALIAS_FLAG);
            paint.setStrokeWidth(1.5f);
            paint.setStrokeMiter(10);
            canvas.save();
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(torrarelTintColor);
            canvas.drawPath(bezier9Path, paint);
            canvas.restore();
            

                // Oval Drawing
            RectF ovalRect = CacheForProfileIcon.ovalRect;
            // Left and top are exact, but width and height are rounded to the nearest whole unit.
            // For example, 61.6 becomes floor(62.1) = 62. The right and bottom edges can therefore
            // move by up to half a unit.
            ovalRect.set(profileGroup.left, profileGroup.top, profileGroup.left + (float)Math.floor(profileGroup.width() + 0.5f), profileGroup.top + (float)Math.floor(profileGroup.height() + 0.5f));
    
            Path ovalPath = CacheForProfileIcon.ovalPath;
            ovalPath.reset();
            ovalPath.addOval(ovalRect, Path.Direction.CW);
            paint.reset();
            paint.setFlags(Paint.ANTI_ALIAS_FLAG);
            paint.setStrokeWidth(1.5f);
            paint.setStrokeMiter(10);
            canvas.save();
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(torrarelTintColor);
            canvas.drawPath(ovalPath, paint);
            canvas.restore();
        }

        /**
         * Draws at the native 22 x 22 size at the canvas origin.
         */
        private static void drawLocationIcon(Canvas canvas, boolean plus) {
            drawLocationIcon(canvas, new RectF(0f, 0f, 22f, 22f), ResizingBehavior.AspectFit, plus);
        }

        /**
         * Composes the 22 x 22 location glyph from drawEmptyLocationIcon and, when plus is true,
         * drawFilledLocationIcon. Both are drawn into the same 18 x 17 box.
         */
        private static void drawLocationIcon(Canvas canvas, RectF frame, ResizingBehavior resizing, boolean plus) {

                // Local Variables
            final Stack matrixStack = new Stack();
            matrixStack.push(new Matrix());

            // Paired with the final restore, so the resize translate and scale do not leak to the
            // caller.
            canvas.save();
            RectF resizedFrame = CacheForLocationIcon.resizedFrame;
            resizingBehaviorApply(resizing, CacheForLocationIcon.originalFrame, frame, resizedFrame);
            canvas.translate(resizedFrame.left, resizedFrame.top);
            // Sizes below are in the 22 x 22 design space of originalFrame. A 44 x 44 resized
            // frame gives a scale of 2.
            canvas.scale(resizedFrame.width() / 22f, resizedFrame.height() / 22f);

            // Symbol Drawing
            canvas.save();
            // The origin moves to (2, 20), the bottom-left corner of the symbol box.
            canvas.translate(2f, 20f);
            ((Matrix)matrixStack.peek()).postTranslate(2f, 20f);

            RectF symbolRect = CacheForLocationIcon.symbolRect;
            // The negative top puts the box above the new origin. In design units it spans x 2 to
            // 20 and y 20 - 17 = 3 to 20.
            symbolRect.set(0f, -17f, 18f, 0f);

            canvas.save();
            // Clipping keeps the nested drawing inside the 18 x 17 box, whatever it draws.
            canvas.clipRect(symbolRect);
            // Moves the origin to the box's top-left corner, (2, 3) in design units, so the nested
            // call can draw from (0, 0).
            canvas.translate(symbolRect.left, symbolRect.top);

            RectF symbolTargetRect = CacheForLocationIcon.symbolTargetRect;
            symbolTargetRect.set(0f, 0f, symbolRect.width(), symbolRect.height());
            // Stretch maps the nested drawing onto exactly 18 x 17, without keeping its aspect
            // ratio.
            drawEmptyLocationIcon(canvas, symbolTargetRect, ResizingBehavior.Stretch);

            // The two restores undo the clip and box translate, then the (2, 20) translate. The
            // canvas is back in the plain resized space.
            canvas.restore();
            canvas.restore();

            // Symbol2 Drawing
            if (plus) {
                // The same placement is rebuilt because the restores above removed it. This glyph
                // is drawn after the empty one, so it paints over it in the same box.
                canvas.save();
                canvas.translate(2f, 20f);
                ((Matrix)matrixStack.peek()).postTranslate(2f, 20f);

                RectF symbol2Rect = CacheForLocationIcon.symbol2Rect;
                symbol2Rect.set(0f, -17f, 18f, 0f);

                canvas.save();
                canvas.clipRect(symbol2Rect);
                canvas.translate(symbol2Rect.left, symbol2Rect.top);

                RectF symbol2TargetRect = CacheForLocationIcon.symbol2TargetRect;
                symbol2TargetRect.set(0f, 0f, symbol2Rect.width(), symbol2Rect.height());
                drawFilledLocationIcon(canvas, symbol2TargetRect, ResizingBehavior.Stretch);

                canvas.restore();
                canvas.restore();
            }

            // Matches the save before the resize transform.
            canvas.restore();
        }

            // Drawing Caches

        private static class CacheForFilledMailLogo {
            /**
             * The only Paint for the mail logo. Each draw resets it before use.
             */
            private static Paint paint = new Paint();

            /**
             * Must match the path coordinates and the 25f and 18f divisors in drawFilledMailLogo.
             * Changing one without the others would distort the glyph.
             */
            private static RectF originalFrame = new RectF(0f, 0f, 25f, 18f);
            private static RectF resizedFrame = new RectF();
            private static RectF bezierRect = new RectF();
            private static Path bezierPath = new Path();
        }

        private static class CacheForLocationIcon {
            /**
             * Must match the 22f divisors used when scaling the location icon.
             */
            private static RectF originalFrame = new RectF(0f, 0f, 22f, 22f);
            private static RectF resizedFrame = new RectF();
            private static RectF symbolRect = new RectF();
            private static RectF symbolTargetRect = new RectF();
            private static RectF symbol2Rect = new RectF();
            private static RectF symbol2TargetRect = new RectF();
        }



            // Resizing Behavior

        public enum ResizingBehavior {
            /**
             * Passed to resizingBehaviorApply to turn a drawing's original frame into the resized
             * frame that the drawing then scales to.
             */
            AspectFit, //!< The content is proportionally resized to fit into the target rectangle.
            AspectFill, //!< The content is proportionally resized to completely fill the target rectangle.
            Stretch, //!< The content is stretched to match the entire target rectangle.
            Center, //!< The content is centered in the target rectangle, but it is NOT resized.
        }

    }
