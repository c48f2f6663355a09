/*
 * Awaits the settings interactor's collectBags result and emits it into the view model's
 * isSubmitting flow.
 */
package app.orders.data

import kotlinx.coroutines.CoroutineScope

class CheckoutStateCollectLambda(
    private val viewModel: CheckoutViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.isSubmitting.emit(viewModel.settingsInteractor.collectBags())
    }
}
