/*
 * Renders one row of delivery details for a store. It shows an optional clock icon with the
 * estimated delivery time, then a delivery icon with either the shipping price or a free-shipping
 * label. The time text comes from the minute count through formatDuration and switches to hours
 * above two hours. The price uses the locale of the current language in LanguageStore. The caller
 * supplies the modifier and every colour: tint colours the icons and plain text, while accentColor
 * and freeShippingColor are used only in the highlighted free-shipping case.
 */
package app.stores

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.ui.components.formatDuration
import app.ui.components.formatCurrencyComposable
import app.languages.LanguageStore
import ro.ixnenia.bringo.ma.R
import java.util.concurrent.TimeUnit

@Composable
fun DeliveryInfo(
    modifier: Modifier,
    deliveryMinutes: Long,
    shippingCost: Int,
    tint: Color,
    accentColor: Color,
    freeShippingColor: Color,
    freeShipping: Boolean,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The clock icon and time text appear only for a positive minute count, so zero or a
        // negative value hides the whole time part and the row starts with the delivery icon.
        if (deliveryMinutes > 0L) {
            Image(
                modifier = Modifier
                    .size(16.dp),
                painter = painterResource(R.drawable.stores_ic_time_24),
                contentDescription = stringResource(R.string.stores_cd_delivery_time),
                colorFilter = ColorFilter.tint(tint)
            )

            // Up to two hours the time is shown in minutes, above that in hours (plus the remaining minutes)
            val deliveryTimeText = if (deliveryMinutes <= 120L) {
                // The boundary is inclusive, so exactly 120 minutes is still shown in minutes.
                deliveryMinutes.formatDuration()
            } else {
                // This holds the minutes left over after whole hours, not an hour count.
                val hours = deliveryMinutes % 60

                // With no leftover minutes only the hour count is shown, e.g. 180 minutes gives
                // 180 % 60 = 0 and toHours gives 3, formatted as hours. Otherwise, e.g. 150
                // minutes gives "~", then 2 formatted as hours, a space and 30 formatted as
                // minutes.
                if (hours == 0L) {
                    TimeUnit.MINUTES.toHours(deliveryMinutes)
                        .formatDuration(TimeUnit.HOURS)
                } else {
                    "~${TimeUnit.MINUTES.toHours(deliveryMinutes).formatDuration(TimeUnit.HOURS)} ${(deliveryMinutes % 60).formatDuration()}"
                }
            }

            Text(
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .padding(horizontal = 8.dp),
                text = deliveryTimeText,
                color = tint,
                fontWeight = FontWeight.Normal,
                maxLines = 1,
                style = MaterialTheme.typography.bodyMedium,
            )
        }

        Image(
            modifier = Modifier
                .size(16.dp),
            painter = painterResource(R.drawable.stores_ic_delivery_24),
            contentDescription = stringResource(R.string.stores_cd_shipping_cost),
            colorFilter = ColorFilter.tint(tint)
        )

        // The rounded background and the 4dp outer padding apply only when the cost is not
        // positive and freeShipping is set. In every other case the surface has an unspecified
        // colour and no padding.
        Surface(
            modifier = Modifier.padding(horizontal = if (shippingCost <= 0 && freeShipping) 4.dp else 0.dp),
            shape = RoundedCornerShape(16.dp),
            color = if (shippingCost <= 0 && freeShipping) freeShippingColor else Color.Unspecified
        ) {
            // A positive price is shown in the current language's locale; any other price shows the
            // free-shipping text, in the accent colour only when free shipping is set.
            Text(
                modifier = Modifier.padding(horizontal = 8.dp),
                text = if (shippingCost > 0) {
                    // The locale is read from LanguageStore on each composition, so the price
                    // follows the current language.
                    formatCurrencyComposable(shippingCost, LanguageStore.languageStore.current.value.locale)
                } else {
                    stringResource(R.string.stores_free_shipping)
                },
                color = if (shippingCost <= 0 && freeShipping) accentColor else tint,
                fontWeight = FontWeight.Medium,
                maxLines = 1,
                style = MaterialTheme.typography.bodyMedium,
            )
        }
    }
}
