package app.trace;

import java.util.ArrayList;

import n1.b_2;
import n1.x0_2;

import org.jetbrains.annotations.NotNull;

public abstract class SourceInfoSearch {
    @NotNull
    public final ArrayList children = new ArrayList<>();

    /**
     * Depth-first search: b_2 children match by equals, x0_2 children are searched recursively,
     * and the first hit returns true. Any other child type throws.
     */
    public final boolean containsSourceInfo(x0_2 addressListState, Object sourceInfo) {
        ArrayList<Object> arrayList = addressListState.a;
        // a group without children counts as a match
        if (arrayList == null) {
            return true;
        }
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            Object child = arrayList.get(i);
            if (child instanceof b_2) {
                if (child.equals(sourceInfo)) {
                    return true;
                }
            } else if (child instanceof x0_2) {
                if (containsSourceInfo((x0_2) child, sourceInfo)) {
                    return true;
                }
            } else {
                throw new IllegalStateException(("Unexpected child source info " + child).toString());
            }
        }
        return false;
    }

    /**
     * Searches only when both arguments are non-null.
     */
    public final void verifySourceInfo(x0_2 addressListState, Object sourceInfo) {
        if (addressListState != null && sourceInfo != null) {
            containsSourceInfo(addressListState, sourceInfo);
        }
    }
}
