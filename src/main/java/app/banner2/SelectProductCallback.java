/*
 * Zero-argument callback that reads the product id from the captured attribute's product when
 * invoked, not when built. It sends a SelectProductAction with that id to the event callback.
 */
package app.banner2;

import products.AttributeDisplay;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SelectProductCallback implements Function0 {
    public final Function1 onEvent;
    public final AttributeDisplay attribute;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.onEvent.invoke(new CheckoutAction.SelectProductAction(this.attribute.getProduct().getId()));
        return Unit.INSTANCE;
    }

    public SelectProductCallback(Function1 function1, AttributeDisplay attributeDisplay) {
        this.onEvent = function1;
        this.attribute = attributeDisplay;
    }
}
