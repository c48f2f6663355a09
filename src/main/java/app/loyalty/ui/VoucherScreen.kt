/*
 * Shows one promotion as a scrolling column: a card with the expiry date and the number of
 * vouchers the user holds, the description, an optional external link, then an action button. The
 * button is chosen from the expiry date, the per-customer usage limit, the sold-out flag and the
 * available points. Nothing is drawn when the promotion is null. Clicks either pass the promotion
 * back through onVoucherSelected or open a URL with an ACTION_VIEW intent started on the given
 * context.
 */
package app.loyalty.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.loyalty.bo.PromotionBo
import app.loyalty.BenefitsViewState
import app.ui.components2.PrimaryButton
import dateformat.formatDateTime
import locale.LocalLocaleState
import ro.ixnenia.bringo.ma.R
import java.time.ZonedDateTime

/**
 * Composable for the voucher details.
 */
@Composable
fun ColumnScope.VoucherScreen(
    promotion: PromotionBo?,
    benefitsViewState: BenefitsViewState,
    onVoucherSelected: (PromotionBo?) -> Unit,
    context: Context
) {
    promotion?.let {
        val soldOut = it.soldOut
        val externalUrl = it.externalUrl
        val expirationDate = it.expirationDate
        // Number of vouchers the user already holds for this promotion
        val userVoucherCount = remember(benefitsViewState.userVouchers, it.id) {
            // Recomputed only when the voucher list or the promotion changes. A null list counts as 0, so the
            // generate button is offered whenever the usage limit is at least 1.
            benefitsViewState.userVouchers?.count { v -> v.promotion.id == it.id } ?: 0
        }
        Column(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
            val locale = LocalLocaleState.current.value.locale
            // The only remember key is the expiry date, so a change of locale alone does not
            // reformat a date already shown.
            val formattedExpiryDate = remember(expirationDate) {
                expirationDate?.let { date -> formatDateTime(date, "dd MMMM yyyy", locale) }
            }
            PromotionCard(
                promotionBo = it,
                validUntil = formattedExpiryDate,
                vouchers = userVoucherCount,
                voucherState = null,
                lifeCycle = null,
            )

            HorizontalDivider(modifier = Modifier.padding(horizontal = 20.dp, vertical = 12.dp))

            Text(
                text = it.description,
                modifier = Modifier.padding(horizontal = 20.dp),
                style = MaterialTheme.typography.bodyLarge
            )

            externalUrl?.let { url ->
                Text(
                    text = stringResource(R.string.loyalty_vouchers_external_url_info),
                    modifier = Modifier.padding(horizontal = 20.dp),
                    style = MaterialTheme.typography.bodyMedium
                )
                // Tapping the URL text opens it through an ACTION_VIEW intent on the supplied
                // context.
                Text(
                    text = url,
                    modifier = Modifier
                        .padding(horizontal = 20.dp)
                        .clickable {
                            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                        },
                    color = MaterialTheme.colorScheme.primary,
                    style = MaterialTheme.typography.bodyMedium
                )
            }

            // The weighted spacer takes any leftover height, pushing the button toward the bottom
            // when the content is short.
            Spacer(modifier = Modifier.weight(1f))
            Spacer(modifier = Modifier.height(20.dp))

            // The current time is read on each recomposition, so the button appears or disappears
            // only when the screen recomposes after expiry, not on a timer.
            val currentDate = ZonedDateTime.now()
            // The action button appears only for a future expiry date (neither the promotion nor the
            // state carries a loyalty program). Otherwise the screen ends with the spacers alone.
            expirationDate?.let { expiry ->
                if (expiry.isAfter(currentDate)) {
                    // With maxUsagePerCustomer 3 and 2 vouchers held, the generate button shows;
                    // with 3 held, the partner-link or disabled button takes its place.
                    if (it.maxUsagePerCustomer > userVoucherCount) {
                        // Sold out is checked before free, so a sold-out promotion with price 0
                        // reads as depleted. With a price of 5, the label uses the points plural
                        // form for 5.
                        val btnText = when {
                            soldOut -> stringResource(R.string.loyalty_voucher_state_depleted)
                            it.priceInPoints == 0 -> stringResource(R.string.loyalty_generate_action)
                            else -> stringResource(
                                R.string.loyalty_vouchers_generate_for_points,
                                pluralStringResource(
                                    R.plurals.loyalty_points,
                                    it.priceInPoints, it.priceInPoints
                                )
                            )
                        }
                        // The button is disabled when sold out or when the price exceeds the
                        // available points, and missing points count as 0. Example: price 100 with
                        // 80 available is disabled; price 0 stays enabled unless sold out.
                        val enabled = !(it.priceInPoints > (benefitsViewState.loyaltyPoints?.available
                            ?: 0) || soldOut)

                        PrimaryButton(
                            modifier = Modifier.padding(horizontal = 20.dp),
                            enabled = enabled,
                            text = btnText,
                            onClick = { onVoucherSelected(it) }
                        )

                    } else if (externalUrl.isNullOrEmpty().not()) {
                        // The usage limit is reached but a non-empty partner URL exists, so this
                        // button opens that URL instead of generating a voucher.
                        PrimaryButton(
                            modifier = Modifier.padding(horizontal = 20.dp),
                            text = stringResource(R.string.loyalty_vouchers_visit_partner),
                            onClick = {
                                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it.externalUrl)))
                            }
                        )
                    } else {
                        // The limit is reached and there is no URL, so a disabled button shows the
                        // already-generated label, and its click does nothing.
                        PrimaryButton(
                            modifier = Modifier.padding(horizontal = 20.dp),
                            enabled = false,
                            text = stringResource(R.string.loyalty_generate_generated),
                            onClick = { }
                        )
                    }
                }
            }

            // This bottom gap follows the button, or follows the first 20 dp spacer when no button
            // is shown.
            Spacer(modifier = Modifier.height(20.dp))
        }
    }
}
