package app.orders.ui2;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.foundation.layout.RowScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Re-runs AnimatedTextButton with the captured state, index, enabled switch, click and both flag
 * words.
 */
public final class ButtonRowLambda implements Function2 {
    public final boolean $enabled;
    public final int $index;
    public final Function0 $onClick;
    public final RowScope $state;
    public final int $changed;
    public final int $default;

    public ButtonRowLambda(RowScope state, int index, boolean enabled, Function0 onClick, int changed, int defaults) {
        this.$state = state;
        this.$index = index;
        this.$enabled = enabled;
        this.$onClick = onClick;
        this.$changed = changed;
        this.$default = defaults;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        ((Number) changedObject).intValue();
        // The second argument must be a Number. Only $changed gets its lowest bit set (for
        // example, 4 becomes 5). $default is passed through untouched.
        FlashCartCreatedRibbonKt.AnimatedTextButton(this.$state, this.$index, this.$enabled, this.$onClick, (Composer) composerObject, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), this.$default);
        return Unit.INSTANCE;
    }
}
