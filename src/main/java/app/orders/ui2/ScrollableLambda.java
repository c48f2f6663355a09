/*
 * Keeps the modifier, label resource and content of one FlashCartCreatedRibbonKt.SectionHeaderRow
 * call and repeats that call on each invoke with the composer it receives.
 */
package app.orders.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function3;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Re-runs SectionHeaderRow with the captured modifier, label resource and content.
 */
public final class ScrollableLambda implements Function2 {
    public final Modifier modifier;
    public final int labelRes;
    public final Function3 content;

    /**
     * The changed argument is not stored; invoke passes a fixed flag word instead.
     */
    public ScrollableLambda(Modifier modifier, int labelRes, Function3 content, int changed) {
        this.modifier = modifier;
        this.labelRes = labelRes;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        ((Number) changedObject).intValue();
        // The flags are always 385 passed through updateChangedFlags, whatever the stored or
        // incoming flags are.
        FlashCartCreatedRibbonKt.SectionHeaderRow(this.modifier, this.labelRes, this.content, (Composer) composerObject, RecomposeScopeImplKt.updateChangedFlags(385));
        return Unit.INSTANCE;
    }
}
