package com.torrarel.torrarel.StyleKit;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

public class TorrarelStyleKit {

    public static int torrarelWhiteColor = Color.argb(255, 255, 255, 255);
    public static int torrarelYellowColor = Color.argb(255, 255, 215, 102);
    /**
     * Static fields initialize in textual order, so torrarelYellowColor must stay declared above this
     * line. If it were moved below, it would still be 0 here and the derived color would be built
     * from transparent black.
     */
    public static int levelColorPrimary = PaintCodeColor.colorByChangingSaturation(TorrarelStyleKit.torrarelYellowColor, 0.70f);
    /**
     * (int)(1.000 * 255) evaluates to 255, so this color is fully opaque like the ones above.
     */
    public static int torrarelBlueColor = Color.argb((int)(1.000 * 255), 115, 161, 228);
    public static int torrarelBrownColor = Color.argb((int)(1.000 * 255), 102, 78, 39);
    /**
     * The same ordering rule applies here: torrarelBrownColor has to be initialized before this field
     * reads it.
     */
    public static int torrarelBrownColorSecondary = PaintCodeColor.colorByChangingValue(TorrarelStyleKit.torrarelBrownColor, 0.57f);
    public static int twitterBlueColor = Color.argb((int)(1.000 * 255), 29, 161, 242);


    //// Drawing Methods

    //// ConnectTwitterLogo Drawing
    private static class CacheForConnectTwitterLogo {

        /**
         * These objects are shared by every call and rewritten each time instead of being
         * allocated per draw.
         */
        private static Paint paint = new Paint();
        /**
         * The logo is designed in a 100 x 81 box, and the scale divisors below must match these
         * dimensions.
         */
        private static RectF originalFrame = new RectF(0, 0, 100, 81);
        private static RectF resizedFrame = new RectF();

