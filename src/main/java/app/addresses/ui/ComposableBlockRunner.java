/*
 * Composable-lambda adapter. invoke casts its first argument to Composer, ignores the Integer, and
 * calls AddAddressStepOneScreenKt.NavigationIcon with the stored content callback and
 * n1.p2_2.a(1), then returns Unit.
 */
package app.addresses.ui;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableBlockRunner implements Function2 {


    public final Function0 content;

    public ComposableBlockRunner(int flags, Function0 content) {
        this.content = content;
    }

    @Override
    public  final Object invoke(Object o,Object o2){
        Composer composer = ((Composer)o);
        Integer changed = ((Integer) o2);
        {
            AddAddressStepOneScreenKt.NavigationIcon(this.content, composer, n1.p2_2.a(1));
            return Unit.INSTANCE;
        }}}
