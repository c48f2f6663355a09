/*
 * Each call sends the captured handler an AddEditCard action built with null, then returns Unit.
 */
package app.loyalty.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ShowSheetAction implements Function0 {
    public final Function1 onAction;

    public ShowSheetAction(Function1 onAction) {
        this.onAction = onAction;
    }

    @Override
    public final Object invoke() {
        this.onAction.invoke(new CardAction.AddEditCard(null));
        return Unit.INSTANCE;
    }
}