        private static RectF bezierRect = new RectF();
        private static Path bezierPath = new Path();

    }
    private static void drawConnectTwitterLogo(Canvas ctx, RectF frame, ResizingBehavior resizing) {

        ////// ConnectTwitterLogo Drawing
        Paint paint = CacheForConnectTwitterLogo.paint;
        // This is paired with the restore at the end so the translate and scale below do not leak
        // into the caller's canvas.
        ctx.save();

        ////// Resize to Target Frame
        RectF resizedFrame = CacheForConnectTwitterLogo.resizedFrame;
        // This fits the 100 x 81 design box into frame according to resizing and writes the result
        // into resizedFrame.
        resizingBehaviorApply(resizing, CacheForConnectTwitterLogo.originalFrame, frame, resizedFrame);
        ctx.translate(resizedFrame.left, resizedFrame.top);
        // This maps design units to the resized frame. For example, a 200 x 162 frame gives a
        // scale of 2 on both axes. A frame with zero width or height scales to 0 and nothing
        // shows.
        ctx.scale( resizedFrame.width() / 100.0f, resizedFrame.height() / 81.0f);


        //// Bezier Drawing

        RectF bezierRect = CacheForConnectTwitterLogo.bezierRect;
        bezierRect.set(0.0f, 0.0f, 100, 81.16f);
        Path bezierPath = CacheForConnectTwitterLogo.bezierPath;
        // The cached path keeps the previous call's contours until it is reset, so this must come
        // before the first moveTo.
        bezierPath.reset();
        bezierPath.moveTo(84.23f, 6.44f);
        bezierPath.cubicTo(87.66f, 6.15f, 92.12f, 4.23f, 94.74f, 2.9f);
        bezierPath.cubicTo(95.59f, 2.43f, 97.07f, 2.16f, 97.92f, 1.69f);
        bezierPath.cubicTo(96.42f, 5.74f, 93.76f, 8.72f, 90.64f, 11.13f);
        bezierPath.cubicTo(89.95f, 11.67f, 89.26f, 12.39f, 88.39f, 12.73f);
        bezierPath.cubicTo(92.84f, 12.73f, 96.51f, 10.72f, 100.0f, 9.64f);
        bezierPath.cubicTo(98.17f, 12.6f, 95.69f, 15.55f, 93.04f, 17.67f);
        bezierPath.lineTo(89.84f, 20.21f);
        bezierPath.cubicTo(89.9f, 24.93f, 89.77f, 29.43f, 88.89f, 33.39f);
        bezierPath.cubicTo(83.76f, 56.42f, 70.19f, 72.05f, 48.7f, 78.75f);
        bezierPath.cubicTo(40.98f, 81.15f, 28.51f, 82.14f, 19.67f, 79.94f);
        bezierPath.cubicTo(15.28f, 78.86f, 11.32f, 77.63f, 7.61f, 76.0f);
        bezierPath.cubicTo(5.54f, 75.1f, 3.63f, 74.12f, 1.8f, 73.01f);
        bezierPath.cubicTo(1.2f, 72.64f, 0.6f, 72.28f, 0.0f, 71.91f);
        bezierPath.cubicTo(1.99f, 71.97f, 4.3f, 72.19f, 6.56f, 72.16f);
        bezierPath.cubicTo(8.61f, 72.13f, 10.55f, 71.92f, 12.41f, 71.51f);
        bezierPath.cubicTo(17.05f, 70.49f, 21.17f, 69.15f, 24.72f, 67.07f);
        bezierPath.cubicTo(26.45f, 66.06f, 29.06f, 64.88f, 30.28f, 63.43f);
        bezierPath.cubicTo(27.97f, 63.47f, 25.89f, 62.93f, 24.17f, 62.33f);
        bezierPath.cubicTo(17.54f, 59.99f, 13.67f, 55.68f, 11.16f, 49.2f);
        bezierPath.cubicTo(13.17f, 49.43f, 18.96f, 49.95f, 20.32f, 48.81f);
        bezierPath.cubicTo(17.79f, 48.67f, 15.35f, 47.2f, 13.61f, 46.11f);
        bezierPath.cubicTo(8.27f, 42.77f, 3.92f, 37.17f, 3.95f, 28.55f);
        bezierPath.cubicTo(4.65f, 28.88f, 5.36f, 29.21f, 6.05f, 29.55f);
        bezierPath.cubicTo(7.4f, 30.11f, 8.76f, 30.41f, 10.36f, 30.74f);
        bezierPath.cubicTo(11.04f, 30.88f, 12.39f, 31.28f, 13.16f, 30.99f);
        bezierPath.cubicTo(12.03f, 29.79f, 10.35f, 28.99f, 9.31f, 27.7f);
        bezierPath.cubicTo(5.88f, 23.44f, 1.87f, 17.18f, 3.9f, 9.37f);
        bezierPath.cubicTo(4.42f, 7.39f, 6.04f, 5.36f, 6.91f, 3.75f);
        bezierPath.cubicTo(7.41f, 4.63f, 8.29f, 5.24f, 8.86f, 5.94f);
        bezierPath.cubicTo(10.61f, 8.11f, 12.77f, 10.06f, 14.96f, 11.78f);
        bezierPath.cubicTo(22.46f, 17.64f, 29.2f, 21.24f, 40.04f, 23.91f);
        bezierPath.cubicTo(42.79f, 24.58f, 45.96f, 25.1f, 49.25f, 25.1f);
        bezierPath.cubicTo(48.33f, 22.42f, 48.62f, 18.07f, 49.35f, 15.47f);
        bezierPath.cubicTo(51.17f, 8.94f, 55.14f, 4.23f, 60.96f, 1.7f);
        bezierPath.cubicTo(62.35f, 1.1f, 63.9f, 0.66f, 65.51f, 0.3f);
        bezierPath.cubicTo(66.35f, 0.21f, 67.18f, 0.11f, 68.02f, 0.0f);
        bezierPath.cubicTo(75.96f, -0.14f, 80.19f, 2.76f, 84.23f, 6.44f);
        bezierPath.close();
        // reset clears the flags, style and color, so anti-aliasing has to be set again after it.
        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);

