/*
 * Mutable shadow settings: get overwrites every value in place and returns the same object. The
 * blur mask filter is built lazily and cached until the radius changes.
 */
package com.torrarel.torrarel.StyleKit;

import android.graphics.BlurMaskFilter;
import android.graphics.Paint;

class PaintCodeShadow{
    private float radius;
    private BlurMaskFilter blurMaskFilter;
    int color;
    float dx;
    float dy;

    PaintCodeShadow(){

    }

    PaintCodeShadow(int color, float dx, float dy, float radius){
        get(color, dx, dy, radius);
    }

    PaintCodeShadow get(int color, float dx, float dy, float radius){
        this.color = color;
        this.dx = dx;
        this.dy = dy;
        if (this.radius != radius) {
            this.blurMaskFilter = null;
            this.radius = radius;
        }
        return this;
    }
    void setBlurOfPaint(Paint paint){
        // A radius of zero or less leaves the paint's existing mask filter untouched.
        if(this.radius <= 0) return;
        if (this.blurMaskFilter == null) {
            this.blurMaskFilter = new BlurMaskFilter(this.radius, BlurMaskFilter.Blur.NORMAL);
        }
        paint.setMaskFilter(this.blurMaskFilter);
    }
}
