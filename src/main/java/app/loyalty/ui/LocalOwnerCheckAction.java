/*
 * Function0 whose behaviour depends on variant. Variant 0 returns Unit and does nothing; any other
 * value throws IllegalStateException with a message naming LocalSavedStateRegistryOwner.
 */
package app.loyalty.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LocalOwnerCheckAction implements Function0 {
    public final int variant;

    public LocalOwnerCheckAction(int i) {
        this.variant = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // For example, variant 1 always throws.
        switch (this.variant) {
            case 0:
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
        }
    }
}
