/*
 * Applies a tint through DrawableCompat; callers must use the returned wrapped drawable, since
 * that is what carries the tint.
 */
package app.util;

import android.graphics.drawable.Drawable;
import android.support.v4.graphics.drawable.DrawableCompat;

public class DrawableTinter {



    public static Drawable tint(Drawable drawable, int color) {
        Drawable wrappedDrawable = DrawableCompat.wrap(drawable);
        DrawableCompat.setTint(wrappedDrawable, color);
        return  wrappedDrawable;
    }
}
