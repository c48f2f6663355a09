package app.account.recovery;

import kotlin.jvm.functions.Function0;

public final class EmptyTextStateFactory2 implements Function0<Object> {
    public EmptyTextStateFactory2() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Each call passes the empty string, never null, to mutableStateOf.
        return androidx.compose.runtime.SnapshotStateKt.mutableStateOf("", androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    }
}
