/*
 * Zero-argument callback that sets the captured MutableState to null each time it runs and returns
 * Unit, so repeat calls have the same result.
 */
package app.loyalty.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClearValueAction implements Function0
{
    public final androidx.compose.runtime.MutableState state;

    public ClearValueAction(androidx.compose.runtime.MutableState state)
    {
        this.state = state;
    }

    @Override
    public final Object invoke()
    {
        this.state.setValue(null);
        return Unit.INSTANCE;
    }
}
