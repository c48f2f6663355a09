package app.addresses.ui;

import kotlin.jvm.functions.Function0;

/**
 * Every call passes Boolean.FALSE to l_2.g and returns whatever g returns.
 */
public final class FalseStateFactory2 implements Function0 {
    @Override
    public final Object invoke() {
        return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    }
}
