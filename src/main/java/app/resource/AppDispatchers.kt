package app.resource

import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * The dispatchers the app runs its coroutines on, in one object so that tests can hand in others.
 */
class AppDispatchers(
    @JvmField val io: CoroutineDispatcher,
    @JvmField val main: CoroutineDispatcher,
    @JvmField val default: CoroutineDispatcher,
) {
    @Inject
    constructor() : this(Dispatchers.IO, Dispatchers.Main, Dispatchers.Default)
}
