package com.torrarel.torrarel.StyleKit;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

public class TorrarelStyleKit
{
    /**
     * Read at draw time by every icon method, so assigning a new value recolours every icon drawn
     * after that. Icons already on screen keep their colour until they are drawn again.
     */
    public static int torrarelTintColor = TorrarelStyleKit.torrarelRedColor;


    /// RESIZING BEHAVIOR
    public enum ResizingBehavior
    {
        AspectFit, //!< The content is proportionally resized to fit into the target rectangle.
        AspectFill, //!< The content is proportionally resized to completely fill the target rectangle.
        Stretch, //!< The content is stretched to match the entire target rectangle.
        Center, //!< The content is centered in the target rectangle, but it is NOT resized.

    }

    //// Cache

    private static class CacheForEmptyLocationIcon
    {
        /**
         * Each Cache class holds objects shared by every call of its draw method. Each call resets
         * the Paint and Path before use, so no state carries over from one draw to the next.
         */
        private static Paint paint = new Paint();
        /**
         * Design size of the icon in its own units. The divisors in canvas.scale must stay equal
         * to this width and height, or the icon will be stretched.
         */
        private static RectF originalFrame = new RectF(0, 0, 18, 17);
        private static RectF resizedFrame = new RectF();
        private static RectF emptyLocationIconOutlineRect = new RectF();
        private static Path emptyLocationIconOutlinePath = new Path();
    }

    private static class CacheForFilledLocationIcon
    {
        private static Paint paint = new Paint();
        private static RectF originalFrame = new RectF(0, 0, 18, 17);
        private static RectF resizedFrame = new RectF();
        private static RectF filledLocationIconBackgroundRect = new RectF();
        private static Path filledLocationIconBackgroundPath = new Path();
    }


    private static class CacheForAddressIcon
    {
        private static Paint paint = new Paint();
        private static RectF originalFrame = new RectF(0, 0, 31, 34);
        private static RectF resizedFrame = new RectF();
        private static RectF addressIconOutlineRect = new RectF();
        private static Path addressIconOutlinePath = new Path();
    }

    private static class CacheForOrderHistoryIcon
    {
        private static Paint paint = new Paint();
        private static RectF originalFrame = new RectF(0, 0, 34, 34);
        private static RectF resizedFrame = new RectF();
        private static RectF orderHistoryOutlineRect = new RectF();
        private static Path orderHistoryOutlinePath = new Path();
    }

    private static class CacheForShareIcon
    {
        private static Paint paint = new Paint();
        private static RectF originalFrame = new RectF(0, 0, 16, 24);
        private static RectF resizedFrame = new RectF();
        private static RectF shareIconOutlineRect = new RectF();
        private static Path shareIconOutlinePath = new Path();
    }