        bezierPath.setFillType(Path.FillType.EVEN_ODD);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(twitterBlueColor);
        ctx.drawPath(bezierPath, paint);

        // Every coordinate above is in design units only while the transform from the matching
        // save is in place.
        ctx.restore();
    }

    //// CryingIcon Drawing

    private static void drawCryingIcon(Canvas ctx) {
        //// CryingIcon Drawing
        drawCryingIcon(ctx, new RectF(0, 0, 100, 100), ResizingBehavior.AspectFit);
    }

    /**
     * This draws in a 100 x 100 design box scaled into frame. Shapes are painted in order, so each
     * later shape covers earlier ones where they overlap.
     */
    private static void drawCryingIcon(Canvas ctx, RectF frame, ResizingBehavior resizing) {

        ////// CryingIcon Drawing
        Paint paint = CacheForCryingIcon.paint;
        ctx.save();

        ////// Resize to Target Frame
        RectF resizedFrame = CacheForCryingIcon.resizedFrame;
        resizingBehaviorApply(resizing, CacheForCryingIcon.originalFrame, frame, resizedFrame);
        ctx.translate(resizedFrame.left, resizedFrame.top);
        ctx.scale( resizedFrame.width() / 100.0f, resizedFrame.height() / 100.0f);


        //// Oval Drawing
        RectF ovalRect = CacheForCryingIcon.ovalRect;
        // This leaves a 1-unit margin on every side of the 100 x 100 box.
        ovalRect.set(1.0f, 1.0f, 99.0f, 99.0f);
        Path ovalPath = CacheForCryingIcon.ovalPath;
        ovalPath.reset();
        ovalPath.addOval(ovalRect, Path.Direction.CW);
        // Paint is reset before every shape so the previous shape's style and color do not carry
        // over. The flags are cleared too, hence the setFlags after it.
        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(torrarelYellowColor);
        ctx.drawPath(ovalPath, paint);


        //// Bezier Drawing
        RectF bezierRect = CacheForCryingIcon.bezierRect;
        bezierRect.set(35.17f, 70.46f, 64.9f, 79.38f);
        Path bezierPath = CacheForCryingIcon.bezierPath;
        bezierPath.reset();
        bezierPath.moveTo(64.05f, 73.52f);
        bezierPath.cubicTo(55.23f, 69.44f, 44.77f, 69.44f, 35.95f, 73.52f);
        bezierPath.cubicTo(33.83f, 74.5f, 36.44f, 80.38f, 38.73f, 79.24f);
        bezierPath.cubicTo(44.61f, 76.46f, 53.27f, 75.48f, 61.43f, 79.24f);
        bezierPath.cubicTo(63.56f, 80.22f, 66.33f, 74.66f, 64.05f, 73.52f);
        bezierPath.close();
        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(torrarelBrownColor);
        ctx.drawPath(bezierPath, paint);


        //// Oval 2 Drawing
        RectF oval2Rect = CacheForCryingIcon.oval2Rect;
        // Right eye: a white oval, then a brown one, then two small white ovals on top. Reordering
        // these would hide the smaller ovals under the larger ones.
        oval2Rect.set(55.95f, 33.95f, 86.05f, 61.85f);
        Path oval2Path = CacheForCryingIcon.oval2Path;
        oval2Path.reset();
        oval2Path.addOval(oval2Rect, Path.Direction.CW);
        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(torrarelWhiteColor);
        ctx.drawPath(oval2Path, paint);


        //// Oval 3 Drawing
        RectF oval3Rect = CacheForCryingIcon.oval3Rect;
        oval3Rect.set(61.0f, 39.0f, 81.0f, 57.0f);
        Path oval3Path = CacheForCryingIcon.oval3Path;
        oval3Path.reset();
        oval3Path.addOval(oval3Rect, Path.Direction.CW);
        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(torrarelBrownColor);
        ctx.drawPath(oval3Path, paint);


        //// Oval 4 Drawing
        RectF oval4Rect = CacheForCryingIcon.oval4Rect;
        oval4Rect.set(68.8f, 49.3f, 78.4f, 59.7f);
        Path oval4Path = CacheForCryingIcon.oval4Path;
        oval4Path.reset();
        oval4Path.addOval(oval4Rect, Path.Direction.CW);
        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(torrarelWhiteColor);
        ctx.drawPath(oval4Path, paint);


        //// Oval 5 Drawing
        RectF oval5Rect = CacheForCryingIcon.oval5Rect;
        oval5Rect.set(64.2f, 46.1f, 70.4f, 49.9f);
        Path oval5Path = CacheForCryingIcon.oval5Path;
        oval5Path.reset();
        oval5Path.addOval(oval5Rect, Path.Direction.CW);
        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(torrarelWhiteColor);
        ctx.drawPath(oval5Path, paint);


        //// Oval 6 Drawing
        RectF oval6Rect = CacheForCryingIcon.oval6Rect;
        // The left eye is built the same way. Its white and brown ovals mirror the right eye's
        // around x = 50, e.g. 13.95..44.05 against 55.95..86.05.
        oval6Rect.set(13.95f, 33.95f, 44.05f, 61.85f);
        Path oval6Path = CacheForCryingIcon.oval6Path;
        oval6Path.reset();
        oval6Path.addOval(oval6Rect, Path.Direction.CW);
        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(torrarelWhiteColor);
        ctx.drawPath(oval6Path, paint);


        //// Oval 7 Drawing
        RectF oval7Rect = CacheForCryingIcon.oval7Rect;
        oval7Rect.set(19.0f, 39.0f, 39.0f, 57.0f);
        Path oval7Path = CacheForCryingIcon.oval7Path;
        oval7Path.reset();
        oval7Path.addOval(oval7Rect, Path.Direction.CW);
        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(torrarelBrownColor);
        ctx.drawPath(oval7Path, paint);


        //// Oval 8 Drawing
        RectF oval8Rect = CacheForCryingIcon.oval8Rect;
        oval8Rect.set(27.8f, 51.3f, 36.4f, 59.7f);
        Path oval8Path = CacheForCryingIcon.oval8Path;
        oval8Path.reset();
        oval8Path.addOval(oval8Rect, Path.Direction.CW);
        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(torrarelWhiteColor);
        ctx.drawPath(oval8Path, paint);


        //// Oval 9 Drawing
        RectF oval9Rect = CacheForCryingIcon.oval9Rect;
        oval9Rect.set(23.2f, 46.1f, 28.4f, 51.9f);
        Path oval9Path = CacheForCryingIcon.oval9Path;
        oval9Path.reset();
        oval9Path.addOval(oval9Rect, Path.Direction.CW);
        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(torrarelWhiteColor);
        ctx.drawPath(oval9Path, paint);


        //// Bezier 2 Drawing
        RectF bezier2Rect = CacheForCryingIcon.bezier2Rect;
        // This is drawn after the right eye so it covers the lower edge of that eye's white oval:
        // its top at y 56.53 sits above the oval's bottom at 61.85. It reaches down to the bottom
        // of the face oval at y 99.
        bezier2Rect.set(61.43f, 56.53f, 87.57f, 99.0f);
        Path bezier2Path = CacheForCryingIcon.bezier2Path;
        bezier2Path.reset();
        bezier2Path.moveTo(74.5f, 56.53f);
        bezier2Path.cubicTo(66.17f, 67.64f, 61.43f, 77.77f, 61.43f, 86.1f);
        bezier2Path.cubicTo(61.43f, 93.28f, 67.31f, 99.0f, 74.5f, 99.0f);
        bezier2Path.cubicTo(81.69f, 99.0f, 87.57f, 93.28f, 87.57f, 86.1f);
        bezier2Path.cubicTo(87.57f, 77.77f, 82.67f, 67.48f, 74.5f, 56.53f);
        bezier2Path.close();
        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(torrarelBlueColor);
        ctx.drawPath(bezier2Path, paint);


        //// Bezier 3 Drawing
        RectF bezier3Rect = CacheForCryingIcon.bezier3Rect;
        // The two brows are drawn last and share torrarelBrownColorSecondary.
        bezier3Rect.set(64.15f, 23.27f, 86.73f, 32.76f);
        Path bezier3Path = CacheForCryingIcon.bezier3Path;
        bezier3Path.reset();
        bezier3Path.moveTo(84.26f, 32.66f);
        bezier3Path.cubicTo(79.09f, 28.11f, 72.14f, 26.09f, 65.35f, 27.43f);
        bezier3Path.cubicTo(64.38f, 27.6f, 63.57f, 24.06f, 64.7f, 23.73f);
        bezier3Path.cubicTo(72.46f, 22.21f, 80.54f, 24.57f, 86.52f, 29.79f);
        bezier3Path.cubicTo(87.49f, 30.63f, 84.9f, 33.33f, 84.26f, 32.66f);
        bezier3Path.close();
        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(torrarelBrownColorSecondary);
        ctx.drawPath(bezier3Path, paint);


        //// Bezier 4 Drawing
        RectF bezier4Rect = CacheForCryingIcon.bezier4Rect;
        bezier4Rect.set(13.27f, 22.92f, 35.85f, 32.43f);
        Path bezier4Path = CacheForCryingIcon.bezier4Path;
        bezier4Path.reset();
        bezier4Path.moveTo(34.65f, 27.1f);
        bezier4Path.cubicTo(27.86f, 25.92f, 20.91f, 27.77f, 15.74f, 32.32f);
        bezier4Path.cubicTo(15.1f, 32.99f, 12.51f, 30.3f, 13.48f, 29.46f);
        bezier4Path.cubicTo(19.46f, 24.06f, 27.54f, 21.87f, 35.3f, 23.39f);
        bezier4Path.cubicTo(36.43f, 23.73f, 35.62f, 27.27f, 34.65f, 27.1f);
        bezier4Path.close();
        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(torrarelBrownColorSecondary);
        ctx.drawPath(bezier4Path, paint);

        ctx.restore();
    }

    //// Subscribed Cell Badge Drawing
    private static class CacheForSubscribedCellBadge {

        private static Paint paint = new Paint();
        private static RectF group2 = new RectF();
        private static RectF bezier2Rect = new RectF();
        private static Path bezier2Path = new Path();

        private static RectF bezier3Rect = new RectF();
        private static Path bezier3Path = new Path();

    }

    /**
     * This draws directly in targetFrame coordinates with no canvas transform. Every point is a
     * fraction of the frame's width or height, so the shape stretches to any aspect ratio.
     */
    private static void drawSubscribedCellBadge(Canvas ctx, RectF targetFrame) {

        ////// Subscribed Cell Badge Drawing
        Paint paint = CacheForSubscribedCellBadge.paint;
        RectF group = CacheForSubscribedCellBadge.group2;
        // The bounds are copied into a cached rect so the rest of the method reads one set of
        // values.
        group.set(targetFrame.left, targetFrame.top, targetFrame.right, targetFrame.bottom);


        //// Bezier 2 Drawing
        RectF bezier2Rect = CacheForSubscribedCellBadge.bezier2Rect;
        bezier2Rect.set(group.left, group.top, group.left + (float)Math.floor(group.width() + 0.5f), group.top + (float)Math.floor(group.height() + 0.5f));
        Path bezier2Path = CacheForSubscribedCellBadge.bezier2Path;
        bezier2Path.reset();
        // Outline: from the bottom-right corner to a notch at the horizontal center, three
        // quarters of the way down. From there it runs to the bottom-left corner, then up the
        // sides to rounded top corners.
        bezier2Path.moveTo(group.left + group.width(), group.top + group.height());
        bezier2Path.lineTo(group.left + group.width() * 0.5f, group.top + group.height() * 0.75f);
        bezier2Path.lineTo(group.left, group.top + group.height());
        bezier2Path.lineTo(group.left, group.top + group.height() * 0.10417f);
        // The corner fractions fit a 28 x 48 box: 0.10417 × 48 and 0.17857 × 28 both give 5, and
        // 0.04665 × 48 and 0.07993 × 28 both give about 2.24. At other aspect ratios the corners
        // come out elliptical.
        bezier2Path.cubicTo(group.left, group.top + group.height() * 0.04665f, group.left + group.width() * 0.07993f, group.top, group.left + group.width() * 0.17857f, group.top);
        bezier2Path.lineTo(group.left + group.width() * 0.82143f, group.top);
        bezier2Path.cubicTo(group.left + group.width() * 0.92004f, group.top, group.left + group.width(), group.top + group.height() * 0.04665f, group.left + group.width(), group.top + group.height() * 0.10417f);
        bezier2Path.lineTo(group.left + group.width(), group.top + group.height());
        bezier2Path.lineTo(group.left + group.width(), group.top + group.height());
        bezier2Path.close();
        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        // This only sets how the path is filled. The fraction-based points above set where it
        // lies.
        bezier2Path.setFillType(Path.FillType.EVEN_ODD);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(levelColorPrimary);
        ctx.drawPath(bezier2Path, paint);


        //// Bezier 3 Drawing
        RectF bezier3Rect = CacheForSubscribedCellBadge.bezier3Rect;
        bezier3Rect.set(group.left, group.top,group.left + (float)Math.floor(group.width() + 0.5f), group.top + (float)Math.floor(group.height() + 0.5f));
        Path bezier3Path = CacheForSubscribedCellBadge.bezier3Path;
        bezier3Path.reset();
        // This is the same outline as the fill above, traced again for the white border.
        bezier3Path.moveTo(group.left + group.width(), group.top + group.height());
        bezier3Path.lineTo(group.left + group.width() * 0.5f, group.top + group.height() * 0.75f);
        bezier3Path.lineTo(group.left, group.top + group.height());
        bezier3Path.lineTo(group.left, group.top + group.height() * 0.10417f);
        bezier3Path.cubicTo(group.left, group.top + group.height() * 0.04665f, group.left + group.width() * 0.07993f, group.top, group.left + group.width() * 0.17857f, group.top);
        bezier3Path.lineTo(group.left + group.width() * 0.82143f, group.top);
        bezier3Path.cubicTo(group.left + group.width() * 0.92004f, group.top, group.left + group.width(), group.top + group.height() * 0.04665f, group.left + group.width(), group.top + group.height() * 0.10417f);
        bezier3Path.lineTo(group.left + group.width(), group.top + group.height());
        bezier3Path.lineTo(group.left + group.width(), group.top + group.height());
        bezier3Path.close();
        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        // The width is in canvas units and does not grow with targetFrame. The stroke is centered
        // on the outline, so 1.5 units of it fall outside targetFrame.
        paint.setStrokeWidth(3);
        paint.setStrokeMiter(10);
        ctx.save();
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(torrarelWhiteColor);
        // The border is drawn after the fill so it sits on top of the fill's edge.
        ctx.drawPath(bezier3Path, paint);
        ctx.restore();

    }

    //// ------------- Canvas Drawings ------------- ////
    public enum ResizingBehavior {
        AspectFit, //!< The content is proportionally resized to fit into the target rectangle.
        AspectFill, //!< The content is proportionally resized to completely fill the target rectangle.
        Stretch, //!< The content is stretched to match the entire target rectangle.
        Center, //!< The content is centered in the target rectangle, but it is NOT resized.

    }

}
