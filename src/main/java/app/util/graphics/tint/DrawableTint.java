/*
 * Tints a drawable with a colour resource through one static helper. The class holds no state and
 * cannot be created.
 */
package app.util.graphics.tint;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/**
 * Colours the band drawables of the colour-code screen.
 */
public final class DrawableTint {

    /**
     * Private, so the class is used only through applyColor.
     */
    private DrawableTint() {
    }

    /**
     * Paints the drawable in the given colour resource. All bands are inflated from one drawable
     * resource, so the drawable is mutated first and each band keeps its own colour.
     */
    public static void applyColor(Context context, int colorRes, Drawable drawable) {
        // SRC_IN keeps the drawable's alpha shape and replaces its colour, so the band outline
        // stays and only its colour changes.
        drawable.mutate().setColorFilter(ContextCompat.getColor(context, colorRes), PorterDuff.Mode.SRC_IN);
    }
}