    // EMPTY Location Icon
    //     Draws empty location icon
    public static void drawEmptyLocationIcon(Canvas canvas)
    {
        // Passes a target the same size as the design frame, placed at the canvas origin.
        drawEmptyLocationIcon(canvas, new RectF(0, 0, 18, 17), ResizingBehavior.AspectFit);
    }
    /// ResizeBehavior.AspectFit
    public static void drawEmptyLocationIcon(Canvas canvas, RectF targetFrame, ResizingBehavior behavior)
    {
        //// General Declarations
        final Paint paint = CacheForEmptyLocationIcon.paint;

        //// Resize to Target Frame
        canvas.save();
        final RectF resizedFrame = CacheForEmptyLocationIcon.resizedFrame;
        final RectF originalFrame = CacheForEmptyLocationIcon.originalFrame;
        resizingBehaviorApply(behavior, originalFrame, targetFrame, resizedFrame);
        canvas.translate(resizedFrame.left, resizedFrame.top);
        // Converts design units to target pixels on each axis. For example, if resizedFrame is 36
        // wide, the x scale is 36 / 18 = 2, so the point at x 16.44 lands 32.88 pixels right of
        // resizedFrame.left.
        canvas.scale(resizedFrame.width() / 18.0f, resizedFrame.height() / 17.0f);

        //// Icon Drawing
        CacheForEmptyLocationIcon.emptyLocationIconOutlineRect.set(0, 0, 18, 17);
        Path emptyLocationIconOutlinePath = CacheForEmptyLocationIcon.emptyLocationIconOutlinePath;
        emptyLocationIconOutlinePath.reset();
        // The inner triangle lies inside the outer arrow traced next. With even-odd fill the
        // overlap is left empty, which leaves only an outline.
        emptyLocationIconOutlinePath.moveTo(16.44f, 1.51f);
        emptyLocationIconOutlinePath.lineTo(10.96f, 13.43f);
        emptyLocationIconOutlinePath.lineTo(10.96f, 6.95f);
        emptyLocationIconOutlinePath.lineTo(3.76f, 6.95f);
        emptyLocationIconOutlinePath.lineTo(16.44f, 1.51f);
        emptyLocationIconOutlinePath.lineTo(16.44f, 1.51f);
        emptyLocationIconOutlinePath.close();
        emptyLocationIconOutlinePath.moveTo(18.0f, 0.0f);
        emptyLocationIconOutlinePath.lineTo(0.0f, 7.73f);
        emptyLocationIconOutlinePath.lineTo(10.17f, 7.73f);
        emptyLocationIconOutlinePath.lineTo(10.17f, 17.0f);
        emptyLocationIconOutlinePath.lineTo(18.0f, 0.0f);
        emptyLocationIconOutlinePath.lineTo(18.0f, 0.0f);
        emptyLocationIconOutlinePath.lineTo(18.0f, 0.0f);
        emptyLocationIconOutlinePath.close();


        // The shared paint may still hold settings from an earlier call, so it is cleared before
        // the flags, style and colour are set.
        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        // Even-odd fill is what turns the two nested subpaths into an outline. Under the default
        // winding rule the inner triangle could fill solid, depending on its direction.
        emptyLocationIconOutlinePath.setFillType(Path.FillType.EVEN_ODD);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(torrarelTintColor);
        canvas.drawPath(emptyLocationIconOutlinePath, paint);

        canvas.restore();
    }

    // FILLED Location Icon
    //    Draws filled location icon
    public static void drawFilledLocationIcon(Canvas canvas)
    {
        drawFilledLocationIcon(canvas, new RectF(0, 0, 18, 17), ResizingBehavior.AspectFit);
    }
    /// ResizeBehavior.AspectFit
    public static void drawFilledLocationIcon(Canvas canvas, RectF targetFrame, ResizingBehavior behavior)
    {
        //// General Declarations
        final Paint paint = CacheForFilledLocationIcon.paint;

        //// Resize to Target Frame
        canvas.save();
        final RectF resizedFrame = CacheForFilledLocationIcon.resizedFrame;
        final RectF originalFrame = CacheForFilledLocationIcon.originalFrame;
        resizingBehaviorApply(behavior, originalFrame, targetFrame, resizedFrame);
        canvas.translate(resizedFrame.left, resizedFrame.top);
        canvas.scale(resizedFrame.width() / 18.0f, resizedFrame.height() / 17.0f);

        //// Icon Drawing
        CacheForFilledLocationIcon.filledLocationIconBackgroundRect.set(0, 0, 18, 17);
        Path filledLocationIconBackgroundPath = CacheForFilledLocationIcon.filledLocationIconBackgroundPath;
        filledLocationIconBackgroundPath.reset();
        filledLocationIconBackgroundPath.moveTo(18.0f, 0.0f);
        filledLocationIconBackgroundPath.lineTo(10.17f, 17.0f);
        filledLocationIconBackgroundPath.lineTo(10.17f, 7.73f);
        filledLocationIconBackgroundPath.lineTo(0.0f, 7.73f);
        filledLocationIconBackgroundPath.lineTo(18.0f, 0.0f);
        filledLocationIconBackgroundPath.close();

        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        filledLocationIconBackgroundPath.setFillType(Path.FillType.EVEN_ODD);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(torrarelTintColor);
        canvas.drawPath(filledLocationIconBackgroundPath, paint);

        canvas.restore();
    }

