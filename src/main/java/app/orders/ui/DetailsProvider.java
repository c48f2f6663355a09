package app.orders.ui;

import kotlin.jvm.functions.Function0;

/**
 * Supplies the DETAILS tab as the initial value; every call invokes mutableStateOf again.
 */
public final class DetailsProvider implements Function0 {
    @Override
    public final Object invoke() {
        return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(OrderTab.DETAILS, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    }
}
