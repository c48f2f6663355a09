package account2

import kotlinx.coroutines.withContext
import profile.ClearLocalDataLambda

class SignOutSideEffect(
    private val repository: AccountRepository
) : suspend () -> Unit {

    override suspend operator fun invoke() {
        // Steps run in sequence; if one throws, the later cleanup steps are skipped.
        repository.tokenManager.clear()

        // wipe the locally stored profile data on the source's own dispatcher
        with(repository.localProfileSource) { withContext(dispatchers.io, ClearLocalDataLambda(this)) }

        repository.loyaltyInteractor.clear()

        // cleanup addresses
        repository.addressesInteractor.cleanup()
    }
}