    // Address Icon
    //     Draws Address Icon
    ///ResizeBehavior.AspectFit
    private static void drawAddressIcon(Canvas canvas)
    {
        drawAddressIcon(canvas, new RectF(0, 0, 31, 34), ResizingBehavior.AspectFit);
    }

    /**
     * Draws a speech-bubble outline with a house inside, fitted to a 31 by 34 design box.
     */
    private static void drawAddressIcon(Canvas canvas, RectF targetFrame, ResizingBehavior behavior)
    {
        //// General Declarations
        final Paint paint = CacheForAddressIcon.paint;

        //// Resize to Target Frame
        canvas.save();
        final RectF resizedFrame = CacheForAddressIcon.resizedFrame;
        final RectF originalFrame = CacheForAddressIcon.originalFrame;
        resizingBehaviorApply(behavior, originalFrame, targetFrame, resizedFrame);
        canvas.translate(resizedFrame.left, resizedFrame.top);
        canvas.scale(resizedFrame.width() / 31.0f, resizedFrame.height() / 34.0f);

        //// Icon Drawing
        CacheForAddressIcon.addressIconOutlineRect.set(0, 0, 31, 34);
        Path addressIconOutlinePath = CacheForAddressIcon.addressIconOutlinePath;
        addressIconOutlinePath.reset();
        // The outer bubble outline, including the tail that points down to y 34.
        addressIconOutlinePath.moveTo(31.0f, 3.27f);
        addressIconOutlinePath.lineTo(31.0f, 26.15f);
        addressIconOutlinePath.cubicTo(31.0f, 27.96f, 29.49f, 29.42f, 27.63f, 29.42f);
        addressIconOutlinePath.lineTo(20.22f, 29.42f);
        addressIconOutlinePath.lineTo(15.5f, 34.0f);
        addressIconOutlinePath.lineTo(10.78f, 29.42f);
        addressIconOutlinePath.lineTo(3.37f, 29.42f);
        addressIconOutlinePath.cubicTo(1.51f, 29.42f, 0.0f, 27.96f, 0.0f, 26.15f);
        addressIconOutlinePath.lineTo(0.0f, 3.27f);
        addressIconOutlinePath.cubicTo(0.0f, 1.46f, 1.51f, 0.0f, 3.37f, 0.0f);
        addressIconOutlinePath.lineTo(27.63f, 0.0f);
        addressIconOutlinePath.cubicTo(29.49f, 0.0f, 31.0f, 1.46f, 31.0f, 3.27f);
        addressIconOutlinePath.lineTo(31.0f, 3.27f);
        addressIconOutlinePath.close();
        // The inner bubble is inset by 1.26 units. Even-odd fill leaves only the band between the
        // two bubbles filled, about 1.26 units thick.
        addressIconOutlinePath.moveTo(27.63f, 1.23f);
        addressIconOutlinePath.lineTo(3.37f, 1.23f);
        addressIconOutlinePath.cubicTo(2.21f, 1.23f, 1.26f, 2.14f, 1.26f, 3.27f);
        addressIconOutlinePath.lineTo(1.26f, 26.15f);
        addressIconOutlinePath.cubicTo(1.26f, 27.28f, 2.21f, 28.2f, 3.37f, 28.2f);
        addressIconOutlinePath.lineTo(10.78f, 28.2f);
        addressIconOutlinePath.lineTo(11.31f, 28.2f);
        addressIconOutlinePath.lineTo(11.68f, 28.56f);
        addressIconOutlinePath.lineTo(15.5f, 32.27f);
        addressIconOutlinePath.lineTo(19.32f, 28.56f);
        addressIconOutlinePath.lineTo(19.69f, 28.2f);
        addressIconOutlinePath.lineTo(20.22f, 28.2f);
        addressIconOutlinePath.lineTo(27.63f, 28.2f);
        addressIconOutlinePath.cubicTo(28.79f, 28.2f, 29.74f, 27.28f, 29.74f, 26.15f);
        addressIconOutlinePath.lineTo(29.74f, 3.27f);
        addressIconOutlinePath.cubicTo(29.74f, 2.14f, 28.79f, 1.23f, 27.63f, 1.23f);
        addressIconOutlinePath.close();
        // The roof and house body sit inside the hole left by the inner bubble. Even-odd fill
        // therefore paints them solid.
        addressIconOutlinePath.moveTo(15.5f, 7.85f);
        addressIconOutlinePath.cubicTo(15.45f, 7.85f, 15.39f, 7.86f, 15.35f, 7.9f);
        addressIconOutlinePath.lineTo(9.52f, 12.56f);
        addressIconOutlinePath.cubicTo(9.47f, 12.61f, 9.43f, 12.68f, 9.43f, 12.75f);
        addressIconOutlinePath.lineTo(9.43f, 14.22f);
        addressIconOutlinePath.cubicTo(9.43f, 14.32f, 9.49f, 14.4f, 9.57f, 14.44f);
        addressIconOutlinePath.cubicTo(9.65f, 14.48f, 9.76f, 14.47f, 9.83f, 14.41f);
        addressIconOutlinePath.lineTo(15.5f, 9.88f);
        addressIconOutlinePath.lineTo(21.17f, 14.41f);
        addressIconOutlinePath.cubicTo(21.21f, 14.45f, 21.27f, 14.47f, 21.32f, 14.47f);
        addressIconOutlinePath.cubicTo(21.36f, 14.47f, 21.39f, 14.46f, 21.43f, 14.44f);
        addressIconOutlinePath.cubicTo(21.51f, 14.4f, 21.57f, 14.32f, 21.57f, 14.22f);
        addressIconOutlinePath.lineTo(21.57f, 12.75f);
        addressIconOutlinePath.cubicTo(21.57f, 12.68f, 21.53f, 12.61f, 21.47f, 12.56f);
        addressIconOutlinePath.lineTo(15.65f, 7.9f);
        addressIconOutlinePath.cubicTo(15.61f, 7.86f, 15.55f, 7.85f, 15.5f, 7.85f);
        addressIconOutlinePath.close();
        addressIconOutlinePath.moveTo(15.5f, 10.5f);
        addressIconOutlinePath.lineTo(10.4f, 14.57f);
        addressIconOutlinePath.lineTo(10.4f, 19.37f);
        addressIconOutlinePath.cubicTo(10.4f, 19.51f, 10.51f, 19.62f, 10.65f, 19.62f);
        addressIconOutlinePath.lineTo(13.56f, 19.62f);
        addressIconOutlinePath.cubicTo(13.69f, 19.62f, 13.8f, 19.51f, 13.8f, 19.37f);
        addressIconOutlinePath.lineTo(13.8f, 16.51f);
        addressIconOutlinePath.cubicTo(13.8f, 15.56f, 14.5f, 14.78f, 15.39f, 14.71f);
        addressIconOutlinePath.cubicTo(16.38f, 14.65f, 17.2f, 15.44f, 17.2f, 16.43f);
        addressIconOutlinePath.lineTo(17.2f, 19.37f);
        addressIconOutlinePath.cubicTo(17.2f, 19.51f, 17.31f, 19.62f, 17.44f, 19.62f);
        addressIconOutlinePath.lineTo(20.35f, 19.62f);
        addressIconOutlinePath.cubicTo(20.49f, 19.62f, 20.59f, 19.51f, 20.59f, 19.37f);
        addressIconOutlinePath.lineTo(20.59f, 14.57f);
        addressIconOutlinePath.lineTo(15.5f, 10.5f);
        addressIconOutlinePath.close();


        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        addressIconOutlinePath.setFillType(Path.FillType.EVEN_ODD);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(torrarelTintColor);
        canvas.drawPath(addressIconOutlinePath, paint);

        canvas.restore();
    }


