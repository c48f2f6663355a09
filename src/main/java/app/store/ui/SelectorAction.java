package app.store.ui;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.analytics.params.TypedRequest;
import app.orders.ui.CartAction;
import androidx.compose.runtime.State;
/**
 * model picks the branch and the type kind must have: 0 needs an State, 1 a
 * TypedRequestBuilder, anything else a Function1.
 */
public final class SelectorAction implements Function0 {
    public final Object kind;

    public final int model;

    public SelectorAction(Object kind, int model) {
        this.model = model;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (model) {
            case 0:
                // A true value gives 3, false gives 2; a non-Boolean value throws.
                return ((Boolean) ((State) kind).getValue()).booleanValue() ? 3 : 2;
            case 1:
                String str = ((TypedRequest.TypedRequestBuilder) kind).params.getType();
                return new Pair<>("type", str);
            default:
                ((Function1) kind).invoke(new CartAction.MealCardSettings(false));
                return Unit.INSTANCE;
        }
    }
}
