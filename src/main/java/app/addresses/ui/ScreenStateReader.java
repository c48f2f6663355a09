/*
 * Each invoke creates a fresh snapshot state seeded with the street number read at that moment,
 * using structural equality. A state already created keeps its own value when source later
 * changes.
 */
package app.addresses.ui;

import addresses.AddAddressStepTwoViewState;
import kotlin.jvm.functions.Function0;

/**
 * Passes source.streetNumber to mutableStateOf and returns the result.
 */
public final class ScreenStateReader implements Function0 {
    public final AddAddressStepTwoViewState source;

    public ScreenStateReader(AddAddressStepTwoViewState source) {
        this.source = source;
    }

    @Override
    public final Object invoke() {
        return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(this.source.getStreetNumber(), androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    }
}
