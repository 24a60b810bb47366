package com.torrarel.torrarel.StyleKit;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

/**
 * Every drawing method reuses the static Paint, Path and RectF objects of its cache class instead
 * of allocating per call, so two calls must never run at the same time, even on different
 * canvases.
 */
public class TorrarelStyleKit {

    //// Cache

    public enum ResizingBehavior {
        AspectFit,
        AspectFill,
        Stretch,
        Center
    }

    /**
     * Per-drawing objects for drawPlaceholderIcon, created once and overwritten on each call.
     */
    private static class CacheForPlaceholderIcon {
        private static Paint paint = new Paint();
        /**
         * The design size of the placeholder icon. drawPlaceholderIcon scales from it and divides
         * by the same 42 and 34.
         */
        private static RectF originalFrame = new RectF(0, 0, 42, 34);
        private static RectF resizedFrame = new RectF();
        private static RectF placeholderIconOutlineRect = new RectF();
        private static Path placeholderIconOutlinePath = new Path();
    }

    /**
     * Per-drawing objects for drawTorrarelIcon, created once and overwritten on each call.
     */
    private static class CacheForTorrarelIcon {
        private static Paint paint = new Paint();
        private static RectF hearteyesGroup = new RectF();
        private static RectF ovalRect = new RectF();
        private static Path ovalPath = new Path();
        private static RectF bezierRect = new RectF();
        private static Path bezierPath = new Path();
        private static RectF rectangleRect = new RectF();
        private static Path rectanglePath = new Path();
        private static RectF bezier2Rect = new RectF();
        private static Path bezier2Path = new Path();
        private static RectF bezier3Rect = new RectF();
        private static Path bezier3Path = new Path();
        private static RectF bezier4Rect = new RectF();
        private static Path bezier4Path = new Path();
    }

    //// Colors

    public static int torrarelWhiteColor = Color.argb(255, 255, 255, 255);
    public static int torrarelBlackColor = Color.argb(255, 0, 0, 0);

    /**
     * Static fields initialize in declaration order, so torrarelDarkGrayColor must already hold its
     * value when this line runs.
     */
    public static int clipArtColorPrimary = PaintCodeColor.colorByChangingValue(TorrarelStyleKit.torrarelDarkGrayColor, 0.61F);

    public static int torrarelRedColor = Color.argb(255, 226, 20, 79);
    public static int torrarelYellowColor = Color.argb(255, 255, 215, 102);


    //// Drawing Methods

