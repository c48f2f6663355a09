/*
 * Renders the detail screen for one sellable loyalty experience as a scrolling body above a fixed
 * footer. The body stacks an optional chances banner, an info section, the title, a dates card, a
 * calendar card and a rules-download button. The footer sits below a divider and holds the buy and
 * winners buttons. Click handlers are wrapped in remember, so they are rebuilt only when their
 * keys change.
 */
package app.loyalty.ui

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import app.loyalty.bo.ItemSellableBo
import app.ui.components2.OutlinedButton
import app.ui.components2.TextButton
import ro.ixnenia.bringo.ma.R

/**
 * Shows nothing at all while experience is null, so callers can pass a not-yet-loaded value
 * straight through.
 */
@Composable
fun LoyaltyExperienceContent(experience: ItemSellableBo?, quantity: Int, onBuy: (Int) -> Unit) {
    if (experience == null) return
    val context: Context = LocalContext.current
    Column(modifier = Modifier.fillMaxSize()) {
        // The inner column takes weight(1f), so it fills whatever height the footer leaves and
        // scrolls on its own, keeping the divider and buttons pinned at the bottom.
        Column(
            verticalArrangement = Arrangement.Top,
            modifier = Modifier
                .weight(1f)
                .verticalScroll(rememberScrollState())
        ) {
            // The banner appears only once at least one chance has been bought, so a quantity of 0
            // skips it.
            if (quantity > 0) {
                // zIndex(1f) draws the banner above its siblings when they overlap.
                Surface(color = MaterialTheme.colorScheme.f, modifier = Modifier.zIndex(1f)) {
                    ChancesAccumulatedText(quantity, experience)
                }
            }
            LoyaltyCardInfoSection(experience)
            Spacer(modifier = Modifier.height(12.dp))
            Text(
                text = experience.title, modifier = Modifier.padding(horizontal = 20.dp),
                style = MaterialTheme.typography.k
            )
            Spacer(modifier = Modifier.height(24.dp))
            Text(
                text = stringResource(R.string.loyalty_experience_details_section),
                modifier = Modifier.padding(horizontal = 20.dp),
                fontSize = 18.sp,
                fontWeight = FontWeight.h,
                style = MaterialTheme.typography.h
            )
            Spacer(modifier = Modifier.height(12.dp))
            Card(
                modifier = Modifier.padding(horizontal = 20.dp),
                shape = RoundedCornerShape(12.dp),
                elevation = CardDefaults.cardElevation(defaultElevation = 4.dp)
            ) {
                OfferDatesCard(experience)
            }
            Spacer(modifier = Modifier.height(24.dp))
            Text(
                text = stringResource(R.string.loyalty_experience_details_calendar_section),
                modifier = Modifier.padding(horizontal = 20.dp),
                fontSize = 18.sp,
                fontWeight = FontWeight.h,
                style = MaterialTheme.typography.h
            )
            Spacer(modifier = Modifier.height(12.dp))
            Card(
                modifier = Modifier.padding(horizontal = 20.dp),
                shape = RoundedCornerShape(12.dp),
                elevation = CardDefaults.cardElevation(defaultElevation = 4.dp)
            ) {
                LoyaltyCardContent(experience)
            }
            // These two spacers add up to 44 dp of gap before the rules button.
            Spacer(modifier = Modifier.height(24.dp))
            Spacer(modifier = Modifier.height(20.dp))
            OutlinedButton(
                modifier = Modifier.padding(horizontal = 20.dp),
                text = stringResource(R.string.loyalty_experience_download_rules),
                icon = R.drawable.loyalty_ic_download,
                onClick = remember(experience, context) { OpenUrlAction2(experience, context) }
            )
        }
        // The divider and everything after it sit outside the scrolling column, so they stay
        // visible however long the body is.
        HorizontalDivider()
        Spacer(modifier = Modifier.height(20.dp))
        // Buying needs both conditions: canBuy must be true and the owned quantity must stay below
        // maxQuantity. For example, with a maxQuantity of 3 the button shows at quantity 2 and
        // disappears at 3.
        if (experience.canBuy) {
            if (quantity < experience.maxQuantity) {
                TextButton(
                    modifier = Modifier.padding(horizontal = 20.dp), text = stringResource(
                        R.string.loyalty_experience_buy_for,
                        experience.price
                    ), onClick = remember(onBuy, experience, context) {
                        PurchaseExperienceCallback(onBuy, experience, context)
                    }
                )
            }
        }
        // The winners button shows whenever winners is non-null, independent of canBuy or
        // quantity.
        if (experience.winners != null) {
            TextButton(
                modifier = Modifier.padding(horizontal = 20.dp),
                text = stringResource(R.string.loyalty_experience_view_winners),
                onClick = remember(experience, context) { ClickAction2(0, experience, context) }
            )
        }
    }
}
