package app.variables;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConstantLambda implements Function0 {
    // selects which of the fixed results invoke() gives
    public final int kind;

    public ConstantLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // 0 returns null, 1 throws IllegalStateException, and any other kind returns Unit.INSTANCE.
        switch (this.kind) {
            case 0:
                return null;
            case 1:
                throw new IllegalStateException("no locale found");
            default:
                return Unit.INSTANCE;
        }
    }
}
