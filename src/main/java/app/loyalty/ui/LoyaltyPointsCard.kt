/*
 * Reads only BenefitsViewState.loyaltyPoints and turns it into one or two plural-aware lines of
 * text; nothing here keeps state.
 */
package app.loyalty.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.unit.dp
import app.loyalty.BenefitsViewState
import ro.ixnenia.bringo.ma.R

/**
 * The points card of the benefits screen: the points available and, when some expire soon, how
 * many and when. The card's flip and selection states are its caller's.
 */
@Composable
fun LoyaltyPointsCard(
    cardState: MutableState<Boolean>,
    state: BenefitsViewState,
    selectedCardIndex: MutableIntState,
    cardExpandedState: MutableState<Boolean>,
    cardRotation: MutableFloatState,
) {
    val points = state.loyaltyPoints
    Column(Modifier.fillMaxWidth().padding(20.dp)) {
        // The count is passed twice: once to choose the plural form and once as the format
        // argument, so 1 point and 5 points get different wording. Missing points count as 0.
        Text(
            text = pluralStringResource(R.plurals.loyalty_client_status_available_points, points?.available ?: 0, points?.available ?: 0),
            style = MaterialTheme.typography.bodyLarge
        )
        // The expiry line needs both a points object and a soonToExpire above zero. Its plural
        // takes the count and then expirationDate as format arguments, e.g. 20 points and their
        // date.
        if (points != null && points.soonToExpire > 0) {
            Text(
                text = pluralStringResource(R.plurals.loyalty_client_status_expiring_points, points.soonToExpire, points.soonToExpire, points.expirationDate),
                style = MaterialTheme.typography.bodyMedium
            )
        }
    }
}
