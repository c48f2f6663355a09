/*
 * Composable-lambda adapter that calls AddressComposables.addressesScreenWithViewModel with the
 * stored map and AddAddressViewModel. It passes n1.p2_2.a(flags | 1) and ignores invoke's Integer
 * argument.
 */
package app.addresses.ui;

import java.util.Map;

import addresses.AddAddressViewModel;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ItemsBlockRunnerFour implements Function2 {


    public final Map items;
    public final AddAddressViewModel state;
    /**
     * Bit 0 is always set before use, so flags 2 is passed on as 3.
     */
    public final int flags;

    public ItemsBlockRunnerFour( Map items,  AddAddressViewModel state, int flags) {
        this.items = items;
        this.state = state;
        this.flags = flags;
    }

    @Override
    public  final Object invoke(Object o,Object o2){
        Composer composer = ((Composer)o);
        Integer changed = ((Integer) o2);
        {
            AddressComposables.addressesScreenWithViewModel(this.items, state, composer, n1.p2_2.a(flags | 1));
            return Unit.INSTANCE;
        }}}
