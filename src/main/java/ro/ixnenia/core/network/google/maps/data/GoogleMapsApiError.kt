package ro.ixnenia.core.network.google.maps.data

/**
 * The status and error message that every maps web service answer carries; "OK" means success.
 */
interface GoogleMapsApiError {
    val status: String
    val message: String?

    fun isValid(): Boolean
}
