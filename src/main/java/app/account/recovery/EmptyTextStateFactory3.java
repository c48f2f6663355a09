package app.account.recovery;

import kotlin.jvm.functions.Function0;

public final class EmptyTextStateFactory3 implements Function0<Object> {
    public EmptyTextStateFactory3() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Always hands the empty string, not null, to mutableStateOf.
        return androidx.compose.runtime.SnapshotStateKt.mutableStateOf("", androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    }
}
