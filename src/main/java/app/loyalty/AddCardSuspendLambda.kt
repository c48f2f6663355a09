/*
 * Runs one attempt to add a loyalty card: it sends an "add" analytics event, checks whether the
 * chosen card id is already among the cached vendors, and then either reports a duplicate or calls
 * the add use case. The vendor check runs on the io dispatcher and feeds
 * AddCardDuplicateCollector. When there is no duplicate, that collector collects the use case's
 * result flow into AddCardResultCollector. Both collectors share the view model, the form and the
 * caller's scope, and every path that ends the attempt cancels that scope.
 */
package app.loyalty

import app.analytics.params.LoyaltyCardRequest
import app.core.errors.ErrorInfo
import app.resource.Result
import app.resource.collectState
import app.usecase.UseCase2.Companion.invokeFlow
import app.util3.ActivityUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOn
import loyalty.domain.AddLoyaltyCardParams
import ro.ixnenia.bringo.ma.R

internal class AddCardSuspendLambda(
    private val viewModel: AddEditLoyaltyCardViewModel,
    private val form: AddLoyaltyCardParams
) {

    /**
     * Suspends until the vendor flow's collection ends or the scope is cancelled. The collectors
     * cancel the scope that is passed in, so the caller should give this attempt its own scope;
     * any other work in it would be cancelled too.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        // Send analytics event for attempting to add a card
        viewModel.analytics.sendEvent(
            LoyaltyCardRequest.LoyaltyCardRequestBuilder(
                LoyaltyCardRequest.LoyaltyCardParams(
                    LoyaltyCardRequest.LoyaltyCardParams.LoyaltyCardParamsBuilder().apply {
                        loyaltyCardAdded = "add"
                        // Every event in this file sets the same provider field, and only
                        // loyaltyCardAdded changes between "add", "success" and "failure".
                        loyaltyCardProvider = form.loyaltyCardParams.analyticsCardProvider
                    }
                )
            ).build()
        )

        // Emits whether a cached loyalty card already uses the selected vendor
        val localSource = viewModel.loyaltyRepository.localDataSource
        // It answers once, from the cards stored when Save is pressed; every path below that ends
        // the attempt calls scope.cancel().
        ContainsVendorFlow(
            viewModel.loyaltyRepository.getVendorsFlow(),
            form.loyaltyCardParams.loyaltyCardId
        )
            .flowOn(localSource.dispatchers.io)
            .collect(AddCardDuplicateCollector(viewModel, form, scope))
    }

    /**
     * Receives the duplicate flag, and that one emitted value drives the rest of the attempt.
     */
    private class AddCardDuplicateCollector(
        private val viewModel: AddEditLoyaltyCardViewModel,
        private val form: AddLoyaltyCardParams,
        private val scope: CoroutineScope
    ) : FlowCollector<Boolean> {

        override suspend fun emit(value: Boolean) {
            handleDuplicate(value)
        }

        private suspend fun handleDuplicate(isDuplicate: Boolean) {
            // The val is assigned only in the non-duplicate branch. This compiles because the
            // duplicate branch always returns before flow is read.
            val flow: Flow<Result<Unit>>

            if (!isDuplicate) {
                flow = invokeFlow(viewModel.addLoyaltyCardUseCase, form)
            } else {
                viewModel.analytics.sendEvent(
                    LoyaltyCardRequest.LoyaltyCardRequestBuilder(
                        LoyaltyCardRequest.LoyaltyCardParams(
                            LoyaltyCardRequest.LoyaltyCardParams.LoyaltyCardParamsBuilder().apply {
                                loyaltyCardAdded = "failure"
                                loyaltyCardProvider = form.loyaltyCardParams.analyticsCardProvider
                            }
                        )
                    ).build()
                )
                // Reports the fixed code 72001 with the localized duplicate-vendor message in the
                // DEFAULT display style. No network call is made in this case.
                viewModel.errorManager.report(
                    ErrorInfo.ErrorDetails(
                        72001,
                        ActivityUtils.getString(
                            viewModel.context,
                            R.string.loyalty_err_duplicated_vendor
                        ),
                        displayStyle = ErrorInfo.Display.Style.DEFAULT
                    )
                )
                // Cancelling here stops the outer vendor collection, so a later emit cannot start
                // an add after a duplicate was reported.
                scope.cancel()
                return
            }

            // Await loading state until we receive a Result.Success or Result.Error
            flow.collectState(
                viewModel.loadingState,
                viewModel.errorManager
            ).collect(AddCardResultCollector(viewModel, form, scope))

            // Reached when the result flow completes without a success, for example after an
            // error. It ends the attempt the same way the success path does.
            scope.cancel()
        }
    }

    private class AddCardResultCollector(
        private val viewModel: AddEditLoyaltyCardViewModel,
        private val form: AddLoyaltyCardParams,
        private val scope: CoroutineScope
    ) : FlowCollector<Result<Unit>> {
        override suspend fun emit(value: Result<Unit>) {
            handleResult(value)
        }

        private suspend fun handleResult(result: Result<Unit>) {
            // Loading emits need no action here. On an error, only the failure analytics event is
            // sent: the screen stays open and the scope stays active until the result flow
            // completes.
            when (result) {
                is Result.Loading -> Unit
                is Result.AddressResultSuccess -> {
                    viewModel.analytics.sendEvent(
                        LoyaltyCardRequest.LoyaltyCardRequestBuilder(
                            LoyaltyCardRequest.LoyaltyCardParams(
                                LoyaltyCardRequest.LoyaltyCardParams.LoyaltyCardParamsBuilder().apply {
                                    loyaltyCardAdded = "success"
                                    loyaltyCardProvider = form.loyaltyCardParams.analyticsCardProvider
                                }
                            )
                        ).build()
                    )
                    viewModel.navigateUp()
                    // Navigation runs first, then the scope is cancelled so that neither collector
                    // processes further values.
                    scope.cancel()
                }

                is Result.ResultError -> {
                    viewModel.analytics.sendEvent(
                        LoyaltyCardRequest.LoyaltyCardRequestBuilder(
                            LoyaltyCardRequest.LoyaltyCardParams(
                                LoyaltyCardRequest.LoyaltyCardParams.LoyaltyCardParamsBuilder().apply {
                                    loyaltyCardAdded = "failure"
                                    loyaltyCardProvider = form.loyaltyCardParams.analyticsCardProvider
                                }
                            )
                        ).build()
                    )
                }
            }
        }
    }
}
