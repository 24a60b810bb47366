package com.torrarel.torrarel.StyleKit;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import java.util.Stack;

/**
 * Static drawing helpers. Each method reuses the Paint, RectF and Path objects in its own cache
 * class instead of allocating them on every draw. Calls into the same method must therefore never
 * overlap, for example from two threads at once.
 */
public class TorrarelStyleKit {

    public enum ResizingBehavior {
        AspectFit, //!< The content is proportionally resized to fit into the target rectangle.
        AspectFill, //!< The content is proportionally resized to completely fill the target rectangle.
        Stretch, //!< The content is stretched to match the entire target rectangle.
        Center, //!< The content is centered in the target rectangle, but it is NOT resized.
    }

    private static Bitmap imageOfAddressIcon;
    private static Bitmap imageOfConnectTwitterLogo;
    private static Bitmap imageOfCryingIcon;
    private static Bitmap imageOfOrderHistoryIcon;
    private static Bitmap imageOfPlaceholderIcon;
    private static Bitmap imageOfPushNotificationIcon;
    private static Bitmap imageOfShareIcon;
    private static Bitmap imageOfSurprisedIcon;
    private static Bitmap imageOfViewAllCampaignsImage;

    //region Colors
    public static int torrarelWhiteColor = Color.argb(255, 255, 255, 255);
    /**
     * Static fields initialize in textual order, so every derived color must stay below the color
     * it is derived from. Each value is computed once at class load. Assigning a new value to a
     * base color later does not update the colors derived from it.
     */
    public static int textColorLightPrimary = PaintCodeColor.colorByChangingAlpha(torrarelWhiteColor, 255);
    public static int buttonTextColor = textColorLightPrimary;
    public static int cellBackgroundColor = PaintCodeColor.colorByChangingValue(torrarelWhiteColor, 0.89f);
    public static int cellBackgroundColorDark = PaintCodeColor.colorByApplyingShadow(cellBackgroundColor, 0.5f);
    public static int cellBorderColor = torrarelWhiteColor;
    public static int buttonDisabledColor = PaintCodeColor.colorByChangingValue(torrarelWhiteColor, 0.94f);
    public static int torrarelBlackColor = Color.argb(255, 0, 0, 0);
    public static int torrarelLightGrayColor = PaintCodeColor.colorByChangingValue(torrarelBlackColor, 0.85f);
    public static int buttonGrayColor = torrarelLightGrayColor;
    public static int textColorSecondary = PaintCodeColor.colorByChangingValue(torrarelLightGrayColor, 0.75f);
    public static int clipArtColorSecondary = torrarelLightGrayColor;
    public static int torrarelDarkGrayColor = PaintCodeColor.colorByChangingValue(torrarelBlackColor, 0.49f);
    public static int buttonPressedContentColorSecondary = torrarelDarkGrayColor;
    public static int clipArtColorPrimary = PaintCodeColor.colorByChangingValue(torrarelDarkGrayColor, 0.61f);
    public static int textColorPrimary = PaintCodeColor.colorByChangingValue(torrarelBlackColor, 0.3f);
    public static int cellShadowColorBlack = torrarelBlackColor;
    public static int torrarelRedColor = Color.argb(255, 226, 20, 79);
    public static int torrarelTintColor = torrarelRedColor;
    public static int buttonBackgroundColor = torrarelTintColor;
    public static int buttonBackgroundColorPressed = PaintCodeColor.colorByChangingValue(buttonBackgroundColor, 0.8f);
    public static int textColorTintedPrimary = torrarelTintColor;
    public static int badgeBorderColor = torrarelTintColor;
    public static int torrarelYellowColor = Color.argb(255, 255, 215, 102);
    public static int levelColorPrimary = PaintCodeColor.colorByChangingSaturation(torrarelYellowColor, 0.7f);
    public static int torrarelBlueColor = Color.argb(255, 115, 161, 228);
    public static int cellShadowColorBlue = PaintCodeColor.colorByChangingSaturation(torrarelBlueColor, 0.67f);
    public static int torrarelBrownColor = Color.argb(255, 102, 78, 39);
    public static int levelColorSecondary = PaintCodeColor.colorByChangingValue(torrarelBrownColor, 0.73f);
    public static int torrarelBrownColorSecondary = PaintCodeColor.colorByChangingValue(torrarelBrownColor, 0.57f);
    public static int twitterBlueColor = Color.argb(255, 29, 161, 242);
    public static int landingPageShadowColor = Color.argb(255, 239, 239, 244);
    //endregion

