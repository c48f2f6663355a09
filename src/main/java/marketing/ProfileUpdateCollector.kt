package marketing

import app.resource.Result
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects a profile update: onUpdated runs once the update has succeeded.
 */
internal class ProfileUpdateCollector(private val onUpdated: () -> Unit) : FlowCollector<Result<Unit>> {
    override suspend fun emit(value: Result<Unit>) {
        if (value is Result.AddressResultSuccess<*>) onUpdated()
    }
}

