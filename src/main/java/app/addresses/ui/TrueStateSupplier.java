package app.addresses.ui;

import kotlin.jvm.functions.Function0;

public final class TrueStateSupplier implements Function0 {
    @Override
    public final Object invoke() {
        // Each call passes Boolean.TRUE to mutableStateOf and returns whatever that yields.
        return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.TRUE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    }
}
