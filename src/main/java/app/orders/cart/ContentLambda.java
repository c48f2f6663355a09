/*
 * Function2 over a Composer and an Integer that redraws MealTicketCardPickerKt.PickerTopBar with
 * the captured Function1, then returns Unit.
 */
package app.orders.cart;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;
public final class ContentLambda implements Function2 {
    public final Function1 content;

    public ContentLambda(int i, Function1 function1) {
        this.content = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The incoming Integer is only unboxed, so a null throws. PickerTopBar gets
        // updateChangedFlags(1) in its place.
        MealTicketCardPickerKt.PickerTopBar(this.content, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
