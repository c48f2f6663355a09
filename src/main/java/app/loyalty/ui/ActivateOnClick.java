/*
 * Click handler that sets a shared status state to SectionKt.ACTIVE, and also calls Trigger.fire
 * on activeState when the status already held ACTIVE.
 */
package app.loyalty.ui;

import trigger.Trigger;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;

public final class ActivateOnClick implements Function0 {
    public final Trigger activeState;
    public final MutableState statusState;

    public ActivateOnClick(Trigger activeState, MutableState statusState) {
        this.activeState = activeState;
        this.statusState = statusState;
    }

    @Override
    public final Object invoke() {
        // The first click only switches the status. Each later click while it stays ACTIVE also
        // fires the trigger.
        if (((SectionKt) this.statusState.getValue()) == SectionKt.ACTIVE) {
            Trigger.fire(this.activeState);
        }
        this.statusState.setValue(SectionKt.ACTIVE);
        return Unit.INSTANCE;
    }
}
