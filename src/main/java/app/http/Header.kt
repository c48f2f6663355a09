/*
 * Name and value of one HTTP header, compared by both fields.
 */
package app.http

internal data class Header(val name: String, val value: String)
