/*
 * Composable-lambda adapter that calls AddressScreens.INSTANCE.showScreen with the stored map and
 * Function1 callback. It passes updateChangedFlags(flags | 1), so the stored change bits always
 * have bit 0 set, and it ignores invoke's Integer argument.
 */
package app.addresses.ui;

import java.util.Map;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ItemsBlockRunnerFive implements Function2 {


    public final Map destinations;
    public final Function1 callback;
    /**
     * Example: flags 0 reaches updateChangedFlags as 1.
     */
    public final int flags;

    public ItemsBlockRunnerFive( Map destinations, Function1 callback, int flags) {
        this.destinations = destinations;
        this.callback = callback;
        this.flags = flags;
    }

    @Override
    public  final Object invoke(Object o,Object o2){
        Composer composer = ((Composer)o);
        Integer changed = ((Integer) o2);
        {
            AddressScreens.INSTANCE.showScreen(this.destinations, callback, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1));
            return Unit.INSTANCE;
        }}}
