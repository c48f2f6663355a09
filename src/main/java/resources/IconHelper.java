/*
 * Java-callable wrappers around Compose's painterResource. Each public method ends in
 * painterResource below, which calls the library function with the composer and a masked changed
 * value.
 */
package resources;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

/**
 * Drawable resources as painters inside a composition, in the compiled (Composer, changed) form its
 * Java callers use. The names the callers use all load the same painter.
 */
public final class IconHelper {
    public static Painter painterResource(int resId, int changed, Composer composer) {
        // The mask 14 (binary 1110) keeps bits 1 to 3 of changed. In Compose's changed-flag layout
        // those bits belong to the first parameter, here resId. For example, changed 0b110110
        // becomes 0b0110, so flags meant for the caller's other parameters never reach the
        // library.
        return PainterResources_androidKt.painterResource(resId, composer, changed & 14);
    }

    /**
     * This and the following aliases pass changed through unmasked; painterResource applies the
     * mask.
     */
    public static Painter loadPainter(int resId, int changed, Composer composer) {
        return painterResource(resId, changed, composer);
    }

    public static Painter loadIcon(int resId, int changed, Composer composer) {
        return painterResource(resId, changed, composer);
    }

    public static Painter iconPainter(int resId, int changed, Composer composer) {
        return painterResource(resId, changed, composer);
    }

    public static Painter load(int resId, int changed, Composer composer) {
        return painterResource(resId, changed, composer);
    }

    public static Painter painterFor(int resId, int changed, Composer composer) {
        return painterResource(resId, changed, composer);
    }

    public static Painter icon(int resId, int changed, Composer composer) {
        return painterResource(resId, changed, composer);
    }

    public static Painter painter(int resId, int changed, Composer composer) {
        return painterResource(resId, changed, composer);
    }
}
