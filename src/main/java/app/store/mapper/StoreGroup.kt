/*
 * Holds the stores shown under one localized store type, with its priority, optional icon and
 * colors. The toString output labels it TypeBo.
 */
package app.store.mapper

import image.ImageBo
import store.Store

data class StoreGroup(
    val name: String,
    val priority: Int,
    val icon: ImageBo?,
    val backgroundColor: String?,
    val textColor: String?,
    val stores: List<Store>
) {
    override fun toString(): String =
        "TypeBo(name=$name, priority=$priority, icon=$icon, backgroundColor=$backgroundColor, textColor=$textColor, stores=$stores)"
}
