/*
 * Composable body that shows VendorCardInvite for the captured item list, or skips its group.
 */
package app.loyalty.ui;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.loyalty.ui3.VendorCardInviteKt;

public final class ListSectionLambda implements Function2 {
    public final List items;

    public ListSectionLambda(List items) {
        this.items = items;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Example: changed = 2 passes false as the first argument, while 0 or 1 pass true. When
        // shouldExecute returns false, skipToGroupEnd is called instead of drawing.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            VendorCardInviteKt.VendorCardInvite(this.items, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
