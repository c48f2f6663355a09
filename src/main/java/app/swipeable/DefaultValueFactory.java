package app.swipeable;

import kotlin.jvm.functions.Function0;

/**
 * Supplies initial values: kind 0 gives ScrollState(0), kind 1 a boxed 0f, any other kind a state
 * holding false.
 */
public final class DefaultValueFactory implements Function0 {
    public final int kind;
    public DefaultValueFactory(int kind) {
        this.kind = kind;
    }
    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0: {
                return new androidx.compose.foundation.ScrollState(0);
            }
            case 1: {
                return Float.valueOf(0.0f);
            }
            default: {
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            }
        }
    }
}
