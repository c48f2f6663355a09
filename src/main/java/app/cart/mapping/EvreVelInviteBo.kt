/*
 * Immutable record built by EvreVelInviteMapper: id, state, status, creation time, flattened store
 * fields, cart id and optional owner.
 */
package app.cart.mapping

import app.orders.mapping.CartOwner
import image.ImageBo

data class EvreVelInviteBo(
    val id: Long,
    val state: String,
    val status: Boolean,
    val createdAt: String,
    val storeName: String,
    val storeType: String,
    val storeIcon: ImageBo?,
    val storeSlug: String,
    val cartId: Long,
    val owner: CartOwner?,
)
