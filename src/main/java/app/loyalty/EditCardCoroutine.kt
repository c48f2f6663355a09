/*
 * Sends the card edit through the use case and lets collectState drive the loading indicator and
 * the error manager; it navigates back only when an AddressResultSuccess result arrives.
 */
package app.loyalty

import app.resource.Result
import app.resource.collectState
import app.usecase.invoke
import loyalty.domain.EditLoyaltyCardParams

internal object EditCardCoroutine {
    suspend fun AddEditLoyaltyCardViewModel.editCard(card: EditLoyaltyCardParams) {
        editLoyaltyCardUseCase(card)
            .collectState(this@editCard.loadingState, errorManager)
            .collect {
                if (it is Result.AddressResultSuccess<*>) {
                    navigateUp()
                }
            }
    }
}
