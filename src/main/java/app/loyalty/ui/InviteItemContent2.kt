/*
 * Renders a full-width badge showing the promotion's availableFrom text with 8dp vertical padding,
 * as a three-argument lambda whose arguments are never read.
 */
package app.loyalty.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.loyalty.bo.PromotionBo
import app.loyalty.ui2.BadgeView
import lambdas.ComposableLambda3

class InviteItemContent2(
    private val uiState: PromotionBo,
) : ComposableLambda3 {
    override fun invoke(
        v1: Any?,
        v2: Any?,
        v3: Any?,
    ): Any? {
        BadgeView.render(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 0.dp, vertical = 8.dp),
            text = uiState.availableFrom,
        )
        // Returns Unit because the overridden invoke is typed to return Any?.
        return Unit
    }
}
