package app.chat2

import android.content.Intent

/**
 * Function wrapper that hands every Intent to handler unchanged.
 */
internal class IntentForwarder(
    private val handler: d.o_2,
) : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        handler.a(intent)
    }
}
