package app.account.recovery;

import kotlin.jvm.functions.Function0;

public final class EmptyTextStateFactory4 implements Function0<Object> {
    public EmptyTextStateFactory4() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The empty string, never null, is passed to mutableStateOf every call.
        return androidx.compose.runtime.SnapshotStateKt.mutableStateOf("", androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    }
}
