package app.addresses.ui;

import addresses.AddAddressViewModel;
import androidx.compose.runtime.Composer;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
/**
 * Replays values and uiState into AddressesRoute.
 */
public final class MapComposable implements Function2 {
    public final Map values;
    public final AddAddressViewModel uiState;
    public final int changedFlags;

    public MapComposable(Map values, AddAddressViewModel uiState, int changedFlags) {
        this.values = values;
        this.uiState = uiState;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Number) o1).intValue();
        // Bit 0 is forced on. For example, changedFlags 2 becomes 3.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        AddressesScreenKt.AddressesRoute(this.values, this.uiState, composer, changed);
        return Unit.INSTANCE;
    }
}
