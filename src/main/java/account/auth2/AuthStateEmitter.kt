/*
 * Clears auth state by emitting null on both event and email flows.
 */
package account.auth2

class AuthStateEmitter(private val viewModel: AuthViewModel) {

    suspend fun emitStates() {
        viewModel.eventFlow.emit(null)
        viewModel.emailFlow.emit(null)
    }
}
