/*
 * Supplies a new snapshot state holding false on each call, compared by structural equality, so no
 * two callers share one flag.
 */
package app.di2;

import kotlin.jvm.functions.Function0;

import ro.ixnenia.bringo.MainActivity;

/**
 * Returns mutableStateOf(Boolean.FALSE), computed anew on every invoke.
 */
public final class FalseStateProvider implements Function0 {
    @Override
    public final Object invoke() {
        int i = MainActivity.$stable;
        return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    }
}
