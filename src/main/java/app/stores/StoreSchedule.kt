/*
 * Renders a row with a calendar icon and one line of schedule text for a store, both in the
 * caller's tint colour. The text is chosen in a fixed order. If the store is open today, it shows
 * today's hours. If not and pre-ordering is allowed, it shows a pre-order prompt. Otherwise it
 * shows a closed label, which may be followed by the next opening. The next opening comes from
 * nextAvailableSlot: its date is compared with the current date in the system zone to pick today,
 * tomorrow or a formatted date, using the locale of the current language in LanguageStore.
 */
package app.stores

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.languages.LanguageStore
import app.maps.DatePatternSelector
import util2.format
import util2.toSystemZone
import app.time.TimeInterval
import androidx.compose.material3.Text
import ro.ixnenia.bringo.ma.R
import java.time.ZonedDateTime

@Composable
fun StoreSchedule(
    modifier: Modifier,
    todaySchedule: String,
    isOpenToday: Boolean,
    nextAvailableSlot: Pair<ZonedDateTime, TimeInterval?>?,
    canPreOrder: Boolean,
    tint: Color
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {

        Image(
            modifier = Modifier
                .size(16.dp),
            painter = painterResource(R.drawable.stores_ic_calendar_24),
            contentDescription = stringResource(R.string.stores_cd_store_schedule),
            colorFilter = ColorFilter.tint(tint)
        )
        Text(
            modifier = Modifier
                .padding(horizontal = 8.dp)
                .align(Alignment.CenterVertically),
            text =
                if(isOpenToday) {
                    "${stringResource(R.string.stores_label_today)}: $todaySchedule"
                } else {
                    // Pre-ordering is checked before the next slot, so a store that is closed
                    // today but accepts pre-orders never shows its next opening. This prompt is a
                    // fixed string rather than a resource, so it is the same in every language.
                    if (canPreOrder) {
                        "Planifica-ti comanda"
                    } else if (nextAvailableSlot == null) {
                        stringResource(R.string.stores_label_closed)
                    } else {
                        // The pair's second item is the next opening interval. When it is null,
                        // only the closed label is shown.
                        val nextInterval = nextAvailableSlot.second
                        if (nextInterval != null) {
                            // toSystemZone can yield null. In that case no next-opening label is
                            // built and the text stays just the closed label.
                            val today = ZonedDateTime.now().toSystemZone()
                            buildString {
                                append(stringResource(R.string.stores_label_closed))

                                val nextSlotLabel = if (today != null) {
                                    // Only calendar dates are compared. A slot on today's date
                                    // gives the lowercased today label, a slot one day later gives
                                    // the lowercased tomorrow label, and any other date is
                                    // formatted with the pattern DatePatternSelector picks for the
                                    // current locale.
                                    val dayLabel = if (nextAvailableSlot.first.toLocalDate() == today.toLocalDate()) {
                                        stringResource(R.string.stores_label_today).lowercase()
                                    } else if (nextAvailableSlot.first.toLocalDate() == today.plusDays(1).toLocalDate()) {
                                        stringResource(R.string.stores_label_tomorrow).lowercase()
                                    } else {
                                        // Every "." is removed from the formatted date before it
                                        // goes into the label.
                                        stringResource(
                                            R.string.stores_label_on_something,
                                            nextAvailableSlot.first.format(
                                                pattern = DatePatternSelector()(
                                                    LanguageStore.languageStore.current.value.locale
                                                ),
                                                locale = LanguageStore.languageStore.current.value.locale
                                            ).replace(".", "")
                                        )
                                    }

                                    // The next-opening text joins the day label with the interval
                                    // start, which is formatted by format with its default
                                    // arguments.
                                    stringResource(
                                        R.string.stores_next_opening,
                                        dayLabel,
                                        nextInterval.start.format()
                                    )
                                } else ""

                                // The ". " separator is added only when a label was built, so the
                                // closed label has no trailing punctuation when the zone
                                // conversion failed.
                                if (nextSlotLabel.isNotBlank()) {
                                    append(". ")
                                    append(nextSlotLabel)
                                }
                            }
                        } else {
                            stringResource(R.string.stores_label_closed)
                        }
                    }
                },
            color = tint,
            fontWeight = FontWeight.Normal,
            style = MaterialTheme.typography.bodySmall
        )
    }
}
