/*
 * Keeps one ImageThumbnail call's path, aspect ratio and changed mask. invoke replays the call
 * with the supplied composer, passing changed with bit 0 set through the Compose runtime's
 * updateChangedFlags rather than ChangedFlagsUpdater.
 */
package app.ui.components2;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda that reruns ImageThumbnail with the captured path and aspect ratio.
 */
public final class ChoiceLabelUpdater implements Function2 {
    public final String path;
    public final float aspectRatio;
    /**
     * changed is the first call's mask, and each replay ORs in bit 0 again.
     */
    public final int changed;

    public ChoiceLabelUpdater(String path, float aspectRatio, int changed) {
        this.path = path;
        this.aspectRatio = aspectRatio;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedValue) {
        ((Number) changedValue).intValue();
        ImagesKtKt.ImageThumbnail(this.path, this.aspectRatio, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
