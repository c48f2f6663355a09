/*
 * Produces a fresh Compose mutable state holding false, compared by structural equality, so
 * writing an equal value is not treated as a change.
 */
package app.products.card;

import kotlin.jvm.functions.Function0;

/** Creates a state holder initialised to false. */
public final class FalseStateFactory implements Function0 {

    @Override
    public final Object invoke() {
        return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    }
}
