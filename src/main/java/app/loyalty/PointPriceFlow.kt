/*
 * Cold flow emitting settingsInteractor.getPointPrice() once per collection.
 */
package app.loyalty

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun VouchersListViewModel.pointPriceFlow(): Flow<Any?> {
    return flow {
        emit(settingsInteractor.getPointPrice())
    }
}
