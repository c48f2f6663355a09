/*
 * Checks that a source-info value appears somewhere in a GroupSourceInformation tree.
 * verifySourceInfo throws when the value is absent. Subclasses inherit a shared, initially empty
 * children list.
 */
package app.trace;

import java.util.ArrayList;

import androidx.compose.runtime.Anchor;
import androidx.compose.runtime.GroupSourceInformation;

import org.jetbrains.annotations.NotNull;

public abstract class SourceInfoSearch {
    @NotNull
    public final ArrayList children = new ArrayList<>();

    /**
     * Depth-first search: Anchor children match by equals, GroupSourceInformation children are searched recursively,
     * and the first hit returns true. Any other child type throws.
     */
    public final boolean containsSourceInfo(GroupSourceInformation group, Object sourceInfo) {
        ArrayList<Object> arrayList = group.getGroups();
        // a group without children counts as a match
        if (arrayList == null) {
            return true;
        }
        int size = arrayList.size();
        // For example, take children [Anchor A, group G2 with children [Anchor B]] and sourceInfo
        // B. A fails equals, the search recurses into G2, and B matches, so the result is true.
        for (int i = 0; i < size; i++) {
            Object child = arrayList.get(i);
            if (child instanceof Anchor) {
                if (child.equals(sourceInfo)) {
                    return true;
                }
            } else if (child instanceof GroupSourceInformation) {
                // Recursion depth equals the nesting depth of the groups. A nested group with a
                // null child list returns true, which makes the whole search succeed.
                if (containsSourceInfo((GroupSourceInformation) child, sourceInfo)) {
                    return true;
                }
            } else {
                // Children other than Anchor or GroupSourceInformation are treated as an error
                // rather than skipped.
                throw new IllegalStateException(("Unexpected child source info " + child).toString());
            }
        }
        return false;
    }

    public final void verifySourceInfo(GroupSourceInformation group, Object sourceInfo) {
        // A null group or a null sourceInfo skips the check entirely.
        if (group != null && sourceInfo != null) {
            if (!containsSourceInfo(group, sourceInfo)) {
                throw new IllegalStateException(("Missing source info " + sourceInfo).toString());
            }
        }
    }
}
