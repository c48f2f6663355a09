/*
 * Shows one voucher's details in a scrollable column: its promotion card, an optional code card,
 * the description and the partner link. Label texts are derived with remember from the voucher's
 * expiration date, usage counts and state. The code card is composed only for unused or reusable
 * vouchers. The URL link and the partner button both call OpenUrlAction with the same voucher and
 * context.
 */
package app.loyalty.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.loyalty.bo.PromotionBo
import app.loyalty.bo.VoucherBo
import app.loyalty.ui2.stateLabelRes
import app.ui.components2.Buttons
import app.ui.support.Text
import app.ui.support.stringResource
import app.ui.support.AppTypography
import app.ui.support.AppTheme
import app.ui.support.HorizontalDivider
import app.ui.support.Surface
import app.languages.LanguageStore
import app.util.formatDateTime
import ro.ixnenia.bringo.ma.R
import java.time.ZonedDateTime

@Composable
internal fun ColumnScope.VoucherDetailsScreen(voucher: VoucherBo?) {
    // A null voucher renders nothing.
    val voucher = voucher ?: run {
        return
    }
    val promotion: PromotionBo = voucher.promotion
    val numUsedUser: Int = voucher.numUsedUser
    val expirationDate: ZonedDateTime? = voucher.expirationDate
    val numLimitUser: Int? = voucher.numLimitUser

    val locale = LanguageStore.current.value.locale
    // Recomputed only when expirationDate changes; it stays null when the voucher has no
    // expiration date.
    val dateTimeText = remember(expirationDate) {
        expirationDate?.formatDateTime("dd MMMM yyyy", locale)
    }
    // Worked cases: 2 used with a limit of 5 gives "2/5"; a "your_offers" promotion with 0 used
    // and a limit of 3 gives "0/3"; 1 used with no limit gives "1"; any other type with 0 used
    // gives null, which PromotionAdaptiveCard receives as usageCountText.
    val usageCountText = remember(voucher) {
        if ((promotion.type == "your_offers" && (numLimitUser ?: 0) > 0) || numUsedUser > 0) {
            numUsedUser.toString() + if ((numLimitUser ?: 0) > 0) "/${numLimitUser}" else ""
        } else {
            null
        }
    }

    Column(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
        // The third, positional argument is passed as null.
        PromotionAdaptiveCard(
            voucher.promotion,
            expirationDateText = dateTimeText,
            null,
            usageCountText = usageCountText,
            voucherStateText = stringResource(
                R.string.loyalty_vouchers_state,
                stringResource(voucher.stateLabelRes())
            ),
        )
        HorizontalDivider(modifier = Modifier.padding(horizontal = 20.dp, vertical = 12.dp))
        // The code card is hidden for used vouchers unless the promotion allows reuse
        if (!voucher.isUsed || promotion.isReusable) {
            val clipboardManager = LocalClipboardManager.current
            val context = LocalContext.current
            Surface(
                modifier = Modifier.padding(horizontal = 20.dp),
                shape = RoundedCornerShape(20.dp),
                color = AppTheme.colors.onBackground.copy(alpha = 0.1f).compositeOver(AppTheme.colors.background),
            ) {
                VoucherCodeContent(clipboardManager, voucher, context)
            }
            Spacer(modifier = Modifier.height(12.dp))
        }
        Text(
            text = voucher.promotion.description,
            modifier = Modifier.padding(horizontal = 20.dp),
            style = AppTypography.current.body,
        )
        // This context is shared by the link and button click handlers below.
        val context = LocalContext.current
        // The link shows for any non-null URL, while the button below also requires the URL to be
        // non-empty.
        if (voucher.promotion.externalUrl != null) {
            Text(
                text = stringResource(R.string.loyalty_vouchers_external_url_info),
                modifier = Modifier.padding(horizontal = 20.dp),
                style = AppTypography.current.caption,
            )
            Text(
                text = "${voucher.promotion.externalUrl}",
                color = AppTheme.colors.primary,
                modifier = Modifier
                    .padding(horizontal = 20.dp)
                    .clickable { OpenUrlAction(voucher, context) },
                style = AppTypography.current.caption,
            )
        }
        Spacer(modifier = Modifier.weight(1f))
        // Fixed 20dp gap before the optional partner button.
        Spacer(modifier = Modifier.height(20.dp))
        if (!voucher.promotion.externalUrl.isNullOrEmpty()) {
            // Shown only for a non-empty external URL; it opens the link through OpenUrlAction.
            Buttons.TextButton(
                modifier = Modifier.padding(horizontal = 20.dp),
                text = stringResource(R.string.loyalty_vouchers_visit_partner),
                onClick = {
                    OpenUrlAction(voucher, context)
                },
            )
        }
    }
}
