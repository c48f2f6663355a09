/*
 * One Function2 class serving two composable calls: variant 0 treats the argument as a String and
 * renders TextSection, and any other variant treats it as a Function1 and renders
 * AccountScreenKt.ActionsHost. Both pass the composer through, use the int argument only for a
 * cast check, and use p2_2.a(1) for flags.
 */
package app.compose.lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import n1.p2_2;

import navigation2.AccountScreenKt;

public final class ScopedComposable implements Function2
{
    public final int variant;

    public final Object argument;

    /**
     * changed is not kept, and the caller must pair variant with a matching argument type or the
     * cast in invoke throws ClassCastException.
     */
    public ScopedComposable(Object argument, int changed, int variant)
    {
        this.variant = variant;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object obj, Object obj2)
    {
        // variant selects which of the merged lambda bodies runs
        switch (this.variant) {
            case 0:
                {
                    String text = (String) this.argument;
                    androidx.compose.runtime.a_2 composer = (androidx.compose.runtime.a_2) obj;
                    ((Integer) obj2).getClass();
                    TextSection.TextSection(text, composer, p2_2.a(1));
                    return Unit.INSTANCE;
                }
            default:
                {
                    Function1 onAction = (Function1) this.argument;
                    androidx.compose.runtime.a_2 composer = (androidx.compose.runtime.a_2) obj;
                    ((Integer) obj2).getClass();
                    AccountScreenKt.ActionsHost(onAction, composer, p2_2.a(1));
                    return Unit.INSTANCE;
                }
        }
    }
}
