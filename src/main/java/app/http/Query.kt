/*
 * Name and value of one query parameter, compared by both fields.
 */
package app.http

internal data class Query(val name: String, val value: String)