    //region Canvas Drawings

    public static void drawTorrarelButton(Canvas canvas, RectF targetFrame, boolean buttonPressed, boolean buttonEnabled, boolean displayLoadingIndicator, float cornerRadius) {
        //// General Declarations
        Paint paint = CacheForTorrarelButton.paint;
        // Paints up to four layers into the same rounded rectangle, each covering the one before:
        // the base tint, then pressed, then disabled, then loading. A disabled button therefore
        // shows no pressed state, and the loading gray is painted over every other state.
        boolean buttonDisabled = !buttonEnabled;

        //// torrarelButton Drawing
        RectF buttonBackgroundRect = CacheForTorrarelButton.buttonBackgroundRect;
        // Every layer is inset one unit on each side of targetFrame. A 100x44 frame gives a 98x42
        // shape starting at (1, 1).
        buttonBackgroundRect.set(
                targetFrame.left + 1,
                targetFrame.top + 1,
                targetFrame.right - 1,
                targetFrame.bottom - 1
        );
        Path buttonBackgroundPath = CacheForTorrarelButton.buttonBackgroundPath;
        buttonBackgroundPath.reset();
        buttonBackgroundPath.addRoundRect(buttonBackgroundRect, cornerRadius, cornerRadius, Path.Direction.CW);
        // The Paint is shared and keeps the settings of its last use, so it is reset before every
        // shape.
        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(buttonBackgroundColor);
        canvas.drawPath(buttonBackgroundPath, paint);

        //// buttonBackgroundPressedVisibilityEnum Drawing
        if (buttonPressed) {
            RectF buttonBackgroundPressedRect = CacheForTorrarelButton.buttonBackgroundPressedRect;
            buttonBackgroundPressedRect.set(
                    targetFrame.left + 1,
                    targetFrame.top + 1,
                    targetFrame.right - 1,
                    targetFrame.bottom - 1
            );
            Path buttonBackgroundPressedPath = CacheForTorrarelButton.buttonBackgroundPressedPath;
            buttonBackgroundPressedPath.reset();
            buttonBackgroundPressedPath.addRoundRect(buttonBackgroundPressedRect, cornerRadius, cornerRadius, Path.Direction.CW);
            paint.reset();
            paint.setFlags(Paint.ANTI_ALIAS_FLAG);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(buttonBackgroundColorPressed);
            canvas.drawPath(buttonBackgroundPressedPath, paint);
        }

        //// buttonBackgroundDisabledVisibilityEnum Drawing
        if (buttonDisabled) {
            RectF buttonBackgroundDisabledRect = CacheForTorrarelButton.buttonBackgroundDisabledRect;
            buttonBackgroundDisabledRect.set(
                    targetFrame.left + 1,
                    targetFrame.top + 1,
                    targetFrame.right - 1,
                    targetFrame.bottom - 1
            );
            Path buttonBackgroundDisabledPath = CacheForTorrarelButton.buttonBackgroundDisabledPath;
            buttonBackgroundDisabledPath.reset();
            buttonBackgroundDisabledPath.addRoundRect(buttonBackgroundDisabledRect, cornerRadius, cornerRadius, Path.Direction.CW);
            paint.reset();
            paint.setFlags(Paint.ANTI_ALIAS_FLAG);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(buttonDisabledColor);
            canvas.drawPath(buttonBackgroundDisabledPath, paint);
        }

        //// buttonBackgroundLoadingVisibilityEnum Drawing
        if (displayLoadingIndicator) {
            RectF buttonBackgroundLoadingRect = CacheForTorrarelButton.buttonBackgroundLoadingRect;
            buttonBackgroundLoadingRect.set(
                    targetFrame.left + 1,
                    targetFrame.top + 1,
                    targetFrame.right - 1,
                    targetFrame.bottom - 1
            );
            Path buttonBackgroundLoadingPath = CacheForTorrarelButton.buttonBackgroundLoadingPath;
            buttonBackgroundLoadingPath.reset();
            buttonBackgroundLoadingPath.addRoundRect(buttonBackgroundLoadingRect, cornerRadius, cornerRadius, Path.Direction.CW);
            paint.reset();
            paint.setFlags(Paint.ANTI_ALIAS_FLAG);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(buttonGrayColor);
            canvas.drawPath(buttonBackgroundLoadingPath, paint);
        }
    }