    // Order History Icon
    //    Draws Order History Icon
    //
    /// ResizeBehavior.AspectFit
    private static void drawOrderHistoryIcon(Canvas canvas)
    {
        drawOrderHistoryIcon(canvas, new RectF(0, 0, 34, 34), ResizingBehavior.AspectFit);
    }

    /**
     * Draws a clock: a ring with hands, fitted to a 34 by 34 design box.
     */
    private static void drawOrderHistoryIcon(Canvas canvas, RectF targetFrame, ResizingBehavior behavior)
    {
        //// General Declarations
        final Paint paint = CacheForOrderHistoryIcon.paint;

        //// Resize to Target Frame
        canvas.save();
        final RectF resizedFrame = CacheForOrderHistoryIcon.resizedFrame;
        final RectF originalFrame = CacheForOrderHistoryIcon.originalFrame;
        resizingBehaviorApply(behavior, originalFrame, targetFrame, resizedFrame);
        canvas.translate(resizedFrame.left, resizedFrame.top);
        canvas.scale(resizedFrame.width() / 34.0f, resizedFrame.height() / 34.0f);

        //// Icon Drawing
        CacheForOrderHistoryIcon.orderHistoryOutlineRect.set(0, 0, 34, 34);
        Path orderHistoryOutlinePath = CacheForOrderHistoryIcon.orderHistoryOutlinePath;
        orderHistoryOutlinePath.reset();
        // Outer circle, radius 17, traced top, left, bottom, right.
        orderHistoryOutlinePath.moveTo(17.0f, 0.0f);
        orderHistoryOutlinePath.cubicTo(7.62f, 0.0f, 0.0f, 7.62f, 0.0f, 17.0f);
        orderHistoryOutlinePath.cubicTo(0.0f, 26.38f, 7.62f, 34.0f, 17.0f, 34.0f);
        orderHistoryOutlinePath.cubicTo(26.38f, 34.0f, 34.0f, 26.38f, 34.0f, 17.0f);
        orderHistoryOutlinePath.cubicTo(34.0f, 7.62f, 26.38f, 0.0f, 17.0f, 0.0f);
        orderHistoryOutlinePath.close();
        // Inner circle, radius 15.5, traced the other way round: top, right, bottom, left. This
        // path keeps the default winding fill, so the ring has a hole only because the two circles
        // run in opposite directions. Reversing either circle would fill the whole disc.
        orderHistoryOutlinePath.moveTo(17.0f, 1.5f);
        orderHistoryOutlinePath.cubicTo(25.57f, 1.5f, 32.5f, 8.43f, 32.5f, 17.0f);
        orderHistoryOutlinePath.cubicTo(32.5f, 25.57f, 25.57f, 32.5f, 17.0f, 32.5f);
        orderHistoryOutlinePath.cubicTo(8.43f, 32.5f, 1.5f, 25.57f, 1.5f, 17.0f);
        orderHistoryOutlinePath.cubicTo(1.5f, 8.43f, 8.43f, 1.5f, 17.0f, 1.5f);
        orderHistoryOutlinePath.close();
        // The hands lie in the ring's empty centre, where the two circles cancel out. They are
        // therefore filled solid whichever direction they are traced.
        orderHistoryOutlinePath.moveTo(16.94f, 3.0f);
        orderHistoryOutlinePath.cubicTo(16.91f, 3.01f, 16.88f, 3.02f, 16.86f, 3.02f);
        orderHistoryOutlinePath.cubicTo(16.55f, 3.1f, 16.33f, 3.38f, 16.34f, 3.71f);
        orderHistoryOutlinePath.lineTo(16.34f, 14.86f);
        orderHistoryOutlinePath.cubicTo(15.56f, 15.14f, 15.01f, 15.9f, 15.01f, 16.79f);
        orderHistoryOutlinePath.cubicTo(15.01f, 17.1f, 15.09f, 17.39f, 15.21f, 17.65f);
        orderHistoryOutlinePath.lineTo(11.2f, 21.8f);
        orderHistoryOutlinePath.cubicTo(10.93f, 22.08f, 10.93f, 22.52f, 11.2f, 22.79f);
        orderHistoryOutlinePath.cubicTo(11.46f, 23.07f, 11.89f, 23.07f, 12.16f, 22.79f);
        orderHistoryOutlinePath.lineTo(16.17f, 18.64f);
        orderHistoryOutlinePath.cubicTo(16.43f, 18.77f, 16.7f, 18.86f, 17.0f, 18.86f);
        orderHistoryOutlinePath.cubicTo(18.11f, 18.86f, 19.0f, 17.93f, 19.0f, 16.79f);
        orderHistoryOutlinePath.cubicTo(19.0f, 15.9f, 18.44f, 15.14f, 17.67f, 14.86f);
        orderHistoryOutlinePath.lineTo(17.67f, 3.71f);
        orderHistoryOutlinePath.cubicTo(17.68f, 3.51f, 17.6f, 3.32f, 17.46f, 3.19f);
        orderHistoryOutlinePath.cubicTo(17.32f, 3.05f, 17.13f, 2.98f, 16.94f, 3.0f);
        orderHistoryOutlinePath.close();

        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(torrarelTintColor);
        canvas.drawPath(orderHistoryOutlinePath, paint);

        canvas.restore();
    }




