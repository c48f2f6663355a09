/*
 * Creates a new Compose mutable state that starts from the benefits state's showBirthdayAdded
 * value, with structural equality deciding which writes count as changes.
 */
package app.loyalty.ui;

import app.loyalty.BenefitsViewState;

import kotlin.jvm.functions.Function0;

public final class StoreSectionState implements Function0 {
    @Override
    public final Object invoke() {
        return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(settings.getShowBirthdayAdded(), androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    }

    public final BenefitsViewState settings;

    public StoreSectionState(BenefitsViewState settings) {
        this.settings = settings;
    }
}
