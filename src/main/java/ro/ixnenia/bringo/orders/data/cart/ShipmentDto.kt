package ro.ixnenia.bringo.orders.data.cart

import ar.s_2

/**
 * methods has no default, so every construction must supply it.
 */
@s_2(generateAdapter = true)
data class ShipmentDto(
    val methods: List<ShippingMethodDto>
)
