/*
 * Builds a zero-argument action whose behaviour depends on kind. Kind 0 sends AddInviteEvent to
 * the target callback and returns Unit. Any other kind reads the AuthViewState in the target state
 * and returns a new state holding the error's message, or null.
 */
package app.loyalty.ui;

import account.auth2.AuthViewState;
import app.core.errors.ErrorInfo;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AddInviteOrAuthErrorAction implements Function0 {
    public final int kind;
    public final Object target;

    /**
     * The target must match kind: a Function1 for kind 0, a MutableState of AuthViewState for any
     * other kind. A mismatch only fails, with a ClassCastException, when invoke runs.
     */
    public AddInviteOrAuthErrorAction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((Function1) this.target).invoke(InviteEvent.AddInviteEvent.INSTANCE);
                return Unit.INSTANCE;
            default:
                State state = (MutableState) this.target;
                ErrorInfo errorInfo = ((AuthViewState) state.getValue()).getError();
                // Stays null without an error or with another code, so code 401 yields a state
                // holding null.
                String message = null;
                if (errorInfo != null) {
                    ErrorInfo currentError = ((AuthViewState) state.getValue()).getError();
                    Integer numCode;
                    // Only an error with code 56006 exposes its message
                    if (currentError == null || (numCode = currentError.getCode()) == null || numCode.intValue() != 56006) {
                        errorInfo = null;
                    }
                    if (errorInfo != null) {
                        message = errorInfo.getMessage();
                    }
                }
                // Each call returns a fresh state, compared structurally.
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(message, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        }
    }
}
