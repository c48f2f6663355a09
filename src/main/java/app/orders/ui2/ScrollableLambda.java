package app.orders.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function3;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Re-runs SectionHeaderRow with the captured modifier, count and content.
 */
public final class ScrollableLambda implements Function2 {
    public final Modifier modifier;
    public final int count;
    public final Function3 content;

    public ScrollableLambda(Modifier modifier, int count, Function3 content, int changed) {
        this.modifier = modifier;
        this.count = count;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        ((Number) changedObject).intValue();
        // The second argument must be a Number. updateChangedFlags always gets 385 here.
        FlashCartCreatedRibbonKt.SectionHeaderRow(this.modifier, this.count, this.content, (Composer) composerObject, RecomposeScopeImplKt.updateChangedFlags(385));
        return Unit.INSTANCE;
    }
}
