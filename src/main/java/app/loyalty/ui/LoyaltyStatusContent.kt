/*
 * Draws the loyalty status header. It shows the customer's badge icon and title, the available
 * points, an optional line for expiring points, and a level view driven by the scroll value. When
 * composition is positive it also shows a badge panel. Every input arrives as Compose state, so
 * changes to the badge, scroll or composition holders recompose this column.
 */
package app.loyalty.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.unit.dp
import app.R
import app.loyalty.BenefitsViewState
import app.loyalty.bo.CustomerBadgeBo
import app.loyalty.ui2.showLevel
import app.ui.badge.BadgeIcon
import app.ui.components2.LabeledText

@Composable
fun LoyaltyStatusContent(
    customerBadgeBoState: MutableState<CustomerBadgeBo?>,
    clientScoresHeaderBo: BenefitsViewState,
    scroll: MutableFloatState,
    currentBadgeState: MutableState<CustomerBadgeBo?>,
    composition: MutableIntState
) {
    Column(
        modifier = Modifier.padding(20.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // With no customer badge the Column stays empty, and nothing after this line is drawn, not
        // even the points text.
        val customerBadgeBo = customerBadgeBoState.value ?: return@Column

        val iconName = customerBadgeBo.icon
        val title = customerBadgeBo.title

        BadgeIcon(iconName, null)

        LabeledText(
            Modifier.padding(top = 4.dp),
            title,
            labelColor = Color(customerBadgeBo.color),
        )

        Spacer(Modifier.height(4.dp))

        val points = clientScoresHeaderBo.points
        // Missing points data shows as 0 points. The count is passed twice: once to choose the
        // plural form and once as the format argument.
        Text(
            text = pluralStringResource(
                R.plurals.loyalty_client_status_available_points,
                points?.availablePoints ?: 0,
                points?.availablePoints ?: 0
            ),
            style = MaterialTheme.typography.bodyLarge
        )
        val pointsExpireBo = points?.expiringPoints
        // The expiring line and its spacer appear only for a positive count. A null or zero count
        // hides both.
        if (pointsExpireBo != null && pointsExpireBo > 0) {
            Spacer(Modifier.height(4.dp))
            Text(
                text = pluralStringResource(
                    R.plurals.loyalty_client_status_expiring_points,
                    pointsExpireBo,
                    pointsExpireBo,
                    points.expirationDate ?: ""
                ),
                style = MaterialTheme.typography.bodyMedium
            )
        }
        Spacer(Modifier.height(16.dp))
        // showLevel gets the customer's badge icon and title alongside the current badge's icon
        // and title. The current badge's values are null when currentBadgeState holds nothing.
        showLevel(
            scroll.floatValue,
            iconName,
            currentBadgeState.value?.icon,
            title,
            currentBadgeState.value?.title
        )
        // BadgeContent receives the same state holders rather than their values, so this header
        // and the panel read from one source.
        if (composition.intValue > 0) {
            Spacer(Modifier.height(8.dp))
            Surface(
                shape = RoundedCornerShape(12.dp),
                color = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.05f)
            ) {
                BadgeContent(currentBadgeState, composition)
            }
        }
    }
}
