/*
 * Makes a new MutableState starting at null on every call. With the structural equality policy,
 * writing a value equal to the current one triggers no change notification.
 */
package app.account.recovery;

import kotlin.jvm.functions.Function0;

public final class NullStateFactory implements Function0<Object> {
    public NullStateFactory() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    }
}
