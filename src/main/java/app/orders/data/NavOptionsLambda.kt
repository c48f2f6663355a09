/*
 * Configures navigation builders by id. Id 0 hides a VisibilityFlags receiver. Any other id makes
 * a NavArgumentBuilder a non-null string argument that defaults to "your_offers".
 */
package app.orders.data

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import navigation3.VisibilityFlags

// Holds two builder blocks; lambdaId selects which one runs.
internal class NavOptionsLambda(
    private val lambdaId: Int,
) : (Any) -> Unit {

    override fun invoke(receiver: Any) {
        when (lambdaId) {
            0 -> {
                // The cast is unchecked, so a receiver of the wrong type for the id throws
                // ClassCastException.
                val navOptionsBuilder = receiver as VisibilityFlags
                navOptionsBuilder.visible = false
            }
            else -> {
                val argumentBuilder = receiver as NavArgumentBuilder
                argumentBuilder.type = NavType.StringType
                argumentBuilder.nullable = false
                argumentBuilder.defaultValue = "your_offers"
            }
        }
    }

}
