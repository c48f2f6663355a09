/*
 * Restores a saved list as a new observable snapshot state list that holds the same values in the
 * same order.
 */
package app.ui.components2

import androidx.compose.runtime.mutableStateListOf

class SnapshotStateListCreator : (List<Any?>) -> Any {

    override operator fun invoke(values: List<Any?>): Any {
        return mutableStateListOf<Any?>().apply { addAll(values) }
    }
}
