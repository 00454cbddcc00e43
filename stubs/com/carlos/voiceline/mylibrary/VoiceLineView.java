// Stand-in for the VoiceLineView library (com.carlos.voiceline.mylibrary), which no registry serves.
// Draws a wave across the view whose height follows the last volume given; it reads no XML attributes.
package com.carlos.voiceline.mylibrary;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class VoiceLineView extends View {
    /**
     * A volume of this or more fills the view's height.
     */
    public static final int MAX_VOLUME = 100;

    public int volume;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Path path = new Path();

    public VoiceLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(3);
        paint.setColor(Color.GRAY);
    }

    public void setVolume(int volume) {
        this.volume = volume;
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Two sine periods across the width; volume 0 leaves a flat line in the middle.
        float middle = getHeight() / 2f;
        float amplitude = middle * Math.min(volume, MAX_VOLUME) / MAX_VOLUME;
        path.reset();
        path.moveTo(0, middle);
        for (int x = 1; x <= getWidth(); x++) {
            path.lineTo(x, middle - amplitude * (float) Math.sin(4 * Math.PI * x / getWidth()));
        }
        canvas.drawPath(path, paint);
    }
}
