/*
 * Runs one of two bodies by kind. Kind 0 passes the step-two view state's additionalInfo to l_2.g
 * and returns the result. Any other kind reads field j of a LazyLayoutItemAnimator and hands it to
 * JobCanceller.cancel when it is set.
 */
package app.addresses.ui;

import addresses.AddAddressStepTwoViewState;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemAnimator;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import nodes.JobCanceller;

public final class StateOrCancelAction implements Function0 {
    // Selects which of the shared bodies runs.
    public final int kind;
    public final Object source;

    public StateOrCancelAction(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch(this.kind) {
            case 0:

                return androidx.compose.runtime.l_2.g(((AddAddressStepTwoViewState) this.source).additionalInfo);
            case 1:
            default:

                LazyLayoutItemAnimator.a_2 node = ((LazyLayoutItemAnimator) this.source).j;
                // A null j means nothing is cancelled, and the call still returns Unit.
                if (node != null) {
                    JobCanceller.cancel(node);
                }

                return Unit.INSTANCE;
        }
    }
}
