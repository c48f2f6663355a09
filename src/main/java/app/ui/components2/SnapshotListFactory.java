/*
 * Builds a SnapshotStateList with one false entry per element of source, then marks the first
 * entry true when selected is null.
 */
package app.ui.components2;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

public final class SnapshotListFactory implements Function0 {
    public final List source;
    public final Object selected;

    public SnapshotListFactory(List source, Object selected) {
        this.source = source;
        this.selected = selected;
    }

    @Override
    public final Object invoke() {
        SnapshotStateList<Object> stateList = new SnapshotStateList<>();
        Iterable iterable = this.source;
        // collectionSizeOrDefault uses the list's size as the capacity, falling back to 10 only
        // for an iterable that is not a collection.
        ArrayList<Object> result = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (Object obj1 : iterable) {
            result.add(false);
        }
        stateList.addAll(result);
        // With a null selected, source must be non-empty, since set(0) on an empty list throws
        // IndexOutOfBoundsException. A three-item source yields [true, false, false].
        if ((this.selected == null ? 1 : 0) != 0) {
            stateList.set(0, Boolean.TRUE);
        }
        return stateList;
    }
}
