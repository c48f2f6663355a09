package app.addresses.ui;

import kotlin.jvm.functions.Function0;

/**
 * Every call passes Boolean.FALSE to mutableStateOf and returns whatever it returns.
 */
public final class FalseStateFactory2 implements Function0 {
    @Override
    public final Object invoke() {
        return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    }
}
