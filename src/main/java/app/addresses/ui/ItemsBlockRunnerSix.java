/*
 * Composable-lambda adapter that calls AddAddressStepOneScreenKt.AddressScreenWithState with the
 * stored map and AddAddressViewModel. It passes updateChangedFlags(flags | 1), so the stored
 * change bits get bit 0 set, and it ignores invoke's Integer argument.
 */
package app.addresses.ui;

import java.util.Map;

import addresses.AddAddressViewModel;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ItemsBlockRunnerSix implements Function2 {


    public final Map navDestinations;
    public final AddAddressViewModel state;
    /**
     * Example: flags 8 becomes 9 before updateChangedFlags.
     */
    public final int flags;

    public ItemsBlockRunnerSix( Map navDestinations,  AddAddressViewModel state, int flags) {
        this.navDestinations = navDestinations;
        this.state = state;
        this.flags = flags;
    }

    @Override
    public  final Object invoke(Object o,Object o2){
        Composer composer = ((Composer)o);
        Integer changed = ((Integer) o2);
        {
            AddAddressStepOneScreenKt.AddressScreenWithState(this.navDestinations, state, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1));
            return Unit.INSTANCE;
        }}}
