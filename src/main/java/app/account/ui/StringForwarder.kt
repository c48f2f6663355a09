/*
 * Passes each string, unchanged, to the wrapped callback.
 */
package app.account.ui

import kotlin.Unit

class StringForwarder(private val callback: (String) -> Unit) : (String) -> Unit {
    override fun invoke(value: String) {
        callback(value)
    }
}
