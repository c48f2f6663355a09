package app.addresses.ui;

import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function0;

public final class FalseStateFactory implements Function0 {
    public FalseStateFactory() {
    }

    @Override
    public final Object invoke() {
        // Same result as DefaultStateFactory with kind 0: FALSE passed to mutableStateOf.
        return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    }
}
