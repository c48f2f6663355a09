package app.orders.ui;

import kotlin.jvm.functions.Function0;

/**
 * Supplies null as the initial value; every invocation calls mutableStateOf again.
 */
public final class NullStateProvider implements Function0 {
    @Override
    public final Object invoke() {
        return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    }
}
