/*
 * Gets the producer's result by calling its invoke with no arguments.
 */
package app.util4

import property.PropertyRef

fun <R : Any> Producer<R>.invokeWith(p: PropertyRef): R = invoke()