    private static void drawPlaceholderIcon(Canvas canvas, RectF targetFrame, ResizingBehavior resizing) {
        //// General Declarations
        Paint paint = CacheForPlaceholderIcon.paint;

        //// Resize to Target Frame
        canvas.save();
        RectF resizedFrame = CacheForPlaceholderIcon.resizedFrame;
        // resizingBehaviorApply writes its result into the cached resizedFrame, which is then read
        // for the translate and scale.
        resizingBehaviorApply(resizing, CacheForPlaceholderIcon.originalFrame, targetFrame, resizedFrame);
        canvas.translate(resizedFrame.left, resizedFrame.top);
        // Path coordinates are in 42 by 34 design units, and these factors map them onto
        // resizedFrame; an 84 by 68 frame gives a scale of 2 on both axes. Translating first keeps
        // the offset in target units rather than scaled ones. The divisors must match
        // originalFrame.
        canvas.scale(
                resizedFrame.width() / 42.0F,
                resizedFrame.height() / 34.0F
        );

        //// PlaceholderIconOutline Drawing
        RectF placeholderIconOutlineRect = CacheForPlaceholderIcon.placeholderIconOutlineRect;
        placeholderIconOutlineRect.set(1F, 1F, 41F, 33F);
        Path placeholderIconOutlinePath = CacheForPlaceholderIcon.placeholderIconOutlinePath;
        // The cached path keeps its contours between calls, so without reset every call would
        // append another copy.
        placeholderIconOutlinePath.reset();
        // First contour: a circle of radius 4 centred at 10.33,10.33, built from four cubic
        // quarter arcs.
        placeholderIconOutlinePath.moveTo(14.33F, 10.33F);
        placeholderIconOutlinePath.cubicTo(14.33F, 8.13F, 12.54F, 6.33F, 10.33F, 6.33F);
        placeholderIconOutlinePath.cubicTo(8.13F, 6.33F, 6.33F, 8.13F, 6.33F, 10.33F);
        placeholderIconOutlinePath.cubicTo(6.33F, 12.54F, 8.13F, 14.33F, 10.33F, 14.33F);
        placeholderIconOutlinePath.cubicTo(12.54F, 14.33F, 14.33F, 12.54F, 14.33F, 10.33F);
        placeholderIconOutlinePath.lineTo(14.33F, 10.33F);
        placeholderIconOutlinePath.close();
        // Second contour: a closed polygon with its bottom edge at y 27.67, running from x 6.33 to
        // 35.67, with peaks at 27,9.67 and 13,17.
        placeholderIconOutlinePath.moveTo(35.67F, 18.33F);
        placeholderIconOutlinePath.lineTo(27, 9.67F);
        placeholderIconOutlinePath.lineTo(16.33F, 20.33F);
        placeholderIconOutlinePath.lineTo(13, 17);
        placeholderIconOutlinePath.lineTo(6.33F, 23.67F);
        placeholderIconOutlinePath.lineTo(6.33F, 27.67F);
        placeholderIconOutlinePath.lineTo(35.67F, 27.67F);
        placeholderIconOutlinePath.lineTo(35.67F, 18.33F);
        placeholderIconOutlinePath.close();
        // Outer rounded rectangle from 1,1 to 41,33, with corner curves spanning about 3.33 units.
        // The 1-unit margin keeps the 1-unit stroke, which extends 0.5 on each side of the line,
        // inside the 42 by 34 frame.
        placeholderIconOutlinePath.moveTo(41, 4.33F);
        placeholderIconOutlinePath.cubicTo(41, 2.5F, 39.5F, 1, 37.67F, 1);
        placeholderIconOutlinePath.lineTo(4.33F, 1);
        placeholderIconOutlinePath.cubicTo(2.5F, 1, 1, 2.5F, 1, 4.33F);
        placeholderIconOutlinePath.lineTo(1, 29.67F);
        placeholderIconOutlinePath.cubicTo(1, 31.5F, 2.5F, 33, 4.33F, 33);
        placeholderIconOutlinePath.lineTo(37.67F, 33);
        placeholderIconOutlinePath.cubicTo(39.5F, 33, 41, 31.5F, 41, 29.67F);
        placeholderIconOutlinePath.lineTo(41, 4.33F);
        placeholderIconOutlinePath.close();

        //// Outline Drawing
        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        // Stroke width is in design units and is scaled by the canvas, so at a scale of 2 it
        // covers 2 target units.
        paint.setStrokeWidth(1);
        paint.setStrokeMiter(10);
        canvas.save();
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(clipArtColorPrimary);
        canvas.drawPath(placeholderIconOutlinePath, paint);
        canvas.restore();

        // Matches the save() before the resize, removing the translate and scale so the caller's
        // canvas is unchanged.
        canvas.restore();
    }

