/*
 * Base for items carrying a type string fixed at construction.
 */
package app.common

abstract class TypedItem(
    val type: String,
)
