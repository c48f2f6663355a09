/*
 * Holds every argument of one FlashCartCreatedRibbonKt.AnimatedTextButton call so the composition
 * can make that call again later. Each invoke passes the stored row scope, label resource,
 * visibility and click callback, together with the composer it receives. The stored changed word
 * goes through with its lowest bit set, and the stored defaults word goes through unchanged. The
 * changed value handed to invoke itself is not used.
 */
package app.orders.ui2;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.foundation.layout.RowScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Re-runs AnimatedTextButton with the captured scope, label, visibility, click and both flag
 * words.
 */
public final class ButtonRowLambda implements Function2 {
    public final boolean $visible;
    public final int $labelRes;
    public final Function0 $onClick;
    public final RowScope $this_AnimatedTextButton;
    public final int $changed;
    public final int $default;

    public ButtonRowLambda(RowScope rowScope, int labelRes, boolean visible, Function0 onClick, int changed, int defaults) {
        this.$this_AnimatedTextButton = rowScope;
        this.$labelRes = labelRes;
        this.$visible = visible;
        this.$onClick = onClick;
        this.$changed = changed;
        this.$default = defaults;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        ((Number) changedObject).intValue();
        // ORing with 1 sets the lowest bit, so a stored changed of 6 becomes 7 before
        // updateChangedFlags. $default is passed as stored, so the same default mask applies on
        // every repeat.
        FlashCartCreatedRibbonKt.AnimatedTextButton(this.$this_AnimatedTextButton, this.$labelRes, this.$visible, this.$onClick, (Composer) composerObject, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), this.$default);
        return Unit.INSTANCE;
    }
}
