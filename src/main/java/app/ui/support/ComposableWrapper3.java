/*
 * Calls SelectableItems.SelectableItem again with the state, modifier, flag, colors, two event
 * channels and three composable lambdas captured at construction, on the Composer given to invoke.
 * The second invoke argument is only null-checked through getClass. The flags passed on are f$9
 * with the low bit set, run through ChangedFlagsUpdater.update.
 */
package app.ui.support;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.runtime.ComposableLambda;
import app.snapshot.ChangedFlagsUpdater;
import app.state.EventChannel;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableWrapper3 implements Function2 {
    public final SelectableItemColors f$2;
    public final EventChannel f$3;
    public final EventChannel f$4;
    public final ComposableLambda f$5;
    public final ComposableLambda f$6;
    public final int f$9;
    public final boolean p1;
    public final Modifier p3;
    public final SelectableItemState p4;
    public final ComposableLambda p5;

    /**
     * Field names do not follow argument order: the first argument lands in p4, the second in p3
     * and the third in p1, while the three lambdas go to f$5, f$6 and p5 in that order.
     */
    public ComposableWrapper3(SelectableItemState selectableItemState, Modifier modifier, boolean z, SelectableItemColors selectableItemColors, EventChannel eventChannel, EventChannel eventChannel2, ComposableLambda composableLambda, ComposableLambda composableLambda2, ComposableLambda composableLambda3, int i) {
        this.p4 = selectableItemState;
        this.p3 = modifier;
        this.p1 = z;
        this.f$2 = selectableItemColors;
        this.f$3 = eventChannel;
        this.f$4 = eventChannel2;
        this.f$5 = composableLambda;
        this.f$6 = composableLambda2;
        this.p5 = composableLambda3;
        this.f$9 = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int updated = ChangedFlagsUpdater.update(this.f$9 | 1);
        ComposableLambda composableLambda = this.f$6;
        ComposableLambda composableLambda2 = this.p5;
        ComposableLambda composableLambda3 = this.f$5;
        // Passing f$5, then f$6, then p5 gives SelectableItem the lambdas in the same order the
        // constructor received them.
        SelectableItems.SelectableItem(this.p4, this.p3, this.p1, this.f$2, this.f$3, this.f$4, composableLambda3, composableLambda, composableLambda2, composer, updated);
        return Unit.INSTANCE;
    }
}
