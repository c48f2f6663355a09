package app.orders.ui;

import kotlin.jvm.functions.Function0;

/**
 * Supplies FALSE as the initial value; every invocation calls mutableStateOf again.
 */
public final class FalseStateProvider2 implements Function0 {
    @Override
    public final Object invoke() {
        return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    }
}
