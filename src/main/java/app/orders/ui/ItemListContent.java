/*
 * Runs campaignList again with the campaign list captured at construction.
 */
package app.orders.ui;

import androidx.compose.runtime.Composer;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
public final class ItemListContent implements Function2 {
    public final List $campaigns;

    public ItemListContent(int i, List campaigns) {
        this.$campaigns = campaigns;
    }

    @Override
    public final Object invoke(Object obj, Object i) {
        Composer c = (Composer) obj;
        ((Number) i).intValue();
        // The flags passed are always updateChangedFlags(1); the Composer call's own second
        // argument must be a Number, but it is not forwarded.
        CartScreenKt.campaignList(this.$campaigns, c, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
