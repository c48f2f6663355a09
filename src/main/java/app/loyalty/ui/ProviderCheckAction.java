/*
 * Function0 that either does nothing or throws. Variant 0 returns Unit; any other value throws
 * IllegalStateException saying that no provider was found.
 */
package app.loyalty.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ProviderCheckAction implements Function0 {
    public final int variant;

    public ProviderCheckAction(int i) {
        this.variant = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // A variant of 1, or any value other than 0, always throws.
        switch (this.variant) {
            case 0:
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("No provider found");
        }
    }
}
