package placedetails

/**
 * Status and error message of a place details answer whose result is of type T.
 */
interface PlaceDetailsResponse<T> {
    val status: String
    val errorMessage: String?
}
