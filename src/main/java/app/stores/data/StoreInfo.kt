package app.stores.data

import com.google.android.gms.maps.model.LatLng
import java.time.LocalDate
import java.util.Locale
import image.ImageBo

interface StoreInfo : StoreDetails {
    fun location(): LatLng?
    fun address(): String
    fun formatOpeningIntervals(date: LocalDate?, locale: Locale, intervalsSeparator: String): String?

    companion object {
        // Both arguments go into the path as given, with no encoding, between the fixed prefix and
        // the details-html suffix.
        fun detailsHtmlUrl(lang: String, storeSlug: String): String {
            return "https://gateway.example/public/v3/${lang}/stores/" + storeSlug + "/details-html"
        }

        // Placeholder instance: ids 0, empty strings, no logo, location or hours, and always
        // closed.
        val EMPTY: StoreInfo = object : StoreInfo {
            override val id: Long
                get() = 0

            override val name: String
                get() = ""

            override fun logo(): ImageBo? {
                return null
            }


            override fun priority(): Int {
                return 0
            }
            override fun slug(): String {
                return ""
            }
            override fun description(): String {
                return ""
            }

            // This is -1, while id and vendorId return 0.
            override fun parentId(): Long {
                return -1
            }

            override fun vendorId(): Long {
                return 0
            }

            override fun isOpen(): Boolean {
                return false
            }

            override fun location(): LatLng? {
                return null
            }

            override fun address(): String {
                return ""
            }

            override fun formatOpeningIntervals(date: LocalDate?, locale: Locale, intervalsSeparator: String): String? {
                return null
            }
        }
    }
}