    /**
     * Draws a gray circle filling the whole frame with an X on top. The X is dark gray while
     * buttonPressed is true and white otherwise.
     */
    public static void drawCloseButton(Canvas canvas, RectF frame, boolean buttonPressed) {
        //// General Declarations
        Paint paint = CacheForCloseButton.paint;

        //// Color Declarations
        int closeButtonXColor = (buttonPressed) ? buttonPressedContentColorSecondary : torrarelWhiteColor;

        //// Subframes
        RectF xFrame = CacheForCloseButton.xFrame;
        // The X sits in a frame inset 7 units on each side. The frame must be at least 14 wide and
        // high, or xFrame comes out inverted.
        xFrame.set(
                frame.left + 7,
                frame.top + 7,
                frame.right - 7,
                frame.bottom - 7
        );

        //// Oval Drawing
        RectF ovalRect = CacheForCloseButton.ovalRect;
        ovalRect.set(
                frame.left,
                frame.top,
                frame.right,
                frame.bottom
        );
        Path ovalPath = CacheForCloseButton.ovalPath;
        ovalPath.reset();
        ovalPath.addOval(ovalRect, Path.Direction.CW);
        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(buttonGrayColor);
        canvas.drawPath(ovalPath, paint);


        //// Bezier Drawing
        RectF bezierRect = CacheForCloseButton.bezierRect;
        bezierRect.set(
                xFrame.left + 0.75f,
                xFrame.top + 0.75f,
                xFrame.left + 9.25f,
                xFrame.top + 9.25f
        );
        Path bezierPath = CacheForCloseButton.bezierPath;
        bezierPath.reset();
        // The strokes run from 7.5% to 92.5% of xFrame. For a 24x24 frame, xFrame is 10x10 and
        // each stroke runs from 0.75 to 9.25 inside it, the same span bezierRect records.
        bezierPath.moveTo(
                xFrame.left + xFrame.width() * 0.075f,
                xFrame.top + xFrame.height() * 0.075f
        );
        bezierPath.lineTo(
                xFrame.left + xFrame.width() * 0.925f,
                xFrame.top + xFrame.height() * 0.925f
        );
        canvas.save();
        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        // Stroke width is in canvas units and does not scale with the frame. Round caps extend
        // each end by 0.75, half the width.
        paint.setStrokeWidth(1.5f);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeMiter(10);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(closeButtonXColor);
        canvas.drawPath(bezierPath, paint);
        canvas.restore();

        //// Bezier 2 Drawing
        RectF bezier2Rect = CacheForCloseButton.bezier2Rect;
        bezier2Rect.set(xFrame.left + 0.75f, xFrame.top + 0.75f, xFrame.left + 9.25f, xFrame.top + 9.25f);
        Path bezier2Path = CacheForCloseButton.bezier2Path;
        bezier2Path.reset();
        // The second stroke mirrors the first across the vertical center, running from top right
        // to bottom left.
        bezier2Path.moveTo(
                xFrame.left + xFrame.width() * 0.925f,
                xFrame.top + xFrame.height() * 0.075f
        );
        bezier2Path.lineTo(xFrame.left + xFrame.width() * 0.075f, xFrame.top + xFrame.height() * 0.925f);
        canvas.save();
        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setStrokeWidth(1.5f);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeMiter(10);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(closeButtonXColor);
        canvas.drawPath(bezier2Path, paint);
        canvas.restore();
    }

    /**
     * Fills the full frame with no inset, unlike drawTorrarelButton.
     */
    public static void drawTextPlaceholder(Canvas canvas, RectF frame, float cornerRadius) {
        //// General Declarations
        Paint paint = CacheForTextPlaceholder.paint;

        //// Rectangle Drawing
        RectF rectangleRect = CacheForTextPlaceholder.rectangleRect;
        rectangleRect.set(
                frame.left,
                frame.top,
                frame.right,
                frame.bottom
        );
        Path rectanglePath = CacheForTextPlaceholder.rectanglePath;
        rectanglePath.reset();
        rectanglePath.addRoundRect(rectangleRect, cornerRadius, cornerRadius, Path.Direction.CW);
        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(textColorSecondary);
        canvas.drawPath(rectanglePath, paint);
    }

    /**
     * Draws at the 20x20 design size with AspectFit.
     */
    public static void drawPlusIcon(Canvas canvas) {
        drawPlusIcon(canvas, new RectF(0, 0, 20, 20), ResizingBehavior.AspectFit);
    }

