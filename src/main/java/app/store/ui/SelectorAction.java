/*
 * A single no-argument action with three behaviours, selected by kind, that returns a boxed
 * Integer, a Pair or Unit.INSTANCE depending on the branch.
 */
package app.store.ui;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.analytics.params.TypedRequest;
import app.orders.ui.CartAction;
import androidx.compose.runtime.State;
/**
 * kind picks the branch and the type source must have: 0 needs an State, 1 a
 * TypedRequestBuilder, anything else a Function1.
 */
public final class SelectorAction implements Function0 {
    public final Object source;

    public final int kind;

    public SelectorAction(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // A true state value yields Integer 3 and false yields 2; a null value throws
                // NullPointerException when it is unboxed.
                return ((Boolean) ((State) source).getValue()).booleanValue() ? 3 : 2;
            case 1:
                String type = ((TypedRequest.TypedRequestBuilder) source).params.getType();
                // For a params type of "grocery" the result is the pair ("type", "grocery"), and a
                // null type is placed in the pair as is.
                return new Pair<>("type", type);
            default:
                ((Function1) source).invoke(new CartAction.MealCardSettings(false));
                return Unit.INSTANCE;
        }
    }
}
