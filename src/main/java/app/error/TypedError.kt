/*
 * Abstract exception base that turns a CharSequence message into a String.
 */
package app.error

abstract class TypedError(message: CharSequence?, type: String) : Exception(message?.toString()) {

    companion object {

        const val DEFAULT_CODE = 0

    }

}
