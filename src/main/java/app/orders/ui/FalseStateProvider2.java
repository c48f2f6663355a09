package app.orders.ui;

import kotlin.jvm.functions.Function0;

/**
 * Supplies FALSE as the initial value; every invocation calls l_2.g again.
 */
public final class FalseStateProvider2 implements Function0 {
    @Override
    public final Object invoke() {
        return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    }
}
