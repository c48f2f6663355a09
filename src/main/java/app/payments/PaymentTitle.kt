/*
 * Draws the centred, full-width payment screen title. When the given title is null or blank, it
 * falls back to the default online-payment string. The "donation_payment" type gets W700 weight
 * with titleLarge, and every other type gets W500 with bodyLarge. For example, a donation with
 * title " " shows the default string in W700 titleLarge.
 */
package app.payments

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import ro.ixnenia.bringo.ma.R
import androidx.compose.ui.text.style.TextAlign

@Composable
fun PaymentTitle(
    paymentType: String,
    title: String?,
) {
    Text(
        text = if (title.isNullOrBlank()) {
            stringResource(id = R.string.payments_title_online_payment)
        } else {
            title
        },
        modifier = Modifier.fillMaxWidth(1f).padding(end = 56.dp),
        fontWeight = if (paymentType == "donation_payment") {
            androidx.compose.ui.text.font.FontWeight.W700
        } else {
            androidx.compose.ui.text.font.FontWeight.W500
        },
        textAlign = TextAlign.Center,
        style = with(MaterialTheme.typography) {
            if (paymentType == "donation_payment") titleLarge else bodyLarge
        }
    )
}
