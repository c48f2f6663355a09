/*
 * Renders the benefits header and, for a logged-in user eligible for loyalty, a scrolling column
 * with the points card and four menu rows. The header comes from a SettingsContentFactory looked
 * up in LocalComposableInstancesProvider. It is built with two empty callbacks and invoked at
 * once. All state is hoisted: the card's selection, expansion and rotation, and the three info
 * flags, are owned by the caller. The rows only flip flags that the caller's sheets read.
 */
package app.loyalty.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.loyalty.BenefitsViewState
import account.ui.SettingsContentFactory
import account.ui.createContent
import composables.LocalComposableInstancesProvider
import app.ui.lazylist.UiEvent
import ro.ixnenia.bringo.ma.R

/**
 * Each info button inverts its own flag, true to false or back. The history button emits
 * Destination.BenefitsOpen (the points history) instead of toggling anything.
 */
@Composable
fun ColumnScope.SurprisesScreenContent(
    state: BenefitsViewState,
    onAction: (UiEvent) -> Unit,
    cardState: MutableState<Boolean>,
    selectedCardIndex: MutableIntState,
    cardExpandedState: MutableState<Boolean>,
    cardRotation: MutableFloatState,
    infoState: MutableState<Boolean>,
    pointsState: MutableState<Boolean>,
    spentState: MutableState<Boolean>
) {
    // The header factory is registered by the host; missing registration is a setup error
    val modelFactory = LocalComposableInstancesProvider.current.providers[SettingsContentFactory::class.java] as? SettingsContentFactory
        ?: throw IllegalStateException("Unable to find '${SettingsContentFactory::class.java}' provider.")

    // createContent returns something invocable, and the trailing () runs it here on each
    // recomposition, with both callbacks doing nothing.
    modelFactory.createContent({ }, { })()

    // When either flag is false, only the header is drawn.
    if (state.userLogged && state.eligibleForLoyalty) {
        Column(Modifier.verticalScroll(rememberScrollState())) {
            Surface(
                Modifier.padding(horizontal = 20.dp),
                shape = RoundedCornerShape(16),
                border = BorderStroke(1.dp, MaterialTheme.colorScheme.onBackground.copy(alpha = 0.2f))
            ) {
                // The card's selection, expansion and rotation live in the caller, so they survive
                // this block leaving composition and coming back.
                LoyaltyPointsCard(cardState, state, selectedCardIndex, cardExpandedState, cardRotation)
            }

            Spacer(Modifier.height(20.dp))

            // Shared by all four rows.
            val modifier = Modifier.padding(end = 20.dp)

            // The buttons are passed enabled = false and showArrow = false; their state is not tied
            // to these flags.
            LoyaltyMenuItem(modifier, text = stringResource(R.string.loyalty_client_benefits_info), enabled = false, showArrow = false, onClick = {
                infoState.value = !infoState.value
            })

            // A second tap before the sheet is dismissed flips the flag back to false, which
            // closes the sheet.
            LoyaltyMenuItem(modifier, text = stringResource(R.string.loyalty_client_points_obtain_info), enabled = false, showArrow = false, onClick = {
                pointsState.value = !pointsState.value
            })

            LoyaltyMenuItem(modifier, text = stringResource(R.string.loyalty_client_points_spend_info), enabled = false, showArrow = false, onClick = {
                spentState.value = !spentState.value
            })

            // This row changes no local state; it only sends the event through onAction.
            LoyaltyMenuItem(modifier, text = stringResource(R.string.loyalty_client_points_history), enabled = false, showArrow = false, onClick = { onAction(Destination.BenefitsOpen) })
        }
    }
}
