package app.orders.ui;

import androidx.compose.runtime.Composer;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
public final class ItemListContent implements Function2 {
    public final List $items;

    public ItemListContent(int i, List items) {
        this.$items = items;
    }

    @Override
    public final Object invoke(Object obj, Object i) {
        Composer c = (Composer) obj;
        ((Number) i).intValue();
        // The captured list passes through unchanged. The flags are a fixed 1.
        CartScreenKt.campaignList(this.$items, c, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
