package app.account.recovery;

import kotlin.jvm.functions.Function0;

public final class EmptyTextStateFactory5 implements Function0<Object> {
    public EmptyTextStateFactory5() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Each invocation passes the empty string, never null, to mutableStateOf.
        return androidx.compose.runtime.SnapshotStateKt.mutableStateOf("", androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    }
}
