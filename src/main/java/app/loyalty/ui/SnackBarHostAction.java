/*
 * Zero-argument callback whose variant 1 throws IllegalStateException with a no-host message,
 * while variant 0 and any other value just return Unit.
 */
package app.loyalty.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SnackBarHostAction implements Function0
{
    public final int variant;

    public SnackBarHostAction(int variant)
    {
        this.variant = variant;
    }

    @Override
    public final Object invoke()
    {
        switch (this.variant) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                throw new IllegalStateException("No SnackBarHostState found");
            default:
                return Unit.INSTANCE;
        }
    }
}
