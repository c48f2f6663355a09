/*
 * Composable-lambda adapter. invoke casts its arguments to Composer and Integer, ignores the
 * Integer, and calls ComposableScreensKt.addressesScreen with the stored map and
 * AddAddressViewModel. It always passes updateChangedFlags(385), a fixed value, rather than
 * anything derived from the constructor or the call.
 */
package app.addresses.ui;

import java.util.Map;

import addresses.AddAddressViewModel;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AnalyticsBlockRunner implements Function2 {


    public final Map navDestinations;
    public final AddAddressViewModel state;

    public AnalyticsBlockRunner( Map navDestinations,  AddAddressViewModel state, int flags) {
        this.navDestinations = navDestinations;
        this.state = state;
    }

    @Override
    public  final Object invoke(Object o,Object o2){
        Composer composer = ((Composer)o);
        Integer changed = ((Integer) o2);
        {
            ComposableScreensKt.addressesScreen(this.navDestinations, state, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(385));
            return Unit.INSTANCE;
        }}}
