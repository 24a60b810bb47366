package com.torrarel.torrarel.StyleKit;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

public class TorrarelStyleKit {
    public static int torrarelWhiteColor = Color.argb(255, 255, 255, 255);
    public static int torrarelRedColor = Color.argb(255, 226, 20, 79);
    /**
     * This copies the int value of torrarelRedColor when the class initializes. It works only because
     * torrarelRedColor is declared above. Assigning torrarelRedColor later does not change the tint.
     */
    public static int torrarelTintColor = TorrarelStyleKit.torrarelRedColor;
    public static int torrarelYellowColor = Color.argb(255, 255, 215, 102);
    /**
     * These objects are static and reused on every call so that drawing allocates nothing. Each
     * draw rewrites them, so two draws must never run at the same time on different threads. The
     * holder is initialized on first use, not when TorrarelStyleKit loads.
     */
    private static class CacheForPushNotificationIcon {
        private static Paint paint = new Paint(); // Shared paint object
        /**
         * This is the 100x100 design space that the push notification icon's path coordinates are
         * written in.
         */
        private static RectF originalFrame = new RectF(0.0f, 0.0f, 100.0f, 100.0f);
        private static RectF resizedFrame = new RectF();
        private static RectF ovalRect = new RectF();
        private static Path ovalPath = new Path();
        private static RectF symbolRect = new RectF();
        private static RectF symbolTargetRect = new RectF();
        private static RectF symbol2Rect = new RectF();
        private static RectF symbol2TargetRect = new RectF();
    }
    public enum ResizingBehavior {
        AspectFit,  // The content is proportionally resized to fit into the target rectangle.
        AspectFill, // The content is proportionally resized to completely fill the target rectangle.
        Stretch,    // The content is stretched to match the entire target rectangle.
        Center      // The content is centered in the target rectangle, but it is NOT resized.
    }
    /**
     * This draws the icon into the given frame. The shared paint, paths and rects are refilled on
     * every call, so nothing is kept between draws.
     */
    private static void drawSurprisedIcon(Canvas canvas, RectF frame, ResizingBehavior resizing) {
        Paint paint = CacheForSurprisedIcon.paint; // Shared paint object
        int color7 = Color.argb(255, 76, 53, 38);
        int color3 = Color.argb(255, 102, 78, 39);
        int color4 = Color.argb(255, 216, 169, 65);
        int color6 = Color.argb(255, 145, 117, 36);
        // This is paired with the restore at the end of the method. Without it, the translate and
        // scale would stay on the caller's canvas.
        canvas.save(); // Save the canvas state
        RectF resized_frame = CacheForSurprisedIcon.resizedFrame;
        RectF icon_original_frame = CacheForSurprisedIcon.originalFrame;
        resizingBehaviorApply(resizing, icon_original_frame, frame, resized_frame);
        canvas.translate(resized_frame.left, resized_frame.top);
        // Path coordinates use an 80x80 design box. For example, a resized frame of 160x120 gives
        // scales of 2.0 and 1.5, so a point at 40,40 lands at 80,60 past the frame's corner.
        canvas.scale(resized_frame.width() / 80.0f, resized_frame.height() / 80.0f);
        RectF shape_rect = CacheForSurprisedIcon.shapeRect;
        shape_rect.set(1.0f, 1.0f, 78.97f, 79.0f);
        Path shape_path = CacheForSurprisedIcon.shapePath;
        shape_path.reset();
        shape_path.moveTo(39.99f, 1.0f);
        shape_path.cubicTo(18.51f, 1.0f, 1.0f, 18.46f, 1.0f, 40.0f);
        shape_path.cubicTo(1.0f, 46.32f, 21.48f, 69.72f, 30.92f, 75.82f);
        shape_path.cubicTo(33.51f, 77.45f, 37.02f, 79.0f, 39.99f, 79.0f);
        shape_path.cubicTo(43.03f, 79.0f, 46.53f, 77.45f, 49.12f, 75.82f);
        shape_path.cubicTo(58.56f, 69.72f, 78.97f, 46.32f, 78.97f, 40.0f);
        shape_path.cubicTo(78.97f, 18.46f, 61.53f, 1.0f, 39.99f, 1.0f);
        shape_path.close();
        // The paint object is shared, and reset clears every setting, including anti-aliasing.
        // Each shape therefore sets its flags, style and color again.
        paint.reset(); // Reset the paint object
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(torrarelYellowColor);
        // Shapes are painted in call order, and each later fill covers the earlier ones. Moving a
        // draw call changes which shapes show on top.
        canvas.drawPath(shape_path, paint);
        RectF shape2_rect = CacheForSurprisedIcon.shape2Rect;
        shape2_rect.set(11.55f, 17.7f, 37.55f, 43.7f);
        Path shape2_path = CacheForSurprisedIcon.shape2Path;
        shape2_path.reset();
        shape2_path.addOval(shape2_rect, Path.Direction.CW);
        paint.reset(); // Reset the paint object
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(torrarelWhiteColor);
        canvas.drawPath(shape2_path, paint);
        RectF shape3_rect = CacheForSurprisedIcon.shape3Rect;
        shape3_rect.set(21.0f, 26.2f, 30.0f, 35.2f);
        Path shape3_path = CacheForSurprisedIcon.shape3Path;
        shape3_path.reset();
        shape3_path.addOval(shape3_rect, Path.Direction.CW);
        paint.reset(); // Reset the paint object
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color3);
        canvas.drawPath(shape3_path, paint);
        RectF shape4_rect = CacheForSurprisedIcon.shape4Rect;
        shape4_rect.set(41.5f, 17.7f, 68.5f, 43.7f);
        Path shape4_path = CacheForSurprisedIcon.shape4Path;
        shape4_path.reset();
        shape4_path.addOval(shape4_rect, Path.Direction.CW);
        paint.reset(); // Reset the paint object
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(torrarelWhiteColor);
        canvas.drawPath(shape4_path, paint);
        RectF shape5_rect = CacheForSurprisedIcon.shape5Rect;
        shape5_rect.set(29.17f, 25.95f, 59.5f, 73.91f);
        Path shape5_path = CacheForSurprisedIcon.shape5Path;
        shape5_path.reset();
        // This path holds two separate closed subpaths. Both are filled in one draw with the same
        // color.
        shape5_path.moveTo(59.5f, 30.5f);
        shape5_path.cubicTo(59.5f, 33.01f, 57.46f, 35.05f, 55.0f, 35.05f);
        shape5_path.cubicTo(52.43f, 35.05f, 50.4f, 33.01f, 50.4f, 30.5f);
        shape5_path.cubicTo(50.4f, 27.99f, 52.43f, 25.95f, 55.0f, 25.95f);
        shape5_path.cubicTo(57.46f, 25.95f, 59.5f, 27.99f, 59.5f, 30.5f);
        shape5_path.close();
        shape5_path.moveTo(50.87f, 58.28f);
        shape5_path.cubicTo(50.87f, 66.91f, 46.0f, 73.91f, 39.99f, 73.91f);
        shape5_path.cubicTo(34.05f, 73.91f, 29.17f, 66.91f, 29.17f, 58.28f);
        shape5_path.cubicTo(29.17f, 49.65f, 34.05f, 42.65f, 39.99f, 42.65f);
        shape5_path.cubicTo(46.0f, 42.65f, 50.87f, 49.65f, 50.87f, 58.28f);
        shape5_path.close();
        paint.reset(); // Reset the paint object
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color3);
        canvas.drawPath(shape5_path, paint);
        RectF shape6_rect = CacheForSurprisedIcon.shape6Rect;
        shape6_rect.set(31.69f, 52.17f, 48.36f, 67.78f);
        Path shape6_path = CacheForSurprisedIcon.shape6Path;
        shape6_path.reset();
        shape6_path.moveTo(42.57f, 52.17f);
        shape6_path.cubicTo(41.74f, 52.14f, 40.52f, 52.95f, 40.98f, 55.09f);
        shape6_path.cubicTo(41.2f, 56.17f, 42.65f, 57.48f, 42.65f, 59.23f);
        shape6_path.cubicTo(42.65f, 62.77f, 37.39f, 62.77f, 37.39f, 59.23f);
        shape6_path.cubicTo(37.39f, 57.48f, 38.84f, 56.17f, 39.07f, 55.09f);
        shape6_path.cubicTo(39.53f, 52.95f, 38.23f, 52.14f, 37.47f, 52.17f);
        shape6_path.cubicTo(35.27f, 52.23f, 31.69f, 54.76f, 31.69f, 59.05f);
        shape6_path.cubicTo(31.69f, 63.88f, 35.42f, 67.78f, 39.99f, 67.78f);
        shape6_path.cubicTo(44.63f, 67.78f, 48.36f, 63.88f, 48.36f, 59.05f);
        shape6_path.cubicTo(48.36f, 54.76f, 44.78f, 52.23f, 42.57f, 52.17f);
        shape6_path.lineTo(42.57f, 52.17f);
        shape6_path.close();
        paint.reset(); // Reset the paint object
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color7);
        canvas.drawPath(shape6_path, paint);
        RectF shape7_rect = CacheForSurprisedIcon.shape7Rect;
        shape7_rect.set(33.59f, 65.81f, 46.46f, 71.94f);
        Path shape7_path = CacheForSurprisedIcon.shape7Path;
        shape7_path.reset();
        shape7_path.moveTo(39.99f, 65.81f);
        shape7_path.cubicTo(34.96f, 65.81f, 33.59f, 67.29f, 33.59f, 67.29f);
        shape7_path.cubicTo(34.88f, 70.07f, 37.24f, 71.94f, 39.99f, 71.94f);
        shape7_path.cubicTo(42.8f, 71.94f, 45.16f, 70.07f, 46.46f, 67.29f);
        shape7_path.cubicTo(46.46f, 67.29f, 45.01f, 65.81f, 39.99f, 65.81f);
        shape7_path.lineTo(39.99f, 65.81f);
        shape7_path.close();
        paint.reset(); // Reset the paint object
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(torrarelRedColor);
        canvas.drawPath(shape7_path, paint);
        RectF shape8_rect = CacheForSurprisedIcon.shape8Rect;
        shape8_rect.set(13.74f, 8.06f, 66.24f, 19.12f);
        Path shape8_path = CacheForSurprisedIcon.shape8Path;
        shape8_path.reset();
        shape8_path.moveTo(27.88f, 8.41f);
        shape8_path.cubicTo(24.76f, 12.93f, 19.81f, 15.81f, 14.25f, 16.28f);
        shape8_path.cubicTo(13.49f, 16.33f, 13.57f, 19.18f, 14.56f, 19.12f);
        shape8_path.cubicTo(20.87f, 18.58f, 26.59f, 15.26f, 30.24f, 10.04f);
        shape8_path.cubicTo(30.77f, 9.27f, 28.34f, 7.78f, 27.88f, 8.41f);
        shape8_path.close();
        shape8_path.moveTo(65.72f, 16.08f);
        shape8_path.cubicTo(60.24f, 15.62f, 55.29f, 12.73f, 52.09f, 8.21f);
        shape8_path.cubicTo(51.71f, 7.58f, 49.27f, 9.07f, 49.81f, 9.84f);
        shape8_path.cubicTo(53.39f, 15.05f, 59.17f, 18.38f, 65.49f, 18.92f);
        shape8_path.cubicTo(66.41f, 18.99f, 66.48f, 16.13f, 65.72f, 16.08f);
        shape8_path.close();
        paint.reset(); // Reset the paint object
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color6);
        canvas.drawPath(shape8_path, paint);
        RectF shape9_rect = CacheForSurprisedIcon.shape9Rect;
        shape9_rect.set(1.05f, 42.65f, 79.0f, 79.0f);
        Path shape9_path = CacheForSurprisedIcon.shape9Path;
        shape9_path.reset();
        shape9_path.moveTo(61.23f, 57.81f);
        shape9_path.cubicTo(66.48f, 54.05f, 67.4f, 46.14f, 74.17f, 43.64f);
        // Some control points, such as 82.55 here and -2.5 below, lie outside the 0..80 design
        // box. The filled curve can come close to the edges of the frame.
        shape9_path.cubicTo(82.55f, 40.51f, 77.68f, 45.19f, 76.76f, 52.47f);
        shape9_path.cubicTo(75.47f, 62.54f, 67.78f, 68.32f, 66.64f, 76.58f);
        shape9_path.cubicTo(66.56f, 77.18f, 66.64f, 79.0f, 66.64f, 79.0f);
        shape9_path.lineTo(48.82f, 79.0f);
        shape9_path.cubicTo(48.82f, 79.0f, 49.05f, 75.47f, 48.82f, 74.31f);
        shape9_path.cubicTo(48.29f, 70.62f, 51.03f, 65.13f, 61.23f, 57.81f);
        shape9_path.lineTo(61.23f, 57.81f);
        shape9_path.close();
        shape9_path.moveTo(18.82f, 57.81f);
        shape9_path.cubicTo(13.56f, 54.05f, 12.65f, 46.14f, 5.87f, 43.64f);
        shape9_path.cubicTo(-2.5f, 40.51f, 2.37f, 45.19f, 3.28f, 52.47f);
        shape9_path.cubicTo(4.58f, 62.54f, 12.27f, 68.32f, 13.41f, 76.58f);
        shape9_path.cubicTo(13.49f, 77.18f, 13.41f, 79.0f, 13.41f, 79.0f);
        shape9_path.lineTo(31.15f, 79.0f);
        shape9_path.cubicTo(31.15f, 79.0f, 31.0f, 75.47f, 31.15f, 74.31f);
        shape9_path.cubicTo(31.76f, 70.62f, 29.02f, 65.13f, 18.82f, 57.81f);
        shape9_path.lineTo(18.82f, 57.81f);
        shape9_path.close();
        paint.reset(); // Reset the paint object
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color4);
        canvas.drawPath(shape9_path, paint);
        canvas.restore(); // Restore the canvas state
    }
    /**
     * The default frame matches the 100x100 design size.
     */
    private static void drawPushNotificationIcon(Canvas canvas) {
        drawPushNotificationIcon(canvas, new RectF(0.0f, 0.0f, 100.0f, 100.0f), ResizingBehavior.AspectFit);
    }
    private static void drawPushNotificationIcon(Canvas canvas, RectF frame, ResizingBehavior resizing) {
        Paint paint = CacheForPushNotificationIcon.paint; // Shared paint object
        canvas.save(); // Save the canvas state
        RectF resized_frame = CacheForPushNotificationIcon.resizedFrame;
        RectF icon_original_frame = CacheForPushNotificationIcon.originalFrame;
        resizingBehaviorApply(resizing, icon_original_frame, frame, resized_frame);
        canvas.translate(resized_frame.left, resized_frame.top);
        // The divisor matches the 100x100 original frame. For example, a 48x48 resized frame
        // scales by 0.48, so the oval from 2,3 to 97,98 spans about 0.96,1.44 to 46.56,47.04.
        canvas.scale(resized_frame.width() / 100.0f, resized_frame.height() / 100.0f);
        RectF oval_rect = CacheForPushNotificationIcon.ovalRect;
        oval_rect.set(2.0f, 3.0f, 97.0f, 98.0f);
        Path oval_path = CacheForPushNotificationIcon.ovalPath;
        oval_path.reset();
        oval_path.addOval(oval_rect, Path.Direction.CW);
        paint.reset(); // Reset the paint object
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(torrarelTintColor);
        canvas.drawPath(oval_path, paint);
        RectF symbol_rect = CacheForPushNotificationIcon.symbolRect;
        symbol_rect.set(23.0f, 24.0f, 76.0f, 77.0f);
        // The nested save lets the clip and translate apply only to this symbol. The restore below
        // removes them before the next symbol is drawn.
        canvas.save(); // Save the canvas state
        canvas.clipRect(symbol_rect);
        canvas.translate(symbol_rect.left, symbol_rect.top);
        RectF symbol_target_rect = CacheForPushNotificationIcon.symbolTargetRect;
        // The canvas is already translated to the symbol's top-left corner, so the target starts
        // at 0,0. Its size is 76-23 = 53 by 77-24 = 53 in icon units.
        symbol_target_rect.set(0.0f, 0.0f, symbol_rect.width(), symbol_rect.height());
        drawFilledSaveIcon(canvas, symbol_target_rect, ResizingBehavior.Stretch, 1.0f);
        canvas.restore(); // Restore the canvas state
        RectF symbol2_rect = CacheForPushNotificationIcon.symbol2Rect;
        // This is the same 53x53 box as the first symbol, so the second symbol is painted directly
        // over it.
        symbol2_rect.set(23.0f, 24.0f, 76.0f, 77.0f);
        canvas.save(); // Save the canvas state
        canvas.clipRect(symbol2_rect);
        canvas.translate(symbol2_rect.left, symbol2_rect.top);
        RectF symbol2_target_rect = CacheForPushNotificationIcon.symbol2TargetRect;
        symbol2_target_rect.set(0.0f, 0.0f, symbol2_rect.width(), symbol2_rect.height());
        drawEmptySaveIcon(canvas, symbol2_target_rect, ResizingBehavior.Stretch);
        canvas.restore(); // Restore the canvas state
        // This closes the outer save at the top of the method. Each save has exactly one restore,
        // so the caller gets its canvas back with no leftover translate, scale or clip.
        canvas.restore(); // Restore the canvas state
    }
}
