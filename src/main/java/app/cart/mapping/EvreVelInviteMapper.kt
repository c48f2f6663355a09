/*
 * Converts an EvreVelInviteDto into an EvreVelInviteBo in one suspend call, flattening the order's
 * nested store and customer into plain fields. The store is parsed through Moshi, and the injected
 * image mapper converts its icon.
 */
package app.cart.mapping

import app.orders.mapping.CartOwner
import com.squareup.moshi.Moshi
import image.ImageDtoMapper
import mapper.list.Mapper
import ro.ixnenia.bringo.orders.data.cart.EvreVelInviteDto
import ro.ixnenia.bringo.orders.data.order.OrderStoreDto

class EvreVelInviteMapper(
    private val imageMapper: ImageDtoMapper,
    private val moshi: Moshi,
) : Mapper<EvreVelInviteDto, EvreVelInviteBo> {
    override suspend fun map(input: EvreVelInviteDto): EvreVelInviteBo {
        // Store data is re-read from its string form with Moshi; any parse exception is caught,
        // leaving store null so name, type and slug become empty strings and the icon null.
        val store = input.order.store?.let { storeMap ->
            runCatching {
                moshi.adapter(OrderStoreDto::class.java).fromJson(storeMap.toString())
            }.getOrNull()
        }
        // A missing order id becomes 0L; the icon is the first store image whose type is
        // "generic", otherwise null.
        return EvreVelInviteBo(
            id = input.id,
            cartId = input.order.id ?: 0L,
            state = input.state,
            status = input.status,
            createdAt = input.createdAt,
            storeName = store?.name.orEmpty(),
            storeType = store?.type.orEmpty(),
            storeSlug = store?.slug.orEmpty(),
            storeIcon = store?.images?.firstOrNull { it.type == "generic" }?.let(imageMapper::toImageBo),
            owner = input.order.customer?.let {
                // The owner is never marked as the current user here, and a missing customer
                // leaves owner null.
                CartOwner(
                    name = it.fullName,
                    id = it.id,
                    initials = it.initials,
                    email = it.email,
                    isCurrentUser = false,
                )
            },
        )
    }
}