    public static void drawPlusIcon(Canvas canvas, RectF targetFrame, ResizingBehavior resizing) {
        //// General Declarations
        Paint paint = CacheForPlusIcon.paint;

        //// Resize to Target Frame
        canvas.save();
        RectF resizedFrame = CacheForPlusIcon.resizedFrame;
        resizingBehaviorApply(resizing, CacheForPlusIcon.originalFrame, targetFrame, resizedFrame);
        canvas.translate(resizedFrame.left, resizedFrame.top);
        // The divisor 20 must match the size of CacheForPlusIcon.originalFrame. If resizedFrame
        // comes out 40x40, the scale is 2 and each 2-unit bar becomes 4 pixels wide.
        canvas.scale(resizedFrame.width() / 20, resizedFrame.height() / 20);

        RectF rectangleRect = CacheForPlusIcon.rectangleRect;
        // The bars span 9 to 11, centered on 10, the middle of the 20-unit box.
        rectangleRect.set(9, 0, 11, 20);
        Path rectanglePath = CacheForPlusIcon.rectanglePath;
        rectanglePath.reset();
        rectanglePath.addRect(rectangleRect, Path.Direction.CW);
        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(clipArtColorSecondary);
        canvas.drawPath(rectanglePath, paint);

        RectF rectangle2Rect = CacheForPlusIcon.rectangle2Rect;
        rectangle2Rect.set(0, 9, 20, 11);
        Path rectangle2Path = CacheForPlusIcon.rectangle2Path;
        rectangle2Path.reset();
        rectangle2Path.addRect(rectangle2Rect, Path.Direction.CW);
        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(clipArtColorSecondary);
        canvas.drawPath(rectangle2Path, paint);

        canvas.restore();
    }

    /**
     * Draws at the 50x50 design size with AspectFit.
     */
    public static void drawWideArrow(Canvas canvas, float leftRightIndicator) {
        drawWideArrow(canvas, new RectF(0, 0, 50, 50), ResizingBehavior.AspectFit, leftRightIndicator);
    }

    /**
     * Draws a stroked chevron whose apex points up when leftRightIndicator is 0. The value is in
     * degrees and is negated before rotating, so 90 points the apex left and -90 points it right.
     */
    public static void drawWideArrow(Canvas canvas, RectF targetFrame, ResizingBehavior resizing, float leftRightIndicator) {
        //// General Declarations
        Stack<Matrix> originalCTMStack = new Stack<>();
        originalCTMStack.push(new Matrix());
        Paint paint = CacheForWideArrow.paint;

        //// Resize to Target Frame
        canvas.save();
        RectF resizedFrame = CacheForWideArrow.resizedFrame;
        resizingBehaviorApply(resizing, CacheForWideArrow.originalFrame, targetFrame, resizedFrame);
        canvas.translate(resizedFrame.left, resizedFrame.top);
        canvas.scale(resizedFrame.width() / 50, resizedFrame.height() / 50);

        // Translating to (25, 25) before rotating makes the chevron turn about the center of the
        // 50-unit box rather than its corner.
        canvas.save();
        canvas.translate(25, 25);
        originalCTMStack.peek().postTranslate(25, 25);

        canvas.rotate(-leftRightIndicator);
        originalCTMStack.peek().postRotate(-leftRightIndicator);

        RectF bezierRect = CacheForWideArrow.bezierRect;
        bezierRect.set(-24, -8.5f, 24, 9);
        Path bezierPath = CacheForWideArrow.bezierPath;
        bezierPath.reset();
        bezierPath.moveTo(-24, 9);
        bezierPath.lineTo(0, -8.5f);
        bezierPath.lineTo(24, 9);
        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        // The stroke width is in design units, so unlike the close button's strokes it scales with
        // resizedFrame.
        paint.setStrokeWidth(2);
        paint.setStrokeMiter(10);
        canvas.save();
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(clipArtColorPrimary);
        canvas.drawPath(bezierPath, paint);
        canvas.restore();

        // Undoes the center translation and rotation; the next restore undoes the resize. Saves
        // and restores must stay balanced, or the caller's canvas keeps the transform.
        canvas.restore();

        canvas.restore();
    }

