/*
 * Draws column content for an offer. A calendar row shows the start and end dates joined by a
 * dash. Only when the winners count is positive, a second row shows the plural winners text.
 * Spacers of 12 dp sit before, between and after the rows. When the composer decides the flags
 * allow skipping, nothing is drawn and it skips to the group end.
 */
package app.loyalty.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.unit.dp
import app.loyalty.bo.ItemSellableBo
import ro.ixnenia.bringo.ma.R

class OfferDatesCard(
    private val offer: ItemSellableBo,
) : (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(scope: ColumnScope, composer: Composer, flags: Int) {
        if (composer.shouldExecute(flags and 0x11 != 16, flags and 1)) {
            Spacer(composer, Modifier.height(12.dp))

            val startsAt = offer.startsAt
            val endsAt = offer.endsAt
            val winners = offer.winners

            InfoSectionRenderer.render(
                iconRes = R.drawable.loyalty_ic_calendar,
                changed = 0,
                composer = composer,
                text = startsAt + " - " + endsAt,
            )
            // Each branch opens its own replace group, and both close at the shared
            // endReplaceGroup below. This keeps the group structure matched whichever branch runs.
            if (winners > 0) {
                composer.startReplaceGroup(-356383822)
                Spacer(composer, Modifier.height(12.dp))
                // The count is both the plural selector and the format argument. For example, 3
                // picks the plural form for 3 and fills in 3.
                InfoSectionRenderer.render(
                    iconRes = R.drawable.loyalty_ic_user,
                    changed = 0,
                    composer = composer,
                    text = pluralStringResource(R.plurals.loyalty_winners, winners, winners),
                )
            } else {
                composer.startReplaceGroup(-365781503)
            }
            composer.endReplaceGroup()
            Spacer(composer, Modifier.height(12.dp))
        } else {
            composer.skipToGroupEnd()
        }
    }
}
