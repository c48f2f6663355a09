/*
 * Composable-lambda adapter. invoke casts its first argument to Composer, ignores the Integer, and
 * calls AddressesScreen.TopBar with the stored Function1 callback and n1.p2_2.a(1), then returns
 * Unit.
 */
package app.addresses.ui;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableCallbackRunner implements Function2 {


    public final Function1 callback;

    public ComposableCallbackRunner(int flags, Function1 callback) {
        this.callback = callback;
    }

    @Override
    public  final Object invoke(Object o,Object o2){
        Composer composer = ((Composer)o);
        Integer changed = ((Integer) o2);
        {
            AddressesScreen.TopBar(this.callback, composer, n1.p2_2.a(1));
            return Unit.INSTANCE;
        }}}