    /**
     * Draws at the 36x36 design size with AspectFit.
     */
    public static void drawFilledShoppingBag(Canvas canvas) {
        drawFilledShoppingBag(canvas, new RectF(0, 0, 36, 36), ResizingBehavior.AspectFit);
    }

    public static void drawFilledShoppingBag(Canvas canvas, RectF targetFrame, ResizingBehavior resizing) {
        //// General Declarations
        Paint paint = CacheForFilledShoppingBag.paint;

        //// Resize to Target Frame
        canvas.save();
        RectF resizedFrame = CacheForFilledShoppingBag.resizedFrame;
        resizingBehaviorApply(resizing, CacheForFilledShoppingBag.originalFrame, targetFrame, resizedFrame);
        canvas.translate(resizedFrame.left, resizedFrame.top);
        // The divisor 36 must match the size of CacheForFilledShoppingBag.originalFrame.
        canvas.scale(resizedFrame.width() / 36, resizedFrame.height() / 36);

        RectF filledShoppingBagBackgroundRect = CacheForFilledShoppingBag.filledShoppingBagBackgroundRect;
        // The solid body is filled first, so the outline below lands on top of it in the same tint
        // color.
        filledShoppingBagBackgroundRect.set(5.54f, 9, 31, 34.4f);
        Path filledShoppingBagBackgroundPath = CacheForFilledShoppingBag.filledShoppingBagBackgroundPath;
        filledShoppingBagBackgroundPath.reset();
        filledShoppingBagBackgroundPath.moveTo(8, 9);
        filledShoppingBagBackgroundPath.lineTo(29, 9);
        filledShoppingBagBackgroundPath.lineTo(31, 31);
        filledShoppingBagBackgroundPath.cubicTo(31, 32.55f, 28.82f, 34.4f, 26.99f, 34.4f);
        filledShoppingBagBackgroundPath.lineTo(9.92f, 34.4f);
        filledShoppingBagBackgroundPath.cubicTo(8.09f, 34.4f, 5.54f, 32.14f, 5.54f, 30.64f);
        filledShoppingBagBackgroundPath.lineTo(8, 9);
        filledShoppingBagBackgroundPath.close();
        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        filledShoppingBagBackgroundPath.setFillType(Path.FillType.EVEN_ODD);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(torrarelTintColor);
        canvas.drawPath(filledShoppingBagBackgroundPath, paint);

        RectF filledShoppingBagOutlineRect = CacheForFilledShoppingBag.filledShoppingBagOutlineRect;
        filledShoppingBagOutlineRect.set(5, 1, 32, 35);
        Path filledShoppingBagOutlinePath = CacheForFilledShoppingBag.filledShoppingBagOutlinePath;
        filledShoppingBagOutlinePath.reset();
        // The outline is built from three closed subpaths: the outer edge including the handle
        // arc, the handle opening, and the inner body edge. Only the body path gets EVEN_ODD; this
        // path is filled with the Path default fill type.
        filledShoppingBagOutlinePath.moveTo(9.97f, 35);
        filledShoppingBagOutlinePath.lineTo(27.03f, 35);
        filledShoppingBagOutlinePath.cubicTo(29.78f, 35, 32, 33.01f, 32, 30.59f);
        filledShoppingBagOutlinePath.lineTo(29.97f, 7.68f);
        filledShoppingBagOutlinePath.lineTo(25.11f, 7.68f);
        filledShoppingBagOutlinePath.lineTo(25.11f, 7.64f);
        filledShoppingBagOutlinePath.cubicTo(25.11f, 3.95f, 22.16f, 1, 18.5f, 1);
        filledShoppingBagOutlinePath.cubicTo(14.84f, 1, 11.89f, 3.95f, 11.89f, 7.64f);
        filledShoppingBagOutlinePath.lineTo(11.89f, 7.68f);
        filledShoppingBagOutlinePath.lineTo(7.02f, 7.68f);
        filledShoppingBagOutlinePath.lineTo(5, 30.54f);
        filledShoppingBagOutlinePath.lineTo(5, 30.59f);
        filledShoppingBagOutlinePath.cubicTo(5, 33.01f, 7.22f, 35, 9.97f, 35);
        filledShoppingBagOutlinePath.close();
        filledShoppingBagOutlinePath.moveTo(13.49f, 7.64f);
        filledShoppingBagOutlinePath.cubicTo(13.49f, 4.87f, 15.75f, 2.6f, 18.5f, 2.6f);
        filledShoppingBagOutlinePath.cubicTo(21.25f, 2.6f, 23.51f, 4.87f, 23.51f, 7.64f);
        filledShoppingBagOutlinePath.lineTo(23.51f, 7.68f);
        filledShoppingBagOutlinePath.lineTo(13.49f, 7.64f);
        filledShoppingBagOutlinePath.lineTo(13.49f, 7.64f);
        filledShoppingBagOutlinePath.close();
        filledShoppingBagOutlinePath.moveTo(8.47f, 9.28f);
        filledShoppingBagOutlinePath.lineTo(11.89f, 9.28f);
        filledShoppingBagOutlinePath.lineTo(11.89f, 12.28f);
        filledShoppingBagOutlinePath.lineTo(13.49f, 12.28f);
        filledShoppingBagOutlinePath.lineTo(13.49f, 9.28f);
        filledShoppingBagOutlinePath.lineTo(23.47f, 9.28f);
        filledShoppingBagOutlinePath.lineTo(23.47f, 12.28f);
        filledShoppingBagOutlinePath.lineTo(25.06f, 12.28f);
        filledShoppingBagOutlinePath.lineTo(25.06f, 9.28f);
        filledShoppingBagOutlinePath.lineTo(28.48f, 9.28f);
        filledShoppingBagOutlinePath.lineTo(30.36f, 30.64f);
        filledShoppingBagOutlinePath.cubicTo(30.36f, 32.19f, 28.82f, 33.4f, 26.99f, 33.4f);
        filledShoppingBagOutlinePath.lineTo(9.92f, 33.4f);
        filledShoppingBagOutlinePath.cubicTo(8.09f, 33.4f, 6.54f, 32.14f, 6.54f, 30.64f);
        filledShoppingBagOutlinePath.lineTo(8.47f, 9.28f);
        filledShoppingBagOutlinePath.close();
        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(torrarelTintColor);
        canvas.drawPath(filledShoppingBagOutlinePath, paint);

        canvas.restore();
    }

