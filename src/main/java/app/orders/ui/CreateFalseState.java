package app.orders.ui;

import kotlin.jvm.functions.Function0;

public final class CreateFalseState implements Function0 {
    @Override
    public final Object invoke() {
        // Takes no captured input and returns mutableStateOf applied to Boolean.FALSE.
        return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    }
}
