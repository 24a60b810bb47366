/*
 * Draws the app's vector artwork onto an Android Canvas: a colour palette, buttons, logos, icons,
 * badges and progress bars, plus helpers that render some of them into Bitmaps. Most icon methods
 * follow one pipeline. They save the canvas and map a fixed design frame into the caller's
 * rectangle with resizingBehaviorApply. Then they translate and scale the canvas, fill or stroke
 * Paths rebuilt from literal coordinates, and restore. Composite icons call simpler icons inside a
 * clipped sub-rectangle with Stretch, so the inner icon runs the same pipeline under the outer
 * transform. Each drawing writes into static Paint, RectF and Path objects held by its own nested
 * Cache class and reads the public colour fields at draw time, while the imageOf methods wrap
 * drawings in freshly created or stored bitmaps.
 */
package com.torrarel.torrarel.StyleKit;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import java.util.Stack;

/**
 * The class holds only static members. Each nested CacheFor class keeps the reusable objects of
 * one drawing, so a drawing rebuilds its shapes inside the same Paint, RectF and Path on every
 * call instead of allocating new ones. Nested drawings use their own holders. For example,
 * drawShoppingBag keeps its frames in CacheForShoppingBag while the bag it calls uses
 * CacheForEmptyShoppingBag, so the inner call never overwrites the outer call's frames while the
 * outer one is still using them.
 */
public class TorrarelStyleKit {

    /**
     * Chooses how resizingBehaviorApply fits an icon's fixed design frame into the caller's
     * rectangle. Icon methods that take a ResizingBehavior pass it straight through. Most
     * composites hand their inner icons a slot of exactly the inner icon's design size together
     * with Stretch, which yields an unscaled copy under the outer transform.
     * drawPushNotificationIcon and drawViewAllCampaignsImage give larger slots, so Stretch really
     * scales there.
     */
    public enum ResizingBehavior {
        AspectFit, //!< The content is proportionally resized to fit into the target rectangle.
        AspectFill, //!< The content is proportionally resized to completely fill the target rectangle.
        Stretch, //!< The content is stretched to match the entire target rectangle.
        Center, //!< The content is centered in the target rectangle, but it is NOT resized.
    }

    /**
     * These bitmaps are filled lazily by the parameterless imageOf methods near the end. The first
     * call draws into a new bitmap and stores it here, and each later call returns that same
     * object without drawing again. A palette change made after the first call never reaches a
     * stored bitmap. Anything a caller draws into a returned bitmap is also seen by every other
     * caller, because they all hold the same object.
     */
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
     * Palette fields are plain static ints, assigned once and in declaration order when the class
     * initializes. A derived colour such as this one is computed from the value its source holds
     * at that moment. Assigning torrarelWhiteColor later therefore leaves every colour derived
     * from it unchanged. The PaintCodeColor helpers take a source colour and a float and return
     * the new int colour stored here.
     */
    public static int textColorLightPrimary = PaintCodeColor.colorByChangingAlpha(torrarelWhiteColor, 255);
    /**
     * An alias copies the value, not a link: buttonTextColor keeps whatever textColorLightPrimary
     * held at class initialization, even if textColorLightPrimary is assigned later.
     */
    public static int buttonTextColor = textColorLightPrimary;
    public static int cellBackgroundColor = PaintCodeColor.colorByChangingValue(torrarelWhiteColor, 0.89f);
    /**
     * This value is derived in two steps: cellBackgroundColor comes from torrarelWhiteColor, then
     * this field from cellBackgroundColor. Moving this line above its source would be rejected by
     * the compiler as an illegal forward reference, because a static initializer may not read a
     * later field by its simple name.
     */
    public static int cellBackgroundColorDark = PaintCodeColor.colorByApplyingShadow(cellBackgroundColor, 0.5f);
    public static int cellBorderColor = torrarelWhiteColor;
    public static int buttonDisabledColor = PaintCodeColor.colorByChangingValue(torrarelWhiteColor, 0.94f);
    public static int torrarelBlackColor = Color.argb(255, 0, 0, 0);
    /**
     * The greys below are derived from black or from each other with different fractions. This one
     * uses 0.85, textColorSecondary uses 0.75 of this grey, torrarelDarkGrayColor uses 0.49 and
     * textColorPrimary uses 0.3. textColorSecondary therefore depends on torrarelLightGrayColor
     * rather than directly on black, and its value follows any change to that chain made in
     * source.
     */
    public static int torrarelLightGrayColor = PaintCodeColor.colorByChangingValue(torrarelBlackColor, 0.85f);
    public static int buttonGrayColor = torrarelLightGrayColor;
    public static int textColorSecondary = PaintCodeColor.colorByChangingValue(torrarelLightGrayColor, 0.75f);
    public static int clipArtColorSecondary = torrarelLightGrayColor;
    public static int torrarelDarkGrayColor = PaintCodeColor.colorByChangingValue(torrarelBlackColor, 0.49f);
    public static int buttonPressedContentColorSecondary = torrarelDarkGrayColor;
    /**
     * This colour is chained from torrarelDarkGrayColor, which is itself derived from black, so it
     * reflects two successive adjustments. It strokes the wide arrow and the placeholder icon.
     */
    public static int clipArtColorPrimary = PaintCodeColor.colorByChangingValue(torrarelDarkGrayColor, 0.61f);
    public static int textColorPrimary = PaintCodeColor.colorByChangingValue(torrarelBlackColor, 0.3f);
    public static int cellShadowColorBlack = torrarelBlackColor;
    public static int torrarelRedColor = Color.argb(255, 226, 20, 79);
    /**
     * Read at draw time by every icon method, so assigning a new value recolours every icon drawn
     * after that. Icons already on screen keep their colour until they are drawn again.
     * This copies the int value of torrarelRedColor when the class initializes. It works only because
     * torrarelRedColor is declared above. Assigning torrarelRedColor later does not change the tint.
     */
    public static int torrarelTintColor = torrarelRedColor;
    /**
     * These three fields copy torrarelTintColor when the class initializes. Assigning
     * torrarelTintColor at run time recolours the drawings that read it directly. It does not
     * recolour the button background, the tinted text colour or the badge border, which keep their
     * startup value unless they are assigned themselves.
     */
    public static int buttonBackgroundColor = torrarelTintColor;
    /**
     * The pressed colour is derived from buttonBackgroundColor at class initialization. Assigning
     * either buttonBackgroundColor or torrarelTintColor later leaves it as it was, so the pressed
     * overlay in drawTorrarelButton can stop matching a recoloured button.
     */
    public static int buttonBackgroundColorPressed = PaintCodeColor.colorByChangingValue(buttonBackgroundColor, 0.8f);
    public static int textColorTintedPrimary = torrarelTintColor;
    public static int badgeBorderColor = torrarelTintColor;
    public static int torrarelYellowColor = Color.argb(255, 255, 215, 102);
    /**
     * The level colours feed the progress bar and the subscribed badge. levelColorPrimary fills
     * the coloured part and left circle of drawLevelProgressBar and the shape in
     * drawSubscribedCellBadge. levelColorSecondary, derived from brown below, colours the bar's
     * left text.
     */
    public static int levelColorPrimary = PaintCodeColor.colorByChangingSaturation(torrarelYellowColor, 0.7f);
    public static int torrarelBlueColor = Color.argb(255, 115, 161, 228);
    public static int cellShadowColorBlue = PaintCodeColor.colorByChangingSaturation(torrarelBlueColor, 0.67f);
    public static int torrarelBrownColor = Color.argb(255, 102, 78, 39);
    public static int levelColorSecondary = PaintCodeColor.colorByChangingValue(torrarelBrownColor, 0.73f);
    /**
     * This colour is derived from torrarelBrownColor. In the shown code it is read only by
     * drawCryingIcon, for its two final shapes.
     */
    public static int torrarelBrownColorSecondary = PaintCodeColor.colorByChangingValue(torrarelBrownColor, 0.57f);
    /**
     * This colour is read only by drawConnectTwitterLogo, which therefore does not follow
     * torrarelTintColor.
     */
    public static int twitterBlueColor = Color.argb(255, 29, 161, 242);
    /**
     * drawInnerShadowCanvas reads this on every call when it builds its shadow, so assigning it
     * changes the next shadow drawn.
     */
    public static int landingPageShadowColor = Color.argb(255, 239, 239, 244);
    //endregion

    //region Canvas Drawings

