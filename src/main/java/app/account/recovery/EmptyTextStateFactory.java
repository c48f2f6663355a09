package app.account.recovery;

import kotlin.jvm.functions.Function0;

public final class EmptyTextStateFactory implements Function0<Object> {
    public EmptyTextStateFactory() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Always passes the empty string, never null, to mutableStateOf on each call.
        return androidx.compose.runtime.SnapshotStateKt.mutableStateOf("", androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    }
}
