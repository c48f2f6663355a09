/*
 * Holds an address text field's content and whether it shows an error.
 */
package addresses

data class InputFieldAddress(val text: String = "", val reportError: Boolean = false) {
    companion object {
        val EMPTY = InputFieldAddress()
    }
}
