/*
 * Defines a store summary contract and a data-class implementation whose image is derived from the
 * store id rather than passed in.
 */
package store

import store.BasicStoreBo

import image.ImageBo

/** A store as listed under its parent: enough to show it and open it. */
interface BasicStoreBo {
    val id: Long
    val slug: String
    val name: String
    val priority: Int
    val mainStoreId: Long
    val vendorName: String
    val vendorId: Long
    val forDonations: Boolean
    val image: ImageBo
}

/**
 * forDonations defaults to false when omitted.
 */
data class BasicStoreBoImpl(
    override val id: Long,
    override val slug: String,
    override val name: String,
    override val priority: Int,
    override val mainStoreId: Long,
    override val vendorName: String,
    override val vendorId: Long,
    override val forDonations: Boolean =
        false,
) : BasicStoreBo {

    /**
     * Since image is not a constructor property, it is left out of equals, hashCode and copy; id
     * 42 puts 42 in the path.
     */
    override val image = ImageBo("https://api.example/public/v3/en/stores/$id/sylius_medium/image", null)
}
