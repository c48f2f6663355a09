package app.orders.data

import account.core.AccountUser
import app.cart.mapping.AddressUserInfoBo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * Observes the logged in user and keeps the user info of the [CheckoutViewModel] up to date.
 */
internal class LoggedUserInfoLambda(private val viewModel: CheckoutViewModel) {

    suspend operator fun CoroutineScope.invoke() {
        // collect suspends until the flow completes or the scope is cancelled, so updates continue
        // for that whole time.
        viewModel.accountInteractor.observeAccountUser().collect(LoggedUserInfoCollector(viewModel))
    }

    /**
     * Publishes the user's info, or null when there is no user, the user is inactive or has no language.
     */
    private class LoggedUserInfoCollector(private val viewModel: CheckoutViewModel) : FlowCollector<AccountUser?> {

        override suspend fun emit(value: AccountUser?) {
            // An inactive user or one with an empty language is treated like no user, so the
            // edited address is cleared.
            if (value != null && value.language.isNotEmpty() && value.isActive) {
                viewModel.editedAddress.value = AddressUserInfoBo(
                    value.id,
                    value.firstName,
                    value.email,
                    value.language
                )
            } else {
                viewModel.editedAddress.value = null
            }
        }

    }

}
