package app.account.recovery;

import kotlin.jvm.functions.Function0;

public final class EmptyTextStateFactory6 implements Function0<Object> {
    public EmptyTextStateFactory6() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Always supplies the empty string, not null, to mutableStateOf.
        return androidx.compose.runtime.SnapshotStateKt.mutableStateOf("", androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    }
}
