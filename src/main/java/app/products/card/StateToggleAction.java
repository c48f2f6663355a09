package app.products.card;

import flags.FlagHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import runtime.TextState;

/** Action selected by kind: 0 toggles a boolean state, 1 sets it to true, otherwise returns the negated flag of the target. */
public final class StateToggleAction implements Function0 {

    public final int kind;

    public final Object target;

    public StateToggleAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // target must be a TextState for kinds 0 and 1 and a FlagHolder for any other kind,
        // including negatives; a mismatch throws ClassCastException.
        switch (kind) {
            case 0: {
                TextState state = (TextState) target;
                // Unboxing throws if the state holds null.
                state.setValue(!(Boolean) state.getValue());
                return Unit.INSTANCE;
            }
            case 1: {
                ((TextState) target).setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            default: {
                return !((FlagHolder) target).flag;
            }
        }
    }
}
