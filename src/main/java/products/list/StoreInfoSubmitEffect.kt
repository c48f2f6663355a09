package products.list

import app.analytics.Analytics
import app.analytics.params.SelectStoreRequest
import app.stores.data.StoreInfo

class StoreInfoSubmitEffect(
  private val cart: Analytics,
  private val storeInfo: StoreInfo
) {
  /**
   * Sends one select-store event built from storeInfo's name and code, suspending until
   * cart.sendEvent returns.
   */
  suspend operator fun invoke() {
    val builder = SelectStoreRequest.SelectStoreParams.SelectStoreParamsBuilder()
    builder.id = ""
    builder.name = storeInfo.name
    builder.code = storeInfo.code()
    val params = SelectStoreRequest.SelectStoreParams(builder)
    val request = SelectStoreRequest.SelectStoreRequestBuilder(params).build()
    cart.sendEvent(request)
  }
}
