/*
 * Keeps saved-state values keyed by string, along with registered providers and state flows;
 * saveValue writes a value into the map and mirrors it into any flow stored under the same key.
 */
package app.state2

import kotlinx.coroutines.flow.MutableStateFlow
import androidx.savedstate.SavedStateRegistry.SavedStateProvider

class StateHolder(
    initialState: Map<String, Any?>,
) {
    /**
     * The map is copied from initialState, so later writes here leave the caller's map unchanged.
     */
    val values = LinkedHashMap<String, Any?>(initialState)
    val providers = LinkedHashMap<String, SavedStateProvider>()
    val liveStates = LinkedHashMap<String, MutableStateFlow<Any?>>()
    val stateSources = LinkedHashMap<String, MutableStateFlow<Any?>>()
    val provider = SavedStateBundleProvider(holder = this)

    fun saveValue(
        value: Any?,
        key: String,
    ) {
        values[key] = value
        liveStates[key]?.value = value
        stateSources[key]?.value = value
    }
}
