/*
 * Abstract exception base that turns a CharSequence message into a String.
 */
package app.error

abstract class TypedFailure(message: CharSequence?, type: String) : Exception(message?.toString())
