/*
 * Records a State's value at creation and links to an optional parent tracker, forming a chain
 * that isStale walks up. Values are compared with ==, by reference, so an equal but distinct
 * object counts as a change. For example, a new String with the same text makes the tracker stale.
 */
package app.ui.text;

import org.jetbrains.annotations.NotNull;

import androidx.compose.runtime.State;
public final class ValueChangeTracker {
    public final ValueChangeTracker parent;
    @NotNull
    public final State<Object> state;
    @NotNull
    public final Object snapshotValue;

    public ValueChangeTracker(@NotNull State<? extends Object> state, ValueChangeTracker valueChangeTracker) {
        this.state = (State<Object>) state;
        this.parent = valueChangeTracker;
        this.snapshotValue = state.getValue();
    }

    // True once this state or any parent state no longer holds the value recorded at creation.
    public final boolean isStale() {
        if (this.state.getValue() == this.snapshotValue) {
            ValueChangeTracker valueChangeTracker = this.parent;
            if (valueChangeTracker == null || !valueChangeTracker.isStale()) {
                return false;
            }
        }
        return true;
    }
}
