/*
 * Review submit handler: it reads the current rating and text from the two state holders at click
 * time and sends them to $onSubmit as one OrderScreenIntent.SendReview.
 */
package app.orders.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
public final class SaveAction implements Function0 {
    public final Function1 $onSubmit;
    public final MutableFloatState $rating$delegate;
    public final MutableState $text$delegate;

    public SaveAction(Function1 function1, MutableFloatState stateHolderProvider, MutableState textState) {
        this.$onSubmit = function1;
        this.$rating$delegate = stateHolderProvider;
        this.$text$delegate = textState;
    }

    @Override
    public final Object invoke() {
        // The cast truncates the rating to an int, so 4.7 becomes 4. The text is trimmed of
        // leading and trailing whitespace first, so "  ok " is sent as "ok".
        this.$onSubmit.invoke(new OrderScreenIntent.SendReview((int) this.$rating$delegate.getFloatValue(), StringsKt.trim((String) this.$text$delegate.getValue()).toString()));
        return Unit.INSTANCE;
    }
}
