/*
 * Repeats a DateLabelRow.renderDateLabelRow call with the captured modifier, title, message and
 * dismissible flag for the Composer passed to invoke.
 */
package app.loyalty.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import n1.p2_2;

public final class DialogContentLambda implements Function2 {
    public final Modifier modifier;

    public final String title;

    public final String message;

    public final boolean dismissible;

    public DialogContentLambda(Modifier modifier, String title, String message, boolean dismissible, int defaultFlags) {
        this.modifier = modifier;
        this.title = title;
        this.message = message;
        this.dismissible = dismissible;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).intValue();
        // Every call passes p2_2.a(7), whatever o1 holds; o1 is only unboxed and its value is not
        // used.
        int changed = p2_2.a(7);
        DateLabelRow.renderDateLabelRow(this.modifier, this.title, this.message, this.dismissible, composer, changed);
        return Unit.INSTANCE;
    }
}
