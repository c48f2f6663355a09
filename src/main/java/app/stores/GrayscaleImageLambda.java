/*
 * Captures the arguments of GrayscaleImage.drawGrayscaleImage and calls it again on invoke with
 * the given composer, so the image can be drawn anew from the same modifier, URL and enabled flag.
 */
package app.stores;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import state.ChangedFlagsUpdater;

public final class GrayscaleImageLambda implements Function2 {
    public final Modifier modifier;
    public final String imageUrl;
    public final boolean enabled;
    public final int changedFlags;

    public GrayscaleImageLambda(Modifier modifier, String imageUrl,
                                boolean enabled, int changedFlags) {
        this.modifier = modifier;
        this.imageUrl = imageUrl;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // changedFlags gets bit 1 before ChangedFlagsUpdater.update, e.g. 6 becomes 7.
        int changed = ChangedFlagsUpdater.update(this.changedFlags | 1);
        GrayscaleImage.drawGrayscaleImage(this.modifier, this.imageUrl, this.enabled, composer, changed);
        return Unit.INSTANCE;
    }
}
