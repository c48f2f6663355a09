/*
 * Runs the invoice download for one order id. The use case's flow passes through collectState
 * along with the view model's loading state and error manager, and each value that comes out
 * reaches the private collector. Only a Result.AddressResultSuccess makes the collector report a
 * localized success message; it ignores every other result.
 */
package app.orders.data

import app.core.errors.ErrorInfo
import app.orders.usecase.OrderDetailUseCase
import app.resource.Result
import app.resource.collectState
import app.usecase.invoke
import app.util.resolveString
import kotlinx.coroutines.flow.FlowCollector
import ro.ixnenia.bringo.ma.R

class DownloadInvoiceCoroutine(private val viewModel: OrderViewModel, private val orderId: Long) {
    suspend fun execute() {
        val flow = viewModel.downloadInvoiceUseCase(OrderDetailUseCase.OrderDetailParams(orderId))
        flow.collectState(viewModel.loadingState, viewModel.errorManager)
            .collect(DownloadInvoiceCollector(viewModel))
    }

    private class DownloadInvoiceCollector(private val viewModel: OrderViewModel) :
        FlowCollector<Result<*>> {
        override suspend fun emit(value: Result<*>) {
            when (value) {
                is Result.AddressResultSuccess<*> -> {
                    viewModel.errorManager.report(
                        ErrorInfo.ErrorDetails(
                            message = viewModel.context.resolveString(R.string.orders_download_invoice_success_message)
                        )
                    )
                }
                else -> {}
            }
        }
    }
}
