/*
 * Each invoke calls ComposableScreensKt.addressesSurface with the captured map, the view model and
 * the given Composer. Compose's updateChangedFlags receives changedFlags with bit 0 set, and the
 * int passed to invoke is not part of the mask.
 */
package app.addresses.ui;

import addresses.AddAddressViewModel;
import androidx.compose.runtime.Composer;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
/**
 * Replays navDestinations and viewModel into addressesSurface.
 */
public final class MapViewModelComposable implements Function2 {
    public final Map navDestinations;
    public final AddAddressViewModel viewModel;
    public final int changedFlags;

    public MapViewModelComposable(Map navDestinations, AddAddressViewModel viewModel, int changedFlags) {
        this.navDestinations = navDestinations;
        this.viewModel = viewModel;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Number) o1).intValue();
        // Bit 0 is forced on: changedFlags 2 becomes updateChangedFlags(3), and 3 stays
        // updateChangedFlags(3).
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        ComposableScreensKt.addressesSurface(this.navDestinations, this.viewModel, composer, changed);
        return Unit.INSTANCE;
    }
}
