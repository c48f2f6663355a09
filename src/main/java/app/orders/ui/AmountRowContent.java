/*
 * Runs the evreVelCard composable again with the amount, enabled flag and participant captured at
 * construction, so the card can be redrawn from this object alone with the same inputs.
 */
package app.orders.ui;

import androidx.compose.runtime.Composer;
import app.cart.mapping.CartParticipantBo;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import n1.ChangedFlagsUpdater;

public final class AmountRowContent implements Function2 {
    public final long $amount;
    public final boolean $enabled;
    public final CartParticipantBo $state;
    public final int $$changed;

    public AmountRowContent(long amount, boolean enabled, CartParticipantBo cartParticipantBo, int changed, int i) {
        this.$amount = amount;
        this.$enabled = enabled;
        this.$state = cartParticipantBo;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object i) {
        Composer c = (Composer) obj;
        ((Number) i).intValue();
        // The captured $$changed goes in as an ordinary argument, while the flags slot always gets
        // ChangedFlagsUpdater.updateChangedFlags(1), whatever Number the Composer call passed
        // second.
        CartScreenKt.evreVelCard(this.$amount, this.$enabled, this.$state, this.$$changed, c, ChangedFlagsUpdater.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
