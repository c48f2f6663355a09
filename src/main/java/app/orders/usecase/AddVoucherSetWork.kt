/*
 * Applies a voucher code to a cart found by its local id and returns the network result, reading
 * the repository, dispatchers and analytics from the VoucherApplyUseCase it is given. The request
 * goes through the remote data source's network executor. When the result is a success carrying a
 * CartVoucherResponseBo, an analytics event describing the voucher is launched on a separate IO
 * coroutine. The cart is then requested again, whatever the outcome.
 */
package app.orders.usecase

import app.analytics.params.DateRangeRequest
import app.analytics.params.DateRangeRequest.DateRangeParams
import app.analytics.params.ExpirationDatePair
import app.analytics.params.VoucherCodeStatusParam
import app.analytics.params.VoucherCodeStoreParam
import app.analytics.params.VoucherCodeTypeParam
import app.analytics.params.VoucherCodeVendorParam
import app.cart.mapping.CartVoucherResponseBo
import app.core.errors.ErrorInfo
import app.core.errors.ErrorInfo.ErrorDetails
import app.orders.data.VoucherResultAction
import app.orders.data.VoucherSetAction
import app.resource.Result
import app.resource.Result.AddressResultSuccess
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import util2.format
import java.util.Locale
import java.time.ZonedDateTime

class AddVoucherSetWork(val useCase: VoucherApplyUseCase, val params: VoucherApplyUseCase.Params) {
    suspend operator fun invoke(): Result<Any?> {
        // Stays this local error when no local cart matches params.localCartId, since the request
        // branch then never runs.
        var result: Result<Any?> = Result.error(ErrorDetails(22101, type = ErrorInfo.Type.Local))
        useCase.cartRepository.localCarts.value[params.localCartId]?.let { order ->
            val orderId = order.id
            useCase.cartRepository.remoteDataSource.let {
                result = it.networkRequestExecutor.execute(
                    VoucherSetAction(it, orderId, params.voucherCode),
                    VoucherResultAction(it)
                )

                ((result as? AddressResultSuccess)?.data as CartVoucherResponseBo?)?.let { voucher ->
                    CoroutineScope(SupervisorJob() + useCase.dispatchers.io).launch {
                        // The voucher's fields are copied into a date range builder, with vendor
                        // and store names held in the startTime and endTime slots, then read back
                        // from it.params to add one parameter per value.
                        useCase.analytics.sendEvent(DateRangeRequest(DateRangeRequest.DateRangeParamsBuilder(DateRangeParams(DateRangeParams
                            .Builder().also {
                                it.rangeName = voucher.type
                                it.startDate = voucher.startDate
                                it.endDate = voucher.expireDate
                                it.startTime = voucher.vendorName
                                it.endTime = voucher.storeName
                            })).also {
                            it.name = "add_voucher"

                            // A null or blank type, vendor or store name adds no parameter, and
                            // neither does a null date, while the status parameter is always
                            // added.
                            it.params.rangeName.takeIf { !it.isNullOrBlank() }?.let { rangeName ->
                                it.addParam(VoucherCodeTypeParam(rangeName))
                            }

                            it.addParam(VoucherCodeStatusParam())

                            // The start date goes under the key voucher_code_add_date, formatted
                            // with the pattern dd/MM/yyyy in the US locale.
                            it.params.startDate?.let { startDate ->
                                it.addParam { "voucher_code_add_date" to startDate.format("dd/MM/yyyy", Locale.US) }
                            }

                            it.params.endDate?.let { endDate ->
                                it.addParam(ExpirationDatePair(endDate))
                            }

                            it.params.startTime.takeIf { !it.isNullOrBlank() }?.let { vendorName ->
                                it.addParam(VoucherCodeVendorParam(vendorName))
                            }

                            it.params.endTime.takeIf { !it.isNullOrBlank() }?.let { storeName ->
                                it.addParam(VoucherCodeStoreParam(storeName))
                            }

                        }))
                    }
                }
                // Runs after the voucher call on success or failure, and is skipped only when no
                // cart matched the local id.
                useCase.cartRepository.cartGet(params.localCartId, null)
            }
        }
        return result
    }
}
