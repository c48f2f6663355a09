/*
 * Builds the loyalty home screen as one vertically scrolling column: a title, content from a
 * SettingsContentFactory looked up through LocalComposableInstancesProvider, and then a loyalty
 * section. That section appears only for a logged-in user who is eligible for loyalty, and it
 * holds a badge chip, a row of stat cards, a voucher row and a menu of sections. All data is read
 * from the BenefitsViewState, and taps on the chip and the menu send a Destination to onAction.
 * Besides scroll positions and the remembered voucher list, the class keeps no state of its own.
 */
package app.loyalty.ui

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.loyalty.BenefitsViewState
import account.ui.SettingsContentFactory
import account.ui.createContent
import composables.LocalComposableInstancesProvider
import app.loyalty.bo.PromotionBo
import ro.ixnenia.bringo.ma.R

/**
 * Loyalty home screen composable.
 *
 * Actions go through [onAction]; data comes from [state].
 */
internal class LoyaltyHomeContent(
    private val state: BenefitsViewState,
    private val onAction: (app.ui.lazylist.UiEvent) -> Unit,
) {
    /**
     * The BoxScope receiver lets the column fill the enclosing box; the screen must be called from
     * inside a Box.
     */
    @Composable
    fun BoxScope.Content() {
        // The vertical scroll state is remembered, so the position survives recomposition. The
        // nested horizontalScroll Row and the LazyRow scroll on the other axis, which Compose
        // allows inside a vertical scroll.
        Column(
            modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            val horizontalPadding = 20.dp
            val spacingSmall = 16.dp

            Spacer(modifier = Modifier.height(spacingSmall))

            // ─── Header ─────────────────────────────────────────
            Text(
                text = stringResource(R.string.loyalty_home_title),
                modifier = Modifier.padding(horizontal = horizontalPadding),
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.headlineSmall
            )

            // Content supplied by a registered provider
            val settingsContentFactory =
                LocalComposableInstancesProvider.current.providers[SettingsContentFactory::class.java] as? SettingsContentFactory
                    ?: throw IllegalStateException("Unable to find '${SettingsContentFactory::class.java}' provider.")
            // The lookup above throws IllegalStateException if no provider is registered for
            // SettingsContentFactory, so the screen fails instead of rendering without it.
            // createContent returns a composable, which is invoked at once with empty onDismiss
            // and content lambdas.
            settingsContentFactory.createContent(
                onDismiss = {},
                content = {},
            ).invoke()
            Spacer(modifier = Modifier.height(spacingSmall))

            // These values are read into locals once per composition, so every branch below sees
            // the same snapshot of the state.
            val currentBadge = state.currentBadge
            val isUserLoggedIn = state.userLogged
            val userExtendedInfo = state.userStats
            val loyaltyPoints = state.loyaltyPoints
            val vouchers = state.vouchersSellable

            // Both flags must be true; otherwise nothing below the settings content is drawn, only
            // the title and that block.
            if (isUserLoggedIn && state.eligibleForLoyalty) {

                // The chip needs a badge for its label. When loyaltyPoints is null the points text
                // falls back to 0, so a badge without points still shows the chip.
                if (currentBadge != null) {
                    LabeledChip(
                        modifier = Modifier.padding(horizontal = horizontalPadding),
                        label = stringResource(R.string.loyalty_client_status_short, currentBadge.name),
                        text = stringResource(R.string.loyalty_benefits_available_points, loyaltyPoints?.available ?: 0),
                        icon = R.drawable.loyalty_ic_user,
                        onClick = {
                            onAction(Destination.ClientStatus)
                        }
                    )

                    Spacer(modifier = Modifier.height(20.dp))
                }

                Text(
                    text = stringResource(R.string.loyalty_benefits_info),
                    modifier = Modifier.padding(horizontal = horizontalPadding),
                    style = MaterialTheme.typography.bodyMedium
                )
                Spacer(modifier = Modifier.height(spacingSmall))

                // Horizontally scrollable row with the user's stats
                Row(
                    modifier = Modifier.horizontalScroll(rememberScrollState()),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    // The 12dp edge spacers plus the 8dp spacedBy gap give 12 + 8 = 20dp before
                    // the first card, matching horizontalPadding used elsewhere.
                    Spacer(modifier = Modifier.width(12.dp))
                    // Null stats fall back to 0, so a user without userStats sees "0 Lei" and "0
                    // Kg" rather than a missing card.
                    PointsCard(
                        icon = R.drawable.loyalty_ic_savings,
                        value = "${userExtendedInfo?.moneySaved ?: 0} Lei",
                        label = stringResource(R.string.loyalty_benefits_savings)
                    )
                    PointsCard(
                        icon = R.drawable.loyalty_ic_weight,
                        value = "${userExtendedInfo?.kgDelivered ?: 0} Kg",
                        label = stringResource(R.string.loyalty_benefits_delivered)
                    )
                    // The recycled and time cards pass the string "0" as their fallback into a
                    // formatted resource, instead of building the value string here.
                    PointsCard(
                        icon = R.drawable.loyalty_ic_sgr,
                        value = stringResource(
                            R.string.loyalty_benefits_recycled_uom,
                            userExtendedInfo?.packagesRecycled ?: "0"
                        ),
                        label = stringResource(R.string.loyalty_benefits_recycled)
                    )
                    PointsCard(
                        icon = R.drawable.loyalty_ic_time,
                        value = stringResource(
                            R.string.loyalty_benefits_free_uom,
                            userExtendedInfo?.timeSaved ?: "0"
                        ),
                        label = stringResource(R.string.loyalty_benefits_free)
                    )
                    Spacer(modifier = Modifier.width(12.dp))
                }

                // The list is recomputed only when vouchers or currentBadge changes. After sorting
                // with ReverseOrderComparator, it keeps only vouchers whose availableFrom equals
                // the current badge and that are not sold out. A null vouchers list stays null.
                val filteredVouchers = remember(vouchers, currentBadge) {
                    vouchers
                        ?.sortedWith(ReverseOrderComparator<PromotionBo>())
                        ?.filter { voucher ->
                            voucher.availableFrom == currentBadge && !voucher.soldOut
                        }
                }
                // takeIf turns an empty list into null, so one null check hides the section in
                // both cases. For example, three vouchers that are all sold out filter to an empty
                // list, become null, and no header or row is shown.
                val itemList = filteredVouchers.takeIf { it?.isNotEmpty() == true }

                if (itemList != null) {

                    // horizontalPadding (20dp) is reused here as a vertical gap above the section
                    // header.
                    Spacer(modifier = Modifier.height(horizontalPadding))

                    Row(
                        modifier = Modifier.fillMaxSize().padding(horizontal = horizontalPadding, vertical = 12.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = stringResource(R.string.loyalty_benefits_section_latest_benefits),
                            modifier = Modifier.weight(1f),
                            fontWeight = FontWeight.Bold,
                            style = MaterialTheme.typography.bodyLarge
                        )
                    }

                    // contentPadding, rather than a padding modifier, keeps the 20dp inset at the
                    // ends while letting cards scroll to the screen edge.
                    LazyRow(
                        modifier = Modifier.fillMaxWidth(),
                        contentPadding = PaddingValues(horizontal = horizontalPadding),
                        horizontalArrangement = Arrangement.spacedBy(spacingSmall)
                    ) {
                        // The object built by ItemsRowContent is invoked with this LazyRow's
                        // LazyListScope as its receiver, so it is what adds the items to the row.
                        ItemsRowContent(
                            items = itemList,
                            voucher = state,
                            itemList = itemList,
                            onItemClick = onAction
                        ).invoke(this)
                    }
                }

                Spacer(modifier = Modifier.height(24.dp))

                // The offers and time entries send the same Destination type and differ only in
                // their string argument, "your_offers" versus "your_time".
                LoyaltyMenuItem(
                    modifier = Modifier.padding(horizontal = horizontalPadding),
                    icon = R.drawable.loyalty_ic_section_offers,
                    text = stringResource(R.string.loyalty_benefits_section_offers),
                    onClick = {
                        onAction(Destination.VouchersSellableOpen("your_offers"))
                    }
                )

                LoyaltyMenuItem(
                    modifier = Modifier.padding(horizontal = horizontalPadding),
                    icon = R.drawable.loyalty_ic_section_time,
                    text = stringResource(R.string.loyalty_benefits_section_time),
                    onClick = {
                        onAction(Destination.VouchersSellableOpen("your_time"))
                    }
                )

                // The deeds and experiences entries are shown only when their flags in the state
                // are set. The surprises entry between them is always shown in this section.
                if (state.enableDeeds) {
                    LoyaltyMenuItem(
                        modifier = Modifier.padding(horizontal = horizontalPadding),
                        icon = R.drawable.loyalty_ic_section_good_deeds,
                        text = stringResource(R.string.loyalty_benefits_section_deeds),
                        onClick = {
                            onAction(Destination.DeedsOpen)
                        }
                    )
                }

                LoyaltyMenuItem(
                    modifier = Modifier.padding(horizontal = horizontalPadding),
                    icon = R.drawable.loyalty_ic_section_surprises,
                    text = stringResource(R.string.loyalty_benefits_section_surprises),
                    onClick = {
                        onAction(Destination.SurprisesListOpen)
                    }
                )

                if (state.enableExperiences) {
                    LoyaltyMenuItem(
                        modifier = Modifier.padding(horizontal = horizontalPadding),
                        icon = R.drawable.loyalty_ic_section_raffle,
                        text = stringResource(R.string.loyalty_benefits_section_experiences),
                        onClick = {
                            onAction(Destination.ExperiencesOpen)
                        }
                    )
                }

                // The invite entry is set apart by a divider with 16dp of spacing on each side,
                // and it appears only when referrals are enabled.
                if (state.enableReferrals) {
                    Spacer(modifier = Modifier.height(spacingSmall))
                    HorizontalDivider()
                    Spacer(modifier = Modifier.height(spacingSmall))

                    LoyaltyMenuItem(
                        modifier = Modifier.padding(horizontal = horizontalPadding),
                        icon = R.drawable.loyalty_ic_section_friends,
                        text = stringResource(R.string.loyalty_benefits_section_invite),
                        onClick = {
                            onAction(Destination.Invites)
                        }
                    )
                }

                // A 20dp bottom gap keeps the last menu item clear of the end of the scroll area.
                Spacer(modifier = Modifier.height(horizontalPadding))
            }
        }
    }
}