    public static void drawTorrarelIcon(Canvas canvas, RectF targetFrame) {
        //// General Declarations
        Paint paint = CacheForTorrarelIcon.paint;

        //// heart-eyes Group
        RectF hearteyesGroup = CacheForTorrarelIcon.hearteyesGroup;
        // drawTorrarelIcon never transforms the canvas; all geometry is in targetFrame's own units,
        // inset 0.3 left, 1.37 top, 1.1 right and 0.1 bottom. For a 0,0,40,40 frame the group is
        // 0.3,1.37,38.9,39.9, which is 38.6 wide and 38.53 high.
        hearteyesGroup.set(
                targetFrame.left + 0.3F,
                targetFrame.top + 1.37F,
                targetFrame.right - 1.1F,
                targetFrame.bottom - 0.1F
        );

        //// Oval Drawing
        {
            //// Oval
            RectF ovalRect = CacheForTorrarelIcon.ovalRect;
            // Each edge is the group edge plus floor(...) plus a fraction. With a 38.6 by 38.53
            // group, top is top + floor(0.4819) + 0.03 = top + 0.03, right is left + floor(38.5) +
            // 0.6 = left + 38.6, and bottom is top + floor(38.5) + 0.53 = top + 38.53. So the oval
            // fills the group almost exactly.
            ovalRect.set(hearteyesGroup.left, hearteyesGroup.top + (float) Math.floor(hearteyesGroup.height() * 0.00031F + 0.47F) + 0.03F, hearteyesGroup.left + (float) Math.floor(hearteyesGroup.width() - 0.1F) + 0.6F, hearteyesGroup.top + (float) Math.floor(hearteyesGroup.height() * 1F - 0.03F) + 0.53F);
            Path ovalPath = CacheForTorrarelIcon.ovalPath;
            ovalPath.reset();
            ovalPath.addOval(ovalRect, Path.Direction.CW);

            //// Fill Drawing
            paint.reset();
            paint.setFlags(Paint.ANTI_ALIAS_FLAG);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(torrarelYellowColor);
            canvas.drawPath(ovalPath, paint);
        }

        //// Bezier Drawing
        RectF bezierRect = CacheForTorrarelIcon.bezierRect;
        bezierRect.set(hearteyesGroup.left + (float) Math.floor(hearteyesGroup.width() * 0.23379F + 0.45F) + 0.05F, hearteyesGroup.top + (float) Math.floor(hearteyesGroup.height() * 0.59212F + 0.16F) + 0.34F, hearteyesGroup.left + (float) Math.floor(hearteyesGroup.width() * 0.76645F - 0.07F) + 0.57F, hearteyesGroup.top + (float) Math.floor(hearteyesGroup.height() * 0.82564F + 0.15F) + 0.35F);
        Path bezierPath = CacheForTorrarelIcon.bezierPath;
        bezierPath.reset();
        // Black shape with a flat top at 0.59212 of the height and a curved bottom reaching
        // 0.82564, spanning x 0.23379 to 0.76645 around a centre near 0.5.
        bezierPath.moveTo(hearteyesGroup.left + hearteyesGroup.width() * 0.50013F, hearteyesGroup.top + hearteyesGroup.height() * 0.82564F);
        bezierPath.cubicTo(hearteyesGroup.left + hearteyesGroup.width() * 0.3222F, hearteyesGroup.top + hearteyesGroup.height() * 0.82564F, hearteyesGroup.left + hearteyesGroup.width() * 0.23379F, hearteyesGroup.top + hearteyesGroup.height() * 0.69989F, hearteyesGroup.left + hearteyesGroup.width() * 0.23379F, hearteyesGroup.top + hearteyesGroup.height() * 0.59212F);
        bezierPath.lineTo(hearteyesGroup.left + hearteyesGroup.width() * 0.50013F, hearteyesGroup.top + hearteyesGroup.height() * 0.59212F);
        bezierPath.lineTo(hearteyesGroup.left + hearteyesGroup.width() * 0.76645F, hearteyesGroup.top + hearteyesGroup.height() * 0.59212F);
        bezierPath.cubicTo(hearteyesGroup.left + hearteyesGroup.width() * 0.76645F, hearteyesGroup.top + hearteyesGroup.height() * 0.69989F, hearteyesGroup.left + hearteyesGroup.width() * 0.67799F, hearteyesGroup.top + hearteyesGroup.height() * 0.82564F, hearteyesGroup.left + hearteyesGroup.width() * 0.50013F, hearteyesGroup.top + hearteyesGroup.height() * 0.82564F);
        bezierPath.close();

        //// Fill Drawing
        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        // With a single non-crossing contour, EVEN_ODD fills the same area as the default winding
        // rule.
        bezierPath.setFillType(Path.FillType.EVEN_ODD);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(torrarelBlackColor);
        canvas.drawPath(bezierPath, paint);

        //// Rectangle Drawing
        RectF rectangleRect = CacheForTorrarelIcon.rectangleRect;
        // Same floor-plus-fraction snapping as the oval. With width 38.6, left is floor(9.611 -
        // 0.05) + 0.55 = 9.55 and right is floor(28.989 + 0.45) + 0.05 = 29.05, both measured from
        // the group's left edge.
        rectangleRect.set(hearteyesGroup.left + (float) Math.floor(hearteyesGroup.width() * 0.24899F - 0.05F) + 0.55F, hearteyesGroup.top + (float) Math.floor(hearteyesGroup.height() * 0.592F + 0.17F) + 0.33F, hearteyesGroup.left + (float) Math.floor(hearteyesGroup.width() * 0.75101F + 0.45F) + 0.05F, hearteyesGroup.top + (float) Math.floor(hearteyesGroup.height() * 0.68538F - 0.03F) + 0.53F);
        // Fills are painted in order, so this white band covers the top strip of the black shape
        // drawn just before it (0.592 to 0.685 of the height). Swapping the two draws would hide
        // the white band.
        Path rectanglePath = CacheForTorrarelIcon.rectanglePath;
        rectanglePath.reset();
        rectanglePath.moveTo(rectangleRect.left, rectangleRect.top);
        rectanglePath.lineTo(rectangleRect.right, rectangleRect.top);
        rectanglePath.lineTo(rectangleRect.right, rectangleRect.bottom);
        rectanglePath.lineTo(rectangleRect.left, rectangleRect.bottom);
        rectanglePath.close();

        //// Fill Drawing
        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(torrarelWhiteColor);
        canvas.drawPath(rectanglePath, paint);

        //// Bezier 2 Drawing
        RectF bezier2Rect = CacheForTorrarelIcon.bezier2Rect;
        bezier2Rect.set(hearteyesGroup.left + (float) Math.floor(hearteyesGroup.width() * 0.21711F + 0.09F) + 0.41F, hearteyesGroup.top + (float) Math.floor(hearteyesGroup.height() * 0.57545F - 0.2F) + 0.7F, hearteyesGroup.left + (float) Math.floor(hearteyesGroup.width() * 0.78306F + 0.29F) + 0.21F, hearteyesGroup.top + (float) Math.floor(hearteyesGroup.height() * 0.84233F - 0.5F) + 1F);
        Path bezier2Path = CacheForTorrarelIcon.bezier2Path;
        bezier2Path.reset();
        bezier2Path.moveTo(hearteyesGroup.left + hearteyesGroup.width() * 0.5001F, hearteyesGroup.top + hearteyesGroup.height() * 0.84233F);
        bezier2Path.cubicTo(hearteyesGroup.left + hearteyesGroup.width() * 0.31632F, hearteyesGroup.top + hearteyesGroup.height() * 0.84233F, hearteyesGroup.left + hearteyesGroup.width() * 0.21711F, hearteyesGroup.top + hearteyesGroup.height() * 0.71341F, hearteyesGroup.left + hearteyesGroup.width() * 0.21711F, hearteyesGroup.top + hearteyesGroup.height() * 0.59213F);
        bezier2Path.lineTo(hearteyesGroup.left + hearteyesGroup.width() * 0.21711F, hearteyesGroup.top + hearteyesGroup.height() * 0.57545F);
        bezier2Path.lineTo(hearteyesGroup.left + hearteyesGroup.width() * 0.78306F, hearteyesGroup.top + hearteyesGroup.height() * 0.57545F);
        bezier2Path.lineTo(hearteyesGroup.left + hearteyesGroup.width() * 0.78306F, hearteyesGroup.top + hearteyesGroup.height() * 0.59213F);
        bezier2Path.cubicTo(hearteyesGroup.left + hearteyesGroup.width() * 0.78306F, hearteyesGroup.top + hearteyesGroup.height() * 0.71343F, hearteyesGroup.left + hearteyesGroup.width() * 0.6839F, hearteyesGroup.top + hearteyesGroup.height() * 0.84233F, hearteyesGroup.left + hearteyesGroup.width() * 0.5001F, hearteyesGroup.top + hearteyesGroup.height() * 0.84233F);
        bezier2Path.close();
        bezier2Path.moveTo(hearteyesGroup.left + hearteyesGroup.width() * 0.25115F, hearteyesGroup.top + hearteyesGroup.height() * 0.60881F);
        bezier2Path.cubicTo(hearteyesGroup.left + hearteyesGroup.width() * 0.25986F, hearteyesGroup.top + hearteyesGroup.height() * 0.70873F, hearteyesGroup.left + hearteyesGroup.width() * 0.34649F, hearteyesGroup.top + hearteyesGroup.height() * 0.80897F, hearteyesGroup.left + hearteyesGroup.width() * 0.5001F, hearteyesGroup.top + hearteyesGroup.height() * 0.80897F);
        bezier2Path.cubicTo(hearteyesGroup.left + hearteyesGroup.width() * 0.6537F, hearteyesGroup.top + hearteyesGroup.height() * 0.80897F, hearteyesGroup.left + hearteyesGroup.width() * 0.74034F, hearteyesGroup.top + hearteyesGroup.height() * 0.70873F, hearteyesGroup.left + hearteyesGroup.width() * 0.74905F, hearteyesGroup.top + hearteyesGroup.height() * 0.60881F);
        bezier2Path.lineTo(hearteyesGroup.left + hearteyesGroup.width() * 0.25115F, hearteyesGroup.top + hearteyesGroup.height() * 0.60881F);
        bezier2Path.close();

        //// Fill Drawing
        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        // This path has two contours, an outer band from 0.57545 to 0.84233 and an inner cup from
        // 0.60881 to 0.80897. EVEN_ODD leaves the inner cup unfilled, so only a black rim is
        // drawn, with the white rectangle showing through the hole.
        bezier2Path.setFillType(Path.FillType.EVEN_ODD);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(torrarelBlackColor);
        canvas.drawPath(bezier2Path, paint);

        //// Bezier 3 Drawing
        RectF bezier3Rect = CacheForTorrarelIcon.bezier3Rect;
        bezier3Rect.set(hearteyesGroup.left + (float) Math.floor(hearteyesGroup.width() * 0.51678F - 0.45F) + 0.95F, hearteyesGroup.top, hearteyesGroup.left + (float) Math.floor(hearteyesGroup.width() * 0.99952F - 0.05F) + 0.55F, hearteyesGroup.top + (float) Math.floor(hearteyesGroup.height() * 0.5004F + 0.2F) + 0.3F);
        Path bezier3Path = CacheForTorrarelIcon.bezier3Path;
        bezier3Path.reset();
        // Right heart, drawn in group fractions covering roughly x 0.5 to 1.0 and y 0 to 0.5. Some
        // control points, such as x 1.00471 and y -0.01271, lie just outside the group, so the
        // shape can reach slightly past it.
        bezier3Path.moveTo(hearteyesGroup.left + hearteyesGroup.width() * 0.92267F, hearteyesGroup.top + hearteyesGroup.height() * 0.09453F);
        bezier3Path.cubicTo(hearteyesGroup.left + hearteyesGroup.width() * 0.87849F, hearteyesGroup.top + hearteyesGroup.height() * 0.08238F, hearteyesGroup.left + hearteyesGroup.width() * 0.83808F, hearteyesGroup.top + hearteyesGroup.height() * 0.09978F, hearteyesGroup.left + hearteyesGroup.width() * 0.79886F, hearteyesGroup.top + hearteyesGroup.height() * 0.13961F);
        bezier3Path.cubicTo(hearteyesGroup.left + hearteyesGroup.width() * 0.77688F, hearteyesGroup.top + hearteyesGroup.height() * 0.07906F, hearteyesGroup.left + hearteyesGroup.width() * 0.74329F, hearteyesGroup.top + hearteyesGroup.height() * 0.03409F, hearteyesGroup.left + hearteyesGroup.width() * 0.69032F, hearteyesGroup.top + hearteyesGroup.height() * 0.01104F);
        bezier3Path.cubicTo(hearteyesGroup.left + hearteyesGroup.width() * 0.63607F, hearteyesGroup.top + hearteyesGroup.height() * -0.01271F, hearteyesGroup.left + hearteyesGroup.width() * 0.58333F, hearteyesGroup.top + hearteyesGroup.height() * 0.00327F, hearteyesGroup.left + hearteyesGroup.width() * 0.55007F, hearteyesGroup.top + hearteyesGroup.height() * 0.04542F);
        bezier3Path.cubicTo(hearteyesGroup.left + hearteyesGroup.width() * 0.51552F, hearteyesGroup.top + hearteyesGroup.height() * 0.08925F, hearteyesGroup.left + hearteyesGroup.width() * 0.50177F, hearteyesGroup.top + hearteyesGroup.height() * 0.15679F, hearteyesGroup.left + hearteyesGroup.width() * 0.53875F, hearteyesGroup.top + hearteyesGroup.height() * 0.24514F);
        bezier3Path.cubicTo(hearteyesGroup.left + hearteyesGroup.width() * 0.57341F, hearteyesGroup.top + hearteyesGroup.height() * 0.32786F, hearteyesGroup.left + hearteyesGroup.width() * 0.72872F, hearteyesGroup.top + hearteyesGroup.height() * 0.49551F, hearteyesGroup.left + hearteyesGroup.width() * 0.73322F, hearteyesGroup.top + hearteyesGroup.height() * 0.5004F);
        bezier3Path.cubicTo(hearteyesGroup.left + hearteyesGroup.width() * 0.73926F, hearteyesGroup.top + hearteyesGroup.height() * 0.49663F, hearteyesGroup.left + hearteyesGroup.width() * 0.91224F, hearteyesGroup.top + hearteyesGroup.height() * 0.38831F, hearteyesGroup.left + hearteyesGroup.width() * 0.9546F, hearteyesGroup.top + hearteyesGroup.height() * 0.33511F);
        bezier3Path.cubicTo(hearteyesGroup.left + hearteyesGroup.width() * 0.99605F, hearteyesGroup.top + hearteyesGroup.height() * 0.28307F, hearteyesGroup.left + hearteyesGroup.width() * 1.00471F, hearteyesGroup.top + hearteyesGroup.height() * 0.23125F, hearteyesGroup.left + hearteyesGroup.width() * 0.99697F, hearteyesGroup.top + hearteyesGroup.height() * 0.18715F);
        bezier3Path.cubicTo(hearteyesGroup.left + hearteyesGroup.width() * 0.98926F, hearteyesGroup.top + hearteyesGroup.height() * 0.14286F, hearteyesGroup.left + hearteyesGroup.width() * 0.96316F, hearteyesGroup.top + hearteyesGroup.height() * 0.10558F, hearteyesGroup.left + hearteyesGroup.width() * 0.92267F, hearteyesGroup.top + hearteyesGroup.height() * 0.09453F);
        bezier3Path.close();

        //// Fill Drawing
        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        bezier3Path.setFillType(Path.FillType.EVEN_ODD);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(torrarelRedColor);
        canvas.drawPath(bezier3Path, paint);

        //// Bezier 4 Drawing
        RectF bezier4Rect = CacheForTorrarelIcon.bezier4Rect;
        bezier4Rect.set(hearteyesGroup.left + (float) Math.floor(hearteyesGroup.width() * 0.00069F + 0.43F) + 0.07F, hearteyesGroup.top + (float) Math.floor(hearteyesGroup.height() * 0.00001F + 0.5F) + 0F, hearteyesGroup.left + (float) Math.floor(hearteyesGroup.width() * 0.48346F - 0.17F) + 0.67F, hearteyesGroup.top + (float) Math.floor(hearteyesGroup.height() * 0.5004F + 0.2F) + 0.3F);
        Path bezier4Path = CacheForTorrarelIcon.bezier4Path;
        bezier4Path.reset();
        // Near mirror image of the right heart across x = 0.5; for example 0.45016 pairs with
        // 0.55007 and 0.07749 with 0.92267.
        bezier4Path.moveTo(hearteyesGroup.left + hearteyesGroup.width() * 0.45016F, hearteyesGroup.top + hearteyesGroup.height() * 0.04542F);
        bezier4Path.cubicTo(hearteyesGroup.left + hearteyesGroup.width() * 0.41693F, hearteyesGroup.top + hearteyesGroup.height() * 0.00329F, hearteyesGroup.left + hearteyesGroup.width() * 0.36416F, hearteyesGroup.top + hearteyesGroup.height() * -0.01269F, hearteyesGroup.left + hearteyesGroup.width() * 0.3099F, hearteyesGroup.top + hearteyesGroup.height() * 0.01103F);
        bezier4Path.cubicTo(hearteyesGroup.left + hearteyesGroup.width() * 0.25689F, hearteyesGroup.top + hearteyesGroup.height() * 0.03408F, hearteyesGroup.left + hearteyesGroup.width() * 0.22332F, hearteyesGroup.top + hearteyesGroup.height() * 0.07905F, hearteyesGroup.left + hearteyesGroup.width() * 0.20131F, hearteyesGroup.top + hearteyesGroup.height() * 0.13959F);
        bezier4Path.cubicTo(hearteyesGroup.left + hearteyesGroup.width() * 0.16211F, hearteyesGroup.top + hearteyesGroup.height() * 0.09978F, hearteyesGroup.left + hearteyesGroup.width() * 0.12169F, hearteyesGroup.top + hearteyesGroup.height() * 0.08238F, hearteyesGroup.left + hearteyesGroup.width() * 0.07749F, hearteyesGroup.top + hearteyesGroup.height() * 0.09451F);
        bezier4Path.cubicTo(hearteyesGroup.left + hearteyesGroup.width() * 0.03704F, hearteyesGroup.top + hearteyesGroup.height() * 0.10557F, hearteyesGroup.left + hearteyesGroup.width() * 0.01091F, hearteyesGroup.top + hearteyesGroup.height() * 0.14285F, hearteyesGroup.left + hearteyesGroup.width() * 0.0032F, hearteyesGroup.top + hearteyesGroup.height() * 0.18713F);
        bezier4Path.cubicTo(hearteyesGroup.left + hearteyesGroup.width() * -0.00444F, hearteyesGroup.top + hearteyesGroup.height() * 0.23123F, hearteyesGroup.left + hearteyesGroup.width() * 0.00415F, hearteyesGroup.top + hearteyesGroup.height() * 0.28306F, hearteyesGroup.left + hearteyesGroup.width() * 0.04557F, hearteyesGroup.top + hearteyesGroup.height() * 0.33511F);
        bezier4Path.cubicTo(hearteyesGroup.left + hearteyesGroup.width() * 0.08796F, hearteyesGroup.top + hearteyesGroup.height() * 0.38831F, hearteyesGroup.left + hearteyesGroup.width() * 0.26097F, hearteyesGroup.top + hearteyesGroup.height() * 0.49663F, hearteyesGroup.left + hearteyesGroup.width() * 0.26702F, hearteyesGroup.top + hearteyesGroup.height() * 0.5004F);
        bezier4Path.cubicTo(hearteyesGroup.left + hearteyesGroup.width() * 0.27148F, hearteyesGroup.top + hearteyesGroup.height() * 0.49554F, hearteyesGroup.left + hearteyesGroup.width() * 0.42682F, hearteyesGroup.top + hearteyesGroup.height() * 0.32786F, hearteyesGroup.left + hearteyesGroup.width() * 0.46148F, hearteyesGroup.top + hearteyesGroup.height() * 0.24514F);
        bezier4Path.cubicTo(hearteyesGroup.left + hearteyesGroup.width() * 0.49847F, hearteyesGroup.top + hearteyesGroup.height() * 0.15679F, hearteyesGroup.left + hearteyesGroup.width() * 0.48472F, hearteyesGroup.top + hearteyesGroup.height() * 0.08925F, hearteyesGroup.left + hearteyesGroup.width() * 0.45016F, hearteyesGroup.top + hearteyesGroup.height() * 0.04542F);
        bezier4Path.close();

        //// Fill Drawing
        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        bezier4Path.setFillType(Path.FillType.EVEN_ODD);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(torrarelRedColor);
        canvas.drawPath(bezier4Path, paint);
    }

    private static void drawConnectTwitterLogo(Canvas canvas) {
        // Uses a fixed 100 by 81 frame at the origin with AspectFit.
        drawConnectTwitterLogo(canvas, new RectF(0, 0, 100, 81), ResizingBehavior.AspectFit);
    }
}
