/*
 * Turns a snapshot state list of Booleans into a plain list that can be saved, and rejects element
 * types the saver scope cannot store.
 */
package app.ui.components2

import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.runtime.snapshots.SnapshotStateList

class SnapshotStateListSaver : (SaverScope, SnapshotStateList<Boolean>) -> List<Boolean> {

    override operator fun invoke(scope: SaverScope, list: SnapshotStateList<Boolean>): List<Boolean> {
        // Only the first element is checked, on the assumption that all elements share its type.
        // An empty list skips the check and saves as an empty list.
        if (list.isNotEmpty() && !scope.canBeSaved(list.first())) {
            throw IllegalStateException("${list.first()::class} cannot be saved. " +
                        "By default only types which can be stored in the Bundle class can be " +
                        "saved."
            )
        }
        // The copy keeps the live state list out of the saved value.
        return list.toList()
    }
}
