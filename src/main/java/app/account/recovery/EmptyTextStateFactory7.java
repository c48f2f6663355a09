package app.account.recovery;

import kotlin.jvm.functions.Function0;

public final class EmptyTextStateFactory7 implements Function0<Object> {
    public EmptyTextStateFactory7() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Passes the empty string, never null, to mutableStateOf on each call.
        return androidx.compose.runtime.SnapshotStateKt.mutableStateOf("", androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    }
}
