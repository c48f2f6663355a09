package app.orders.usecase

import app.analytics.params.DateRangeRequest
import app.analytics.params.DateRangeRequest.DateRangeParams
import app.analytics.params.ExpirationDatePair
import app.analytics.params.SwitchedFunction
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
import util2.toSystemZone
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import store.ScheduleSupplier
import java.time.ZonedDateTime

class AddVoucherSetWork(val useCase: VoucherApplyUseCase, val params: VoucherApplyUseCase.Params) {
    suspend operator fun invoke(): Result<Any?> {
        // Returned unchanged when no local cart matches localCartId, and then no network call is
        // made.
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
                        // Analytics run in a detached scope on the io dispatcher: invoke returns
                        // without waiting, and with the SupervisorJob a failed send does not
                        // cancel the caller.
                        useCase.analytics.sendEvent(DateRangeRequest.Builder(DateRangeParams
                            .Builder().also {
                                it.rangeName = voucher.type
                                it.startDate = voucher.startDate
                                it.endDate = voucher.expireDate
                                // The voucher's vendorName and storeName are carried in the
                                // startTime and endTime fields, and read back below as the vendor
                                // and store params.
                                it.startTime = voucher.vendorName
                                it.endTime = voucher.storeName
                            }.build()).also {
                            it.name = "add_voucher"

                            // Null or blank strings are left out of the event rather than sent
                            // empty.
                            it.params.rangeName.takeIf { !it.isNullOrBlank() }?.let { rangeName ->
                                it.add(VoucherCodeTypeParam(rangeName))
                            }

                            it.add(VoucherCodeStatusParam())

                            it.params.startDate?.let { startDate ->
                                it.add(SwitchedFunction(startDate, 0))
                            }

                            // If toSystemZone yields null, the event carries no ScheduleSupplier
                            // entry.
                            ZonedDateTime.now().toSystemZone()?.let{ systemZone ->
                                it.add(ScheduleSupplier(systemZone, 1))
                            }

                            it.params.endDate?.let { endDate ->
                                it.add(ExpirationDatePair(endDate))
                            }

                            it.params.startTime.takeIf { !it.isNullOrBlank() }?.let { vendorName ->
                                it.add(VoucherCodeVendorParam(vendorName))
                            }

                            it.params.endTime.takeIf { !it.isNullOrBlank() }?.let { storeName ->
                                it.add(VoucherCodeStoreParam(storeName))
                            }

                        }.build())
                    }
                }
                // The cart is reloaded whether the call succeeded or failed; the returned result
                // is still the network result.
                useCase.cartRepository.cartGet(params.localCartId, null)
            }
        }
        return result
    }
}
