package app.addresses.ui;

import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function0;

public final class TrueStateFactoryAlt implements Function0 {
    public TrueStateFactoryAlt() {
    }

    @Override
    public final Object invoke() {
        // Identical to TrueStateFactory: TRUE passed to mutableStateOf on each call.
        return SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());
    }
}
