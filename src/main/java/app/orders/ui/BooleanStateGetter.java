package app.orders.ui;

import kotlin.jvm.functions.Function0;

/**
 * Each call passes the enabled value fixed at construction to mutableStateOf.
 */
public final class BooleanStateGetter implements Function0 {
    public final boolean enabled;

    public BooleanStateGetter(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final Object invoke() {
        return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(this.enabled, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    }
}