    /**
     * Draws at the 36x36 design size with AspectFit.
     */
    public static void drawEmptyShoppingBag(Canvas canvas) {
        drawEmptyShoppingBag(canvas, new RectF(0, 0, 36, 36), ResizingBehavior.AspectFit);
    }

    /**
     * Scratch objects for one drawing method each. Their contents are overwritten on every call,
     * so none of them carries state from one call to the next.
     */
    private static class CacheForTorrarelButton {
        private static Paint paint = new Paint();
        private static RectF buttonBackgroundRect = new RectF();
        private static Path buttonBackgroundPath = new Path();
        private static RectF buttonBackgroundPressedRect = new RectF();
        private static Path buttonBackgroundPressedPath = new Path();
        private static RectF buttonBackgroundDisabledRect = new RectF();
        private static Path buttonBackgroundDisabledPath = new Path();
        private static RectF buttonBackgroundLoadingRect = new RectF();
        private static Path buttonBackgroundLoadingPath = new Path();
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

    private static class CacheForTextPlaceholder {
        private static Paint paint = new Paint();
        private static RectF rectangleRect = new RectF();
        private static Path rectanglePath = new Path();
    }

    private static class CacheForPlusIcon {
        private static Paint paint = new Paint();
        /**
         * The design size of the icon; the scale divisor in drawPlusIcon must match it.
         */
        private static RectF originalFrame = new RectF(0, 0, 20, 20);
        private static RectF resizedFrame = new RectF();
        private static RectF rectangleRect = new RectF();
        private static Path rectanglePath = new Path();
        private static RectF rectangle2Rect = new RectF();
        private static Path rectangle2Path = new Path();
    }

    private static class CacheForWideArrow {
        private static Paint paint = new Paint();
        private static RectF originalFrame = new RectF(0, 0, 50, 50);
        private static RectF resizedFrame = new RectF();
        private static RectF bezierRect = new RectF();
        private static Path bezierPath = new Path();
    }

    private static class CacheForFilledShoppingBag {
        private static Paint paint = new Paint();

        private static RectF originalFrame = new RectF(0, 0, 36, 36);
        private static RectF resizedFrame = new RectF();
        private static RectF filledShoppingBagBackgroundRect = new RectF();
        private static Path filledShoppingBagBackgroundPath = new Path();
        private static RectF filledShoppingBagOutlineRect = new RectF();
        private static Path filledShoppingBagOutlinePath = new Path();
    }
}
