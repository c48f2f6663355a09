/*
 * Replays ImageLoaders.RetryingImage with the captured title, width and height on each invoke,
 * using the Composer it receives.
 */
package app.ui.components2;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import state.ChangedFlagsUpdater;

public final class SizedTitleLambda implements Function2 {
    public final String title;
    public final float width;
    public final float height;

    public SizedTitleLambda(String title, float width, float height, int $dirty) {
        this.title = title;
        this.width = width;
        this.height = height;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer currentComposer = (Composer)composer;
        // The helper always receives 1, so the mask does not vary with the captured values.
        int $changed = ChangedFlagsUpdater.updateChangedFlags(1);
        ImageLoaders.RetryingImage(this.title, this.width, this.height, currentComposer, $changed);
        return Unit.INSTANCE;
    }
}
