package app.logging2

/**
 * Runs the app's start-up initializers, highest [FlushPolicy.priority] first: the synchronous ones
 * when [checkConnection] is called with silent = true (from Application.onCreate), the asynchronous
 * ones when it is called with false (at the first start). force is the debug flag handed to each.
 */
class ConnectionCheckImpl(
    private val initializers: Set<FlushPolicy>,
) : ConnectionCheck {
    override suspend fun checkConnection(force: Boolean, silent: Boolean) {
        initializers
            .filter { it.isAsync() != silent }
            .sortedByDescending { it.priority() }
            .forEach { it.init(force) }
    }
}
