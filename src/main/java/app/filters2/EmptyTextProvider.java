/*
 * Factory that makes a new MutableState holding an empty string on each call. It uses structural
 * equality, so writing a string equal to the current one does not count as a change.
 */
package app.filters2;

import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function0;

public final class EmptyTextProvider implements Function0 {
    /**
     * The value is read in invoke but does not change the state produced.
     */
    public final int variant;

    public EmptyTextProvider(int i) {
        this.variant = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Both branches return SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy()), so variant does not change the result.
        switch (this.variant) {
            case 0:
                return SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
            default:
                return SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
        }
    }
}
