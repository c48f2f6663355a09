/*
 * An Intent predicate that answers false for every intent.
 */
package app.orders.data

import android.content.Intent

class `IntentRejectLambda` : Function1<Intent, Boolean> {
    override fun invoke(intent: Intent): Boolean {
        return false
    }
}
