/*
 * Sends a company form through the update use case and lets collectState drive the loading state
 * and error manager. It navigates back once the request succeeds.
 */
package app.companies

import app.resource.Result
import app.resource.collectState
import app.usecase.invoke
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.CoroutineScope

class CompanyAddOrUpdateAction(
    private val viewModel: CompanyFormViewModel,
    private val companyForm: CompanyDetails
) {
    /**
     * This is an extension on CoroutineScope, so it must be called with a scope as receiver.
     */
    suspend operator fun CoroutineScope.invoke() {
        viewModel.companyUpdateUseCase(companyForm).collectState(
            viewModel.loadingState,
            viewModel.errorManager
        ).collect(ResultCollector(companyForm, viewModel))
    }

    private class ResultCollector<T>(
        private val chosenCompany: CompanyDetails,
        private val viewModel: CompanyFormViewModel
    ) :
        FlowCollector<Result<T>> {
        /**
         * Only a success result does anything. It hands back the submitted form, not the server
         * reply, under the key chosenCompany. Every other result is ignored here.
         */
        override suspend fun emit(value: Result<T>) {
            when (value) {
                is Result.AddressResultSuccess -> {
                    viewModel.popBackStack(
                        responseData = linkedMapOf("chosenCompany" to chosenCompany)
                    )
                }
                else -> {}
            }
        }
    }

}
