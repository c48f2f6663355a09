/*
 * Replays OptionSelector.BottomSheetContent with the captured lists, stroke width, animation flag,
 * duration and two Function2 callbacks each time invoke runs.
 */
package app.ui.components2;

import androidx.compose.runtime.Composer;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import state.ChangedFlagsUpdater;

public final class LineChartLambda implements Function2 {
    public final List items;
    public final List values;
    public final float strokeWidth;
    public final boolean animated;
    public final long duration;
    /**
     * onStart and onEnd are both two-argument functions forwarded to BottomSheetContent; neither
     * is called here.
     */
    public final Function2 onStart;
    public final Function2 onEnd;

    public LineChartLambda(List items, List values, float strokeWidth, boolean animated, long duration, Function2 onStart, Function2 onEnd, int $dirty) {
        this.items = items;
        this.values = values;
        this.strokeWidth = strokeWidth;
        this.animated = animated;
        this.duration = duration;
        this.onStart = onStart;
        this.onEnd = onEnd;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer currentComposer = (Composer)composer;
        // The mask input is the constant 1, as in ChartLambda, so the same mask is produced
        // whatever was captured.
        int $changed = ChangedFlagsUpdater.updateChangedFlags(1);
        OptionSelector.BottomSheetContent(this.items, this.values, this.strokeWidth, this.animated, this.duration, this.onStart, this.onEnd, currentComposer, $changed);
        return Unit.INSTANCE;
    }
}
