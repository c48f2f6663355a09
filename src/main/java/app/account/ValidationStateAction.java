/*
 * Validator that pairs FieldValidationAction variant 0 with MinLengthErrorAction variant 0 over
 * the same state and context. It returns ValidatorsKt.firstNonEmpty of the two in that order. It
 * has the same shape as ValidationResultAction but uses a different first check.
 */
package app.account;

import android.content.Context;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;
import util2.ValidatorsKt;

public final class ValidationStateAction implements Function0 {
    public final MutableState state;
    public final Context context;

    public ValidationStateAction(MutableState state, Context context) {
        this.state = state;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        MutableState state = this.state;
        Context context = this.context;
        FieldValidationAction fieldValidationAction = new FieldValidationAction(0, state, context);
        MinLengthErrorAction minLengthErrorAction = new MinLengthErrorAction(0, state, context);
        return ValidatorsKt.firstNonEmpty((Function0) fieldValidationAction, (Function0) minLengthErrorAction);
    }
}
