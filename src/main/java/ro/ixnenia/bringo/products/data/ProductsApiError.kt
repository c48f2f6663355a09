/*
 * Holds a product error body for Moshi to parse; its code, message and errors fields are inherited
 * from AppApiError.
 */
package ro.ixnenia.bringo.products.data

import com.squareup.moshi.JsonClass
import ro.ixnenia.bringo.common.data.AppApiError

@JsonClass(generateAdapter = true)
class ProductsApiError : AppApiError()
