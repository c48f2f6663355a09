/*
 * Builds the loyalty card: a full-width banner image cropped to a 2.4:1 ratio, a points label,
 * and, when showGenerator is set, a voucher generator on a surface whose color shows whether
 * generating is allowed. The card keeps the chosen voucher count as local state, derives from it
 * whether the balance covers the cost, and hands the count and the derived flags to
 * ComposeWithCallbacks.
 */
package app.loyalty.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import coil3.compose.AsyncImage
import d2.b

@Composable
fun LoyaltyCard(
    onAction: (() -> Unit)?,
    points: Int,
    maxPoints: Int,
    showGenerator: Boolean,
    availablePoints: Int,
    pointsPerVoucher: Int,
    generateEnabled: Boolean,
    imageUrl: String?,
    maxQuantity: Int,
    onPageSelected: (Int) -> Unit
) {
    // clickable needs a non-null handler, so a remembered no-op is passed when onAction is null,
    // while enabled keeps the click turned off in that case.
    Column(
        modifier = Modifier
            .background(MaterialTheme.colorScheme.onBackground.copy(alpha = 0.05f), RectangleShape)
            .clickable(
                enabled = onAction != null,
                onClick = onAction ?: remember { {} }
            )
            .b()
    ) {
        Box(modifier = Modifier.fillMaxWidth()) {
            AsyncImage(
                model = imageUrl,
                contentDescription = null,
                modifier = Modifier.fillMaxWidth().aspectRatio(2.4f),
                contentScale = ContentScale.Crop
            )
        }
        PointsLabel(
            points,
            maxPoints,
            MaterialTheme.typography.bodyMedium.copy(fontWeight = FontWeight.h)
        )
        if (showGenerator) {
            // The count starts at 1 and lives only while the generator branch is composed, so
            // hiding and then showing the generator resets it to 1.
            val quantity = remember { mutableIntStateOf(1) }
            // Not enough points for the selected number of vouchers
            val exceedsBalance = remember(availablePoints, quantity.intValue, pointsPerVoucher) {
                // Example: 250 available, 3 selected and 100 per voucher gives 250 < 300, so the
                // balance is exceeded.
                availablePoints < quantity.intValue * pointsPerVoucher
            }
            val enabled = remember(generateEnabled, quantity.intValue, exceedsBalance) {
                // Generating needs the caller's permission, a positive count and enough points; if
                // any one fails, generating is disabled and the surface leaves the primary color.
                generateEnabled && quantity.intValue > 0 && !exceedsBalance
            }
            val background = if (enabled)
                                    MaterialTheme.colorScheme.primary
                                else
                                    Color.d
            Surface(
                color = background
            ) {
                // Passing the mutable count lets the callee change it, and each change re-runs the
                // two remember blocks above because their keys include quantity.intValue.
                ComposeWithCallbacks(
                        maxQuantity,
                        pointsPerVoucher,
                        exceedsBalance,
                        enabled,
                        onPageSelected,
                        quantity
                )
            }
        }
    }
}
