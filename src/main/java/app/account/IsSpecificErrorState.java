/*
 * Reads the current ProfileState from the state holder and passes to l_2.g whether its API error
 * carries code 56013.
 */
package app.account;

import errors.ApiError;

import kotlin.jvm.functions.Function0;

import profile.ProfileState;

import runtime.MutableState;
import runtime.State;

public final class IsSpecificErrorState implements Function0 {
    public final State errorState;

    public IsSpecificErrorState(MutableState state) {
        this.errorState = state;
    }

    @Override
    public final Object invoke() {
        ApiError error = ((ProfileState) this.errorState.getValue()).error;
        boolean bl = false;
        // A missing error and an error with a null code both leave the flag false.
        if (error != null) {
            Integer n = error.getCode();
            if (n != null && n.intValue() == 56013) {
                bl = true;
            }
        }
        return androidx.compose.runtime.l_2.g(bl);
    }
}
