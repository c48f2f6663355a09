/*
 * Repeats OrderItemComponents.trimmedText for the captured text with the composer it receives. The
 * flags are always ChangedFlagsUpdater.updateChangedFlags(1), and invoke reads its changed
 * argument only as a Number.
 */
package app.orders.ui2;

import androidx.compose.runtime.Composer;

import app.composition.ChangedFlagsUpdater;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SubtitleLambda implements Function2 {
    public final String text;

    public SubtitleLambda(String text, int changed) {
        this.text = text;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        ((Number) changedObject).intValue();
        OrderItemComponents.trimmedText(this.text, (Composer) composerObject, ChangedFlagsUpdater.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
