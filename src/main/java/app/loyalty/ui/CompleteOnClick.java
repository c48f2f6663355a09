/*
 * Click handler that sets a shared status state to CompletionStatus.COMPLETED, and first calls
 * Trigger.fire on completedState if the status was already COMPLETED.
 */
package app.loyalty.ui;

import trigger.Trigger;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;

public final class CompleteOnClick implements Function0 {
    public final Trigger completedState;
    public final MutableState statusState;

    public CompleteOnClick(Trigger completedState, MutableState statusState) {
        this.completedState = completedState;
        this.statusState = statusState;
    }

    @Override
    public final Object invoke() {
        // A click that moves the status from any other value only sets COMPLETED. Repeated clicks
        // after that fire the trigger on each call.
        if (((CompletionStatus) this.statusState.getValue()) == CompletionStatus.COMPLETED) {
            Trigger.fire(this.completedState);
        }
        this.statusState.setValue(CompletionStatus.COMPLETED);
        return Unit.INSTANCE;
    }
}
