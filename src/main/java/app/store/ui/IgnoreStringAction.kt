package app.store.ui

import kotlin.Unit
import kotlin.jvm.functions.Function1

/**
 * Accepts any string, empty included, and has no effect, so it fits where a String callback is
 * required.
 */
class IgnoreStringAction : Function1<String, Unit> {

    // Intentionally ignores the given value.
    override fun invoke(it: String) {
    }
}
