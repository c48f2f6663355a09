package app.store.ui;

import kotlin.jvm.functions.Function0;

public final class ZeroStateProvider implements Function0 {
    @Override
    public final Object invoke() {
        // Returns mutableStateOf applied to 0 on every call.
        return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(0, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    }
}
