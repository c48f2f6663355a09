/*
 * Function2 that renders PrizeScreensKt.PrizeContent from five captured values, the benefits
 * state, id, enabled flag, error info and action callback, plus the stored changed flags with bit
 * 0 forced on. The call-time int is unboxed and discarded.
 */
package app.loyalty.ui;

import app.core.errors.ErrorInfo;
import app.loyalty.BenefitsViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class StyledComposable implements Function2
{
    public final BenefitsViewState state;

    public final long id;

    public final boolean enabled;

    public final ErrorInfo error;

    public final Function1 onAction;

    public final int changed;

    public StyledComposable(BenefitsViewState state, long id, boolean enabled, ErrorInfo error, Function1 onAction, int changed)
    {
        this.state = state;
        this.id = id;
        this.enabled = enabled;
        this.error = error;
        this.onAction = onAction;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2)
    {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        // Stored changed 0 becomes 1 and 2 becomes 3; a value with bit 0 already set passes
        // unchanged.
        PrizeScreensKt.PrizeContent(this.state, this.id, this.enabled, this.error, this.onAction, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
