package com.torrarel.torrarel.StyleKit;

import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

/**
 * Builds the StaticLayout of a text and keeps the last one, so a redraw with the same width,
 * alignment, text, paint and text size reuses it instead of laying the text out again.
 */
class PaintCodeStaticLayout {
    private StaticLayout layout;
    private int width;
    private Layout.Alignment alignment;
    private CharSequence source;
    private TextPaint paint;
    private float textSize;

    @SuppressWarnings("deprecation")
    StaticLayout get(int width, Layout.Alignment alignment, CharSequence source, TextPaint paint) {
        // A null text is laid out as an empty one.
        if (source == null) source = "";
        if (layout == null || this.width != width || this.alignment != alignment
                || !this.source.equals(source) || this.paint != paint || this.textSize != paint.getTextSize()) {
            this.width = width;
            this.alignment = alignment;
            this.source = source;
            this.paint = paint;
            this.textSize = paint.getTextSize();
            // The StaticLayout.Builder needs API 23, above the app's minimum of 21.
            layout = new StaticLayout(source, paint, width, alignment, 1, 0, false);
        }
        return layout;
    }
}
