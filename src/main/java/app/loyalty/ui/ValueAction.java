/*
 * Sends the handler a BirthdayAdd destination carrying the date picker's selected date in
 * milliseconds.
 */
package app.loyalty.ui;

import androidx.compose.material3.DatePickerState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ValueAction implements Function0 {
    public final Function1 onAction;
    public final DatePickerState source;

    public ValueAction(DatePickerState valueSource, Function1 onAction) {
        this.source = valueSource;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke() {
        Number number = this.source.getSelectedDateMillis();
        // With no date selected the value is null and the handler is not called. A selection of 0
        // millis still sends BirthdayAdd(0).
        if (number != null) {
            this.onAction.invoke(new Destination.BirthdayAdd(number.longValue()));
        }
        return Unit.INSTANCE;
    }
}
