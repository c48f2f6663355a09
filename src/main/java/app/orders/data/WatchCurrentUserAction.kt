/*
 * Collects the current-user flow into CurrentUserChangeCollector, suspending for as long as that
 * flow keeps emitting.
 */
package app.orders.data

class WatchCurrentUserAction internal constructor(
    private val repository: CartRepository,
) {
    suspend operator fun invoke() {
        repository.accountInteractor
            .observeCurrentUser()
            .collect(
                collector = CurrentUserChangeCollector(repository = repository),
            )
    }
}
