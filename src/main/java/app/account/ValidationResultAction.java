/*
 * Field validator that builds the required-field check (ResetFieldAction variant 0) and the
 * minimum-length check, then returns ValidatorsKt.firstNonEmpty of the two in that order. Both
 * checks share the same state and context, so they judge the same current text.
 */
package app.account;

import android.content.Context;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;
import util2.ValidatorsKt;

public final class ValidationResultAction implements Function0 {
    public final MutableState state;
    public final Context context;

    public ValidationResultAction(MutableState state, Context context) {
        this.state = state;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        Context context = this.context;
        MutableState state = this.state;
        ResetFieldAction resetFieldAction = new ResetFieldAction(0, context, state);
        MinLengthMessageAction minLengthMessageAction = new MinLengthMessageAction(state, context);
        return ValidatorsKt.firstNonEmpty(resetFieldAction, minLengthMessageAction);
    }
}