    //// Share Icon
    //     Drawing Share Icon
    public static void drawShareIcon(Canvas canvas)
    {
        drawShareIcon(canvas, new RectF(0, 0, 16, 24), ResizingBehavior.AspectFit);
    }
    /// ResizeBehavior.AspectFit
    public static void drawShareIcon(Canvas canvas, RectF targetFrame, ResizingBehavior behavior)
    {
        //// General Declarations
        final Paint paint = CacheForShareIcon.paint;

        //// Resize to Target Frame
        canvas.save();
        final RectF resizedFrame = CacheForShareIcon.resizedFrame;
        final RectF originalFrame = CacheForShareIcon.originalFrame;
        resizingBehaviorApply(behavior, originalFrame, targetFrame, resizedFrame);
        canvas.translate(resizedFrame.left, resizedFrame.top);
        canvas.scale(resizedFrame.width() / 16.0f, resizedFrame.height() / 24.0f);

        //// Icon Drawing
        CacheForShareIcon.shareIconOutlineRect.set(0, 0, 16, 24);
        Path shareIconOutlinePath = CacheForShareIcon.shareIconOutlinePath;
        shareIconOutlinePath.reset();
        // The box outline is one subpath with a gap at the top between x 4.92 and x 11.08, where
        // the arrow shaft passes out. Even-odd fill leaves the band between the outer and inner
        // edges, about 1.23 units thick.
        shareIconOutlinePath.moveTo(11.08f, 7.58f);
        shareIconOutlinePath.lineTo(14.0f, 7.58f);
        shareIconOutlinePath.cubicTo(15.1f, 7.58f, 16.0f, 8.47f, 16.0f, 9.58f);
        shareIconOutlinePath.lineTo(16.0f, 22.0f);
        shareIconOutlinePath.cubicTo(16.0f, 23.1f, 15.1f, 24.0f, 14.0f, 24.0f);
        shareIconOutlinePath.lineTo(2.0f, 24.0f);
        shareIconOutlinePath.cubicTo(0.9f, 24.0f, 0.0f, 23.1f, 0.0f, 22.0f);
        shareIconOutlinePath.lineTo(0.0f, 9.58f);
        shareIconOutlinePath.cubicTo(0.0f, 8.47f, 0.9f, 7.58f, 2.0f, 7.58f);
        shareIconOutlinePath.lineTo(2.0f, 7.58f);
        shareIconOutlinePath.lineTo(4.92f, 7.58f);
        shareIconOutlinePath.lineTo(4.92f, 8.84f);
        shareIconOutlinePath.lineTo(2.23f, 8.84f);
        shareIconOutlinePath.cubicTo(1.68f, 8.84f, 1.23f, 9.29f, 1.23f, 9.84f);
        shareIconOutlinePath.lineTo(1.23f, 9.84f);
        shareIconOutlinePath.lineTo(1.23f, 21.74f);
        shareIconOutlinePath.cubicTo(1.23f, 22.29f, 1.68f, 22.74f, 2.23f, 22.74f);
        shareIconOutlinePath.lineTo(13.77f, 22.74f);
        shareIconOutlinePath.cubicTo(14.32f, 22.74f, 14.77f, 22.29f, 14.77f, 21.74f);
        shareIconOutlinePath.lineTo(14.77f, 9.84f);
        shareIconOutlinePath.cubicTo(14.77f, 9.29f, 14.32f, 8.84f, 13.77f, 8.84f);
        shareIconOutlinePath.lineTo(11.08f, 8.84f);
        shareIconOutlinePath.lineTo(11.08f, 7.58f);
        shareIconOutlinePath.close();
        // The arrow is a separate closed subpath. It overlaps nothing else in the path, so
        // even-odd fill paints it solid.
        shareIconOutlinePath.moveTo(7.38f, 2.47f);
        shareIconOutlinePath.lineTo(5.79f, 4.11f);
        shareIconOutlinePath.cubicTo(5.79f, 4.11f, 5.79f, 4.11f, 5.78f, 4.12f);
        shareIconOutlinePath.cubicTo(5.54f, 4.35f, 5.16f, 4.35f, 4.92f, 4.11f);
        shareIconOutlinePath.cubicTo(4.68f, 3.86f, 4.68f, 3.46f, 4.92f, 3.21f);
        shareIconOutlinePath.lineTo(4.92f, 3.21f);
        shareIconOutlinePath.lineTo(8.0f, 0.0f);
        shareIconOutlinePath.lineTo(11.08f, 3.21f);
        shareIconOutlinePath.cubicTo(11.32f, 3.46f, 11.32f, 3.86f, 11.08f, 4.11f);
        shareIconOutlinePath.cubicTo(11.07f, 4.11f, 11.07f, 4.11f, 11.07f, 4.12f);
        shareIconOutlinePath.cubicTo(10.83f, 4.35f, 10.44f, 4.35f, 10.21f, 4.11f);
        shareIconOutlinePath.lineTo(10.21f, 4.11f);
        shareIconOutlinePath.lineTo(8.62f, 2.47f);
        shareIconOutlinePath.lineTo(8.62f, 14.54f);
        shareIconOutlinePath.cubicTo(8.62f, 14.88f, 8.34f, 15.16f, 8.0f, 15.16f);
        shareIconOutlinePath.lineTo(8.0f, 15.16f);
        shareIconOutlinePath.cubicTo(7.66f, 15.16f, 7.38f, 14.88f, 7.38f, 14.54f);
        shareIconOutlinePath.lineTo(7.38f, 14.54f);
        shareIconOutlinePath.lineTo(7.38f, 2.47f);
        shareIconOutlinePath.close();

        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        shareIconOutlinePath.setFillType(Path.FillType.EVEN_ODD);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(torrarelTintColor);
        canvas.drawPath(shareIconOutlinePath, paint);

        // Undoes the translate and scale so the caller's canvas is left as it was before the draw.
        canvas.restore();
    }


    // Placeholder Icon
    //    Draws placeholder icon
    /// ResizeBehavior.AspectFit
    private static void drawPlaceholderIcon(Canvas canvas)
    {
        drawPlaceholderIcon(canvas, new RectF(0, 0, 42, 34), ResizingBehavior.AspectFit);
    }
}
