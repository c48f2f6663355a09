/*
 * Describes a store's identity, vendor, image, location and opening hours. It also builds the
 * store's details-page URL and offers a shared EMPTY placeholder.
 */
package app.stores.data

import com.google.android.gms.maps.model.LatLng
import java.time.LocalDate
import java.util.Locale
import image.ImageBo

interface StoreInfo {
    val id: Long
    val name: String
    val coordinates: LatLng?
    val image: ImageBo?
    val forDonations: Boolean
    val vendorId: Long
    val vendorCode: String
    val vendorName: String
    val priority: Int
    val rootId: Long
    val slug2: String
    fun formatOpeningHours(forDate: LocalDate?, locale: Locale, intervalsSeparator: String): String?

    companion object {
        fun detailsHtmlUrl(lang: String, storeSlug: String): String {
            // With lang "en" and slug "shop-1", the result ends in
            // /v3/en/stores/shop-1/details-html. Neither argument is escaped before being joined.
            return "https://gateway.example/public/v3/${lang}/stores/" + storeSlug + "/details-html"
        }

        // Every property is a getter that returns a constant, so this single shared instance never
        // changes. Its values are zero, empty, false or null.
        val EMPTY: StoreInfo = object : StoreInfo {
            override val id: Long
                get() = 0

            override val name: String
                get() = ""

            override val image: ImageBo?
                get() = null


            override val priority: Int
                get() = 0
            override val slug2: String
                get() = ""
            override val vendorCode: String
                get() = ""
            override val vendorName: String
                get() = ""

            // rootId is the only field set to -1; the other ids here are 0.
            override val rootId: Long
                get() = -1

            override val vendorId: Long
                get() = 0

            override val forDonations: Boolean
                get() = false

            override val coordinates: LatLng?
                get() = null

            // Returns null for every date, locale and separator, so the placeholder never yields
            // opening-hours text.
            override fun formatOpeningHours(forDate: LocalDate?, locale: Locale, intervalsSeparator: String): String? {
                return null
            }
        }
    }
}
