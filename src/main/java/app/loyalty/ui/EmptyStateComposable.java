/*
 * Composable body that renders LoyaltyVendorRouteKt.LoyaltyVendorScreen with flags 0 when the
 * composer says the group must run, and otherwise skips to the group end.
 */
package app.loyalty.ui;

import app.loyalty.ui3.LoyaltyVendorRouteKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EmptyStateComposable implements Function2
{
    @Override
    public final Object invoke(Object obj, Object obj2)
    {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int intValue = (Integer) obj2;
        // When E returns false, only composer.skipToGroupEnd() runs.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            // The class has no fields, so every instance renders the same screen.
            LoyaltyVendorRouteKt.LoyaltyVendorScreen(composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
