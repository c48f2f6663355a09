/*
 * Draws a customer badge as a 12dp rounded surface tinted with the badge's own color at 10% alpha,
 * and places BenefitsFooter inside it to show the badge's icon and name.
 */
package app.loyalty.ui2

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.loyalty.bo.CustomerBadgeBo

@Composable
fun BadgeView(modifier: Modifier, badge: CustomerBadgeBo) {
    Surface(
        modifier = modifier,
        shape = RoundedCornerShape(12.dp),
        color = Color(badge.colorInt).copy(alpha = 0.1f)
    ) {
        BenefitsFooter(badge)
    }
}
