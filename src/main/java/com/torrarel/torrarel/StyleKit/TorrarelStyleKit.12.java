package com.torrarel.torrarel.StyleKit;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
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

public class TorrarelStyleKit {
    public static int torrarelWhiteColor = Color.argb(255, 255, 255, 255);

    /**
     * Derived colours are computed once when the class loads; reassigning a base colour later does
     * not update them.
     */
    public static int textColorSecondary = PaintCodeColor.colorByChangingValue(TorrarelStyleKit.torrarelLightGrayColor, 0.75f);
    public static int clipArtColorSecondary = TorrarelStyleKit.torrarelLightGrayColor;
    /**
     * This copies the colour value; a later change to torrarelRedColor does not reach torrarelTintColor.
     */
    public static int torrarelTintColor = TorrarelStyleKit.torrarelRedColor;

    public static int levelColorPrimary = PaintCodeColor.colorByChangingSaturation(TorrarelStyleKit.torrarelYellowColor, 0.7f);
    public static int levelColorSecondary = PaintCodeColor.colorByChangingValue(TorrarelStyleKit.torrarelBrownColor, 0.73f);

    public static int landingPageShadowColor = Color.argb(255, 239, 239, 244);

    //region Styles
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
    public static void drawLevelProgressBar(Canvas canvas, Context context, String leftText, String rightText, float progress, RectF frame_) {
        Paint paint = CacheForLevelProgressBar.paint;

        // Only the size of frame_ is read; everything is placed from the canvas origin, so callers
        // translate the canvas to position the bar.
        RectF rightOvalFrame = new RectF(frame_.width() - frame_.height(), 0.0f, frame_.width() - frame_.height() + frame_.height(), frame_.height());
        RectF leftOvalFrame = new RectF(0.0f, 0.0f, frame_.height(), frame_.height());
        // The bar is height/2.5 tall, centred vertically, and runs from the centre of the left
        // circle to the centre of the right one. For a 200 by 40 frame, the circles are 40 wide,
        // and the bar spans x 20 to 180 and y 12 to 28.
        RectF barFrame = new RectF(leftOvalFrame.width()/2, (frame_.height()-(frame_.height()/2.5f))/2, leftOvalFrame.width()/2+frame_.width()-frame_.height(), (frame_.height()-(frame_.height()/2.5f))/2+frame_.height()/2.5f);
        // Progress is used as is: 0.5 on a 160-wide bar fills 80. Values above 1 run past the
        // right circle, and negative values give a negative width.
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

        // Draw order matters: grey track, then the coloured fill, then the circles over both bar
        // ends, then the text on top of the circles.
        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(clipArtColorSecondary);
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
        canvas.drawPath(ovalRightPath, paint);

        //// textLeft Drawing
        RectF textLeftRect = CacheForLevelProgressBar.textLeftRect;
        textLeftRect.set(leftOvalFrame.left, leftOvalFrame.top, leftOvalFrame.left +leftOvalFrame.width(), leftOvalFrame.top +leftOvalFrame.height());
        TextPaint textLeftTextPaint = CacheForLevelProgressBar.textLeftTextPaint;
        textLeftTextPaint.reset();
        textLeftTextPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        textLeftTextPaint.setColor(levelColorSecondary);
        // A null family name gives the platform default typeface.
        textLeftTextPaint.setTypeface(Typeface.create((String) null, Typeface.NORMAL));
        // The size 17 is fixed in canvas units and does not follow the frame height.
        textLeftTextPaint.setTextSize(17.0f);

        PaintCodeStaticLayout textLeftStaticLayout = CacheForLevelProgressBar.textLeftStaticLayout;
        // The width is truncated to whole pixels, so a 40.6-wide circle lays text out in 40.
        StaticLayout textLeftLayout = textLeftStaticLayout.get((int)textLeftRect.width(), Layout.Alignment.ALIGN_CENTER, leftText, textLeftTextPaint);

        canvas.save();
        canvas.clipRect(textLeftRect);
        // Centres the text block vertically in the circle's square: height 40 with a 20-high
        // layout gives an offset of 10. Taller text gets a negative offset and is cut by the clip
        // above.
        canvas.translate(textLeftRect.left, textLeftRect.top + (textLeftRect.height() - textLeftLayout.getHeight()) / 2);
        textLeftLayout.draw(canvas);
        canvas.restore();

        //// textRight Drawing
        RectF textRightRect = CacheForLevelProgressBar.textRightRect;
        textRightRect.set(rightOvalFrame.left, rightOvalFrame.top, rightOvalFrame.left +rightOvalFrame.width(), rightOvalFrame.top +rightOvalFrame.height());
        TextPaint textRightTextPaint = CacheForLevelProgressBar.textRightTextPaint;
        textRightTextPaint.reset();
        textRightTextPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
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

    private static class CacheForPointsCircularProgressBar
    {
        static Paint paint = new Paint();
        final static RectF originalFrame = new RectF(0.0f, 0.0f, 120.0f, 120.0f);
        static RectF resizedFrame = new RectF();
        static RectF ovalRect = new RectF();
        static Path ovalPath = new Path();
    }
    public static void drawPointsCircularProgressBar(Canvas canvas, float nextLevelProgress, float progressMargin, PointF targetFrame) {
        // Draws at the 120 by 120 design size with AspectFit.
        drawPointsCircularProgressBar(canvas, new RectF(0.0f, 0.0f, 120.0f, 120.0f), ResizingBehavior.AspectFit, nextLevelProgress, progressMargin, targetFrame);
    }
    public static void drawPointsCircularProgressBar(Canvas canvas, RectF frame_, ResizingBehavior resizing, float nextLevelProgress, float progressMargin, PointF targetFrame) {
        Paint paint = CacheForPointsCircularProgressBar.paint;

        float circleAngle;
        // Below 2% progress the end angle is pinned at 86.5 degrees, so the arc still sweeps 3.5
        // degrees and the round caps show a dot instead of nothing. Above that, 0.25 gives an end
        // angle of 0 and a 90 degree sweep, and 1.0 gives -270 and a full 360.
        if (nextLevelProgress < 0.02f) {
            circleAngle = 86.5f;
        } else {
            circleAngle = 90.0f - (nextLevelProgress * 360.0f);
        }
        float progressInset = 1.0f * progressMargin;
        // Sizes are in the 120 by 120 design space, since the canvas is scaled before the arc is
        // drawn. targetFrame should therefore match that space, not the output pixels.
        float progressWidth = targetFrame.y - progressInset - 2;
        float progressHeight = targetFrame.x - progressInset - 2;
        PointF progressFrameSize = new PointF(progressWidth, progressHeight);
        // The arc is inset by half the stroke plus one so the stroke, which is centred on the
        // path, stays inside the frame. With margin 10 and a 120 by 120 target, the rect runs from
        // 6 to 114, and the stroke covers 1 to 119.
        PointF progressFramePosition = new PointF((progressMargin*0.5f)+1, (progressMargin*0.5f)+1);

        canvas.save();

        //// Resize to Target Frame
        RectF resizedFrame = CacheForPointsCircularProgressBar.resizedFrame;
        resizingBehaviorApply(resizing, CacheForPointsCircularProgressBar.originalFrame, frame_, resizedFrame);
        // The art is authored at 120 by 120; a resized frame 240 wide gives a scale of 2, and the
        // translate moves the origin to the resized frame's corner.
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
            float ovalSweepAngle = 90.0f - circleAngle;
            // wrap the sweep by whole turns when the end angle lies past the start
            if (-circleAngle < -90.0f) {
                ovalSweepAngle += 360.0f * (float) Math.ceil((circleAngle - 90.0f) / 360.0f);
            }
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
        // Draws at the 375 by 200 design size with AspectFit.
        drawInnerShadowCanvas(canvas, new RectF(0.0f, 0.0f, 375.0f, 200.0f), ResizingBehavior.AspectFit);
    }
    public static void drawInnerShadowCanvas(Canvas canvas, RectF frame_, ResizingBehavior resizing) {
        Paint paint = CacheForInnerShadowCanvas.paint;

        PaintCodeShadow landingShadow = CacheForInnerShadowCanvas.landingShadow;
        // The returned shadow is the one used below, so the assignment must stay.
        landingShadow = landingShadow.get(landingPageShadowColor, 0.0f, -60.0f, 40.0f);

        canvas.save();

        //// Resize to Target Frame
        RectF resizedFrame = CacheForInnerShadowCanvas.resizedFrame;
        resizingBehaviorApply(resizing, CacheForInnerShadowCanvas.originalFrame, frame_, resizedFrame);
        // The art is authored at 375 by 200, so each axis is scaled separately against that size.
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
        // The white fill goes onto the base canvas first; everything after this is composited on
        // top of it through the two layers below.
        paint.setColor(torrarelWhiteColor);
        canvas.drawPath(shadowRectanglePath, paint);

        // This layer's opacity is used to create shadow's bleeding effect
        canvas.saveLayerAlpha(null, (int) (255 * 1.0f), Canvas.ALL_SAVE_FLAG);

        // Draw shadow
        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(shadow.color);
        canvas.drawPath(shadowRectanglePath, paint);

        // Shadow's shape restriction
        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        // DST_OUT erases the shadow layer wherever the blurred shape is drawn, so shadow colour
        // survives only where the shifted shape does not reach.
        paint.setXfermode(GlobalCache.blendModeDestinationOut);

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
            canvas.drawPath(shadowRectanglePath, paint);
        }

        // Restore from shadow's restriction
        canvas.restore();

        // Restore after bleeding layer
        canvas.restore();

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
        // Draws at the 1920 by 1080 design size with AspectFit.
        drawViewAllCampaignsImage(canvas, new RectF(0.0f, 0.0f, 1920.0f, 1080.0f), ResizingBehavior.AspectFit);
    }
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
        // In the 1920 by 1080 design, the 1000-square symbol is centred horizontally: 460 + 500 =
        // 960. It starts 60 above the top edge, and its clip keeps it inside its own square.
        symbolRect.set(460.0f, -60.0f, 460.0f + 1000.0f, -60.0f + 1000.0f);

