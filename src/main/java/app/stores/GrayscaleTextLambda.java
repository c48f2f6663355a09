/*
 * Badge content that draws a remote image with a color filter: grayscale when the remembered
 * boolean state is true and enabled is true, otherwise a matrix left as ColorMatrices.create()
 * returns it. The text field is passed to RemoteImage.render as its first argument, and alpha goes
 * into the modifier built from Modifier.a_2.b.
 */
package app.stores;

import android.graphics.ColorMatrixColorFilter;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.ui.support.ColorToggleLambda;

import colormatrix.ColorMatrices;

import imageloading.RemoteImage;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.MutableState;

import uigraphics.ColorFilter;
import uigraphics.MatrixColorFilter;

public final class GrayscaleTextLambda implements Function2 {
    public final String text;
    public final boolean enabled;
    /**
     * Badge passes its elevation here, so a default badge gives 8.
     */
    public final float alpha;

    public GrayscaleTextLambda(String text, boolean enabled, float alpha) {
        this.text = text;
        this.enabled = enabled;
        this.alpha = alpha;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int intValue = ((Integer) p2).intValue();
        // The second argument is false only when intValue & 3 is 2; the body is then replaced by
        // composer.y().
        if (composer.E(intValue & 1, (intValue & 3) != 2)) {
            boolean textChanged = composer.M(this.text);
            Object cachedFilter = composer.h();
            Composer.a_3.a empty = Composer.a_3.a;
            // The boolean state is recreated as false when the check on text returns true, so a
            // new text starts without the grayscale filter.
            if (textChanged || cachedFilter == empty) {
                cachedFilter = androidx.compose.runtime.l_2.g(false);
                composer.G(cachedFilter);
            }
            MutableState isAnimating = (MutableState) cachedFilter;
            // Both must hold: with enabled false the filter stays non-grayscale whatever the state
            // holds.
            boolean applyFilter = ((Boolean) isAnimating.getValue()).booleanValue() && this.enabled;

            boolean filterChanged = composer.d(applyFilter);
            Object colorFilter = composer.h();
            // The filter is rebuilt only when the check on applyFilter returns true or the slot is
            // empty, so unchanged input reuses the stored filter state.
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
                composer.G(colorFilter);
            }
            MutableState settingsState = (MutableState) colorFilter;
            Modifier modifier = androidx.compose.foundation.layout.f_2.f(
                    Modifier.a_2.b, this.alpha);
            boolean animKeyChanged = composer.M(isAnimating);
            Object onClickCallback = composer.h();
            if (animKeyChanged || onClickCallback == empty) {
                // Unlike GrayscaleImage this passes a ColorToggleLambda with 2, recreated when the
                // check on the boolean state returns true.
                onClickCallback = new ColorToggleLambda(isAnimating, 2);
                composer.G(onClickCallback);
            }
            // Flags are the constants 0x30 and 0 here, since none of this lambda's values go
            // through the change bits.
            RemoteImage.render(this.text, modifier, null, null, (Function1) onClickCallback, null,
                    ((ColorFilter) settingsState.getValue()), composer, 0x30, 0, 0x6f78);
        } else {
            composer.y();
        }
        return Unit.INSTANCE;
    }
}
