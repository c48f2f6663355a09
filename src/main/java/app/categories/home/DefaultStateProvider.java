/*
 * Lazy initializer for Compose snapshot state: every invoke builds a new state holder of the kind
 * fixed by the index stored at construction.
 */
package app.categories.home;

import kotlin.jvm.functions.Function0;

/**
 * Factory picked by switchIndex: 0 yields mutableIntStateOf(0), and any other value yields mutableStateOf("").
 */
public final class DefaultStateProvider implements Function0 {
    public final int switchIndex;

    public DefaultStateProvider(int switchIndex) {
        this.switchIndex = switchIndex;
    }

    @Override
    public final Object invoke() {
        switch (this.switchIndex) {
            case 0:
                return DefaultStateProvider.createIntState();
            default:
                return DefaultStateProvider.createTextState();
        }
    }

    /**
     * Nothing is cached, so two invokes yield two separate holders, each starting at 0.
     */
    static Object createIntState() {
        Object intState;
        intState = androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(0);
        return intState;
    }

    static Object createTextState() {
        Object textState;
        // With structuralEqualityPolicy, setting a string that is equal by equals to the current
        // one is not treated as a change.
        textState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf("", androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        return textState;
    }
}
