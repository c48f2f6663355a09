package app.orders.ui;

import java.util.Map;

import androidx.compose.runtime.Composer;
import app.orders.data.CartViewState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
/**
 * Composable content that calls cartContent again with the captured state, text, flag, map and
 * handler.
 */
public final class RenderMapSection implements Function2 {
    public final CartViewState viewModel;
    public final String text;
    public final boolean enabled;
    public final Map items;
    public final Function1 onEvent;
    public final int changed;

    public RenderMapSection(CartViewState viewModel, String text, boolean enabled, Map items, Function1 onEvent, int changed) {
        this.viewModel = viewModel;
        this.text = text;
        this.enabled = enabled;
        this.items = items;
        this.onEvent = onEvent;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        ((Integer)changedArg).intValue();
        // The captured changed value is reused with bit 0 forced on; for example, 0x10 becomes
        // 0x11. changedArg does not affect the result.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        CartScreenKt.cartContent(this.viewModel, this.text, this.enabled, this.items, this.onEvent, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
