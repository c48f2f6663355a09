/*
 * Lazy initializer that returns a newly built snapshot state holder on each invoke: an int holder
 * or a String holder, depending on switchIndex.
 */
package app.categories.home;

import kotlin.jvm.functions.Function0;

/**
 * Behaves the same as DefaultStateProvider: index 0 yields mutableIntStateOf(0), and any other value yields
 * mutableStateOf("").
 */
public final class EmptyStateProvider implements Function0 {
    public final int switchIndex;

    public EmptyStateProvider(int switchIndex) {
        this.switchIndex = switchIndex;
    }

    @Override
    public final Object invoke() {
        switch (this.switchIndex) {
            case 0:
                return EmptyStateProvider.createIntState();
            default:
                return EmptyStateProvider.createTextState();
        }
    }

    /**
     * The int holder starts at 0 and is created anew on every call.
     */
    static Object createIntState() {
        Object intState;
        intState = androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(0);
        return intState;
    }

    static Object createTextState() {
        Object textState;
        // The String holder starts empty and uses structural equality, so writing an equal string
        // does not count as a change.
        textState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf("", androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        return textState;
    }
}
