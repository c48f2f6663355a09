package app.ui.components2;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda that reruns ImageThumbnail with the captured text and size.
 */
public final class ChoiceLabelUpdater implements Function2 {
    public final String text;
    public final float size;
    public final int changed;

    public ChoiceLabelUpdater(String text, float size, int changed) {
        this.text = text;
        this.size = size;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedValue) {
        ((Number) changedValue).intValue();
        // changed | 1 goes through updateChangedFlags. The incoming int is ignored.
        ImagesKtKt.ImageThumbnail(this.text, this.size, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
