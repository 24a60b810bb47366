/*
 * Static color helpers, inherited from android.graphics.Color, that turn a packed ARGB int into
 * HSV to read or replace one component, replace alpha, or mix two colors channel by channel. Each
 * HSV change rebuilds the color with the original alpha. The highlight and shadow helpers reuse
 * the blend, mixing with white or black.
 */
package com.torrarel.torrarel.StyleKit;

import android.graphics.Color;

class PaintCodeColor extends Color {

    /**
     * Converts only the RGB channels and drops alpha, so the callers put the alpha back when they
     * rebuild the color.
     */
    private static float[] ColorToHSV(int colorObject){
        float[] hsv = new float[3];
        RGBToHSV(Color.red(colorObject), Color.green(colorObject), Color.blue(colorObject), hsv);
        return hsv;
    }
    public static int colorByChangingHue(int originalColor, float replaceHue) {
        float hsv[] = ColorToHSV(originalColor);
        hsv[0] = replaceHue;
        return HSVToColor(Color.alpha(originalColor), hsv);
    }
    public static int colorByChangingSaturation(int originalColor, float replaceSaturation) {
        float hsv[] = ColorToHSV(originalColor);
        hsv[1] = replaceSaturation;
        return HSVToColor(Color.alpha(originalColor), hsv);

    }
    public static int colorByChangingValue(int originalColor, float replaceValue) {
        float hsv[]  = ColorToHSV(originalColor);
        hsv[2] = replaceValue;
        return HSVToColor(Color.alpha(originalColor), hsv);
    }
    public static float hue(int originalColor) {
        return ColorToHSV(originalColor)[0];
    }
    public static float saturation(int originalColor) {
        return ColorToHSV(originalColor)[1];
    }
    public static float brightness(int originalColor) {
        return ColorToHSV(originalColor)[2];
    }

    public static int colorByChangingAlpha(int originalColor, int replaceAlpha) {
        return Color.argb(replaceAlpha,Color.red(originalColor),Color.green(originalColor),Color.blue(originalColor));
    }

    /**
     * The blend weight goes to the underlay, so 0 returns the overlay and 1 the underlay. For red
     * 200 over 100 at blend 0.25, 200*0.75 + 100*0.25 = 175. Every channel, alpha included, is
     * truncated by the int cast.
     */
    public static int colorByBlendingColors(int overLayColor, float blend, int underLayColor) {
        float inverseBlend = 1.0F - blend;
        return argb(
                (int)(Color.alpha(overLayColor) * inverseBlend + Color.alpha(underLayColor) * blend),
                (int)(Color.red(overLayColor) * inverseBlend + Color.red(underLayColor) * blend),
                (int)(Color.green(overLayColor) * inverseBlend + Color.green(underLayColor) * blend),
                (int)(Color.blue(overLayColor) * inverseBlend + Color.blue(underLayColor) * blend)
        );

    }

    /**
     * White first gets the original alpha, so the mix moves RGB toward white while alpha stays
     * about the same. Shadow below does the same toward black.
     */
    public static int colorByApplyingHighlight(int originalColor, float highlightAmount) {
        return colorByBlendingColors(originalColor, highlightAmount, colorByChangingAlpha(0xFFFFFFFF,Color.alpha(originalColor)));
    }

    public static int colorByApplyingShadow(int originalColor, float shadowAmount) {
        return colorByBlendingColors(originalColor, shadowAmount, colorByChangingAlpha(0xFF000000,Color.alpha(originalColor)));
    }

}
