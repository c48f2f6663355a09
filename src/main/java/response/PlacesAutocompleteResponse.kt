package response

/**
 * Status and error message of a places autocomplete answer whose predictions are of type T.
 */
interface PlacesAutocompleteResponse<T> {
    val status: String
    val errorMessage: String?
}
