package ro.ixnenia.bringo.customerservice.data.simple

import ar.s_2

/**
 * Holds the customer service support link.
 */
@s_2(generateAdapter = true)
data class CustomerServiceUrlResponse(
    /**
     * The support link.
     */
    @Suppress("ConstructorParameterNaming")
    val support_link: String = ""
)
