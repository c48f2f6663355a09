/*
 * Composable-lambda adapter. invoke casts its first argument to Composer, ignores the Integer, and
 * calls AddressScreens2Kt.ActionBar with the stored content callback and updateChangedFlags(1),
 * then returns Unit.
 */
package app.addresses.ui;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableBlockRunnerTwo implements Function2 {


    public final Function0 content;

    public ComposableBlockRunnerTwo(int flags, Function0 content) {
        this.content = content;
    }

    @Override
    public  final Object invoke(Object o,Object o2){
        Composer composer = ((Composer)o);
        Integer changed = ((Integer) o2);
        {
            AddressScreens2Kt.ActionBar(this.content, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
            return Unit.INSTANCE;
        }}}
