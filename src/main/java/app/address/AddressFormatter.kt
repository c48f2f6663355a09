/*
 * Formats a cart address as one comma-separated line and drops any part that is null or blank.
 */
package app.address

import ro.ixnenia.bringo.orders.data.cart.CartAddressDto

fun CartAddressDto.formatAddress(streetNumberPrefix: String, includeBuildingInfo: Boolean): String {
    val streetPart = listOf(
        streetNumber.orEmpty(),
        street
    )
        .filter { it.isNotBlank() }
        .joinToString(" ")
        .trim()

    // joinToString defaults to ", ", so this gives e.g. "12 Main St, Springfield" when
    // instructions are excluded or blank.
    return listOf(streetPart, city, if (includeBuildingInfo) instructions else null)
        .filter { !it.isNullOrBlank() }
        .joinToString()
        .trim()
}