        canvas.save();
        canvas.clipRect(symbolRect);
        canvas.translate(symbolRect.left, symbolRect.top);

        {
            RectF symbolTargetRect = CacheForViewAllCampaignsImage.symbolTargetRect;
            symbolTargetRect.set(0.0f, 0.0f, symbolRect.width(), symbolRect.height());
            // The target rect starts at 0,0 because the canvas has already been moved to the
            // symbol's corner.
            drawEyesIcon(canvas, symbolTargetRect, ResizingBehavior.Stretch);
        }

        canvas.restore();

        canvas.restore();
    }

    //endregion

    //region Images

    public static Bitmap imageOfCloseButton(PointF targetFrame, boolean dark) {
        // The bitmap size is the truncated targetFrame, e.g. 44.7 becomes 44, while the drawing
        // uses the full float. A size below 1 gives a zero dimension, which Bitmap.createBitmap
        // rejects with an exception.
        Bitmap resultBitmap = Bitmap.createBitmap((int)targetFrame.x, (int)targetFrame.y, Bitmap.Config.ARGB_8888);
        Canvas resultCanvas = new Canvas(resultBitmap);

        drawCloseButton(resultCanvas, new RectF(0.0f, 0.0f, targetFrame.x, targetFrame.y), dark);

        return resultBitmap;
    }
    public static Bitmap imageOfShoppingBag(Context context, boolean dark, String number) {
        // The bitmap size is fixed at 36 by 36 whatever the arguments, and a new bitmap is made on
        // each call.
        Bitmap resultBitmap = Bitmap.createBitmap(36, 36, Bitmap.Config.ARGB_8888);
        Canvas resultCanvas = new Canvas(resultBitmap);

        drawShoppingBag(resultCanvas, context, dark, number);

        return resultBitmap;
    }

    public static Bitmap imageOfSaveIcon(boolean enabled, float subscriptionAlpha) {
        Bitmap resultBitmap = Bitmap.createBitmap(22, 24, Bitmap.Config.ARGB_8888);
        Canvas resultCanvas = new Canvas(resultBitmap);

        drawSaveIcon(resultCanvas, enabled, subscriptionAlpha);

        return resultBitmap;
    }

    public static Bitmap imageOfTwitterLogo(boolean enabled) {
        Bitmap resultBitmap = Bitmap.createBitmap(25, 21, Bitmap.Config.ARGB_8888);
        Canvas resultCanvas = new Canvas(resultBitmap);

        drawTwitterLogo(resultCanvas, enabled);

        return resultBitmap;
    }

    public static Bitmap imageOfFacebookLogo(boolean enabled) {
        Bitmap resultBitmap = Bitmap.createBitmap(25, 25, Bitmap.Config.ARGB_8888);
        Canvas resultCanvas = new Canvas(resultBitmap);

        drawFacebookLogo(resultCanvas, enabled);

        return resultBitmap;
    }

    public static Bitmap imageOfInstagramLogo(boolean enabled) {
        Bitmap resultBitmap = Bitmap.createBitmap(25, 25, Bitmap.Config.ARGB_8888);
        Canvas resultCanvas = new Canvas(resultBitmap);

        drawInstagramLogo(resultCanvas, enabled);

        return resultBitmap;
    }

    public static Bitmap imageOfMailLogo(boolean dark) {
        Bitmap resultBitmap = Bitmap.createBitmap(25, 18, Bitmap.Config.ARGB_8888);
        Canvas resultCanvas = new Canvas(resultBitmap);

        drawMailLogo(resultCanvas, dark);

        return resultBitmap;
    }

    public static Bitmap imageOfProfileIcon(PointF targetFrame) {
        Bitmap resultBitmap = Bitmap.createBitmap((int)targetFrame.x, (int)targetFrame.y, Bitmap.Config.ARGB_8888);
        Canvas resultCanvas = new Canvas(resultBitmap);

        drawProfileIcon(resultCanvas, new RectF(0.0f, 0.0f, targetFrame.x, targetFrame.y));

        return resultBitmap;
    }
    public static Bitmap imageOfLocationIcon(boolean dark) {
        Bitmap resultBitmap = Bitmap.createBitmap(22, 22, Bitmap.Config.ARGB_8888);
        Canvas resultCanvas = new Canvas(resultBitmap);

        drawLocationIcon(resultCanvas, dark);

        return resultBitmap;
    }

    private static Bitmap imageOfAddressIcon = null;
    /**
     * Built on first call, and the same Bitmap is returned on every later call. Callers share it
     * and must not recycle it or draw into it.
     */
    public static Bitmap imageOfAddressIcon() {
        if (imageOfAddressIcon != null)
            return imageOfAddressIcon;

        imageOfAddressIcon = Bitmap.createBitmap(31, 34, Bitmap.Config.ARGB_8888);
        Canvas resultCanvas = new Canvas(imageOfAddressIcon);

        drawAddressIcon(resultCanvas);

        return imageOfAddressIcon;
    }

    private static Bitmap imageOfOrderHistoryIcon = null;
    /**
     * Same lazy single instance as the address icon; the first call fixes its contents.
     */
    public static Bitmap imageOfOrderHistoryIcon() {
        if (imageOfOrderHistoryIcon != null)
            return imageOfOrderHistoryIcon;

        imageOfOrderHistoryIcon = Bitmap.createBitmap(34, 34, Bitmap.Config.ARGB_8888);
        Canvas resultCanvas = new Canvas(imageOfOrderHistoryIcon);

        drawOrderHistoryIcon(resultCanvas);

        return imageOfOrderHistoryIcon;
    }

    private static Bitmap imageOfShareIcon = null;
    /**
     * Same lazy single instance; one shared bitmap for all callers.
     */
    public static Bitmap imageOfShareIcon() {
        if (imageOfShareIcon != null)
            return imageOfShareIcon;

        imageOfShareIcon = Bitmap.createBitmap(16, 24, Bitmap.Config.ARGB_8888);
        Canvas resultCanvas = new Canvas(imageOfShareIcon);

        drawShareIcon(resultCanvas);

        return imageOfShareIcon;
    }

    private static Bitmap imageOfPlaceholderIcon = null;
    /**
     * Same lazy single instance; one shared bitmap for all callers.
     */
    public static Bitmap imageOfPlaceholderIcon() {
        if (imageOfPlaceholderIcon != null)
            return imageOfPlaceholderIcon;

        imageOfPlaceholderIcon = Bitmap.createBitmap(42, 34, Bitmap.Config.ARGB_8888);
        Canvas resultCanvas = new Canvas(imageOfPlaceholderIcon);

        drawPlaceholderIcon(resultCanvas);

        return imageOfPlaceholderIcon;
    }

    public static Bitmap imageOfTorrarelIcon(PointF targetFrame) {
        // A fresh bitmap is made per call, sized by truncating targetFrame.
        Bitmap resultBitmap = Bitmap.createBitmap((int)targetFrame.x, (int)targetFrame.y, Bitmap.Config.ARGB_8888);
        Canvas resultCanvas = new Canvas(resultBitmap);

        drawTorrarelIcon(resultCanvas, new RectF(0.0f, 0.0f, targetFrame.x, targetFrame.y));

        return resultBitmap;
    }

    private static Bitmap imageOfConnectTwitterLogo = null;
    /**
     * Same lazy single instance; one shared bitmap for all callers.
     */
    public static Bitmap imageOfConnectTwitterLogo() {
        if (imageOfConnectTwitterLogo != null)
            return imageOfConnectTwitterLogo;

        imageOfConnectTwitterLogo = Bitmap.createBitmap(100, 81, Bitmap.Config.ARGB_8888);
        Canvas resultCanvas = new Canvas(imageOfConnectTwitterLogo);

        drawConnectTwitterLogo(resultCanvas);

        return imageOfConnectTwitterLogo;
    }

    private static Bitmap imageOfCryingIcon = null;
    /**
     * Same lazy single instance; one shared bitmap for all callers.
     */
    public static Bitmap imageOfCryingIcon() {
        if (imageOfCryingIcon != null)
            return imageOfCryingIcon;

        imageOfCryingIcon = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        Canvas resultCanvas = new Canvas(imageOfCryingIcon);

        drawCryingIcon(resultCanvas);

        return imageOfCryingIcon;
    }

    public static Bitmap imageOfSubscribedCellBadge(PointF targetFrame) {
        Bitmap resultBitmap = Bitmap.createBitmap((int)targetFrame.x, (int)targetFrame.y, Bitmap.Config.ARGB_8888);
        Canvas resultCanvas = new Canvas(resultBitmap);

        drawSubscribedCellBadge(resultCanvas, new RectF(0.0f, 0.0f, targetFrame.x, targetFrame.y));

        return resultBitmap;
    }

    //endregion

    //region Made API
    public static enum ResizingBehavior {
        AspectFit,
        AspectFill,
        Stretch,
        Center
    }
    private static class GlobalCache
    {
        /**
         * One shared mode object; it only reads the Porter-Duff rule, so all callers can reuse it.
         */
        static PorterDuffXfermode blendModeDestinationOut = new PorterDuffXfermode(PorterDuff.Mode.DST_OUT);
    }
    //endregion
}
