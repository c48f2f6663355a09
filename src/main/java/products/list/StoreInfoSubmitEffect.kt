package products.list

import app.analytics.Analytics
import app.analytics.params.SelectStoreRequest
import app.stores.data.StoreInfo

class StoreInfoSubmitEffect(
  private val cart: Analytics,
  private val storeInfo: StoreInfo
) {
  /**
   * Sends one select-store event built from storeInfo's name and vendor name, suspending until
   * cart.sendEvent returns.
   */
  suspend operator fun invoke() {
    val builder = SelectStoreRequest.SelectStoreParams.SelectStoreParamsBuilder()
    builder.storeSection = ""
    builder.storeName = storeInfo.name
    builder.vendorName = storeInfo.vendorName
    val params = SelectStoreRequest.SelectStoreParams(builder)
    val request = SelectStoreRequest.SelectStoreRequestBuilder(params).build()
    cart.sendEvent(request)
  }
}
