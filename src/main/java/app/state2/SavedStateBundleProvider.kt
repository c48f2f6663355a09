package app.state2

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.savedstate.SavedStateRegistry.SavedStateProvider

class SavedStateBundleProvider(
    private val holder: StateHolder,
) : SavedStateProvider {
    override fun saveState(): Bundle {
        // Pull the latest flow values and provider states into the stored values before bundling them.
        for ((key, source) in holder.stateSources.toMap()) {
            holder.saveValue(source.value, key)
        }
        // Providers are saved after flow sources, so a provider's value wins when both share a
        // key.
        for ((key, provider) in holder.providers.toMap()) {
            holder.saveValue(provider.saveState(), key)
        }

        // bundleOf takes vararg pairs, so the array has to be spread.
        @Suppress("SpreadOperator")
        val pairs =
            holder.values.map { (key, value) ->
                key to value
            }.toTypedArray()

        return bundleOf(*pairs)
    }
}
