/*
 * Composable callback that renders the stores screen from a navigation map and a stores view
 * model, both held since construction.
 */
package app.store.ui;

import java.util.Map;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.stores.data.StoresViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Re-invokes StoresScreenWithViewModel with the captured map and view model.
 */
public final class SectionContent implements Function2 {
    public final StoresViewModel viewModel;
    public final Map navDestinations;
    /**
     * Change mask kept from construction; bit 0 is set before it is passed on, so 2 becomes 3.
     */
    public final int flags;

    public SectionContent(Map navDestinations, StoresViewModel viewModel, int flags) {
        this.navDestinations = navDestinations;
        this.viewModel = viewModel;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Only the composer argument is used; the integer is unboxed and ignored.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        StoresScreenKtKt.StoresScreenWithViewModel(this.navDestinations, this.viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
