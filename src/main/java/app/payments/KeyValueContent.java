/*
 * Composable wrapper that calls OnlinePaymentScreen with the captured map, deriving change flags
 * from the flags it stored at construction.
 */
package app.payments;

import java.util.Map;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
public final class KeyValueContent implements Function2 {
    public final Map navDestinations;
    public final int flags;

    public KeyValueContent(int flags, Map navDestinations) {
        this.navDestinations = navDestinations;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).intValue();
        // The stored flags are ORed with 1 before updateChangedFlags; for example stored flags of
        // 6 enter as 7.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        OnlinePaymentScreenKt.OnlinePaymentScreen(this.navDestinations, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
