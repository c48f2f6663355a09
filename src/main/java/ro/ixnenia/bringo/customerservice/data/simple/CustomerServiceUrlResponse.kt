package ro.ixnenia.bringo.customerservice.data.simple

import com.squareup.moshi.JsonClass

/**
 * Holds the customer service support link.
 */
@JsonClass(generateAdapter = true)
data class CustomerServiceUrlResponse(
    /**
     * The support link.
     */
    @Suppress("ConstructorParameterNaming")
    val support_link: String = ""
)
