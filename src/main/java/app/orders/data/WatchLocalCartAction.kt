package app.orders.data

import kotlinx.coroutines.flow.debounce

class WatchLocalCartAction internal constructor(
    private val repository: CartRepository,
) {
    /**
     * Suspends while the local carts are collected, and each emitted map goes to
     * LocalCartChangeCollector.
     */
    suspend operator fun invoke() {
        // Flow operator over the local carts with a 1000 ms window.
        repository.localCarts.debounce(1000L)
            .collect(
                collector = LocalCartChangeCollector(
                    repository = repository,
                ),
            )
    }
}
