package addresses

/**
 * The address search field: its text and whether that text is a confirmed address (one picked or
 * geocoded) rather than typed input.
 */
data class AddressInputField(val text: String = "", val isConfirmed: Boolean = false) {
    companion object {
        val EMPTY = AddressInputField()
    }
}
