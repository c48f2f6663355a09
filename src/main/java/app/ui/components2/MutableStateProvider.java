package app.ui.components2;

import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function0;

public final class MutableStateProvider implements Function0 {
    public final boolean initial;

    public MutableStateProvider(boolean initial) {
        this.initial = initial;
    }

    @Override
    public final Object invoke() {
        // Every call boxes initial as a Boolean and returns what mutableStateOf gives for it.
        return SnapshotStateKt.mutableStateOf(Boolean.valueOf(this.initial), SnapshotStateKt.structuralEqualityPolicy());
    }
}
