/*
 * Draws the store header as one full-width column. From top to bottom it holds the label button,
 * optional delivery info, the store name, an optional schedule, a fixed-price badge, the actions
 * and a bottom spacer. collapsePercent drives two effects: the delivery and schedule blocks fade
 * out, and the name shifts upward. While the store is null, empty Text items take the places of
 * the delivery and schedule blocks, and the name is blank. A single flag from the nav args gates
 * both the delivery and the schedule sections.
 */
package app.store.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import app.ui.lazylist.UiEvent
import app.languages.LanguageStore
import app.stores.data.StoreHomeViewState
import app.stores.StoreDeliveryInfo
import app.stores.StoreSchedule
import app.ui.common.VerticalSpacer
import app.ui.components2.LabeledText
import ro.ixnenia.bringo.ma.R
import util.toStoreTime
import java.time.ZonedDateTime
import kotlin.math.roundToInt

/**
 * The alpha formula treats collapsePercent as running from 0 to 100. hideActions drops the actions
 * row and its spacer.
 */
@Composable
fun StoreInfoContent(
    onAction: (UiEvent) -> Unit,
    state: StoreHomeViewState,
    collapsePercent: Float,
    hideActions: Boolean
) {
    val store = state.store
    val navArgs = state.navArgs
    Column(
        Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.c,
        horizontalAlignment = Alignment.n,
    ) {
        StoreLabelButton(
            onAction = onAction,
            store = store,
            color = LocalContentColor.current
        )
        if (navArgs.showDeliveryInfo) {
            if (store == null) {
                // With a null store, an empty Text with the same padding still takes up one line
                // of the given style, so the layout below does not jump when the store arrives.
                Text(
                    text = "",
                    modifier = Modifier.padding(horizontal = 8.dp),
                    fontWeight = FontWeight.f,
                    style = MaterialTheme.typography.k
                )
            } else {
                // Example of the alpha: a collapsePercent of 40 gives 0.6. Values past 100 clamp
                // to 0 and negative values clamp to 1.
                StoreDeliveryInfo(
                    // Fades out as the header collapses
                    modifier = Modifier.alpha((1f - collapsePercent / 100f).coerceIn(0f, 1f)),
                    deliveryTimeFrom = store.deliveryTime,
                    shippingPrice = store.shippingPrice,
                    textColor = LocalContentColor.current,
                    bannerTextColor = MaterialTheme.colorScheme.x,
                    bannerTextSecondaryColor = MaterialTheme.colorScheme.w,
                    showTimeLeft = false,
                )
            }
            Spacer(Modifier.height(4.dp))
        }
        // The offset lambda moves the name up by collapsePercent pixels rounded to an integer, so
        // 37.6 lifts it 38 px. The other items are not shifted.
        Text(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .offset { IntOffset(0, -collapsePercent.roundToInt()) },
            text = store?.name ?: "",
            color = LocalTextStyle.current.b(),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.f
        )
        if (navArgs.showDeliveryInfo) {
            Spacer(Modifier.height(4.dp))
            if (store == null) {
                Text(
                    text = "",
                    modifier = Modifier.padding(horizontal = 8.dp),
                    fontWeight = FontWeight.f,
                    style = MaterialTheme.typography.l
                )
            } else {
                // When formatTodayIntervals returns null, the closed label is used instead. The
                // next opening interval is looked up from the current time, converted by
                // toStoreTime, each time this recomposes.
                StoreSchedule(
                    modifier = Modifier.alpha((1f - collapsePercent / 100f).coerceIn(0f, 1f)),
                    intervalString = store.formatTodayIntervals(LanguageStore.current.value.locale)
                        ?: stringResource(R.string.stores_label_closed),
                    isOpen = store.isOpenNow,
                    nextOpeningInterval = store.findInterval(toStoreTime(ZonedDateTime.now())),
                    schedule = store.oneWeekTimetable,
                    textColor = LocalContentColor.current
                )
            }
        }
        // The comparison with true skips the badge for a null store as well as for a false
        // fixedPrice.
        if (store?.fixedPrice == true) {
            LabeledText(
                modifier = Modifier.padding(top = 8.dp),
                text = stringResource(R.string.stores_label_fixed_price),
                fontSize = MaterialTheme.typography.l.a.b,
                textColor = LocalContentColor.current,
                backgroundColor = Color.j,
                radius = 8.dp,
                iconResource = R.drawable.stores_ic_same_price_24,
            )
        }
        // StoreActions also receives collapsePercent, and the 8 dp spacer above it is dropped
        // along with it.
        if (!hideActions) {
            Spacer(Modifier.height(8.dp))
            StoreActions(state, onAction, collapsePercent)
        }
        // This 28 dp bottom spacer is always added, whatever the flags and the store state.
        VerticalSpacer(Modifier, 28.dp)
    }
}
