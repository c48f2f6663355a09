/*
 * Each invoke creates a new snapshot state seeded with the street value at that moment, using
 * structural equality. Later changes to source do not reach a state that has already been created.
 */
package app.addresses.ui;

import addresses.AddAddressStepTwoViewState;
import kotlin.jvm.functions.Function0;

/**
 * Passes source.street to mutableStateOf and returns the result.
 */
public final class LoyaltyStateReader implements Function0 {
    public final AddAddressStepTwoViewState source;

    public LoyaltyStateReader(AddAddressStepTwoViewState source) {
        this.source = source;
    }

    @Override
    public final Object invoke() {
        return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(this.source.getStreet(), androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    }
}