    public static void drawTorrarelButton(Canvas canvas, RectF targetFrame, boolean buttonPressed, boolean buttonEnabled, boolean displayLoadingIndicator, float cornerRadius) {
        //// General Declarations
        Paint paint = CacheForTorrarelButton.paint;
        // Paints up to four fills of the same rounded rectangle. The base colour comes first, then
        // the pressed, disabled and loading overlays when their flags ask for them. Each overlay
        // fills exactly the base's shape, so with opaque colours the last active flag decides what
        // shows. Pressed and disabled together shows buttonDisabledColor, and loading shows
        // buttonGrayColor whatever the other flags are. The canvas is never scaled, so
        // cornerRadius and the inset are in the caller's units.
        boolean buttonDisabled = !buttonEnabled;

        //// torrarelButton Drawing
        RectF buttonBackgroundRect = CacheForTorrarelButton.buttonBackgroundRect;
        // The shape is inset by 1 on every side, so a 0,0,120,44 frame gives 1,1,119,43. The three
        // overlays repeat exactly this inset, so each one covers the base fill without leaving a
        // rim of the base colour.
        buttonBackgroundRect.set(
                targetFrame.left + 1,
                targetFrame.top + 1,
                targetFrame.right - 1,
                targetFrame.bottom - 1
        );
        Path buttonBackgroundPath = CacheForTorrarelButton.buttonBackgroundPath;
        // The cached Path keeps its contours between calls, so it must be reset before
        // addRoundRect. Without the reset, every call would append another rounded rectangle to
        // the same path, and old frames would keep being painted.
        buttonBackgroundPath.reset();
        buttonBackgroundPath.addRoundRect(buttonBackgroundRect, cornerRadius, cornerRadius, Path.Direction.CW);
        // The shared Paint may still carry the stroke style, width or colour left by the previous
        // layer or drawing. It is reset before each use and the anti-alias flag is set again,
        // because reset also clears the flags.
        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(buttonBackgroundColor);
        canvas.drawPath(buttonBackgroundPath, paint);

        //// buttonBackgroundPressedVisibilityEnum Drawing
        if (buttonPressed) {
            // This layer is drawn only while pressed, over the base fill, in
            // buttonBackgroundColorPressed.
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
            // This layer is drawn when buttonEnabled is false. It comes after the pressed layer,
            // so a disabled button never shows the pressed colour even if buttonPressed is true.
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
            // The loading layer is painted last, in buttonGrayColor, so it hides every earlier
            // layer while displayLoadingIndicator is true.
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
     * Fills an ellipse covering the whole frame in buttonGrayColor, then strokes an X inside a
     * frame inset by 7. The X is white, or buttonPressedContentColorSecondary while buttonPressed
     * is true. The canvas is never scaled, so the 7-unit inset and the 1.5 stroke width stay fixed
     * while the X grows with the frame. A non-square frame gives an ellipse rather than a circle.
     */
    public static void drawCloseButton(Canvas canvas, RectF frame, boolean buttonPressed) {
        //// General Declarations
        Paint paint = CacheForCloseButton.paint;

        //// Color Declarations
        int closeButtonXColor = (buttonPressed) ? buttonPressedContentColorSecondary : torrarelWhiteColor;

        //// Subframes
        RectF xFrame = CacheForCloseButton.xFrame;
        // xFrame is the frame inset by 7. For a 30x30 frame it is 7,7,23,23, which is 16 units
        // wide. The strokes run between 7.5% and 92.5% of xFrame, so here from 7 + 16 x 0.075 =
        // 8.2 to 7 + 16 x 0.925 = 21.8 on each axis.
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
        // addOval fits the whole frame, so the grey background touches all four edges of the
        // frame. It is drawn before both strokes so they lie on top of it.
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
        // The first diagonal runs from the top-left to the bottom-right of xFrame, with each end
        // 7.5% in from the corner.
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
        // The stroke width is in the caller's units because this method never scales the canvas.
        // Round caps extend each end by half the width, 0.75, so on the 30x30 example the strokes
        // reach from 7.45 to 22.55.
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
        // The second diagonal runs from the top-right to the bottom-left and is drawn with the
        // same paint settings as the first, so both strokes match in width, caps and colour.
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
        // cornerRadius is passed as both the x and y radius and is in the caller's canvas units,
        // because this method does not scale the canvas. The fill colour is textColorSecondary,
        // read at draw time.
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

    public static void drawPlusIcon(Canvas canvas) {
        // With the default 20x20 frame the target equals the design frame, so
        // resizingBehaviorApply returns it unchanged and the icon is drawn at scale 1 at the
        // origin.
        drawPlusIcon(canvas, new RectF(0, 0, 20, 20), ResizingBehavior.AspectFit);
    }

    /**
     * Draws a plus sign of two 2-unit bars crossing at the centre of a 20x20 design frame, scaled
     * into targetFrame by resizing. Both bars use clipArtColorSecondary. Both are drawn between
     * the save before the resize and the closing restore, so the caller's canvas matrix is
     * unchanged afterwards.
     */
    public static void drawPlusIcon(Canvas canvas, RectF targetFrame, ResizingBehavior resizing) {
        //// General Declarations
        Paint paint = CacheForPlusIcon.paint;

        //// Resize to Target Frame
        canvas.save();
        RectF resizedFrame = CacheForPlusIcon.resizedFrame;
        // Maps the 20x20 design frame into targetFrame. With AspectFit and a 0,0,40,20 target the
        // scale is min(2, 1) = 1, giving 10,0,30,20, so the canvas is translated by (10,0) and
        // scaled 1:1. With Stretch the result is the target itself, and the x and y scales below
        // differ.
        resizingBehaviorApply(resizing, CacheForPlusIcon.originalFrame, targetFrame, resizedFrame);
        canvas.translate(resizedFrame.left, resizedFrame.top);
        // Dividing by the design size turns the resized frame into a scale factor. All coordinates
        // below can therefore stay in 0..20 design units, whatever the target's size.
        canvas.scale(resizedFrame.width() / 20, resizedFrame.height() / 20);

        RectF rectangleRect = CacheForPlusIcon.rectangleRect;
        // The vertical bar spans x 9 to 11 over the full height, centred on x 10.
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
        // The horizontal bar spans y 9 to 11 over the full width. The square where the bars cross
        // is painted twice in the same opaque colour, so no seam shows.
        rectangle2Rect.set(0, 9, 20, 11);
        Path rectangle2Path = CacheForPlusIcon.rectangle2Path;
        rectangle2Path.reset();
        rectangle2Path.addRect(rectangle2Rect, Path.Direction.CW);
        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(clipArtColorSecondary);
        canvas.drawPath(rectangle2Path, paint);

        // Matches the save made before the resize and undoes its translate and scale.
        canvas.restore();
    }

    public static void drawWideArrow(Canvas canvas, float leftRightIndicator) {
        // Draws at the default 50x50 frame at scale 1. leftRightIndicator is an angle in degrees,
        // not a flag.
        drawWideArrow(canvas, new RectF(0, 0, 50, 50), ResizingBehavior.AspectFit, leftRightIndicator);
    }

    /**
     * Strokes an open chevron of width 2 in clipArtColorPrimary, rotated about the centre of a
     * 50x50 design frame by minus leftRightIndicator degrees. At 0 the apex points up.
     * Canvas.rotate turns clockwise for positive angles, so 90 turns the chevron counter-clockwise
     * and the apex points left, while -90 points it right. The three nested saves are undone by
     * three restores in reverse order.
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

        canvas.save();
        // Moving the origin to the frame centre makes the following rotation turn the chevron
        // about its middle rather than about the frame's top-left corner.
        canvas.translate(25, 25);
        originalCTMStack.peek().postTranslate(25, 25);

        canvas.rotate(-leftRightIndicator);
        originalCTMStack.peek().postRotate(-leftRightIndicator);

        RectF bezierRect = CacheForWideArrow.bezierRect;
        bezierRect.set(-24, -8.5f, 24, 9);
        Path bezierPath = CacheForWideArrow.bezierPath;
        bezierPath.reset();
        // The three points form an open polyline with no close. With a stroke style only two
        // segments are drawn: from (-24,9) up to the apex at (0,-8.5), and down to (24,9). The
        // 48-unit span leaves 1 unit free on each side of the 50-unit frame.
        bezierPath.moveTo(-24, 9);
        bezierPath.lineTo(0, -8.5f);
        bezierPath.lineTo(24, 9);
        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setStrokeWidth(2);
        paint.setStrokeMiter(10);
        canvas.save();
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(clipArtColorPrimary);
        canvas.drawPath(bezierPath, paint);
        canvas.restore();

        // This restore undoes the centre translate and the rotation, and the next one undoes the
        // resize. Each restore must stay paired with its save, or the caller's canvas is left
        // rotated or scaled.
        canvas.restore();

        canvas.restore();
    }

    public static void drawFilledShoppingBag(Canvas canvas) {
        // Draws at the default 36x36 frame at scale 1.
        drawFilledShoppingBag(canvas, new RectF(0, 0, 36, 36), ResizingBehavior.AspectFit);
    }

    /**
     * Fills the bag body and then the bag outline, both in torrarelTintColor, inside a 36x36
     * design frame. The body covers the area between the bag's walls below the handle, so together
     * with the outline the bag reads as one solid shape.
     */
    public static void drawFilledShoppingBag(Canvas canvas, RectF targetFrame, ResizingBehavior resizing) {
        //// General Declarations
        Paint paint = CacheForFilledShoppingBag.paint;

        //// Resize to Target Frame
        canvas.save();
        RectF resizedFrame = CacheForFilledShoppingBag.resizedFrame;
        resizingBehaviorApply(resizing, CacheForFilledShoppingBag.originalFrame, targetFrame, resizedFrame);
        canvas.translate(resizedFrame.left, resizedFrame.top);
        canvas.scale(resizedFrame.width() / 36, resizedFrame.height() / 36);

        RectF filledShoppingBagBackgroundRect = CacheForFilledShoppingBag.filledShoppingBagBackgroundRect;
        filledShoppingBagBackgroundRect.set(5.54f, 9, 31, 34.4f);
        Path filledShoppingBagBackgroundPath = CacheForFilledShoppingBag.filledShoppingBagBackgroundPath;
        filledShoppingBagBackgroundPath.reset();
        // The body contour has a top edge at y 9 from x 8 to 29 and sides slanting out to a
        // rounded bottom at y 34.4.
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
        // The outline path holds three contours. The first is the outer silhouette with the handle
        // arch. The second is the inside of the handle. The third is the inside of the body, with
        // two small tabs at x 11.89 to 13.49 and 23.47 to 25.06 reaching down to y 12.28.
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

    public static void drawEmptyShoppingBag(Canvas canvas) {
        // Draws at the default 36x36 frame at scale 1.
        drawEmptyShoppingBag(canvas, new RectF(0, 0, 36, 36), ResizingBehavior.AspectFit);
    }

    /**
     * The holder keeps one RectF and one Path per layer, so each of the four button layers has its
     * own objects. All four share the single Paint, which is why each layer resets it first.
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

    /**
     * xFrame is kept with the shapes because both diagonals compute their end points from it after
     * it is set.
     */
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

    /**
     * originalFrame is the 20x20 design frame passed to resizingBehaviorApply. It is compared with
     * the target by value there, so writing to it would change both the scale and the equality
     * shortcut for every later call.
     */
    private static class CacheForPlusIcon {
        private static Paint paint = new Paint();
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

    /**
     * Fills the bag outline in torrarelTintColor, scaled from its 36x36 design frame into targetFrame
     * according to resizing.
     */
    public static void drawEmptyShoppingBag(Canvas canvas, RectF targetFrame, ResizingBehavior resizing) {
        // The method builds the same outline path as the second layer of drawFilledShoppingBag and
        // draws it alone. When drawShoppingBag stacks the two, the outlines line up exactly.
        Paint paint = CacheForEmptyShoppingBag.paint;

        //// Resize to Target Frame
        canvas.save();
        RectF resizedFrame = CacheForEmptyShoppingBag.resizedFrame;
        // Maps the 36x36 design frame into the target. drawShoppingBag calls this with Stretch and
        // a 36x36 rect at the origin, which makes the translation 0 and the scale 1.
        resizingBehaviorApply(resizing, CacheForEmptyShoppingBag.originalFrame, targetFrame, resizedFrame);
        canvas.translate(resizedFrame.left, resizedFrame.top);
        // The non-uniform scale is what lets Stretch distort the bag. AspectFit, AspectFill and
        // Center always produce equal x and y factors here.
        canvas.scale(resizedFrame.width() / 36.0f, resizedFrame.height() / 36.0f);


        //// emptyShoppingBagOutline Drawing
        RectF emptyShoppingBagOutlineRect = CacheForEmptyShoppingBag.emptyShoppingBagOutlineRect;
        emptyShoppingBagOutlineRect.set(5f, 1f, 32f, 35f);
        Path emptyShoppingBagOutlinePath = CacheForEmptyShoppingBag.emptyShoppingBagOutlinePath;
        emptyShoppingBagOutlinePath.reset();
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
        // The inner contour of the handle arch lies between x 13.49 and 23.51.
        emptyShoppingBagOutlinePath.moveTo(13.49f, 7.64f);
        emptyShoppingBagOutlinePath.cubicTo(13.49f, 4.87f, 15.75f, 2.6f, 18.5f, 2.6f);
        emptyShoppingBagOutlinePath.cubicTo(21.25f, 2.6f, 23.51f, 4.87f, 23.51f, 7.64f);
        emptyShoppingBagOutlinePath.lineTo(23.51f, 7.68f);
        emptyShoppingBagOutlinePath.lineTo(13.49f, 7.64f);
        emptyShoppingBagOutlinePath.lineTo(13.49f, 7.64f);
        emptyShoppingBagOutlinePath.close();
        // The inner contour of the body has two tabs that drop to y 12.28 under the ends of the
        // handle.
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
        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(torrarelTintColor);
        canvas.drawPath(emptyShoppingBagOutlinePath, paint);


        // Undoes the resize so the caller's canvas matrix is restored.
        canvas.restore();
    }

    private static class CacheForEmptyShoppingBag {
        private static Paint paint = new Paint();
        private static RectF originalFrame = new RectF(0f, 0f, 36f, 36f);
        private static RectF resizedFrame = new RectF();

        private static RectF emptyShoppingBagOutlineRect = new RectF();
        private static Path emptyShoppingBagOutlinePath = new Path();
    }

    private static void drawShoppingBag(Canvas canvas, Context context, boolean checkmarkVisibility, String text) {
        // Draws the bag at its 36x36 design size. imageOfShoppingBag calls this with a bitmap of
        // exactly that size.
        drawShoppingBag(canvas, context, new RectF(0f, 0f, 36f, 36f), ResizingBehavior.AspectFit, checkmarkVisibility, text);
    }

    /**
     * Layers the outline bag first. Only when checkmarkVisibility is true does it add the filled
     * bag and the text centred on it, so with a false flag the text argument is not drawn. Each
     * nested bag is drawn into a 36x36 rect with Stretch inside the already resized canvas. The
     * nested icons therefore inherit the outer scale without adding one of their own.
     */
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
        // The clip keeps a nested drawing from painting outside its slot. The translate by the
        // slot's corner is (0,0) here because the slot starts at the origin.
        canvas.clipRect(symbol2Rect);
        canvas.translate(symbol2Rect.left, symbol2Rect.top);

        RectF symbol2TargetRect = CacheForShoppingBag.symbol2TargetRect;
        symbol2TargetRect.set(0f, 0f, symbol2Rect.width(), symbol2Rect.height());
        // Nested calls save and restore the canvas themselves, so the canvas returns to this
        // clipped state before the restore below removes the clip.
        drawEmptyShoppingBag(canvas, symbol2TargetRect, ResizingBehavior.Stretch);

        canvas.restore();


        //// symbol Drawing
        if (checkmarkVisibility) {
            // The filled bag is painted over the outline in the same tint, so the visible result
            // is the solid bag.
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
            // The text box is 5,7,32,35 in bag units: 27 wide and 28 tall, starting below the
            // handle. Its width, truncated to an int, becomes the layout width, so the text wraps
            // at 27 units.
            textRect.set(5f, 7f, 32f, 35f);
            TextPaint textTextPaint = CacheForShoppingBag.textTextPaint;
            textTextPaint.reset();
            textTextPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
            textTextPaint.setColor(textColorLightPrimary);
            // A null family name with Typeface.NORMAL gives the platform's default typeface.
            textTextPaint.setTypeface(Typeface.create((String) null, Typeface.NORMAL));
            // Text size 18 is in bag design units, so it scales with the resized canvas along with
            // the bag. A 72x72 target at AspectFit doubles it to 36.
            textTextPaint.setTextSize(18f);

            // PaintCodeStaticLayout.get returns the StaticLayout drawn below for this width,
            // centre alignment, text and paint. The text paint is configured just above, so all
            // its settings must be in place before this call.
            StaticLayout textStaticLayout = CacheForShoppingBag.textStaticLayout.get((int) textRect.width(), Layout.Alignment.ALIGN_CENTER, text, textTextPaint);

            canvas.save();
            canvas.clipRect(textRect);
            // Centres the layout vertically by pushing its top down by half the spare height. A
            // 21-unit layout in the 28-unit box gives 7 + (28 - 21) / 2 = 10.5. A layout taller
            // than the box gets a negative offset and is clipped at top and bottom.
            canvas.translate(textRect.left, textRect.top + (textRect.height() - textStaticLayout.getHeight()) / 2f);
            textStaticLayout.draw(canvas);
            canvas.restore();
        }


        // Matches the save at the top of the method and undoes the resize.
        canvas.restore();
    }

    /**
     * The text paint and layout helper are held here with the frames, so the text step reuses the
     * same objects on every call.
     */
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


    public static void drawSaveIcon(Canvas canvas, boolean isSaved, float opacity) {
        // Draws at the default 22x24 frame at scale 1. opacity is forwarded to drawFilledSaveIcon,
        // where it scales the filled bell.
        drawSaveIcon(canvas, new RectF(0f, 0f, 22f, 24f), ResizingBehavior.AspectFit, isSaved, opacity);
    }

    /**
     * Draws the bell outline and, when isSaved is true, the filled bell on top. Both sit in a
     * 22x24 slot that matches their design frame, so they are drawn with Stretch at the outer
     * scale only. opacity reaches drawFilledSaveIcon unchanged and has no effect when isSaved is
     * false.
     */
    public static void drawSaveIcon(Canvas canvas, RectF targetFrame, ResizingBehavior resizing, boolean isSaved, float opacity) {
        //// Resize to Target Frame
        canvas.save();
        RectF resizedFrame = CacheForSaveIcon.resizedFrame;
        resizingBehaviorApply(resizing, CacheForSaveIcon.originalFrame, targetFrame, resizedFrame);
        canvas.translate(resizedFrame.left, resizedFrame.top);
        // The x and y factors use 22 and 24 separately because the design frame is not square.
        // With AspectFit both factors come out equal anyway.
        canvas.scale(resizedFrame.width() / 22.0f, resizedFrame.height() / 24.0f);


        //// saveIconEmpty Drawing
        RectF saveIconEmptyRect = CacheForSaveIcon.saveIconEmptyRect;
        saveIconEmptyRect.set(0f, 0f, 22f, 24f);
        canvas.save();
        canvas.clipRect(saveIconEmptyRect);
        canvas.translate(saveIconEmptyRect.left, saveIconEmptyRect.top);

        RectF saveIconEmptyTargetRect = CacheForSaveIcon.saveIconEmptyTargetRect;
        saveIconEmptyTargetRect.set(0f, 0f, saveIconEmptyRect.width(), saveIconEmptyRect.height());
        // The outline is drawn first, so the filled bell, when present, lies over it.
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
        // Draws at the default 22x24 frame at scale 1.
        drawEmptySaveIcon(canvas, new RectF(0f, 0f, 22f, 24f), ResizingBehavior.AspectFit);
    }

    /**
     * Fills a bell outline in torrarelYellowColor inside a 22x24 design frame. The path has three
     * contours: the inner bell body, the outer bell with its base line, and a small shape below
     * the base. drawSaveIcon, drawPushNotificationIcon and drawSubscribeTutorial combine it with
     * drawFilledSaveIcon at the same size.
     */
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
        // The inner contour is the bell body from y 1.4 at the top down to the line at y 17.58.
        bellOutlinePath.moveTo(18.62f, 15.82f);
        bellOutlinePath.cubicTo(18.82f, 16.4f, 19.07f, 16.98f, 19.4f, 17.58f);
        bellOutlinePath.lineTo(2.6f, 17.58f);
        bellOutlinePath.cubicTo(2.93f, 16.98f, 3.18f, 16.4f, 3.38f, 15.82f);
        bellOutlinePath.cubicTo(3.91f, 14.22f, 3.99f, 13.08f, 3.99f, 9.58f);
        bellOutlinePath.cubicTo(3.99f, 4.59f, 7.04f, 1.52f, 11.11f, 1.4f);
        bellOutlinePath.cubicTo(14.99f, 1.52f, 18.01f, 4.63f, 18.01f, 9.58f);
        bellOutlinePath.cubicTo(18.01f, 13.08f, 18.09f, 14.22f, 18.62f, 15.82f);
        bellOutlinePath.close();
        // The outer contour runs from the top at y 0 to the base line at y 18.98, with the rim
        // reaching the frame's sides at x 0 and 22.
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
        // The last contour lies below the base line and reaches down to y 22.6.
        bellOutlinePath.moveTo(11.06f, 22.6f);
        bellOutlinePath.cubicTo(9.45f, 22.6f, 8.02f, 21.31f, 8.02f, 18.98f);
        bellOutlinePath.lineTo(11f, 18.98f);
        bellOutlinePath.lineTo(14.09f, 18.98f);
        bellOutlinePath.cubicTo(14.09f, 21.36f, 12.66f, 22.6f, 11.06f, 22.6f);
        bellOutlinePath.close();
        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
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
        // Draws at the default 22x24 frame. opacity still acts as the scale of the bell.
        drawFilledSaveIcon(canvas, new RectF(0f, 0f, 22f, 24f), ResizingBehavior.AspectFit, opacity);
    }

    /**
     * Fills a 16-sided bell polygon in torrarelYellowColor, centred at (11,12) of a 22x24 design
     * frame. opacity is applied as a uniform scale about that centre, not as alpha. A value of 1
     * gives the full 18x22 bell, 0.5 a bell half that size, and 0 nothing visible.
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
        // Moving the origin to the frame centre first makes the opacity scale shrink the bell
        // toward its middle instead of toward the top-left corner.
        canvas.translate(11f, 12f);
        transformStack.peek().postTranslate(11f, 12f);
        // With opacity 0.5, the vertex (9,6) lands at (11 + 4.5, 12 + 3) = (15.5,15) in design
        // units.
        canvas.scale(opacity, opacity);
        transformStack.peek().postScale(opacity, opacity);

        RectF bellFilledRect = CacheForFilledSaveIcon.bellFilledRect;
        bellFilledRect.set(-9f, -11f, 9f, 11f);
        Path bellFilledPath = CacheForFilledSaveIcon.bellFilledPath;
        bellFilledPath.reset();
        // The vertices are symmetric about x = 0 and span -9..9 by -11..11 around the translated
        // origin. The path is not closed explicitly, but a fill closes it, and its last point
        // already equals the first.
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
        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(torrarelYellowColor);
        canvas.drawPath(bellFilledPath, paint);


        // Undoes the centre translate and the opacity scale. The next restore undoes the resize.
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
        // Draws at the default 25x21 frame at scale 1.
        drawTwitterLogo(canvas, new RectF(0f, 0f, 25f, 21f), ResizingBehavior.AspectFit, linkVisibility);
    }

    /**
     * Draws the outline logo, and, only when linkVisibility is true, the filled logo under it,
     * shifted 1.1 right and 0.5 up. linkVisibility also picks the outline colour:
     * torrarelTintColor when true, white when false. Each layer has its own save and restore pair
     * inside the outer resize.
     */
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
            // This translate (1.1,20.5) plus the slot corner (0,-21) below puts the filled logo's
            // origin at (1.1,-0.5). The logo therefore sits 1.1 units right of and 0.5 units above
            // the outline.
            canvas.translate(1.1f, 20.5f);
            transformStack.peek().postTranslate(1.1f, 20.5f);

            RectF symbolRect = CacheForTwitterLogo.symbolRect;
            symbolRect.set(0f, -21f, 24f, 0f);
            canvas.save();
            canvas.clipRect(symbolRect);
            canvas.translate(symbolRect.left, symbolRect.top);

            RectF symbolTargetRect = CacheForTwitterLogo.symbolTargetRect;
            symbolTargetRect.set(0f, 0f, symbolRect.width(), symbolRect.height());
            // The slot is 24x21, the filled logo's own design size, so Stretch draws it unscaled
            // relative to this canvas.
            drawFilledTwitterLogo(canvas, symbolTargetRect, ResizingBehavior.Stretch);

            canvas.restore();


            canvas.restore();
        }


        canvas.save();
        // Translating by 21 and then by the slot's top of -21 cancels out and leaves the outline
        // at the frame origin. -0f equals 0.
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
        // linkVisibility doubles as the tinted flag and chooses torrarelTintColor or white for the
        // outline.
        drawEmptyTwitterLogo(canvas, symbol2TargetRect, ResizingBehavior.Stretch, linkVisibility);

        canvas.restore();


        canvas.restore();


        // Matches the first save and undoes the resize.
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


    public static void drawFilledTwitterLogo(Canvas canvas) {
        // Draws at the default 24x21 frame, one unit narrower than the outline logo's 25x21.
        drawFilledTwitterLogo(canvas, new RectF(0f, 0f, 24f, 21f), ResizingBehavior.AspectFit);
    }

    private static class CacheForFacebookLogo {
        private static RectF originalFrame = new RectF(0.0F, 0.0F, 25.0F, 25.0F);
        private static RectF resizedFrame = new RectF();
        private static RectF symbol2Rect = new RectF();
        private static RectF symbol2TargetRect = new RectF();
        private static RectF symbolRect = new RectF();
        private static RectF symbolTargetRect = new RectF();
    }

    private static class CacheForFilledTwitterLogo {
        private static Paint paint = new Paint();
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
        private static RectF originalFrame = new RectF(0.0F, 0.0F, 25.0F, 21.0F);
        private static RectF resizedFrame = new RectF();

        private static RectF emptyTwitterLogoOutlineRect = new RectF();
        private static Path emptyTwitterLogoOutlinePath = new Path();
    }

    /**
     * Fills the logo with torrarelTintColor. Unlike the empty variants, this one has no tinted flag.
     */
    public static void drawFilledTwitterLogo(Canvas canvas, RectF targetFrame, ResizingBehavior resizing) {
        Paint paint = TorrarelStyleKit.CacheForFilledTwitterLogo.paint;


        //// Resize to Target Frame
        canvas.save();

        RectF resizedFrame = TorrarelStyleKit.CacheForFilledTwitterLogo.resizedFrame;
        // Maps the 24x21 design frame into targetFrame. The scale below divides by the same two
        // sizes, so the coordinates that follow stay within 0..24 by 0..21, ending at x 23.08.
        resizingBehaviorApply(resizing, CacheForFilledTwitterLogo.originalFrame, targetFrame, resizedFrame);
        canvas.translate(resizedFrame.left, resizedFrame.top);
        canvas.scale(resizedFrame.width() / 24.0F, resizedFrame.height() / 21.0F);


        //// background Drawing
        TorrarelStyleKit.CacheForFilledTwitterLogo.filledTwitterLogoBackgroundRect.set(0.0F, 0.79F, 23.08F, 21.0F);
        Path filledTwitterLogoBackgroundPath = TorrarelStyleKit.CacheForFilledTwitterLogo.filledTwitterLogoBackgroundPath;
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


        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(TorrarelStyleKit.torrarelTintColor);


        canvas.drawPath(filledTwitterLogoBackgroundPath, paint);


        //// RestoreGState
        canvas.restore();
    }

    public static void drawEmptyTwitterLogo(Canvas canvas, boolean tinted) {
        // Draws at the default 25x21 frame. tinted picks the fill colour.
        drawEmptyTwitterLogo(canvas, new RectF(0.0F, 0.0F, 25.0F, 21.0F), TorrarelStyleKit.ResizingBehavior.AspectFit, tinted);
    }

    /**
     * Fills a two-contour outline in torrarelTintColor when tinted is true and in white otherwise,
     * inside a 25x21 design frame. The colour is chosen before the canvas is transformed and is
     * read from the palette at call time.
     */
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
        // The outer contour starts at (17.1,0) and runs round the whole silhouette back to the
        // same point.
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
        // The inner contour starts at (17.1,1.02) and follows the outer one about a unit inside
        // it.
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


    private static void drawFacebookLogo(Canvas canvas, boolean tinted) {
        // Draws at the default 25x25 frame at scale 1.
        drawFacebookLogo(canvas, new RectF(0.0F, 0.0F, 25.0F, 25.0F), TorrarelStyleKit.ResizingBehavior.AspectFit, tinted);
    }

    /**
     * Draws the filled logo first, only when tinted is true, then always the outline on top,
     * coloured by the same flag. A false flag gives just the white outline. A true flag gives the
     * tinted fill with a tinted outline over it.
     */
    private static void drawFacebookLogo(Canvas canvas, RectF targetFrame, TorrarelStyleKit.ResizingBehavior resizing, boolean tinted) {

        //// Resize to fit Target Frame
        canvas.save();

        RectF resizedFrame = TorrarelStyleKit.CacheForFacebookLogo.resizedFrame;
        resizingBehaviorApply(resizing, CacheForFacebookLogo.originalFrame, targetFrame, resizedFrame);
        canvas.translate(resizedFrame.left, resizedFrame.top);
        canvas.scale(resizedFrame.width() / 25.0F, resizedFrame.height() / 25.0F);


        //// Optional Color Layer
        if (tinted) {
            RectF symbol2Rect = TorrarelStyleKit.CacheForFacebookLogo.symbol2Rect;
            symbol2Rect.set(0.0F, 0.0F, 25.0F, 25.0F);

            canvas.save();
            canvas.clipRect(symbol2Rect);
            canvas.translate(symbol2Rect.left, symbol2Rect.top);

            RectF symbol2TargetRect = TorrarelStyleKit.CacheForFacebookLogo.symbol2TargetRect;
            symbol2TargetRect.set(0.0F, 0.0F, symbol2Rect.width(), symbol2Rect.height());
            // The 25x25 slot equals the filled logo's design size, so Stretch draws it unscaled
            // relative to this canvas.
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
        // The outline is drawn last and always, so it sits over the optional fill.
        drawEmptyFacebookLogo(canvas, symbolTargetRect, TorrarelStyleKit.ResizingBehavior.Stretch, tinted);

        canvas.restore();


        //// Return to original state
        canvas.restore();
    }

    public static void drawEmptyFacebookLogo(Canvas canvas, boolean tinted) {
        // Draws at the default 25x25 frame. tinted picks tint or white.
        drawEmptyFacebookLogo(canvas, new RectF(0.0F, 0.0F, 25.0F, 25.0F), TorrarelStyleKit.ResizingBehavior.AspectFit, tinted);
    }

    /**
     * Fills a three-contour path in torrarelTintColor or white, depending on tinted, inside a
     * 25x25 design frame. The first contour is a rounded square with corner radius 5. The second
     * runs one unit inside it and also traces a shape rising from the bottom edge between x 11 and
     * 20.09. The third is a smaller contour inside that shape.
     */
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


        canvas.drawPath(emptyFacebookLogoOutlinePath, paint);


        //// RestoreGState
        canvas.restore();
    }

    public static void drawFilledFacebookLogo(Canvas canvas) {
        // Draws at the default 25x25 frame.
        drawFilledFacebookLogo(canvas, new RectF(0.0F, 0.0F, 25.0F, 25.0F), TorrarelStyleKit.ResizingBehavior.AspectFit);
    }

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
     * Fills one two-contour path in torrarelTintColor inside a 25x25 design frame. The scale
     * divides by the design frame's width and height instead of literals, which gives the same 25
     * here.
     */
    public static void drawFilledFacebookLogo(Canvas canvas, RectF targetFrame, ResizingBehavior resizing) {
        final Paint paint = CacheForFilledFacebookLogo.paint;

        canvas.save();

        final RectF originalFrame = CacheForFilledFacebookLogo.originalFrame;
        final RectF resizedFrame = CacheForFilledFacebookLogo.resizedFrame;
        resizingBehaviorApply(resizing, originalFrame, targetFrame, resizedFrame);
        canvas.translate(resizedFrame.left, resizedFrame.top);
        canvas.scale(resizedFrame.width() / originalFrame.width(), resizedFrame.height() / originalFrame.height());
        final RectF filledFacebookLogoBackgroundRect = CacheForFilledFacebookLogo.filledFacebookLogoBackgroundRect;
        filledFacebookLogoBackgroundRect.set(0.5f, 0.5f, 24.5f, 24.5f);
        final Path filledFacebookLogoBackgroundPath = CacheForFilledFacebookLogo.filledFacebookLogoBackgroundPath;
        filledFacebookLogoBackgroundPath.reset();
        // The first contour is the rounded square from 0.5 to 24.5, with corners that curve over
        // 4.5 units.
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
        // The second contour is the shape inside the square, from y 5.5 down to y 24.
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
        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(torrarelTintColor);
        canvas.drawPath(filledFacebookLogoBackgroundPath, paint);

        canvas.restore();
    }

    private static void drawInstagramLogo(Canvas canvas, boolean fillToggle) {
        // Draws at the default 25x25 frame.
        drawInstagramLogo(canvas, new RectF(0.0f, 0.0f, 25.0f, 25.0f), ResizingBehavior.AspectFit, fillToggle);
    }

    /**
     * Layers the filled logo, only when fillToggle is true, under the outline logo. The outline's
     * own fillToggle makes its rim tinted with a transparent centre in that case, or makes it
     * entirely white otherwise. Both layers go through a +25 translate and a slot starting at -25,
     * which cancel, so each is drawn at the frame origin at its 25x25 design size.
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

        if (fillToggle) {
            canvas.save();

            // Moves down by the frame height. The slot set just below starts at minus that height,
            // so the slot translate brings the origin back to 0.
            canvas.translate(0, originalFrame.height());
            transformStack.peek().postTranslate(0, originalFrame.height());
            final RectF symbolRect = CacheForInstagramLogo.symbolRect;
            symbolRect.set(originalFrame.left, originalFrame.top - originalFrame.height(), originalFrame.right, originalFrame.bottom - originalFrame.height());
            canvas.save();
            canvas.clipRect(symbolRect);
            canvas.translate(symbolRect.left, symbolRect.top);
            final RectF symbolTargetRect = CacheForInstagramLogo.symbolTargetRect;
            symbolTargetRect.set(0, 0, symbolRect.width(), symbolRect.height());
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
        // fillToggle also decides the outline's colours inside drawEmptyInstagramLogo.
        drawEmptyInstagramLogo(canvas, symbol2TargetRect, ResizingBehavior.Stretch, fillToggle);
        canvas.restore();

        canvas.restore();

        canvas.restore();
    }

    public static void drawFilledInstagramLogo(Canvas canvas) {
        // Draws at the default 25x25 frame.
        drawFilledInstagramLogo(canvas, new RectF(0.0f, 0.0f, 25.0f, 25.0f), ResizingBehavior.AspectFit);
    }

    /**
     * Fills one path of four contours in torrarelTintColor inside a 25x25 design frame. The
     * contours are a small circle near the top-right corner, two concentric circles at the centre,
     * and the rounded outer square.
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
        // This small circle has a radius of about 1.1 and is centred at (19.57,5.44).
        bezierPath.moveTo(19.57f, 4.35f);
        bezierPath.cubicTo(18.97f, 4.35f, 18.48f, 4.84f, 18.48f, 5.44f);
        bezierPath.cubicTo(18.48f, 6.04f, 18.97f, 6.52f, 19.57f, 6.52f);
        bezierPath.cubicTo(20.17f, 6.52f, 20.65f, 6.04f, 20.65f, 5.44f);
        bezierPath.cubicTo(20.65f, 4.84f, 20.17f, 4.35f, 19.57f, 4.35f);
        bezierPath.close();
        // These two circles have radii of about 5.4 and 6.5 around (12.5,12.5) and are traced in
        // opposite directions. Combined with the square's contour under the default winding fill,
        // the band between them and the small circle stay unfilled. The inner disc and the rest of
        // the square are painted.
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
        // Draws at the default 25x25 frame.
        drawEmptyInstagramLogo(canvas, new RectF(0.0f, 0.0f, 25.0f, 25.0f), ResizingBehavior.AspectFit, fillToggle);
    }

    /**
     * Fills a rounded-square rim, then the inner details (a small dot and a circular ring), each
     * in a colour chosen by fillToggle, inside a 25x25 design frame.
     */
    public static void drawEmptyInstagramLogo(Canvas canvas, RectF targetFrame, ResizingBehavior resizing, boolean fillToggle) {
        final Paint paint = CacheForEmptyInstagramLogo.paint;

        // With fillToggle the details get a fully transparent colour, which paints nothing under
        // normal source-over blending. Only the tinted rim shows, and whatever was drawn before
        // stays visible through the centre. Without fillToggle, both the rim and the details are
        // white.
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
        // The outer rounded square spans 0..25 with corners of radius about 7.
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
        // The inner rounded square sits 1.09 units in and runs in the opposite direction to the
        // outer one. The default winding fill leaves it empty, so only the rim is painted.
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
        emptyInstagramLogoInnerFillPath.moveTo(19.57f, 4.35f);
        emptyInstagramLogoInnerFillPath.cubicTo(18.96f, 4.35f, 18.48f, 4.83f, 18.48f, 5.43f);
        emptyInstagramLogoInnerFillPath.cubicTo(18.48f, 6.04f, 18.96f, 6.52f, 19.57f, 6.52f);
        emptyInstagramLogoInnerFillPath.cubicTo(20.17f, 6.52f, 20.65f, 6.04f, 20.65f, 5.43f);
        emptyInstagramLogoInnerFillPath.cubicTo(20.65f, 4.83f, 20.17f, 4.35f, 19.57f, 4.35f);
        emptyInstagramLogoInnerFillPath.close();
        // This outer circle of radius 6.52 and the next one of radius 5.43 are traced in opposite
        // directions, so only the ring between them is filled.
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
        // Draws at the default 25x18 frame.
        drawMailLogo(canvas, new RectF(0.0f, 0.0f, 25.0f, 18.0f), ResizingBehavior.AspectFit, fillToggle);
    }

    /**
     * Draws the filled logo directly at the frame origin when fillToggle is true. It then always
     * draws the outline through a +18 translate and a slot starting at -18, which cancel. The
     * outline's fillToggle gives a tinted border with a transparent flap when true, or a white
     * border and flap when false.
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

        if (fillToggle) {
            final RectF symbol2Rect = CacheForMailLogo.symbol2Rect;
            symbol2Rect.set(originalFrame.left, originalFrame.top, originalFrame.right, originalFrame.bottom);
            canvas.save();
            canvas.clipRect(symbol2Rect);
            canvas.translate(symbol2Rect.left, symbol2Rect.top);
            final RectF symbol2TargetRect = CacheForMailLogo.symbol2TargetRect;
            symbol2TargetRect.set(0, 0, symbol2Rect.width(), symbol2Rect.height());
            // The slot equals the 25x18 design frame, so Stretch draws the filled logo unscaled
            // relative to this canvas.
            drawFilledMailLogo(canvas, symbol2TargetRect, ResizingBehavior.Stretch);
            canvas.restore();
        }

        canvas.save();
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
        // Draws at the default 25x18 frame.
        drawEmptyMailLogo(canvas, new RectF(0.0f, 0.0f, 25.0f, 18.0f), ResizingBehavior.AspectFit, fillToggle);
    }

    public static void drawEmptyMailLogo(Canvas canvas, RectF targetFrame, ResizingBehavior resizing, boolean fillToggle) {
        final Paint paint = CacheForEmptyMailLogo.paint;

        // With fillToggle the flap colour is fully transparent and draws nothing, so only the
        // tinted border appears. Otherwise the border and the flap are both white.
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
        // The outer rectangle spans 0..25 by 0..18. The inner one, from 1 to 24 and 1 to 17, runs
        // the other way round, so the default winding fill leaves it empty and the painted border
        // is 1 unit wide.
        emptyMailLogoOutlinePath.moveTo(0f, 0f);
        emptyMailLogoOutlinePath.lineTo(0f, 18f);
        emptyMailLogoOutlinePath.lineTo(25f, 18f);
        emptyMailLogoOutlinePath.lineTo(25f, 0f);
        emptyMailLogoOutlinePath.lineTo(0f, 0f);
        emptyMailLogoOutlinePath.close();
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
        emptyMailLogoInnerFillRect.set(2.0f, 3.46f, 23f, 10.59f);
        final Path emptyMailLogoInnerFillPath = CacheForEmptyMailLogo.emptyMailLogoInnerFillPath;
        emptyMailLogoInnerFillPath.reset();
        // The flap band is a V from the corners (2,3.46) and (23,3.46) down to the centre. It is
        // 1.18 units thick, from 9.41 to 10.59 at x 12.5.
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
        // Draws at the default 25x18 frame.
        drawFilledMailLogo(canvas, new RectF(0.0f, 0.0f, 25.0f, 18.0f), ResizingBehavior.AspectFit);
    }

        /**
         * Fills one path in torrarelTintColor inside a 25x18 design frame. The path holds the V
         * band and a rectangle from 0.5 to 24.5 by 0.5 to 17.5.
         */
        public static void drawFilledMailLogo(Canvas canvas, RectF frame, ResizingBehavior resizing) {

                // Local Variables
            Paint paint = CacheForFilledMailLogo.paint;

            canvas.save();
            RectF resizedFrame = CacheForFilledMailLogo.resizedFrame;
            resizingBehaviorApply(resizing, CacheForFilledMailLogo.originalFrame, frame, resizedFrame);
            canvas.translate(resizedFrame.left, resizedFrame.top);
            canvas.scale(resizedFrame.width() / 25f, resizedFrame.height() / 18f);
            

                // Rectangle
            RectF bezierRect = CacheForFilledMailLogo.bezierRect;
            bezierRect.set(0.5f, 0.5f, 24.5f, 17.5f);
    
                // Rectangle
            Path bezierPath = CacheForFilledMailLogo.bezierPath;
            bezierPath.reset();
            // The V is traced in the opposite direction to the rectangle below. Under the default
            // winding fill it is cut out of the solid rectangle and shows as a gap.
            bezierPath.moveTo(23, 3.46f);
            bezierPath.lineTo(12.5f, 9.41f);
            bezierPath.cubicTo(12.5f, 9.41f, 10.53f, 8.29f, 8.29f, 7.03f);
            bezierPath.cubicTo(5.37f, 5.37f, 2, 3.46f, 2, 3.46f);
            bezierPath.lineTo(2, 4.64f);
            bezierPath.lineTo(12.5f, 10.59f);
            bezierPath.lineTo(23, 4.64f);
            bezierPath.lineTo(23, 3.46f);
            bezierPath.close();
            // This cubic has both control points on the line, so it draws a straight right edge
            // from y 0.5 to 17.5.
            bezierPath.moveTo(24.5f, 0.5f);
            bezierPath.cubicTo(24.5f, 0.5f, 24.5f, 17.5f, 24.5f, 17.5f);
            bezierPath.lineTo(0.5f, 17.5f);
            bezierPath.lineTo(0.5f, 0.5f);
            bezierPath.lineTo(24.5f, 0.5f);
            bezierPath.lineTo(24.5f, 0.5f);
            bezierPath.close();
            paint.reset();
            paint.setFlags(Paint.ANTI_ALIAS_FLAG);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(torrarelTintColor);
            canvas.drawPath(bezierPath, paint);

            canvas.restore();
        }

        /**
         * Strokes a round profile badge with 1.5-wide lines in torrarelTintColor, directly in the
         * caller's coordinates. The canvas is never translated or scaled, and every point is a
         * fraction of profileGroup, the frame inset by 1. The shapes grow with the frame while the
         * line width stays 1.5, so a small frame gives relatively heavy lines.
         */
        public static void drawProfileIcon(Canvas canvas, RectF frame) {

                // Local Variables
            Paint paint = CacheForProfileIcon.paint;

                // Profile group, inset by one unit from the frame
            RectF profileGroup = CacheForProfileIcon.profileGroup;
            // The inset of 1 keeps the 1.5-wide strokes, which extend 0.75 to each side, inside
            // the frame. A 0,0,32,32 frame gives a 30x30 group starting at (1,1).
            profileGroup.set(frame.left + 1.0f, frame.top + 1.0f, frame.right - 1.0f, frame.bottom - 1.0f);

                // Bezier Drawing
            RectF bezierRect = CacheForProfileIcon.bezierRect;
            bezierRect.set(profileGroup.left + (float)Math.floor(profileGroup.width() * 0.40323f - 0.21f) + 0.71f, profileGroup.top + (float)Math.floor(profileGroup.height() * 0.59677f + 0.21f) + 0.29f, profileGroup.left + (float)Math.floor(profileGroup.width() * 0.40326f - 0.21f) + 0.71f, profileGroup.top + (float)Math.floor(profileGroup.height() * 0.69355f - 0.08f) + 0.58f);
    
            Path bezierPath = CacheForProfileIcon.bezierPath;
            bezierPath.reset();
            // Each point is profileGroup's corner plus a fraction of its size. With a 30x30 group
            // at (1,1), x = 1 + 30 x 0.40323 = 13.10. This stroke runs vertically from 69.4% up to
            // 59.7% of the height.
            bezierPath.moveTo(profileGroup.left + profileGroup.width() * 0.40323f, profileGroup.top + profileGroup.height() * 0.69355f);
            bezierPath.lineTo(profileGroup.left + profileGroup.width() * 0.40323f, profileGroup.top + profileGroup.height() * 0.59677f);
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
            // This stroke mirrors the previous one at x 59.7%, over the same height range.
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
            // An open path of lines and corner curves between x 32.3% and 67.7%, along y 27.4% to
            // 37.1%. It is stroked and never closed.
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
            // A short horizontal stroke at y 37.1%, from x 33.9% to 32.3%, continuing the previous
            // path's left end.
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
            // A closed contour spanning x 32.3% to 67.7% and y 14.5% to 62.9%. Its bottom is
            // formed by two curves that meet at (50%, 62.9%).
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
            // A three-segment open stroke from (29.0%, 75.8%) up to (37.1%, 69.4%), across to the
            // centre line at (50%, 72.6%), then down to (50%, 75.8%).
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
            // The mirror image of the previous stroke about the vertical centre line.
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
            // An open stroke leaving (31.8%, 73.6%) toward the lower left and ending at (12.9%,
            // 83.9%). Its final cubic has a second control point equal to its end point.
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
            // The mirror of the previous stroke on the right side, ending at (87.1%, 83.9%).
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
            // floor(x + 0.5) rounds the oval's width and height to whole units, so a group 30.4
            // wide gives floor(30.9) = 30. The oval starts at the group's corner, so it can end up
            // to half a unit short of or past the group's far edges.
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

        private static void drawLocationIcon(Canvas canvas, boolean plus) {
            // Draws at the default 22x22 frame at scale 1. plus decides whether the filled arrow
            // is layered on.
            drawLocationIcon(canvas, new RectF(0f, 0f, 22f, 22f), ResizingBehavior.AspectFit, plus);
        }

        /**
         * Draws the outline arrow inside an 18x17 slot placed at (2,3) of a 22x22 design frame.
         * When plus is true it also draws the filled arrow in the same slot over it. Both nested
         * icons receive exactly their design size, so only the outer resize scales them.
         */
        private static void drawLocationIcon(Canvas canvas, RectF frame, ResizingBehavior resizing, boolean plus) {

                // Local Variables
            final Stack<Matrix> matrixStack = new Stack<Matrix>();
            matrixStack.push(new Matrix());

            canvas.save();
            RectF resizedFrame = CacheForLocationIcon.resizedFrame;
            resizingBehaviorApply(resizing, CacheForLocationIcon.originalFrame, frame, resizedFrame);
            canvas.translate(resizedFrame.left, resizedFrame.top);
            canvas.scale(resizedFrame.width() / 22f, resizedFrame.height() / 22f);

            // Symbol Drawing
            canvas.save();
            // Translating by (2,20) and then by the slot corner (0,-17) puts the nested icon's
            // origin at (2,3). That leaves 2 units at the left and right, 3 at the top and 2 at
            // the bottom of the 22x22 frame.
            canvas.translate(2f, 20f);
            matrixStack.peek().postTranslate(2f, 20f);

            RectF symbolRect = CacheForLocationIcon.symbolRect;
            symbolRect.set(0f, -17f, 18f, 0f);

            canvas.save();
            canvas.clipRect(symbolRect);
            canvas.translate(symbolRect.left, symbolRect.top);

            RectF symbolTargetRect = CacheForLocationIcon.symbolTargetRect;
            symbolTargetRect.set(0f, 0f, symbolRect.width(), symbolRect.height());
            drawEmptyLocationIcon(canvas, symbolTargetRect, ResizingBehavior.Stretch);

            // Two restores follow. The first drops the clip and slot translate, and the second
            // drops the (2,20) translate, returning to the resized canvas for the optional filled
            // layer.
            canvas.restore();
            canvas.restore();

            // Symbol2 Drawing
            if (plus) {
                canvas.save();
                // Uses the same placement as the outline, so the filled arrow covers it exactly.
                canvas.translate(2f, 20f);
                matrixStack.peek().postTranslate(2f, 20f);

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

            // Matches the first save and undoes the resize.
            canvas.restore();
        }

        private static class CacheForFilledMailLogo {
            private static Paint paint = new Paint();

            private static RectF originalFrame = new RectF(0f, 0f, 25f, 18f);
            private static RectF resizedFrame = new RectF();
            private static RectF bezierRect = new RectF();
            private static Path bezierPath = new Path();
        }

        private static class CacheForLocationIcon {
            private static RectF originalFrame = new RectF(0f, 0f, 22f, 22f);
            private static RectF resizedFrame = new RectF();
            private static RectF symbolRect = new RectF();
            private static RectF symbolTargetRect = new RectF();
            private static RectF symbol2Rect = new RectF();
            private static RectF symbol2TargetRect = new RectF();
        }

        private static class CacheForProfileIcon {
            private static Paint paint = new Paint();
            private static RectF profileGroup = new RectF();
            private static RectF bezierRect = new RectF();
            private static Path bezierPath = new Path();
            private static RectF bezier2Rect = new RectF();
            private static Path bezier2Path = new Path();
            private static RectF bezier3Rect = new RectF();
            private static Path bezier3Path = new Path();
            private static RectF bezier4Rect = new RectF();
            private static Path bezier4Path = new Path();
            private static RectF bezier5Rect = new RectF();
            private static Path bezier5Path = new Path();
            private static RectF bezier6Rect = new RectF();
            private static Path bezier6Path = new Path();
            private static RectF bezier7Rect = new RectF();
            private static Path bezier7Path = new Path();
            private static RectF bezier8Rect = new RectF();
            private static Path bezier8Path = new Path();
            private static RectF bezier9Rect = new RectF();
            private static Path bezier9Path = new Path();
            private static RectF ovalRect = new RectF();
            private static Path ovalPath = new Path();
        }

    private static class CacheForEmptyLocationIcon
    {
        private static Paint paint = new Paint();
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
        // Draws at the default 18x17 frame at scale 1.
        drawEmptyLocationIcon(canvas, new RectF(0, 0, 18, 17), ResizingBehavior.AspectFit);
    }
    /// ResizeBehavior.AspectFit
    public static void drawEmptyLocationIcon(Canvas canvas, RectF targetFrame, ResizingBehavior behavior)
    {
        //// General Declarations
        final Paint paint = CacheForEmptyLocationIcon.paint;

        //// Resize to Target Frame
        canvas.save();
        // Fills an arrow outline in torrarelTintColor inside an 18x17 design frame. The path holds
        // an inner triangle followed by an outer one. Under even-odd filling any point inside both
        // counts twice and stays empty, so only the band between the two triangles is painted.
        final RectF resizedFrame = CacheForEmptyLocationIcon.resizedFrame;
        final RectF originalFrame = CacheForEmptyLocationIcon.originalFrame;
        resizingBehaviorApply(behavior, originalFrame, targetFrame, resizedFrame);
        canvas.translate(resizedFrame.left, resizedFrame.top);
        // Scales by 18 and 17 separately because the design frame is not square.
        canvas.scale(resizedFrame.width() / 18.0f, resizedFrame.height() / 17.0f);

        //// Icon Drawing
        CacheForEmptyLocationIcon.emptyLocationIconOutlineRect.set(0, 0, 18, 17);
        Path emptyLocationIconOutlinePath = CacheForEmptyLocationIcon.emptyLocationIconOutlinePath;
        emptyLocationIconOutlinePath.reset();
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


        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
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
        // Draws at the default 18x17 frame.
        drawFilledLocationIcon(canvas, new RectF(0, 0, 18, 17), ResizingBehavior.AspectFit);
    }
    /// ResizeBehavior.AspectFit
    public static void drawFilledLocationIcon(Canvas canvas, RectF targetFrame, ResizingBehavior behavior)
    {
        //// General Declarations
        final Paint paint = CacheForFilledLocationIcon.paint;

        //// Resize to Target Frame
        canvas.save();
        // Fills the solid arrow, a single four-vertex contour, in torrarelTintColor inside an
        // 18x17 design frame. Its points are the same as the outer contour of
        // drawEmptyLocationIcon, so when drawLocationIcon stacks the two it fills the outline's
        // hollow exactly.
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
        // Draws at the default 31x34 frame. imageOfAddressIcon renders into a bitmap of exactly
        // this size.
        drawAddressIcon(canvas, new RectF(0, 0, 31, 34), ResizingBehavior.AspectFit);
    }

    private static void drawAddressIcon(Canvas canvas, RectF targetFrame, ResizingBehavior behavior)
    {
        //// General Declarations
        final Paint paint = CacheForAddressIcon.paint;

        //// Resize to Target Frame
        canvas.save();
        // Fills, in torrarelTintColor inside a 31x34 design frame, a rounded rectangle with a
        // point at its bottom centre, drawn as a band. A roof shape and a house shape sit inside
        // it. All four contours share one path under even-odd filling.
        final RectF resizedFrame = CacheForAddressIcon.resizedFrame;
        final RectF originalFrame = CacheForAddressIcon.originalFrame;
        resizingBehaviorApply(behavior, originalFrame, targetFrame, resizedFrame);
        canvas.translate(resizedFrame.left, resizedFrame.top);
        canvas.scale(resizedFrame.width() / 31.0f, resizedFrame.height() / 34.0f);

        //// Icon Drawing
        CacheForAddressIcon.addressIconOutlineRect.set(0, 0, 31, 34);
        Path addressIconOutlinePath = CacheForAddressIcon.addressIconOutlinePath;
        addressIconOutlinePath.reset();
        // The first contour is the outer shape: a rounded rectangle down to y 29.42, plus the
        // point reaching (15.5,34).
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
        // The second contour is the same shape about 1.25 units in. Even-odd filling cuts it out
        // of the first, leaving only the band.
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
        // The roof contour runs from y 7.85 to 14.47 and lies inside the cut-out, so even-odd
        // counts it three times and fills it.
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
        // The house contour below the roof runs from its apex at y 10.5 to y 19.62, with a
        // round-topped notch between x 13.8 and 17.2 at the bottom. It is filled for the same
        // reason as the roof.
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
        // Draws at the default 34x34 frame, the size imageOfOrderHistoryIcon uses.
        drawOrderHistoryIcon(canvas, new RectF(0, 0, 34, 34), ResizingBehavior.AspectFit);
    }

    private static void drawOrderHistoryIcon(Canvas canvas, RectF targetFrame, ResizingBehavior behavior)
    {
        //// General Declarations
        final Paint paint = CacheForOrderHistoryIcon.paint;

        //// Resize to Target Frame
        canvas.save();
        // Fills, in torrarelTintColor inside a 34x34 design frame with the default winding fill, a
        // circular ring and an inner shape of two arms meeting near the centre.
        final RectF resizedFrame = CacheForOrderHistoryIcon.resizedFrame;
        final RectF originalFrame = CacheForOrderHistoryIcon.originalFrame;
        resizingBehaviorApply(behavior, originalFrame, targetFrame, resizedFrame);
        canvas.translate(resizedFrame.left, resizedFrame.top);
        canvas.scale(resizedFrame.width() / 34.0f, resizedFrame.height() / 34.0f);

        //// Icon Drawing
        CacheForOrderHistoryIcon.orderHistoryOutlineRect.set(0, 0, 34, 34);
        Path orderHistoryOutlinePath = CacheForOrderHistoryIcon.orderHistoryOutlinePath;
        orderHistoryOutlinePath.reset();
        // The outer circle has radius 17. The next contour, radius 15.5, runs the opposite way, so
        // the winding fill leaves it empty and a ring 1.5 units wide remains.
        orderHistoryOutlinePath.moveTo(17.0f, 0.0f);
        orderHistoryOutlinePath.cubicTo(7.62f, 0.0f, 0.0f, 7.62f, 0.0f, 17.0f);
        orderHistoryOutlinePath.cubicTo(0.0f, 26.38f, 7.62f, 34.0f, 17.0f, 34.0f);
        orderHistoryOutlinePath.cubicTo(26.38f, 34.0f, 34.0f, 26.38f, 34.0f, 17.0f);
        orderHistoryOutlinePath.cubicTo(34.0f, 7.62f, 26.38f, 0.0f, 17.0f, 0.0f);
        orderHistoryOutlinePath.close();
        orderHistoryOutlinePath.moveTo(17.0f, 1.5f);
        orderHistoryOutlinePath.cubicTo(25.57f, 1.5f, 32.5f, 8.43f, 32.5f, 17.0f);
        orderHistoryOutlinePath.cubicTo(32.5f, 25.57f, 25.57f, 32.5f, 17.0f, 32.5f);
        orderHistoryOutlinePath.cubicTo(8.43f, 32.5f, 1.5f, 25.57f, 1.5f, 17.0f);
        orderHistoryOutlinePath.cubicTo(1.5f, 8.43f, 8.43f, 1.5f, 17.0f, 1.5f);
        orderHistoryOutlinePath.close();
        // The arm contour is a vertical bar from y 3 down to a hub around (17,16.8), with a
        // diagonal arm toward (11.2,22.8). It lies inside the empty disc and is filled.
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
        // Draws at the default 16x24 frame.
        drawShareIcon(canvas, new RectF(0, 0, 16, 24), ResizingBehavior.AspectFit);
    }
    /// ResizeBehavior.AspectFit
    public static void drawShareIcon(Canvas canvas, RectF targetFrame, ResizingBehavior behavior)
    {
        //// General Declarations
        final Paint paint = CacheForShareIcon.paint;

        //// Resize to Target Frame
        canvas.save();
        // Fills, in torrarelTintColor inside a 16x24 design frame, an open-topped rounded box and
        // an upward arrow as two separate contours.
        final RectF resizedFrame = CacheForShareIcon.resizedFrame;
        final RectF originalFrame = CacheForShareIcon.originalFrame;
        resizingBehaviorApply(behavior, originalFrame, targetFrame, resizedFrame);
        canvas.translate(resizedFrame.left, resizedFrame.top);
        canvas.scale(resizedFrame.width() / 16.0f, resizedFrame.height() / 24.0f);

        //// Icon Drawing
        CacheForShareIcon.shareIconOutlineRect.set(0, 0, 16, 24);
        Path shareIconOutlinePath = CacheForShareIcon.shareIconOutlinePath;
        shareIconOutlinePath.reset();
        // The box contour is one closed band about 1.25 units thick. It runs round the sides and
        // bottom and stops on top at x 4.92 and 11.08, leaving a gap under the arrow.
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
        // The arrow contour has a head with its tip at (8,0) and a stem from x 7.38 to 8.62 down
        // to y 15.16, with a rounded end.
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

        canvas.restore();
    }


    // Placeholder Icon
    //    Draws placeholder icon
    /// ResizeBehavior.AspectFit
    private static void drawPlaceholderIcon(Canvas canvas)
    {
        // Draws at the default 42x34 frame, the size imageOfPlaceholderIcon uses.
        drawPlaceholderIcon(canvas, new RectF(0, 0, 42, 34), ResizingBehavior.AspectFit);
    }

    /**
     * This holder is separate from the one for drawTorrarelIcon below, so the two drawings never
     * share a Paint or a Path.
     */
    private static class CacheForPlaceholderIcon {
        private static Paint paint = new Paint();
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

    /**
     * Strokes three contours with width 1 in clipArtColorPrimary inside a 42x34 design frame. The
     * contours are a circle of radius 4 at (10.33,10.33), a jagged polygon between y 9.67 and
     * 27.67, and a rounded frame from 1 to 41 by 1 to 33.
     */
    private static void drawPlaceholderIcon(Canvas canvas, RectF targetFrame, ResizingBehavior resizing) {
        //// General Declarations
        Paint paint = CacheForPlaceholderIcon.paint;

        //// Resize to Target Frame
        canvas.save();
        RectF resizedFrame = CacheForPlaceholderIcon.resizedFrame;
        resizingBehaviorApply(resizing, CacheForPlaceholderIcon.originalFrame, targetFrame, resizedFrame);
        canvas.translate(resizedFrame.left, resizedFrame.top);
        canvas.scale(
                resizedFrame.width() / 42.0F,
                resizedFrame.height() / 34.0F
        );

        //// PlaceholderIconOutline Drawing
        RectF placeholderIconOutlineRect = CacheForPlaceholderIcon.placeholderIconOutlineRect;
        // The frame contour sits 1 unit inside the design frame, so the 1-wide stroke, which
        // extends 0.5 to each side, stays within it.
        placeholderIconOutlineRect.set(1F, 1F, 41F, 33F);
        Path placeholderIconOutlinePath = CacheForPlaceholderIcon.placeholderIconOutlinePath;
        placeholderIconOutlinePath.reset();
        placeholderIconOutlinePath.moveTo(14.33F, 10.33F);
        placeholderIconOutlinePath.cubicTo(14.33F, 8.13F, 12.54F, 6.33F, 10.33F, 6.33F);
        placeholderIconOutlinePath.cubicTo(8.13F, 6.33F, 6.33F, 8.13F, 6.33F, 10.33F);
        placeholderIconOutlinePath.cubicTo(6.33F, 12.54F, 8.13F, 14.33F, 10.33F, 14.33F);
        placeholderIconOutlinePath.cubicTo(12.54F, 14.33F, 14.33F, 12.54F, 14.33F, 10.33F);
        placeholderIconOutlinePath.lineTo(14.33F, 10.33F);
        placeholderIconOutlinePath.close();
        placeholderIconOutlinePath.moveTo(35.67F, 18.33F);
        placeholderIconOutlinePath.lineTo(27, 9.67F);
        placeholderIconOutlinePath.lineTo(16.33F, 20.33F);
        placeholderIconOutlinePath.lineTo(13, 17);
        placeholderIconOutlinePath.lineTo(6.33F, 23.67F);
        placeholderIconOutlinePath.lineTo(6.33F, 27.67F);
        placeholderIconOutlinePath.lineTo(35.67F, 27.67F);
        placeholderIconOutlinePath.lineTo(35.67F, 18.33F);
        placeholderIconOutlinePath.close();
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
        // The width is 1 in design units, so it scales with the resized canvas. An 84x68 target at
        // AspectFit doubles it to 2.
        paint.setStrokeWidth(1);
        paint.setStrokeMiter(10);
        canvas.save();
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(clipArtColorPrimary);
        canvas.drawPath(placeholderIconOutlinePath, paint);
        canvas.restore();

        canvas.restore();
    }

    /**
     * Draws a face of five filled layers in the caller's coordinates without transforming the
     * canvas. In order they are a yellow disc, a black lower shape, a white bar, a black rim
     * around those two, and two red shapes at the top. Later layers paint over earlier ones, so
     * this order must be kept. The red shapes use torrarelRedColor, so nothing here follows
     * torrarelTintColor.
     */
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
            // Edges computed as floor(v + a) + b, where a + b = 0.5, snap v to the nearest number
            // whose fractional part is b. For the 0,0,40,40 frame (group 0.3,1.37, size 38.6 by
            // 38.53) the oval's top is 1.37 + 0 + 0.03 = 1.4. Its right is 0.3 + floor(38.5) + 0.6
            // = 38.9, and its bottom is 1.37 + floor(38.5) + 0.53 = 39.9.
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
        // A black shape from y 59.2% to 82.6% of the group, with a flat top from x 23.4% to 76.6%
        // and curved sides meeting at the bottom centre.
        bezierPath.moveTo(hearteyesGroup.left + hearteyesGroup.width() * 0.50013F, hearteyesGroup.top + hearteyesGroup.height() * 0.82564F);
        bezierPath.cubicTo(hearteyesGroup.left + hearteyesGroup.width() * 0.3222F, hearteyesGroup.top + hearteyesGroup.height() * 0.82564F, hearteyesGroup.left + hearteyesGroup.width() * 0.23379F, hearteyesGroup.top + hearteyesGroup.height() * 0.69989F, hearteyesGroup.left + hearteyesGroup.width() * 0.23379F, hearteyesGroup.top + hearteyesGroup.height() * 0.59212F);
        bezierPath.lineTo(hearteyesGroup.left + hearteyesGroup.width() * 0.50013F, hearteyesGroup.top + hearteyesGroup.height() * 0.59212F);
        bezierPath.lineTo(hearteyesGroup.left + hearteyesGroup.width() * 0.76645F, hearteyesGroup.top + hearteyesGroup.height() * 0.59212F);
        bezierPath.cubicTo(hearteyesGroup.left + hearteyesGroup.width() * 0.76645F, hearteyesGroup.top + hearteyesGroup.height() * 0.69989F, hearteyesGroup.left + hearteyesGroup.width() * 0.67799F, hearteyesGroup.top + hearteyesGroup.height() * 0.82564F, hearteyesGroup.left + hearteyesGroup.width() * 0.50013F, hearteyesGroup.top + hearteyesGroup.height() * 0.82564F);
        bezierPath.close();

        //// Fill Drawing
        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        bezierPath.setFillType(Path.FillType.EVEN_ODD);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(torrarelBlackColor);
        canvas.drawPath(bezierPath, paint);

        //// Rectangle Drawing
        RectF rectangleRect = CacheForTorrarelIcon.rectangleRect;
        // Uses the same snapping as the oval. For the 40x40 example: left = 0.3 + floor(9.611 -
        // 0.05) + 0.55 = 9.85, top = 1.37 + floor(22.810 + 0.17) + 0.33 = 23.70, right = 0.3 +
        // floor(28.989 + 0.45) + 0.05 = 29.35, and bottom = 1.37 + floor(26.408 - 0.03) + 0.53 =
        // 27.90.
        rectangleRect.set(hearteyesGroup.left + (float) Math.floor(hearteyesGroup.width() * 0.24899F - 0.05F) + 0.55F, hearteyesGroup.top + (float) Math.floor(hearteyesGroup.height() * 0.592F + 0.17F) + 0.33F, hearteyesGroup.left + (float) Math.floor(hearteyesGroup.width() * 0.75101F + 0.45F) + 0.05F, hearteyesGroup.top + (float) Math.floor(hearteyesGroup.height() * 0.68538F - 0.03F) + 0.53F);
        Path rectanglePath = CacheForTorrarelIcon.rectanglePath;
        rectanglePath.reset();
        // The rectangle is traced from rectangleRect's own corners, so, unlike the curved layers,
        // this one lands on the snapped edges computed above.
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
        // The outer contour of the rim is slightly larger than the black shape: y 57.5% to 84.2%
        // and x 21.7% to 78.3%.
        bezier2Path.moveTo(hearteyesGroup.left + hearteyesGroup.width() * 0.5001F, hearteyesGroup.top + hearteyesGroup.height() * 0.84233F);
        bezier2Path.cubicTo(hearteyesGroup.left + hearteyesGroup.width() * 0.31632F, hearteyesGroup.top + hearteyesGroup.height() * 0.84233F, hearteyesGroup.left + hearteyesGroup.width() * 0.21711F, hearteyesGroup.top + hearteyesGroup.height() * 0.71341F, hearteyesGroup.left + hearteyesGroup.width() * 0.21711F, hearteyesGroup.top + hearteyesGroup.height() * 0.59213F);
        bezier2Path.lineTo(hearteyesGroup.left + hearteyesGroup.width() * 0.21711F, hearteyesGroup.top + hearteyesGroup.height() * 0.57545F);
        bezier2Path.lineTo(hearteyesGroup.left + hearteyesGroup.width() * 0.78306F, hearteyesGroup.top + hearteyesGroup.height() * 0.57545F);
        bezier2Path.lineTo(hearteyesGroup.left + hearteyesGroup.width() * 0.78306F, hearteyesGroup.top + hearteyesGroup.height() * 0.59213F);
        bezier2Path.cubicTo(hearteyesGroup.left + hearteyesGroup.width() * 0.78306F, hearteyesGroup.top + hearteyesGroup.height() * 0.71343F, hearteyesGroup.left + hearteyesGroup.width() * 0.6839F, hearteyesGroup.top + hearteyesGroup.height() * 0.84233F, hearteyesGroup.left + hearteyesGroup.width() * 0.5001F, hearteyesGroup.top + hearteyesGroup.height() * 0.84233F);
        bezier2Path.close();
        // The inner contour runs from y 60.9% to 80.9%. Even-odd filling cuts it out of the outer
        // one, so only a black rim is painted round the earlier layers.
        bezier2Path.moveTo(hearteyesGroup.left + hearteyesGroup.width() * 0.25115F, hearteyesGroup.top + hearteyesGroup.height() * 0.60881F);
        bezier2Path.cubicTo(hearteyesGroup.left + hearteyesGroup.width() * 0.25986F, hearteyesGroup.top + hearteyesGroup.height() * 0.70873F, hearteyesGroup.left + hearteyesGroup.width() * 0.34649F, hearteyesGroup.top + hearteyesGroup.height() * 0.80897F, hearteyesGroup.left + hearteyesGroup.width() * 0.5001F, hearteyesGroup.top + hearteyesGroup.height() * 0.80897F);
        bezier2Path.cubicTo(hearteyesGroup.left + hearteyesGroup.width() * 0.6537F, hearteyesGroup.top + hearteyesGroup.height() * 0.80897F, hearteyesGroup.left + hearteyesGroup.width() * 0.74034F, hearteyesGroup.top + hearteyesGroup.height() * 0.70873F, hearteyesGroup.left + hearteyesGroup.width() * 0.74905F, hearteyesGroup.top + hearteyesGroup.height() * 0.60881F);
        bezier2Path.lineTo(hearteyesGroup.left + hearteyesGroup.width() * 0.25115F, hearteyesGroup.top + hearteyesGroup.height() * 0.60881F);
        bezier2Path.close();

        //// Fill Drawing
        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        bezier2Path.setFillType(Path.FillType.EVEN_ODD);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(torrarelBlackColor);
        canvas.drawPath(bezier2Path, paint);

        //// Bezier 3 Drawing
        RectF bezier3Rect = CacheForTorrarelIcon.bezier3Rect;
        bezier3Rect.set(hearteyesGroup.left + (float) Math.floor(hearteyesGroup.width() * 0.51678F - 0.45F) + 0.95F, hearteyesGroup.top, hearteyesGroup.left + (float) Math.floor(hearteyesGroup.width() * 0.99952F - 0.05F) + 0.55F, hearteyesGroup.top + (float) Math.floor(hearteyesGroup.height() * 0.5004F + 0.2F) + 0.3F);
        Path bezier3Path = CacheForTorrarelIcon.bezier3Path;
        bezier3Path.reset();
        // The right-hand red shape lies in the top half, from x about 51% to 100% and y 0 to 50%.
        // A few control points, at 1.00471 of the width and -0.01271 of the height, lie just
        // outside the group.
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
        // The left-hand red shape mirrors the right one about x = 50%.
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
        // Draws at the default 100x81 frame, the size imageOfConnectTwitterLogo uses.
        drawConnectTwitterLogo(canvas, new RectF(0, 0, 100, 81), ResizingBehavior.AspectFit);
    }

    //// ConnectTwitterLogo Drawing
    private static class CacheForConnectTwitterLogo {

        private static Paint paint = new Paint();
        private static RectF originalFrame = new RectF(0, 0, 100, 81);
        private static RectF resizedFrame = new RectF();

        private static RectF bezierRect = new RectF();
        private static Path bezierPath = new Path();

    }
    /**
     * Fills one closed contour in twitterBlueColor, a fixed palette colour rather than the tint,
     * inside a 100x81 design frame.
     */
    private static void drawConnectTwitterLogo(Canvas ctx, RectF frame, ResizingBehavior resizing) {

        ////// ConnectTwitterLogo Drawing
        Paint paint = CacheForConnectTwitterLogo.paint;
        ctx.save();

        ////// Resize to Target Frame
        RectF resizedFrame = CacheForConnectTwitterLogo.resizedFrame;
        resizingBehaviorApply(resizing, CacheForConnectTwitterLogo.originalFrame, frame, resizedFrame);
        ctx.translate(resizedFrame.left, resizedFrame.top);
        // Scales by 100 and 81 separately, the design frame's width and height.
        ctx.scale( resizedFrame.width() / 100.0f, resizedFrame.height() / 81.0f);


        //// Bezier Drawing

        RectF bezierRect = CacheForConnectTwitterLogo.bezierRect;
        bezierRect.set(0.0f, 0.0f, 100, 81.16f);
        Path bezierPath = CacheForConnectTwitterLogo.bezierPath;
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
        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);

        bezierPath.setFillType(Path.FillType.EVEN_ODD);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(twitterBlueColor);
        ctx.drawPath(bezierPath, paint);

        ctx.restore();
    }

    //// CryingIcon Drawing

    private static class CacheForCryingIcon {

        private static Paint paint = new Paint();
        private static RectF originalFrame = new RectF(0, 0, 100, 100);
        private static RectF resizedFrame = new RectF();

        private static RectF ovalRect = new RectF();
        private static Path ovalPath = new Path();
        private static RectF bezierRect = new RectF();
        private static Path bezierPath = new Path();
        private static RectF oval2Rect = new RectF();
        private static Path oval2Path = new Path();
        private static RectF oval3Rect = new RectF();
        private static Path oval3Path = new Path();
        private static RectF oval4Rect = new RectF();
        private static Path oval4Path = new Path();
        private static RectF oval5Rect = new RectF();
        private static Path oval5Path = new Path();
        private static RectF oval6Rect = new RectF();
        private static Path oval6Path = new Path();
        private static RectF oval7Rect = new RectF();
        private static Path oval7Path = new Path();
        private static RectF oval8Rect = new RectF();
        private static Path oval8Path = new Path();
        private static RectF oval9Rect = new RectF();
        private static Path oval9Path = new Path();
        private static RectF bezier2Rect = new RectF();
        private static Path bezier2Path = new Path();
        private static RectF bezier3Rect = new RectF();
        private static Path bezier3Path = new Path();
        private static RectF bezier4Rect = new RectF();
        private static Path bezier4Path = new Path();

    }

    /**
     * Draws at the default 100x100 frame, the size imageOfCryingIcon uses.
     */
    private static void drawCryingIcon(Canvas ctx) {
        //// CryingIcon Drawing
        drawCryingIcon(ctx, new RectF(0, 0, 100, 100), ResizingBehavior.AspectFit);
    }

    /**
     * Paints a face in a 100x100 design frame as a stack of filled shapes, each over the ones
     * before. The stack is a yellow disc, a brown lower curve, two eyes of white, brown and two
     * white highlights each, a blue drop on the right, and two shapes in
     * torrarelBrownColorSecondary. Only palette fields are used, so the drawing follows any
     * palette change made before it runs.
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
        // The disc is inset by 1 inside the 100-unit frame.
        ovalRect.set(1.0f, 1.0f, 99.0f, 99.0f);
        Path ovalPath = CacheForCryingIcon.ovalPath;
        ovalPath.reset();
        ovalPath.addOval(ovalRect, Path.Direction.CW);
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
        // A brown curve centred near x 50, between y 70.46 and 79.38.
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
        // The right eye is a white oval 30.1 by 27.9, then a brown oval inside it, then two white
        // highlights drawn last so they sit on the brown.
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
        // The left eye is built the same way as the right one, with slightly different highlight
        // sizes.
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
        bezier2Rect.set(61.43f, 56.53f, 87.57f, 99.0f);
        Path bezier2Path = CacheForCryingIcon.bezier2Path;
        bezier2Path.reset();
        // The blue drop runs from its tip at (74.5,56.53) to a round bottom at y 99. It overlaps
        // the right eye, whose white reaches y 61.85, and is drawn after the eyes so it shows on
        // top there.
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
     * Fills a shape in levelColorPrimary, then strokes the same shape in white with width 3,
     * directly in targetFrame's coordinates. The shape has rounded top corners and a notch whose
     * point is at half the width and 75% of the height. The stroke is centred on the edge, so 1.5
     * units of it fall outside targetFrame.
     */
    private static void drawSubscribedCellBadge(Canvas ctx, RectF targetFrame) {

        ////// Subscribed Cell Badge Drawing
        Paint paint = CacheForSubscribedCellBadge.paint;
        RectF group = CacheForSubscribedCellBadge.group2;
        // group is a copy of targetFrame, and both paths are built from fractions of it. For a
        // 0,0,28,48 frame the notch point is (14,36), and the corners curve over 0.17857 x 28 = 5
        // units across and 0.10417 x 48 = 5 units down.
        group.set(targetFrame.left, targetFrame.top, targetFrame.right, targetFrame.bottom);


        //// Bezier 2 Drawing
        RectF bezier2Rect = CacheForSubscribedCellBadge.bezier2Rect;
        bezier2Rect.set(group.left, group.top, group.left + (float)Math.floor(group.width() + 0.5f), group.top + (float)Math.floor(group.height() + 0.5f));
        Path bezier2Path = CacheForSubscribedCellBadge.bezier2Path;
        bezier2Path.reset();
        // The path starts at the bottom-right corner, goes to the notch point and the bottom-left
        // corner, then up the left side and over the rounded top.
        bezier2Path.moveTo(group.left + group.width(), group.top + group.height());
        bezier2Path.lineTo(group.left + group.width() * 0.5f, group.top + group.height() * 0.75f);
        bezier2Path.lineTo(group.left, group.top + group.height());
        bezier2Path.lineTo(group.left, group.top + group.height() * 0.10417f);
        bezier2Path.cubicTo(group.left, group.top + group.height() * 0.04665f, group.left + group.width() * 0.07993f, group.top, group.left + group.width() * 0.17857f, group.top);
        bezier2Path.lineTo(group.left + group.width() * 0.82143f, group.top);
        bezier2Path.cubicTo(group.left + group.width() * 0.92004f, group.top, group.left + group.width(), group.top + group.height() * 0.04665f, group.left + group.width(), group.top + group.height() * 0.10417f);
        bezier2Path.lineTo(group.left + group.width(), group.top + group.height());
        bezier2Path.lineTo(group.left + group.width(), group.top + group.height());
        bezier2Path.close();
        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        bezier2Path.setFillType(Path.FillType.EVEN_ODD);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(levelColorPrimary);
        ctx.drawPath(bezier2Path, paint);


        //// Bezier 3 Drawing
        RectF bezier3Rect = CacheForSubscribedCellBadge.bezier3Rect;
        bezier3Rect.set(group.left, group.top,group.left + (float)Math.floor(group.width() + 0.5f), group.top + (float)Math.floor(group.height() + 0.5f));
        Path bezier3Path = CacheForSubscribedCellBadge.bezier3Path;
        bezier3Path.reset();
        // Same geometry as the fill, rebuilt in its own Path so the stroke outlines exactly the
        // filled area.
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
        // The width of 3 is in the caller's units, since this method never scales the canvas.
        paint.setStrokeWidth(3);
        paint.setStrokeMiter(10);
        ctx.save();
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(torrarelWhiteColor);
        ctx.drawPath(bezier3Path, paint);
        ctx.restore();

    }

    private static class CacheForTorrarelIconGrayscale {
        private static Paint paint = new Paint();
        private static RectF hearteyes_grayscale = new RectF();
        private static RectF bezier5Rect = new RectF();
        private static Path bezier5Path = new Path();
        private static RectF bezier6Rect = new RectF();
        private static Path bezier6Path = new Path();
    }

    /**
     * Fills two layers in the local grayscale colour: a face with cut-outs, and a bar. They sit in
     * a box of fixed size anchored to target's bottom-left corner. Only target.left and
     * target.bottom are read, so the drawing keeps its size whatever target's width and height
     * are.
     */
    public static void drawTorrarelIconGrayscale(Canvas canvas, RectF target) {
        Paint paint = CacheForTorrarelIconGrayscale.paint;

        // Color Declarations
        int grayscale = Color.argb(255, 244, 244, 244);

        // Variable Declarations
        RectF hearteyes_grayscale = CacheForTorrarelIconGrayscale.hearteyes_grayscale;
        // The box is 140.6 wide and 138.3 tall, from left + 1 to left + 141.6 and from bottom -
        // 140 to bottom - 1.7. A 0,0,200,200 target gives 1,60,141.6,198.3.
        hearteyes_grayscale.set(target.left + 1, target.bottom - 140, target.left + 141.6f, target.bottom - 1.7f);

        // bezier 5 Drawing
        RectF bezier5Rect = CacheForTorrarelIconGrayscale.bezier5Rect;
        bezier5Rect.set(hearteyes_grayscale.left, hearteyes_grayscale.top, hearteyes_grayscale.left + (float) Math.floor(hearteyes_grayscale.width() - 0.1f) + 0.6f, hearteyes_grayscale.top + (float) Math.floor(hearteyes_grayscale.height() + 0.2f) + 0.3f);
        Path bezier5Path = CacheForTorrarelIconGrayscale.bezier5Path;
        bezier5Path.reset();
        // The first contour is the outer outline. It runs from the notches at the top round the
        // whole face down to 100% of the box height.
        bezier5Path.moveTo(hearteyes_grayscale.left + 0.44200f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.02943f * hearteyes_grayscale.height());
        bezier5Path.cubicTo(hearteyes_grayscale.left + 0.46210f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.02681f * hearteyes_grayscale.height(), hearteyes_grayscale.left + 0.48259f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.02546f * hearteyes_grayscale.height(), hearteyes_grayscale.left + 0.50339f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.02546f * hearteyes_grayscale.height());
        bezier5Path.cubicTo(hearteyes_grayscale.left + 0.52216f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.02546f * hearteyes_grayscale.height(), hearteyes_grayscale.left + 0.54067f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.02656f * hearteyes_grayscale.height(), hearteyes_grayscale.left + 0.55887f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.02870f * hearteyes_grayscale.height());
        bezier5Path.cubicTo(hearteyes_grayscale.left + 0.59588f * hearteyes_grayscale.width(), hearteyes_grayscale.top + -0.00195f * hearteyes_grayscale.height(), hearteyes_grayscale.left + 0.64496f * hearteyes_grayscale.width(), hearteyes_grayscale.top + -0.00905f * hearteyes_grayscale.height(), hearteyes_grayscale.left + 0.69285f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.01225f * hearteyes_grayscale.height());
        bezier5Path.cubicTo(hearteyes_grayscale.left + 0.73927f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.03278f * hearteyes_grayscale.height(), hearteyes_grayscale.left + 0.77297f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.06978f * hearteyes_grayscale.height(), hearteyes_grayscale.left + 0.79665f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.12306f * hearteyes_grayscale.height());
        bezier5Path.cubicTo(hearteyes_grayscale.left + 0.83388f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.09216f * hearteyes_grayscale.height(), hearteyes_grayscale.left + 0.87247f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.08132f * hearteyes_grayscale.height(), hearteyes_grayscale.left + 0.91313f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.09268f * hearteyes_grayscale.height());
        bezier5Path.cubicTo(hearteyes_grayscale.left + 0.95758f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.10501f * hearteyes_grayscale.height(), hearteyes_grayscale.left + 0.98839f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.14551f * hearteyes_grayscale.height(), hearteyes_grayscale.left + 0.99726f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.19728f * hearteyes_grayscale.height());
        bezier5Path.cubicTo(hearteyes_grayscale.left + 1.00626f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.24938f * hearteyes_grayscale.height(), hearteyes_grayscale.left + 0.99330f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.30285f * hearteyes_grayscale.height(), hearteyes_grayscale.left + 0.95558f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.35255f * hearteyes_grayscale.height());
        bezier5Path.cubicTo(hearteyes_grayscale.left + 0.97272f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.40272f * hearteyes_grayscale.height(), hearteyes_grayscale.left + 0.98204f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.45662f * hearteyes_grayscale.height(), hearteyes_grayscale.left + 0.98204f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.51273f * hearteyes_grayscale.height());
        bezier5Path.cubicTo(hearteyes_grayscale.left + 0.98204f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.78184f * hearteyes_grayscale.height(), hearteyes_grayscale.left + 0.76774f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 1.00000f * hearteyes_grayscale.height(), hearteyes_grayscale.left + 0.50339f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 1.00000f * hearteyes_grayscale.height());
        bezier5Path.cubicTo(hearteyes_grayscale.left + 0.23904f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 1.00000f * hearteyes_grayscale.height(), hearteyes_grayscale.left + 0.02474f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.78184f * hearteyes_grayscale.height(), hearteyes_grayscale.left + 0.02474f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.51273f * hearteyes_grayscale.height());
        bezier5Path.cubicTo(hearteyes_grayscale.left + 0.02474f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.45886f * hearteyes_grayscale.height(), hearteyes_grayscale.left + 0.03333f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.40704f * hearteyes_grayscale.height(), hearteyes_grayscale.left + 0.04918f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.35859f * hearteyes_grayscale.height());
        bezier5Path.cubicTo(hearteyes_grayscale.left + 0.04842f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.35767f * hearteyes_grayscale.height(), hearteyes_grayscale.left + 0.04768f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.35676f * hearteyes_grayscale.height(), hearteyes_grayscale.left + 0.04698f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.35587f * hearteyes_grayscale.height());
        bezier5Path.cubicTo(hearteyes_grayscale.left + 0.00729f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.30524f * hearteyes_grayscale.height(), hearteyes_grayscale.left + -0.00646f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.25055f * hearteyes_grayscale.height(), hearteyes_grayscale.left + 0.00274f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.19728f * hearteyes_grayscale.height());
        bezier5Path.cubicTo(hearteyes_grayscale.left + 0.01161f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.14551f * hearteyes_grayscale.height(), hearteyes_grayscale.left + 0.04242f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.10501f * hearteyes_grayscale.height(), hearteyes_grayscale.left + 0.08687f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.09268f * hearteyes_grayscale.height());
        bezier5Path.cubicTo(hearteyes_grayscale.left + 0.12753f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.08132f * hearteyes_grayscale.height(), hearteyes_grayscale.left + 0.16612f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.09216f * hearteyes_grayscale.height(), hearteyes_grayscale.left + 0.20335f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.12306f * hearteyes_grayscale.height());
        bezier5Path.cubicTo(hearteyes_grayscale.left + 0.22703f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.06978f * hearteyes_grayscale.height(), hearteyes_grayscale.left + 0.26073f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.03278f * hearteyes_grayscale.height(), hearteyes_grayscale.left + 0.30715f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.01225f * hearteyes_grayscale.height());
        bezier5Path.cubicTo(hearteyes_grayscale.left + 0.35542f * hearteyes_grayscale.width(), hearteyes_grayscale.top + -0.00922f * hearteyes_grayscale.height(), hearteyes_grayscale.left + 0.40489f * hearteyes_grayscale.width(), hearteyes_grayscale.top + -0.00184f * hearteyes_grayscale.height(), hearteyes_grayscale.left + 0.44200f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.02943f * hearteyes_grayscale.height());
        bezier5Path.close();
        // The second contour spans y 58.6% to 84.6%, and even-odd filling cuts it out of the face.
        bezier5Path.moveTo(hearteyes_grayscale.left + 0.50339f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.84571f * hearteyes_grayscale.height());
        bezier5Path.cubicTo(hearteyes_grayscale.left + 0.67955f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.84571f * hearteyes_grayscale.height(), hearteyes_grayscale.left + 0.77460f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.72019f * hearteyes_grayscale.height(), hearteyes_grayscale.left + 0.77460f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.60208f * hearteyes_grayscale.height());
        bezier5Path.lineTo(hearteyes_grayscale.left + 0.77460f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.58584f * hearteyes_grayscale.height());
        bezier5Path.lineTo(hearteyes_grayscale.left + 0.23216f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.58584f * hearteyes_grayscale.height());
        bezier5Path.lineTo(hearteyes_grayscale.left + 0.23216f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.60208f * hearteyes_grayscale.height());
        bezier5Path.cubicTo(hearteyes_grayscale.left + 0.23216f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.72018f * hearteyes_grayscale.height(), hearteyes_grayscale.left + 0.32725f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.84571f * hearteyes_grayscale.height(), hearteyes_grayscale.left + 0.50339f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.84571f * hearteyes_grayscale.height());
        bezier5Path.close();
        // The third and fourth contours are right and left shapes in the upper half. They lie
        // inside the face, so even-odd filling also makes them holes.
        bezier5Path.moveTo(hearteyes_grayscale.left + 0.70877f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.45792f * hearteyes_grayscale.height());
        bezier5Path.cubicTo(hearteyes_grayscale.left + 0.71633f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.46661f * hearteyes_grayscale.height(), hearteyes_grayscale.left + 0.72341f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.47465f * hearteyes_grayscale.height(), hearteyes_grayscale.left + 0.72992f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.48193f * hearteyes_grayscale.height());
        bezier5Path.cubicTo(hearteyes_grayscale.left + 0.73520f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.47851f * hearteyes_grayscale.height(), hearteyes_grayscale.left + 0.74090f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.47478f * hearteyes_grayscale.height(), hearteyes_grayscale.left + 0.74696f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.47078f * hearteyes_grayscale.height());
        bezier5Path.cubicTo(hearteyes_grayscale.left + 0.76777f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.45705f * hearteyes_grayscale.height(), hearteyes_grayscale.left + 0.78905f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.44261f * hearteyes_grayscale.height(), hearteyes_grayscale.left + 0.80966f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.42808f * hearteyes_grayscale.height());
        bezier5Path.cubicTo(hearteyes_grayscale.left + 0.86678f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.38781f * hearteyes_grayscale.height(), hearteyes_grayscale.left + 0.90870f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.35398f * hearteyes_grayscale.height(), hearteyes_grayscale.left + 0.92501f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.33317f * hearteyes_grayscale.height());
        bezier5Path.cubicTo(hearteyes_grayscale.left + 0.95831f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.29069f * hearteyes_grayscale.height(), hearteyes_grayscale.left + 0.96940f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.24656f * hearteyes_grayscale.height(), hearteyes_grayscale.left + 0.96197f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.20356f * hearteyes_grayscale.height());
        bezier5Path.cubicTo(hearteyes_grayscale.left + 0.95532f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.16471f * hearteyes_grayscale.height(), hearteyes_grayscale.left + 0.93355f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.13609f * hearteyes_grayscale.height(), hearteyes_grayscale.left + 0.90367f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.12780f * hearteyes_grayscale.height());
        bezier5Path.cubicTo(hearteyes_grayscale.left + 0.86982f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.11835f * hearteyes_grayscale.height(), hearteyes_grayscale.left + 0.83744f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.13087f * hearteyes_grayscale.height(), hearteyes_grayscale.left + 0.80249f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.16692f * hearteyes_grayscale.height());
        bezier5Path.lineTo(hearteyes_grayscale.left + 0.78259f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.18747f * hearteyes_grayscale.height());
        bezier5Path.lineTo(hearteyes_grayscale.left + 0.77290f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.16036f * hearteyes_grayscale.height());
        bezier5Path.cubicTo(hearteyes_grayscale.left + 0.75216f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.10230f * hearteyes_grayscale.height(), hearteyes_grayscale.left + 0.72196f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.06483f * hearteyes_grayscale.height(), hearteyes_grayscale.left + 0.67853f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.04563f * hearteyes_grayscale.height());
        bezier5Path.cubicTo(hearteyes_grayscale.left + 0.63559f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.02653f * hearteyes_grayscale.height(), hearteyes_grayscale.left + 0.59328f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.03774f * hearteyes_grayscale.height(), hearteyes_grayscale.left + 0.56535f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.07370f * hearteyes_grayscale.height());
        bezier5Path.cubicTo(hearteyes_grayscale.left + 0.53242f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.11614f * hearteyes_grayscale.height(), hearteyes_grayscale.left + 0.52682f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.17674f * hearteyes_grayscale.height(), hearteyes_grayscale.left + 0.55695f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.24987f * hearteyes_grayscale.height());
        bezier5Path.cubicTo(hearteyes_grayscale.left + 0.56663f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.27334f * hearteyes_grayscale.height(), hearteyes_grayscale.left + 0.58832f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.30720f * hearteyes_grayscale.height(), hearteyes_grayscale.left + 0.61914f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.34815f * hearteyes_grayscale.height());
        bezier5Path.cubicTo(hearteyes_grayscale.left + 0.62704f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.35866f * hearteyes_grayscale.height(), hearteyes_grayscale.left + 0.63546f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.36953f * hearteyes_grayscale.height(), hearteyes_grayscale.left + 0.64434f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.38069f * hearteyes_grayscale.height());
        bezier5Path.cubicTo(hearteyes_grayscale.left + 0.66480f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.40641f * hearteyes_grayscale.height(), hearteyes_grayscale.left + 0.68672f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.43258f * hearteyes_grayscale.height(), hearteyes_grayscale.left + 0.70877f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.45792f * hearteyes_grayscale.height());
        bezier5Path.close();
        bezier5Path.moveTo(hearteyes_grayscale.left + 0.29123f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.45792f * hearteyes_grayscale.height());
        bezier5Path.cubicTo(hearteyes_grayscale.left + 0.31328f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.43258f * hearteyes_grayscale.height(), hearteyes_grayscale.left + 0.33520f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.40641f * hearteyes_grayscale.height(), hearteyes_grayscale.left + 0.35566f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.38069f * hearteyes_grayscale.height());
        bezier5Path.cubicTo(hearteyes_grayscale.left + 0.36453f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.36953f * hearteyes_grayscale.height(), hearteyes_grayscale.left + 0.37296f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.35866f * hearteyes_grayscale.height(), hearteyes_grayscale.left + 0.38086f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.34815f * hearteyes_grayscale.height());
        bezier5Path.cubicTo(hearteyes_grayscale.left + 0.41168f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.30720f * hearteyes_grayscale.height(), hearteyes_grayscale.left + 0.43337f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.27334f * hearteyes_grayscale.height(), hearteyes_grayscale.left + 0.44305f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.24987f * hearteyes_grayscale.height());
        bezier5Path.cubicTo(hearteyes_grayscale.left + 0.47318f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.17674f * hearteyes_grayscale.height(), hearteyes_grayscale.left + 0.46758f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.11614f * hearteyes_grayscale.height(), hearteyes_grayscale.left + 0.43465f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.07370f * hearteyes_grayscale.height());
        bezier5Path.cubicTo(hearteyes_grayscale.left + 0.40672f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.03774f * hearteyes_grayscale.height(), hearteyes_grayscale.left + 0.36441f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.02653f * hearteyes_grayscale.height(), hearteyes_grayscale.left + 0.32147f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.04563f * hearteyes_grayscale.height());
        bezier5Path.cubicTo(hearteyes_grayscale.left + 0.27804f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.06483f * hearteyes_grayscale.height(), hearteyes_grayscale.left + 0.24784f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.10230f * hearteyes_grayscale.height(), hearteyes_grayscale.left + 0.22710f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.16036f * hearteyes_grayscale.height());
        bezier5Path.lineTo(hearteyes_grayscale.left + 0.21741f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.18747f * hearteyes_grayscale.height());
        bezier5Path.lineTo(hearteyes_grayscale.left + 0.19751f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.16692f * hearteyes_grayscale.height());
        bezier5Path.cubicTo(hearteyes_grayscale.left + 0.16256f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.13087f * hearteyes_grayscale.height(), hearteyes_grayscale.left + 0.13018f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.11835f * hearteyes_grayscale.height(), hearteyes_grayscale.left + 0.09633f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.12780f * hearteyes_grayscale.height());
        bezier5Path.cubicTo(hearteyes_grayscale.left + 0.06645f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.13609f * hearteyes_grayscale.height(), hearteyes_grayscale.left + 0.04468f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.16471f * hearteyes_grayscale.height(), hearteyes_grayscale.left + 0.03803f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.20356f * hearteyes_grayscale.height());
        bezier5Path.cubicTo(hearteyes_grayscale.left + 0.03060f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.24656f * hearteyes_grayscale.height(), hearteyes_grayscale.left + 0.04169f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.29069f * hearteyes_grayscale.height(), hearteyes_grayscale.left + 0.07499f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.33317f * hearteyes_grayscale.height());
        bezier5Path.cubicTo(hearteyes_grayscale.left + 0.09130f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.35398f * hearteyes_grayscale.height(), hearteyes_grayscale.left + 0.13322f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.38781f * hearteyes_grayscale.height(), hearteyes_grayscale.left + 0.19034f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.42808f * hearteyes_grayscale.height());
        bezier5Path.cubicTo(hearteyes_grayscale.left + 0.21095f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.44261f * hearteyes_grayscale.height(), hearteyes_grayscale.left + 0.23223f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.45705f * hearteyes_grayscale.height(), hearteyes_grayscale.left + 0.25304f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.47078f * hearteyes_grayscale.height());
        bezier5Path.cubicTo(hearteyes_grayscale.left + 0.25910f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.47478f * hearteyes_grayscale.height(), hearteyes_grayscale.left + 0.26480f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.47851f * hearteyes_grayscale.height(), hearteyes_grayscale.left + 0.27008f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.48193f * hearteyes_grayscale.height());
        bezier5Path.cubicTo(hearteyes_grayscale.left + 0.27658f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.47465f * hearteyes_grayscale.height(), hearteyes_grayscale.left + 0.28367f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.46661f * hearteyes_grayscale.height(), hearteyes_grayscale.left + 0.29123f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.45792f * hearteyes_grayscale.height());
        bezier5Path.close();
        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        bezier5Path.setFillType(Path.FillType.EVEN_ODD);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(grayscale);

        canvas.drawPath(bezier5Path, paint);

        // bezier 6 Drawing
        RectF bezier6Rect = CacheForTorrarelIconGrayscale.bezier6Rect;
        bezier6Rect.set(hearteyes_grayscale.left + (float) Math.floor(hearteyes_grayscale.width() * 0.26547f + 0.18f) + 0.32f, hearteyes_grayscale.top + (float) Math.floor(hearteyes_grayscale.height() * 0.61695f + 0.17f) + 0.33f, hearteyes_grayscale.left + (float) Math.floor(hearteyes_grayscale.width() * 0.73672f - 0.08f) + 0.58f, hearteyes_grayscale.top + (float) Math.floor(hearteyes_grayscale.height() * 0.69071f - 0.03f) + 0.53f);
        Path bezier6Path = CacheForTorrarelIconGrayscale.bezier6Path;
        bezier6Path.reset();
        // A bar from y 61.7% to 69.1%. It is filled inside the second contour's hole, so a band of
        // the same grey shows within it.
        bezier6Path.moveTo(hearteyes_grayscale.left + 0.71528f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.69071f * hearteyes_grayscale.height());
        bezier6Path.lineTo(hearteyes_grayscale.left + 0.28691f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.69071f * hearteyes_grayscale.height());
        bezier6Path.cubicTo(hearteyes_grayscale.left + 0.27484f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.66726f * hearteyes_grayscale.height(), hearteyes_grayscale.left + 0.26763f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.64209f * hearteyes_grayscale.height(), hearteyes_grayscale.left + 0.26547f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.61695f * hearteyes_grayscale.height());
        bezier6Path.lineTo(hearteyes_grayscale.left + 0.73672f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.61695f * hearteyes_grayscale.height());
        bezier6Path.cubicTo(hearteyes_grayscale.left + 0.73456f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.64209f * hearteyes_grayscale.height(), hearteyes_grayscale.left + 0.72736f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.66726f * hearteyes_grayscale.height(), hearteyes_grayscale.left + 0.71528f * hearteyes_grayscale.width(), hearteyes_grayscale.top + 0.69071f * hearteyes_grayscale.height());
        bezier6Path.close();
        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        bezier6Path.setFillType(Path.FillType.EVEN_ODD);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(grayscale);

        canvas.drawPath(bezier6Path, paint);
    }

    // Draws the surprised icon at its default 80x80 size.
    private static void drawSurprisedIcon(Canvas canvas) {
        TorrarelStyleKit.drawSurprisedIcon(canvas, new RectF(0, 0, 80f, 80f), ResizingBehavior.AspectFit);
    }

    private static class CacheForSurprisedIcon {
        private static Paint paint = new Paint(); // Shared paint object
        private static RectF originalFrame = new RectF(0.0f, 0.0f, 80.0f, 80.0f);
        private static RectF resizedFrame = new RectF();
        private static RectF shapeRect = new RectF();
        private static Path shapePath = new Path();
        private static RectF shape2Rect = new RectF();
        private static Path shape2Path = new Path();
        private static RectF shape3Rect = new RectF();
        private static Path shape3Path = new Path();
        private static RectF shape4Rect = new RectF();
        private static Path shape4Path = new Path();
        private static RectF shape5Rect = new RectF();
        private static Path shape5Path = new Path();
        private static RectF shape6Rect = new RectF();
        private static Path shape6Path = new Path();
        private static RectF shape7Rect = new RectF();
        private static Path shape7Path = new Path();
        private static RectF shape8Rect = new RectF();
        private static Path shape8Path = new Path();
        private static RectF shape9Rect = new RectF();
        private static Path shape9Path = new Path();
    }
    /**
     * These objects are static and reused on every call so that drawing allocates nothing. Each
     * draw rewrites them, so two draws must never run at the same time on different threads. The
     * holder is initialized on first use, not when TorrarelStyleKit loads.
     */
    private static class CacheForPushNotificationIcon {
        private static Paint paint = new Paint(); // Shared paint object
        private static RectF originalFrame = new RectF(0.0f, 0.0f, 100.0f, 100.0f);
        private static RectF resizedFrame = new RectF();
        private static RectF ovalRect = new RectF();
        private static Path ovalPath = new Path();
        private static RectF symbolRect = new RectF();
        private static RectF symbolTargetRect = new RectF();
        private static RectF symbol2Rect = new RectF();
        private static RectF symbol2TargetRect = new RectF();
    }
    /**
     * Fills nine layers in an 80x80 design frame, each over the ones before. It uses palette
     * colours plus three local literal colours that palette changes do not affect. The palette
     * layers are the yellow body, the white ovals, the brown ovals and shapes, and a red shape.
     * The literal colours fill shape6, shape8 and shape9.
     */
    private static void drawSurprisedIcon(Canvas canvas, RectF frame, ResizingBehavior resizing) {
        Paint paint = CacheForSurprisedIcon.paint; // Shared paint object
        int color7 = Color.argb(255, 76, 53, 38);
        int color4 = Color.argb(255, 216, 169, 65);
        int color6 = Color.argb(255, 145, 117, 36);
        canvas.save(); // Save the canvas state
        RectF resized_frame = CacheForSurprisedIcon.resizedFrame;
        RectF icon_original_frame = CacheForSurprisedIcon.originalFrame;
        resizingBehaviorApply(resizing, icon_original_frame, frame, resized_frame);
        canvas.translate(resized_frame.left, resized_frame.top);
        canvas.scale(resized_frame.width() / 80.0f, resized_frame.height() / 80.0f);
        RectF shape_rect = CacheForSurprisedIcon.shapeRect;
        // The body contour runs from y 1 to 79. It is widest at y 40 and narrows toward a rounded
        // bottom near x 40.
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
        paint.reset(); // Reset the paint object
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(torrarelYellowColor);
        canvas.drawPath(shape_path, paint);
        RectF shape2_rect = CacheForSurprisedIcon.shape2Rect;
        // A white oval on the left, 26 by 26, with a brown oval drawn inside it next.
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
        paint.setColor(torrarelBrownColor);
        canvas.drawPath(shape3_path, paint);
        RectF shape4_rect = CacheForSurprisedIcon.shape4Rect;
        // A white oval on the right, 27 by 26. Its brown pupil is the first contour of shape5
        // below.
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
        // shape5 holds two contours: the right pupil, of radius about 4.5 at (55,30.5), and a tall
        // oval from y 42.65 to 73.91 centred on x 40.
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
        paint.setColor(torrarelBrownColor);
        canvas.drawPath(shape5_path, paint);
        RectF shape6_rect = CacheForSurprisedIcon.shape6Rect;
        shape6_rect.set(31.69f, 52.17f, 48.36f, 67.78f);
        Path shape6_path = CacheForSurprisedIcon.shape6Path;
        shape6_path.reset();
        // Drawn inside shape5's lower oval in the local colour7, so it must come after shape5 or
        // the brown would cover it.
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
        // A small red shape from y 65.81 to 71.94, near the bottom of the lower oval, drawn after
        // shape6 so it lies over it.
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
        // Two thin curved shapes near the top, one on each side, in the local colour6.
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
        // Two mirrored contours at the bottom corners, from y about 42 to 79. They are drawn last
        // in the local colour4, so they cover parts of the body.
        shape9_path.moveTo(61.23f, 57.81f);
        shape9_path.cubicTo(66.48f, 54.05f, 67.4f, 46.14f, 74.17f, 43.64f);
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
    private static void drawPushNotificationIcon(Canvas canvas) {
        // Draws at the default 100x100 frame, the size imageOfPushNotificationIcon uses.
        drawPushNotificationIcon(canvas, new RectF(0.0f, 0.0f, 100.0f, 100.0f), ResizingBehavior.AspectFit);
    }
    /**
     * Fills a tinted disc, then draws the filled bell at full size and the bell outline over it,
     * both stretched into a 53x53 square at (23,24). The bell's design frame is 22x24, so Stretch
     * scales it by 53/22, about 2.41, across and 53/24, about 2.21, down.
     */
    private static void drawPushNotificationIcon(Canvas canvas, RectF frame, ResizingBehavior resizing) {
        Paint paint = CacheForPushNotificationIcon.paint; // Shared paint object
        canvas.save(); // Save the canvas state
        RectF resized_frame = CacheForPushNotificationIcon.resizedFrame;
        RectF icon_original_frame = CacheForPushNotificationIcon.originalFrame;
        resizingBehaviorApply(resizing, icon_original_frame, frame, resized_frame);
        canvas.translate(resized_frame.left, resized_frame.top);
        canvas.scale(resized_frame.width() / 100.0f, resized_frame.height() / 100.0f);
        RectF oval_rect = CacheForPushNotificationIcon.ovalRect;
        // The disc is 95 units across and placed one unit lower than centred: 2 to 97 across and 3
        // to 98 down.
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
        canvas.save(); // Save the canvas state
        canvas.clipRect(symbol_rect);
        canvas.translate(symbol_rect.left, symbol_rect.top);
        RectF symbol_target_rect = CacheForPushNotificationIcon.symbolTargetRect;
        symbol_target_rect.set(0.0f, 0.0f, symbol_rect.width(), symbol_rect.height());
        // An opacity of 1 gives the bell its full size, since drawFilledSaveIcon treats the value
        // as a scale.
        drawFilledSaveIcon(canvas, symbol_target_rect, ResizingBehavior.Stretch, 1.0f);
        canvas.restore(); // Restore the canvas state
        RectF symbol2_rect = CacheForPushNotificationIcon.symbol2Rect;
        symbol2_rect.set(23.0f, 24.0f, 76.0f, 77.0f);
        canvas.save(); // Save the canvas state
        canvas.clipRect(symbol2_rect);
        canvas.translate(symbol2_rect.left, symbol2_rect.top);
        RectF symbol2_target_rect = CacheForPushNotificationIcon.symbol2TargetRect;
        symbol2_target_rect.set(0.0f, 0.0f, symbol2_rect.width(), symbol2_rect.height());
        drawEmptySaveIcon(canvas, symbol2_target_rect, ResizingBehavior.Stretch);
        canvas.restore(); // Restore the canvas state
        canvas.restore(); // Restore the canvas state
    }

    /**
     * Every shape of drawSubscribeTutorial has its own RectF and Path here, and all of them share
     * one Paint that each shape resets.
     */
    private static class CacheForSubscribeTutorial {
        static private Paint paint = new Paint();
        static private RectF rectangleRect = new RectF();
        static private Path rectanglePath = new Path();
        static private RectF rectangle2Rect = new RectF();
        static private Path rectangle2Path = new Path();
        static private RectF rectangle3Rect = new RectF();
        static private Path rectangle3Path = new Path();
        static private RectF rectangle4Rect = new RectF();
        static private Path rectangle4Path = new Path();
        static private RectF rectangle5Rect = new RectF();
        static private Path rectangle5Path = new Path();
        static private RectF ovalRect = new RectF();
        static private Path ovalPath = new Path();
        static private RectF oval2Rect = new RectF();
        static private Path oval2Path = new Path();
        static private RectF oval3Rect = new RectF();
        static private Path oval3Path = new Path();
        static private RectF bezier2Rect = new RectF();
        static private Path bezier2Path = new Path();
        static private RectF bezier3Rect = new RectF();
        static private Path bezier3Path = new Path();
        static private RectF bezier4Rect = new RectF();
        static private Path bezier4Path = new Path();
        static private RectF bezier5Rect = new RectF();
        static private Path bezier5Path = new Path();
        static private RectF symbolRect = new RectF();
        static private RectF symbolTargetRect = new RectF();
        static private RectF symbol2Rect = new RectF();
        static private RectF symbol2TargetRect = new RectF();
    }

    private static class CacheForBadge {
        static private Paint paint = new Paint();
        static private RectF badgeBackgroundRect = new RectF();
        static private Path badgeBackgroundPath = new Path();
    }

    private static class CacheForEyesIcon {
        static private Paint paint = new Paint();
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

    /**
     * Draws decorative squares, ovals and triangles placed at fractions of frame, plus a large
     * rotated bell, directly in frame's coordinates. Positions, ovals and triangles scale with
     * frame, but the squares' sizes and the bell's scale are fixed literals, so a smaller frame
     * packs same-size pieces closer. fillAmount scales the filled bell about its centre, so 0
     * shows only the outline.
     */
    static public void drawSubscribeTutorial(Canvas canvas, RectF frame, float fillAmount) {
        Stack<Matrix> matrixStack = new Stack<Matrix>();
        matrixStack.push(new Matrix());
        Paint paint = CacheForSubscribeTutorial.paint;

        //// person 6
        {
            //// person 5
            {
                //// Rectangle 27 Drawing
                canvas.save();
                // Each square is drawn about its own centre: translate to a point given as a
                // fraction of frame, rotate by a fixed angle, then trace a rectangle centred on
                // the origin. This one is 57.22 by 57.28, turned 8.7 degrees clockwise.
                canvas.translate(frame.left + frame.width() * 0.94550f, frame.top + frame.height() * 0.68971f);
                canvas.rotate(8.7f);
                matrixStack.peek().postRotate(8.7f);

                RectF rectangleRect = CacheForSubscribeTutorial.rectangleRect;
                rectangleRect.set(-28.61f, -28.64f, 28.61f, 28.64f);
                Path rectanglePath = CacheForSubscribeTutorial.rectanglePath;
                rectanglePath.reset();
                rectanglePath.moveTo(rectangleRect.left, rectangleRect.top);
                rectanglePath.lineTo(rectangleRect.right, rectangleRect.top);
                rectanglePath.lineTo(rectangleRect.right, rectangleRect.bottom);
                rectanglePath.lineTo(rectangleRect.left, rectangleRect.bottom);
                rectanglePath.close();

                paint.reset();
                paint.setFlags(Paint.ANTI_ALIAS_FLAG);
                paint.setStyle(Paint.Style.FILL);
                // A literal colour rather than a palette field, so it is unaffected by palette
                // changes. The same literal is used for oval 3 and bezier 2.
                paint.setColor(Color.argb(255, 92, 204, 120));
                canvas.drawPath(rectanglePath, paint);

                canvas.restore();
            }

            //// person 4
            {
                //// Rectangle 30 Drawing
                canvas.save();
                // A 43.58 by 43.62 square turned 22.6 degrees counter-clockwise.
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
                // A small square 10.56 across, turned 22.45 degrees counter-clockwise.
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
                // A 10.6 by 10.62 square turned 30 degrees counter-clockwise, at 97% of the
                // frame's height.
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
                // A 34.36-unit square turned 39.9 degrees counter-clockwise. Its centre is at 4%
                // of the width and it reaches about 24.2 units to the left, so on frames narrower
                // than about 600 units part of it lies left of the frame.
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
                // The ovals use the same floor snapping as the other fraction-based drawings, so
                // their sizes scale with frame, unlike the squares.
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
                // The triangles are traced straight from fractions of frame, so they scale with
                // it. This one points down to (27.5%, 56.0%).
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
            // The bell is placed at (62.8%, 32.4%) of frame, rotated 17.5 degrees and scaled 17.5
            // times. Its 22x24 slot, centred on that point, becomes 385 by 420 units.
            canvas.translate(frame.left + frame.width() * 0.62790f, frame.top + frame.height() * 0.32420f);
            canvas.rotate(17.5f);
            matrixStack.peek().postRotate(17.5f);
            canvas.scale(17.5f, 17.5f);
            matrixStack.peek().postScale(17.5f, 17.5f);

            RectF symbolRect = CacheForSubscribeTutorial.symbolRect;
            // The slot is centred on the origin, so after the translate its middle lands on the
            // anchor point. The slot translate then moves the origin to the slot's top-left corner
            // for the nested call.
            symbolRect.set(-11.0f, -12.0f, 11.0f, 12.0f);
            {
                canvas.save();
                canvas.clipRect(symbolRect);
                canvas.translate(symbolRect.left, symbolRect.top);

                RectF symbolTargetRect = CacheForSubscribeTutorial.symbolTargetRect;
                symbolTargetRect.set(0.0f, 0.0f, symbolRect.width(), symbolRect.height());
                // The outline bell is drawn first and the filled bell over it in the next block.
                // Both go through identical transforms, so they line up.
                drawEmptySaveIcon(canvas, symbolTargetRect, ResizingBehavior.Stretch);

                canvas.restore();
            }

            canvas.restore();

            //// Symbol 2 Drawing
            canvas.save();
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
                // fillAmount reaches drawFilledSaveIcon as its opacity, which scales the filled
                // bell about its centre. A value of 0.5 shows a bell half the outline's size in
                // the middle.
                drawFilledSaveIcon(canvas, symbol2TargetRect, ResizingBehavior.Stretch, fillAmount);

                canvas.restore();
            }

            canvas.restore();
        }
    }

    static public void drawEyesIcon(Canvas canvas) {
        // Draws at the default 100x100 frame.
        drawEyesIcon(canvas, new RectF(0,0,100,100), ResizingBehavior.AspectFit);
    }

    /**
     * Fills six layers in a 100x100 design frame: two pale outer shapes, two white shapes inside
     * them, and two pupils, each in a left-right pair. The outer and pupil colours are local
     * literals, so only the white follows the palette.
     */
    static public void drawEyesIcon(Canvas canvas, RectF targetFrame, ResizingBehavior resizing) {
        Paint paint = CacheForEyesIcon.paint;
        int pupilColor = Color.argb(255, 73, 59, 48);
        int fillColor2 = Color.argb(255, 221, 232, 227);

        canvas.save();
        RectF resizedFrame = CacheForEyesIcon.resizedFrame;
        resizingBehaviorApply(resizing, CacheForEyesIcon.originalFrame, targetFrame, resizedFrame);
        canvas.translate(resizedFrame.left, resizedFrame.top);
        canvas.scale(resizedFrame.width() / 100.0f, resizedFrame.height() / 100.0f);

        //// Eye Right Drawing
        RectF bezierRect = CacheForEyesIcon.bezierRect;
        // The first pair spans x 20 to 50 and 50 to 80, both from y 29 to 71, so the two shapes
        // touch at x 50.
        bezierRect.set(20.0f, 29.0f, 50.0f, 71.0f);
        Path bezierPath = CacheForEyesIcon.bezierPath;
        bezierPath.reset();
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
        // The white shapes start about 0.8 inside the outer ones at the left and top but end at x
        // 44.8 and 74.8. That leaves a wider pale edge of about 5 units on the right of each.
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
        // The pupils sit against the left edge of each white shape, at x 20.8 to 40.2 and 50.8 to
        // 70.2, and are drawn last over the white.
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
        paint.setColor(pupilColor);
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
        paint.setColor(pupilColor);
        canvas.drawPath(bezier6Path, paint);

        canvas.restore();
    }

    /**
     * Fills a rounded rectangle inset by 1 in badgeBorderColor when fillRemainder is true, or in a
     * fully transparent colour that paints nothing when it is false. It then strokes the border 1
     * unit wide in badgeBorderColor. Nothing scales the canvas, so radius and inset are in the
     * caller's units.
     */
    static public void drawBadge(Canvas canvas, RectF badgeSize, boolean fillRemainder, float radius) {
        //// Variable Declarations
        Paint paint = CacheForBadge.paint;
        int colorForFill = fillRemainder ? badgeBorderColor : Color.argb(0, 255, 255, 255);

        //// Rounded Rectangle 2 Drawing
        RectF badgeBackgroundRect = CacheForBadge.badgeBackgroundRect;
        // The 1-unit inset keeps the whole stroke, which reaches 0.5 to each side of the edge,
        // inside badgeSize. A 0,0,40,20 badge gives 1,1,39,19, with the stroke from 0.5 to 1.5 in
        // from each side.
        badgeBackgroundRect.set(1 + badgeSize.left, 1 + badgeSize.top, -1 + badgeSize.right, -1 + badgeSize.bottom);
        Path badgeBackgroundPath = CacheForBadge.badgeBackgroundPath;
        badgeBackgroundPath.reset();
        // The fill and the stroke both use this one path, so they always match.
        badgeBackgroundPath.addRoundRect(badgeBackgroundRect, radius, radius, Path.Direction.CW);

        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(colorForFill);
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
     * These fields have no access modifier and are reached only through this nested class. frame,
     * like the others, is rewritten on each draw.
     */
    private static class CacheForLevelProgressBar
    {
        static Paint paint = new Paint();
        static RectF frame = new RectF();
        static RectF backgroundRectangleRect = new RectF();
        static Path backgroundRectanglePath = new Path();
        static RectF rectangleRect = new RectF();
        static Path rectanglePath = new Path();
        static RectF ovalLeftRect = new RectF();
        static Path ovalLeftPath = new Path();
        static RectF ovalRightRect = new RectF();
        static Path ovalRightPath = new Path();
        static RectF textLeftRect = new RectF();
        static TextPaint textLeftTextPaint = new TextPaint();
        static PaintCodeStaticLayout textLeftStaticLayout = new PaintCodeStaticLayout();
        static RectF textRightRect = new RectF();
        static TextPaint textRightTextPaint = new TextPaint();
        static PaintCodeStaticLayout textRightStaticLayout = new PaintCodeStaticLayout();
    }
    /**
     * Draws a horizontal level bar between two circles at the canvas origin, sized only by
     * frame_'s width and height; frame_'s left and top are not read. The layers, in order, are the
     * grey bar, the coloured progress part, the left circle in the level colour and the right
     * circle in grey. Last come leftText and rightText, each centred in its circle.
     */
    public static void drawLevelProgressBar(Canvas canvas, Context context, String leftText, String rightText, float progress, RectF frame_) {
        Paint paint = CacheForLevelProgressBar.paint;

        // The right circle is a square of side height at the right end, from x = width - height to
        // width. For a 300x30 frame it is 270,0,300,30, and the left one is 0,0,30,30.
        RectF rightOvalFrame = new RectF(frame_.width() - frame_.height(), 0.0f, frame_.width() - frame_.height() + frame_.height(), frame_.height());
        RectF leftOvalFrame = new RectF(0.0f, 0.0f, frame_.height(), frame_.height());
        // The bar runs from the left circle's centre to the right one's, with height height / 2.5,
        // centred vertically. For 300x30 it spans left 15 to right 15 + 300 - 30 = 285, and top
        // (30 - 12) / 2 = 9 to bottom 21.
        RectF barFrame = new RectF(leftOvalFrame.width()/2, (frame_.height()-(frame_.height()/2.5f))/2, leftOvalFrame.width()/2+frame_.width()-frame_.height(), (frame_.height()-(frame_.height()/2.5f))/2+frame_.height()/2.5f);
        // progress is used as given. On the 270-unit example bar, 0.5 fills 135 units, to x 150.
        // Values above 1 extend past the bar's right end, where the right circle drawn later hides
        // part of the overrun.
        float barCurrent = barFrame.width() * progress;
        RectF currentFrame = new RectF(barFrame.left, barFrame.top, barFrame.left +barCurrent, barFrame.top+barFrame.height());

        CacheForLevelProgressBar.frame.set(0.0f, 1.0f, frame_.width(), frame_.height()+1.0f);

        //// backgroundRectangle Drawing
        RectF backgroundRectangleRect = CacheForLevelProgressBar.backgroundRectangleRect;
        backgroundRectangleRect.set(barFrame.left, barFrame.top, barFrame.left+barFrame.width(), barFrame.top+barFrame.height());

        Path backgroundRectanglePath = CacheForLevelProgressBar.backgroundRectanglePath;
        backgroundRectanglePath.reset();
        backgroundRectanglePath.moveTo(backgroundRectangleRect.left, backgroundRectangleRect.top);
        backgroundRectanglePath.lineTo(backgroundRectangleRect.right, backgroundRectangleRect.top);
        backgroundRectanglePath.lineTo(backgroundRectangleRect.right, backgroundRectangleRect.bottom);
        backgroundRectanglePath.lineTo(backgroundRectangleRect.left, backgroundRectangleRect.bottom);
        backgroundRectanglePath.close();

        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(clipArtColorSecondary);
        // The grey background bar is drawn first so the coloured part covers it.
        canvas.drawPath(backgroundRectanglePath, paint);

        //// coloredRectangle Drawing
        RectF rectangleRect = CacheForLevelProgressBar.rectangleRect;
        rectangleRect.set(currentFrame.left, currentFrame.top, currentFrame.left +currentFrame.width(), currentFrame.top+currentFrame.height());
        Path rectanglePath = CacheForLevelProgressBar.rectanglePath;
        rectanglePath.reset();
        rectanglePath.moveTo(rectangleRect.left, rectangleRect.top);
        rectanglePath.lineTo(rectangleRect.right, rectangleRect.top);
        rectanglePath.lineTo(rectangleRect.right, rectangleRect.bottom);
        rectanglePath.lineTo(rectangleRect.left, rectangleRect.bottom);
        rectanglePath.close();

        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(levelColorPrimary);
        // The coloured part starts at the bar's left edge. Its left end is hidden under the left
        // circle drawn next.
        canvas.drawPath(rectanglePath, paint);

        //// ovalLeft Drawing
        RectF ovalLeftRect = CacheForLevelProgressBar.ovalLeftRect;
        ovalLeftRect.set(leftOvalFrame.left, leftOvalFrame.top, leftOvalFrame.left +leftOvalFrame.width(), leftOvalFrame.top +leftOvalFrame.height());
        Path ovalLeftPath = CacheForLevelProgressBar.ovalLeftPath;
        ovalLeftPath.reset();
        ovalLeftPath.addOval(ovalLeftRect, Path.Direction.CW);

        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(levelColorPrimary);
        canvas.drawPath(ovalLeftPath, paint);

        //// ovalRight Drawing
        RectF ovalRightRect = CacheForLevelProgressBar.ovalRightRect;
        ovalRightRect.set(rightOvalFrame.left, rightOvalFrame.top, rightOvalFrame.left +rightOvalFrame.width(), rightOvalFrame.top +rightOvalFrame.height());
        Path ovalRightPath = CacheForLevelProgressBar.ovalRightPath;
        ovalRightPath.reset();
        ovalRightPath.addOval(ovalRightRect, Path.Direction.CW);

        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(clipArtColorSecondary);
        // The right circle is grey and drawn after the bar, so it also hides any coloured part
        // that reaches past the bar.
        canvas.drawPath(ovalRightPath, paint);

        //// textLeft Drawing
        RectF textLeftRect = CacheForLevelProgressBar.textLeftRect;
        textLeftRect.set(leftOvalFrame.left, leftOvalFrame.top, leftOvalFrame.left +leftOvalFrame.width(), leftOvalFrame.top +leftOvalFrame.height());
        TextPaint textLeftTextPaint = CacheForLevelProgressBar.textLeftTextPaint;
        textLeftTextPaint.reset();
        textLeftTextPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        textLeftTextPaint.setColor(levelColorSecondary);
        textLeftTextPaint.setTypeface(Typeface.create((String) null, Typeface.NORMAL));
        // Text size 17 is in the caller's units and does not change with the frame. Text wider
        // than the circle wraps, since the layout width is the circle's diameter truncated to an
        // int.
        textLeftTextPaint.setTextSize(17.0f);

        PaintCodeStaticLayout textLeftStaticLayout = CacheForLevelProgressBar.textLeftStaticLayout;
        StaticLayout textLeftLayout = textLeftStaticLayout.get((int)textLeftRect.width(), Layout.Alignment.ALIGN_CENTER, leftText, textLeftTextPaint);

        canvas.save();
        canvas.clipRect(textLeftRect);
        // Centres the layout vertically in the circle, as drawShoppingBag does, and clips it to
        // the circle's bounding square.
        canvas.translate(textLeftRect.left, textLeftRect.top + (textLeftRect.height() - textLeftLayout.getHeight()) / 2);
        textLeftLayout.draw(canvas);
        canvas.restore();

        //// textRight Drawing
        RectF textRightRect = CacheForLevelProgressBar.textRightRect;
        textRightRect.set(rightOvalFrame.left, rightOvalFrame.top, rightOvalFrame.left +rightOvalFrame.width(), rightOvalFrame.top +rightOvalFrame.height());
        TextPaint textRightTextPaint = CacheForLevelProgressBar.textRightTextPaint;
        textRightTextPaint.reset();
        textRightTextPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        // The right text uses textColorSecondary instead of the level colour.
        textRightTextPaint.setColor(textColorSecondary);
        textRightTextPaint.setTypeface(Typeface.create((String) null, Typeface.NORMAL));
        textRightTextPaint.setTextSize(17.0f);

        PaintCodeStaticLayout textRightStaticLayout = CacheForLevelProgressBar.textRightStaticLayout;
        StaticLayout textRightLayout = textRightStaticLayout.get((int)textRightRect.width(), Layout.Alignment.ALIGN_CENTER, rightText, textRightTextPaint);

        canvas.save();
        canvas.clipRect(textRightRect);
        canvas.translate(textRightRect.left, textRightRect.top + (textRightRect.height() - textRightLayout.getHeight()) / 2);
        textRightLayout.draw(canvas);
        canvas.restore();
    }

    /**
     * originalFrame is final, so the reference cannot be reassigned, but the RectF itself can
     * still be changed. Code that writes to it would alter every later resize.
     */
    private static class CacheForPointsCircularProgressBar
    {
        static Paint paint = new Paint();
        final static RectF originalFrame = new RectF(0.0f, 0.0f, 120.0f, 120.0f);
        static RectF resizedFrame = new RectF();
        static RectF ovalRect = new RectF();
        static Path ovalPath = new Path();
    }
    public static void drawPointsCircularProgressBar(Canvas canvas, float nextLevelProgress, float progressMargin, PointF targetFrame) {
        // Uses the default 120x120 design frame at scale 1. targetFrame here is a size (x, y) for
        // the ring, not a rectangle.
        drawPointsCircularProgressBar(canvas, new RectF(0.0f, 0.0f, 120.0f, 120.0f), ResizingBehavior.AspectFit, nextLevelProgress, progressMargin, targetFrame);
    }
    /**
     * Strokes a round-capped arc in torrarelTintColor from the top of an oval, clockwise, in
     * proportion to nextLevelProgress. frame_ and resizing place the 120x120 design space.
     * targetFrame's x and y, together with progressMargin, size the oval inside it, and
     * progressMargin is also the stroke width.
     */
    public static void drawPointsCircularProgressBar(Canvas canvas, RectF frame_, ResizingBehavior resizing, float nextLevelProgress, float progressMargin, PointF targetFrame) {
        Paint paint = CacheForPointsCircularProgressBar.paint;

        float circleAngle;
        // Below 0.02, including zero and negative progress, a fixed 3.5-degree sweep is used, so a
        // short round-capped dot still marks the start.
        if (nextLevelProgress < 0.02f) {
            circleAngle = 86.5f;
        } else {
            // Otherwise the end angle is 90 - progress x 360, and the sweep below becomes 90 minus
            // that, which is progress x 360. For example, 0.25 gives 90 degrees, from the top to
            // the right side.
            circleAngle = 90.0f - (nextLevelProgress * 360.0f);
        }
        float progressInset = 1.0f * progressMargin;
        // The oval is inset by half the margin plus 1 on each side, so the stroke, centred on the
        // oval, stays 1 unit inside the target. With a 120x120 target and a margin of 10, the oval
        // runs from 6 to 114 and the stroke from 1 to 119.
        float progressWidth = targetFrame.x - progressInset - 2;
        float progressHeight = targetFrame.y - progressInset - 2;
        PointF progressFrameSize = new PointF(progressWidth, progressHeight);
        PointF progressFramePosition = new PointF((progressMargin*0.5f)+1, (progressMargin*0.5f)+1);

        canvas.save();

        //// Resize to Target Frame
        RectF resizedFrame = CacheForPointsCircularProgressBar.resizedFrame;
        resizingBehaviorApply(resizing, CacheForPointsCircularProgressBar.originalFrame, frame_, resizedFrame);
        float resizedScaleX = resizedFrame.width() / 120.0f;
        float resizedScaleY = resizedFrame.height() / 120.0f;
        canvas.translate(resizedFrame.left, resizedFrame.top);
        canvas.scale(resizedScaleX, resizedScaleY);

        //// Group
        {
            //// Oval Drawing
            RectF ovalRect = CacheForPointsCircularProgressBar.ovalRect;
            ovalRect.set(progressFramePosition.x, progressFramePosition.y, progressFramePosition.x +progressFrameSize.x, progressFramePosition.y +progressFrameSize.y);
            Path ovalPath = CacheForPointsCircularProgressBar.ovalPath;
            ovalPath.reset();
            // sweep = 90 - circleAngle. With the values above this equals progress x 360, or 3.5
            // in the small-progress case.
            float ovalSweepAngle = 90.0f - circleAngle;
            // wrap the sweep by whole turns when the end angle lies past the start
            if (-circleAngle < -90.0f) {
                ovalSweepAngle += 360.0f * (float) Math.ceil((circleAngle - 90.0f) / 360.0f);
            }
            // On Android, -90 degrees is the top of the oval and positive sweeps run clockwise, so
            // the arc starts at 12 o'clock.
            ovalPath.addArc(ovalRect, -90.0f, ovalSweepAngle);
            paint.reset();
            paint.setFlags(Paint.ANTI_ALIAS_FLAG);
            paint.setStrokeWidth(progressMargin);
            paint.setStrokeCap(Paint.Cap.ROUND);
            paint.setStrokeMiter(10.0f);

            canvas.save();

            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(torrarelTintColor);
            canvas.drawPath(ovalPath, paint);

            canvas.restore();
        }

        canvas.restore();
    }

    /**
     * landingShadow is a reusable PaintCodeShadow. drawInnerShadowCanvas calls get on it each time
     * and uses the object that get returns.
     */
    private static class CacheForInnerShadowCanvas
    {
        static Paint paint = new Paint();
        static PaintCodeShadow landingShadow = new PaintCodeShadow();
        final static RectF originalFrame = new RectF(0.0f, 0.0f, 375.0f, 200.0f);
        static RectF resizedFrame = new RectF();
        static RectF shadowRectangleRect = new RectF();
        static Path shadowRectanglePath = new Path();
    }
    public static void drawInnerShadowCanvas(Canvas canvas) {
        // Draws at the default 375x200 frame.
        drawInnerShadowCanvas(canvas, new RectF(0.0f, 0.0f, 375.0f, 200.0f), ResizingBehavior.AspectFit);
    }
    /**
     * Fills a 375x200 rectangle white, then paints an inner shadow inside it. The shadow colour is
     * filled in an offscreen layer, and a blurred, shifted copy of the rectangle is erased from
     * that layer. Shadow remains only along the edges that the shifted copy does not cover. The
     * saves and restores must stay in this order, because each layer takes effect when it is
     * restored.
     */
    public static void drawInnerShadowCanvas(Canvas canvas, RectF frame_, ResizingBehavior resizing) {
        Paint paint = CacheForInnerShadowCanvas.paint;

        PaintCodeShadow landingShadow = CacheForInnerShadowCanvas.landingShadow;
        // The returned PaintCodeShadow is used from here on. Its color, dx and dy fields and its
        // setBlurOfPaint method drive the steps below.
        landingShadow = landingShadow.get(landingPageShadowColor, 0.0f, -60.0f, 40.0f);

        canvas.save();

        //// Resize to Target Frame
        RectF resizedFrame = CacheForInnerShadowCanvas.resizedFrame;
        resizingBehaviorApply(resizing, CacheForInnerShadowCanvas.originalFrame, frame_, resizedFrame);
        float resizedScaleX = resizedFrame.width() / 375.0f;
        float resizedScaleY = resizedFrame.height() / 200.0f;
        canvas.translate(resizedFrame.left, resizedFrame.top);
        canvas.scale(resizedScaleX, resizedScaleY);

        //// innerShadowCanvas Drawing
        RectF shadowRectangleRect = CacheForInnerShadowCanvas.shadowRectangleRect;
        shadowRectangleRect.set(0.0f, 0.0f, 375.0f, 200.0f);
        Path shadowRectanglePath = CacheForInnerShadowCanvas.shadowRectanglePath;
        shadowRectanglePath.reset();
        shadowRectanglePath.addRect(shadowRectangleRect, Path.Direction.CW);

        PaintCodeShadow shadow = landingShadow;

        //// Inner Shadow Drawing
        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(torrarelWhiteColor);
        // The white base is drawn directly on the canvas before any layer opens, so it shows
        // wherever the shadow is erased.
        canvas.drawPath(shadowRectanglePath, paint);

        // This layer's opacity is used to create shadow's bleeding effect
        canvas.saveLayerAlpha(null, (int) (255 * 1.0f), Canvas.ALL_SAVE_FLAG);

        // Draw shadow
        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(shadow.color);
        // The whole rectangle is filled with the shadow colour inside the layer opened just above.
        // Nothing reaches the canvas until that layer is restored.
        canvas.drawPath(shadowRectanglePath, paint);

        // Shadow's shape restriction
        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        // A saveLayer's paint is applied when the layer is restored. With this DST_OUT mode,
        // whatever is drawn in the next layer erases the shadow layer beneath it instead of
        // painting over it.
        paint.setXfermode(GlobalCache.blendModeDestinationOut);

        // This is the erasing layer. Its restore must come before the shadow layer's restore, or
        // the cut would not be applied to the shadow before it is composited.
        canvas.saveLayer(null, paint, Canvas.ALL_SAVE_FLAG);

        // Mask out shadow's shape
        {
            // Move the shape by the shadow offset
            canvas.translate(shadow.dx, shadow.dy);

            // Blurred shape cut out of the shadow layer
            paint.reset();
            paint.setFlags(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(0xFFFFFFFF);
            shadow.setBlurOfPaint(paint);
            // The white is opaque and carries the shadow's blur. Only its coverage matters,
            // because DST_OUT turns coverage into transparency, and the blur gives the shadow a
            // soft inner edge.
            canvas.drawPath(shadowRectanglePath, paint);
        }

        // Restore from shadow's restriction
        canvas.restore();

        // Restore after bleeding layer
        canvas.restore();

        // The final restore undoes the resize translate and scale, matching the first save.
        canvas.restore();
    }

    private static class CacheForViewAllCampaignsImage
    {
        static Paint paint = new Paint();
        final static RectF originalFrame = new RectF(0.0f, 0.0f, 1920.0f, 1080.0f);
        static RectF resizedFrame = new RectF();
        static RectF rectangleRect = new RectF();
        static Path rectanglePath = new Path();
        static RectF symbolRect = new RectF();
        static RectF symbolTargetRect = new RectF();
    }
    private static void drawViewAllCampaignsImage(Canvas canvas) {
        // Draws at the default 1920x1080 frame.
        drawViewAllCampaignsImage(canvas, new RectF(0.0f, 0.0f, 1920.0f, 1080.0f), ResizingBehavior.AspectFit);
    }
    /**
     * Fills a white 1920x1080 rectangle, then draws the eyes icon stretched into a 1000x1000
     * square that starts 60 units above the frame.
     */
    private static void drawViewAllCampaignsImage(Canvas canvas, RectF frame_, ResizingBehavior resizing) {
        Paint paint = CacheForViewAllCampaignsImage.paint;

        canvas.save();

        //// Resize to Target Frame
        RectF resizedFrame = CacheForViewAllCampaignsImage.resizedFrame;
        resizingBehaviorApply(resizing, CacheForViewAllCampaignsImage.originalFrame, frame_, resizedFrame);
        float resizedScaleX = resizedFrame.width() / 1920.0f;
        float resizedScaleY = resizedFrame.height() / 1080.0f;
        canvas.translate(resizedFrame.left, resizedFrame.top);
        canvas.scale(resizedScaleX, resizedScaleY);

        //// Rectangle Drawing
        RectF rectangleRect = CacheForViewAllCampaignsImage.rectangleRect;
        rectangleRect.set(0.0f, 0.0f, 1920.0f, 1080.0f);
        Path rectanglePath = CacheForViewAllCampaignsImage.rectanglePath;
        rectanglePath.reset();
        rectanglePath.addRect(rectangleRect, Path.Direction.CW);

        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(torrarelWhiteColor);
        canvas.drawPath(rectanglePath, paint);

        //// Symbol Drawing
        RectF symbolRect = CacheForViewAllCampaignsImage.symbolRect;
        // The square spans x 460 to 1460, centred on the frame's middle at 960, and y -60 to 940,
        // so its top 60 units lie above the frame.
        symbolRect.set(460.0f, -60.0f, 460.0f + 1000.0f, -60.0f + 1000.0f);

        canvas.save();
        canvas.clipRect(symbolRect);
        canvas.translate(symbolRect.left, symbolRect.top);

        {
            RectF symbolTargetRect = CacheForViewAllCampaignsImage.symbolTargetRect;
            symbolTargetRect.set(0.0f, 0.0f, symbolRect.width(), symbolRect.height());
            // The eyes icon's design frame is 100x100, so Stretch scales it ten times.
            drawEyesIcon(canvas, symbolTargetRect, ResizingBehavior.Stretch);
        }

        canvas.restore();

        canvas.restore();
    }

    //endregion

    //region Images

    public static Bitmap imageOfCloseButton(PointF targetFrame, boolean dark) {
        // The bitmap size truncates targetFrame to whole pixels while the drawing rect keeps the
        // exact values. A 40.7 by 40.7 size gives a 40x40 bitmap and an oval cut slightly at the
        // right and bottom. A size below 1 on either axis truncates to 0, which
        // Bitmap.createBitmap rejects with an IllegalArgumentException.
        Bitmap resultBitmap = Bitmap.createBitmap((int)targetFrame.x, (int)targetFrame.y, Bitmap.Config.ARGB_8888);
        Canvas resultCanvas = new Canvas(resultBitmap);

        // dark is passed as buttonPressed, so true draws the X in
        // buttonPressedContentColorSecondary instead of white.
        drawCloseButton(resultCanvas, new RectF(0.0f, 0.0f, targetFrame.x, targetFrame.y), dark);

        return resultBitmap;
    }
    /**
     * Returns a new 36x36 bitmap of drawShoppingBag. dark becomes checkmarkVisibility, so true
     * adds the filled bag and the number text, while false draws only the outline with no text.
     */
    public static Bitmap imageOfShoppingBag(Context context, boolean dark, String number) {
        Bitmap resultBitmap = Bitmap.createBitmap(36, 36, Bitmap.Config.ARGB_8888);
        Canvas resultCanvas = new Canvas(resultBitmap);

        drawShoppingBag(resultCanvas, context, dark, number);

        return resultBitmap;
    }

    /**
     * enabled becomes isSaved, and subscriptionAlpha becomes the filled bell's opacity, which acts
     * as its scale.
     */
    public static Bitmap imageOfSaveIcon(boolean enabled, float subscriptionAlpha) {
        Bitmap resultBitmap = Bitmap.createBitmap(22, 24, Bitmap.Config.ARGB_8888);
        Canvas resultCanvas = new Canvas(resultBitmap);

        drawSaveIcon(resultCanvas, enabled, subscriptionAlpha);

        return resultBitmap;
    }

    /**
     * enabled decides both whether the filled logo is drawn and whether the outline is tinted or
     * white.
     */
    public static Bitmap imageOfTwitterLogo(boolean enabled) {
        Bitmap resultBitmap = Bitmap.createBitmap(25, 21, Bitmap.Config.ARGB_8888);
        Canvas resultCanvas = new Canvas(resultBitmap);

        drawTwitterLogo(resultCanvas, enabled);

        return resultBitmap;
    }

    /**
     * enabled becomes drawFacebookLogo's tinted flag: a tinted fill and outline when true, a white
     * outline when false.
     */
    public static Bitmap imageOfFacebookLogo(boolean enabled) {
        Bitmap resultBitmap = Bitmap.createBitmap(25, 25, Bitmap.Config.ARGB_8888);
        Canvas resultCanvas = new Canvas(resultBitmap);

        drawFacebookLogo(resultCanvas, enabled);

        return resultBitmap;
    }

    /**
     * enabled becomes fillToggle: the filled logo with a tinted rim when true, a white outline and
     * details when false.
     */
    public static Bitmap imageOfInstagramLogo(boolean enabled) {
        Bitmap resultBitmap = Bitmap.createBitmap(25, 25, Bitmap.Config.ARGB_8888);
        Canvas resultCanvas = new Canvas(resultBitmap);

        drawInstagramLogo(resultCanvas, enabled);

        return resultBitmap;
    }

    /**
     * dark becomes fillToggle: the filled logo with a tinted border when true, a white border and
     * flap when false.
     */
    public static Bitmap imageOfMailLogo(boolean dark) {
        Bitmap resultBitmap = Bitmap.createBitmap(25, 18, Bitmap.Config.ARGB_8888);
        Canvas resultCanvas = new Canvas(resultBitmap);

        drawMailLogo(resultCanvas, dark);

        return resultBitmap;
    }

    /**
     * The size is truncated the same way as in imageOfCloseButton. The profile strokes stay 1.5
     * wide whatever the size.
     */
    public static Bitmap imageOfProfileIcon(PointF targetFrame) {
        Bitmap resultBitmap = Bitmap.createBitmap((int)targetFrame.x, (int)targetFrame.y, Bitmap.Config.ARGB_8888);
        Canvas resultCanvas = new Canvas(resultBitmap);

        drawProfileIcon(resultCanvas, new RectF(0.0f, 0.0f, targetFrame.x, targetFrame.y));

        return resultBitmap;
    }
    /**
     * Creates a new bitmap on every call, unlike the stored icons below. dark becomes plus, which
     * layers the filled arrow over the outline.
     */
    public static Bitmap imageOfLocationIcon(boolean dark) {
        Bitmap resultBitmap = Bitmap.createBitmap(22, 22, Bitmap.Config.ARGB_8888);
        Canvas resultCanvas = new Canvas(resultBitmap);

        drawLocationIcon(resultCanvas, dark);

        return resultBitmap;
    }

    /**
     * The first call draws and stores the bitmap. Later calls return the same stored object, even
     * after palette changes, so callers must not draw into it or recycle it.
     */
    public static Bitmap imageOfAddressIcon() {
        if (imageOfAddressIcon != null)
            return imageOfAddressIcon;

        imageOfAddressIcon = Bitmap.createBitmap(31, 34, Bitmap.Config.ARGB_8888);
        Canvas resultCanvas = new Canvas(imageOfAddressIcon);

        drawAddressIcon(resultCanvas);

        return imageOfAddressIcon;
    }

    /**
     * Same store-once behaviour as imageOfAddressIcon, with a 34x34 bitmap matching the icon's
     * design frame.
     */
    public static Bitmap imageOfOrderHistoryIcon() {
        if (imageOfOrderHistoryIcon != null)
            return imageOfOrderHistoryIcon;

        imageOfOrderHistoryIcon = Bitmap.createBitmap(34, 34, Bitmap.Config.ARGB_8888);
        Canvas resultCanvas = new Canvas(imageOfOrderHistoryIcon);

        drawOrderHistoryIcon(resultCanvas);

        return imageOfOrderHistoryIcon;
    }

    /**
     * Same store-once behaviour, with a 16x24 bitmap matching the share icon's design frame.
     */
    public static Bitmap imageOfShareIcon() {
        if (imageOfShareIcon != null)
            return imageOfShareIcon;

        imageOfShareIcon = Bitmap.createBitmap(16, 24, Bitmap.Config.ARGB_8888);
        Canvas resultCanvas = new Canvas(imageOfShareIcon);

        drawShareIcon(resultCanvas);

        return imageOfShareIcon;
    }

    /**
     * Same store-once behaviour, with a 42x34 bitmap matching the placeholder's design frame.
     */
    public static Bitmap imageOfPlaceholderIcon() {
        if (imageOfPlaceholderIcon != null)
            return imageOfPlaceholderIcon;

        imageOfPlaceholderIcon = Bitmap.createBitmap(42, 34, Bitmap.Config.ARGB_8888);
        Canvas resultCanvas = new Canvas(imageOfPlaceholderIcon);

        drawPlaceholderIcon(resultCanvas);

        return imageOfPlaceholderIcon;
    }

    /**
     * Creates a new bitmap on every call, with the same size truncation as imageOfCloseButton. The
     * face is drawn straight in the bitmap's coordinates.
     */
    public static Bitmap imageOfTorrarelIcon(PointF targetFrame) {
        Bitmap resultBitmap = Bitmap.createBitmap((int)targetFrame.x, (int)targetFrame.y, Bitmap.Config.ARGB_8888);
        Canvas resultCanvas = new Canvas(resultBitmap);

        drawTorrarelIcon(resultCanvas, new RectF(0.0f, 0.0f, targetFrame.x, targetFrame.y));

        return resultBitmap;
    }

    /**
     * Same store-once behaviour, with a 100x81 bitmap. The logo's colour is twitterBlueColor,
     * fixed at the first call.
     */
    public static Bitmap imageOfConnectTwitterLogo() {
        if (imageOfConnectTwitterLogo != null)
            return imageOfConnectTwitterLogo;

        imageOfConnectTwitterLogo = Bitmap.createBitmap(100, 81, Bitmap.Config.ARGB_8888);
        Canvas resultCanvas = new Canvas(imageOfConnectTwitterLogo);

        drawConnectTwitterLogo(resultCanvas);

        return imageOfConnectTwitterLogo;
    }

    /**
     * Same store-once behaviour, with a 100x100 bitmap of the face.
     */
    public static Bitmap imageOfCryingIcon() {
        if (imageOfCryingIcon != null)
            return imageOfCryingIcon;

        imageOfCryingIcon = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        Canvas resultCanvas = new Canvas(imageOfCryingIcon);

        drawCryingIcon(resultCanvas);

        return imageOfCryingIcon;
    }

    /**
     * Creates a new bitmap sized to targetFrame. The 3-wide white border is centred on the
     * bitmap's edge, so its outer half falls outside the bitmap and only 1.5 units show.
     */
    public static Bitmap imageOfSubscribedCellBadge(PointF targetFrame) {
        Bitmap resultBitmap = Bitmap.createBitmap((int)targetFrame.x, (int)targetFrame.y, Bitmap.Config.ARGB_8888);
        Canvas resultCanvas = new Canvas(resultBitmap);

        drawSubscribedCellBadge(resultCanvas, new RectF(0.0f, 0.0f, targetFrame.x, targetFrame.y));

        return resultBitmap;
    }

    /**
     * Same store-once behaviour, with a 100x100 bitmap. The disc uses torrarelTintColor as it is
     * at the first call.
     */
    public static Bitmap imageOfPushNotificationIcon() {
        if (imageOfPushNotificationIcon != null)
            return imageOfPushNotificationIcon;

        imageOfPushNotificationIcon = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        Canvas resultCanvas = new Canvas(imageOfPushNotificationIcon);

        drawPushNotificationIcon(resultCanvas);

        return imageOfPushNotificationIcon;
    }

    /**
     * Creates a new bitmap on every call. fillAmount is forwarded to drawSubscribeTutorial, where
     * it scales the filled bell.
     */
    public static Bitmap imageOfSubscribeTutorial(PointF targetFrame, float fillAmount) {
        Bitmap resultBitmap = Bitmap.createBitmap((int)targetFrame.x, (int)targetFrame.y, Bitmap.Config.ARGB_8888);
        Canvas resultCanvas = new Canvas(resultBitmap);

        drawSubscribeTutorial(resultCanvas, new RectF(0.0f, 0.0f, targetFrame.x, targetFrame.y), fillAmount);

        return resultBitmap;
    }

    //endregion

    //region Made API
    /**
     * Writes into result the frame that rect takes inside target: target itself for Stretch, or
     * rect scaled by one factor (the smaller ratio for AspectFit, the larger for AspectFill, 1 for
     * Center) and centred in target. A null target, or one equal to rect, gives rect.
     */
    public static void resizingBehaviorApply(ResizingBehavior behavior, RectF rect, RectF target, RectF result) {
        // A null target draws at the design size at the origin. A target equal by value to rect,
        // which every default overload passes, also returns rect, so those draws use scale 1.
        if (target == null || rect.equals(target)) {
            result.set(rect);
            return;
        }

        // Stretch fills the target on each axis independently, so callers compute different x and
        // y scales from the result.
        if (behavior == ResizingBehavior.Stretch) {
            result.set(target);
            return;
        }

        // Math.abs keeps the ratios positive even for a target whose right edge is left of its
        // left edge. In the shown callers, rect is a design frame with nonzero width and height.
        float xRatio = Math.abs(target.width() / rect.width());
        float yRatio = Math.abs(target.height() / rect.height());
        float scale = 0f;

        switch (behavior) {
            case AspectFit: {
                // AspectFit takes the smaller ratio so the whole rect fits. A 20x20 rect into a
                // 100x50 target gives min(5, 2.5) = 2.5, a 50x50 result.
                scale = Math.min(xRatio, yRatio);
                break;
            }
            case AspectFill: {
                // AspectFill takes the larger ratio so the target is covered. The same case gives
                // 5, a 100x100 result centred on the 100x50 target, which overflows it by 25 units
                // above and below.
                scale = Math.max(xRatio, yRatio);
                break;
            }
            case Center: {
                // Center keeps the design size and only moves it to the target's centre.
                scale = 1f;
                break;
            }
        }

        float newWidth = Math.abs(rect.width() * scale);
        float newHeight = Math.abs(rect.height() * scale);
        // The scaled size is centred on the target. Continuing the AspectFit example, centre
        // (50,25) and size 50 give 25,0,75,50, and callers then translate by (25,0) and scale by
        // 50/20 = 2.5.
        result.set(target.centerX() - newWidth / 2,
                target.centerY() - newHeight / 2,
                target.centerX() + newWidth / 2,
                target.centerY() + newHeight / 2);
    }

    /// Global cache
    /// Shared blend modes.
    private static class GlobalCache
    {
        /// Blend Modes
        static PorterDuffXfermode blendModeDestinationOut = new PorterDuffXfermode(PorterDuff.Mode.DST_OUT);
    }
    //endregion
}
