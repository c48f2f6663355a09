/*
 * Draws a remote image whose color filter is built either from a grayscale matrix or from a matrix
 * left as ColorMatrices.create() returns it. Three values are kept in composer slots: a boolean
 * state that starts false, the filter state built from it and the click callback that receives it.
 * The filter is grayscale only when that state is true and enabled is true; a GrayscaleImageLambda
 * is registered to rerun the call.
 */
package app.stores;

import android.graphics.ColorMatrixColorFilter;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.ui.support.ToggleLambda;

import colormatrix.ColorMatrices;

import imageloading.RemoteImage;

import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.MutableState;

import uigraphics.ColorFilter;
import uigraphics.MatrixColorFilter;

/** Remote image whose color filter switches to grayscale when enabled and the remembered flag is set. */
public final class GrayscaleImage {

    public static final void drawGrayscaleImage(Modifier modifier, String imageUrl,
                                                boolean enabled, Composer composer, int changedFlags) {
        androidx.compose.runtime.b_2 composerImpl = composer.r(-1263791267);
        int flags = changedFlags;
        if ((changedFlags & 6) == 0) {
            flags = changedFlags | (composerImpl.M(modifier) ? 4 : 2);
        }
        // The URL slot always gets 32 or 16 from the check, and enabled gets 256 or 128, without
        // looking at the caller's bits.
        int imageFlags = flags | (composerImpl.M(imageUrl) ? 32 : 16);
        imageFlags |= composerImpl.d(enabled) ? 256 : 128;

        // Mask 0x93 is bit 1 plus the lower value of each slot; modifier 2, URL 16 and enabled 128
        // with bit 1 clear give 146, which makes the second argument false.
        if (composerImpl.E(imageFlags & 1, (imageFlags & 0x93) != 146)) {
            // A URL slot of 32 recreates the boolean state as false, so the grayscale choice does
            // not carry over to a new image URL.
            int cacheKey = (imageFlags & 0x70) == 32 ? 1 : 0;
            Object cachedFilter = composerImpl.h();
            Composer.a_3.a empty = Composer.a_3.a;
            if (cacheKey != 0 || cachedFilter == empty) {
                cachedFilter = androidx.compose.runtime.l_2.g(false);
                composerImpl.G(cachedFilter);
            }
            MutableState isAnimating = (MutableState) cachedFilter;
            boolean applyFilter = ((Boolean) isAnimating.getValue()).booleanValue() && enabled;

            // The filter is rebuilt only when the check on applyFilter returns true or the slot is
            // still empty; otherwise the stored filter state is reused.
            boolean filterChanged = composerImpl.d(applyFilter);
            Object colorFilter = composerImpl.h();
            if (filterChanged || colorFilter == empty) {
                ColorFilter filter;
                if (applyFilter) {
                    float[] matrix = ColorMatrices.create();
                    ColorMatrices.toGrayscale(matrix);
                    filter = new MatrixColorFilter(new ColorMatrixColorFilter(matrix));
                    ((MatrixColorFilter) filter).matrix = matrix;
                } else {
                    float[] matrix = ColorMatrices.create();
                    filter = new MatrixColorFilter(new ColorMatrixColorFilter(matrix));
                    ((MatrixColorFilter) filter).matrix = matrix;
                }
                colorFilter = androidx.compose.runtime.l_2.g(filter);
                composerImpl.G(colorFilter);
            }
            MutableState settingsState = (MutableState) colorFilter;
            boolean animKeyChanged = composerImpl.M(isAnimating);
            Object onClickCallback = composerImpl.h();
            if (animKeyChanged || onClickCallback == empty) {
                // The callback is recreated when the check on the boolean state returns true, so
                // it always wraps the state instance in use.
                onClickCallback = new ToggleLambda(isAnimating, 1);
                composerImpl.G(onClickCallback);
            }
            // imageFlags >> 3 & 0xe moves the URL slot down (32 to 4, 16 to 2) and imageFlags << 6
            // & 0x380 moves the modifier slot up (4 to 256, 2 to 128) to match render's parameter
            // order.
            RemoteImage.render(imageUrl, modifier, null, null, (Function1) onClickCallback, null,
                    ((ColorFilter) settingsState.getValue()), composerImpl,
                    0x30 | (imageFlags >> 3 & 0xe) | (imageFlags << 6 & 0x380), 6, 0x6b78);
        } else {
            composerImpl.y();
        }

        androidx.compose.runtime.f_2 endRestartGroup = composerImpl.a0();
        if (endRestartGroup != null) {
            endRestartGroup.d = new GrayscaleImageLambda(modifier, imageUrl, enabled, changedFlags);
        }
    }
}
