/*
 * Draws a loyalty voucher card with a cropped banner image. One of two bottom-left texts sits over
 * the image: a voucher count when voucherCount is given, otherwise a validity or fallback line. A
 * VoucherLabel is drawn above them, and for some cards a details button appears under the image.
 * Whether that button shows, and how it is coloured, depends on voucherCount, totalVouchers,
 * highlighted, details and detailsEnabled together.
 */
package app.loyalty.ui2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.components2.AppText
import app.ui.components2.RemoteImage
import app.ui.support.ButtonCompose
import ro.ixnenia.bringo.ma.R

@Composable
private fun VoucherCard(
    position: Int,
    remaining: Int?,
    voucherCount: Int?,
    totalVouchers: Int,
    hasValidity: Boolean,
    validity: String?,
    fallbackText: String?,
    title: String?,

    highlighted: Boolean,
    colorFilter: ColorFilter?,
    onClick: (() -> Unit)? = null,
    onDetails: () -> Unit,
    detailsEnabled: Boolean,
    details: String?,
    footer: String?
) {
    Card {
        Column(
            modifier = Modifier
                .clickable(enabled = onClick != null, onClick = onClick ?: {})
                .clipToBounds()
        ) {
            Box(modifier = Modifier.fillMaxWidth()) {
                // title goes in as RemoteImage's first argument. The image spans the full width at
                // a 2.4:1 ratio, is cropped to fill it, and is tinted by colorFilter when one is
                // given.
                RemoteImage(
                    title,
                    null,
                    Modifier
                        .fillMaxWidth()
                        .aspectRatio(2.4f),
                    ContentScale.Crop,
                    colorFilter
                )

                // This branch and the one below are mutually exclusive on voucherCount, so at most
                // one text occupies the bottom-left corner.
                if (voucherCount == null) {
                    val text = if (hasValidity) {
                        // A null validity is formatted as an empty string rather than skipping the
                        // text whenever hasValidity is true.
                        stringResource(R.string.loyalty_voucher_validity, validity ?: "")
                    } else {
                        fallbackText
                    }
                    // If hasValidity is false and fallbackText is null, no text is drawn at all.
                    text?.let {
                        AppText(
                            modifier = Modifier
                                .align(Alignment.BottomStart)
                                .padding(12.dp),
                            text = it,
                            // half-transparent onBackground flattened over the background
                            color = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.5f)
                                .compositeOver(MaterialTheme.colorScheme.background)
                        )
                    }
                }
                voucherCount?.let {
                    // The suffix is appended to the generated-vouchers string, e.g. remaining 3
                    // gives " * 3 ramase"; a null remaining adds nothing.
                    val remainingText = remaining?.let { count -> " * $count ramase" } ?: ""
                    AppText(
                        modifier = Modifier
                            .align(Alignment.BottomStart)
                            .padding(12.dp),
                        text = stringResource(R.string.loyalty_vouchers_generated, voucherCount, totalVouchers, remainingText),
                        fontSize = MaterialTheme.typography.labelSmall.fontSize,
                        color = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.5f)
                            .compositeOver(MaterialTheme.colorScheme.background)
                    )
                }
                // Declared last in the Box, so the label is drawn over the image and the corner
                // text.
                VoucherLabel(text = footer)
            }

            // The details button shows only for highlighted cards that still have vouchers left to
            // generate, e.g. 2 of 5 shows it and 5 of 5 hides it.
            if (voucherCount != null && voucherCount < totalVouchers && highlighted) {
                Surface(
                    color = if (!details.isNullOrEmpty() || !detailsEnabled) Color.Transparent
                    else MaterialTheme.colorScheme.primary
                ) {
                    ButtonCompose(
                        position = position,
                        text = details,
                        onClick = onDetails,
                        enabled = detailsEnabled
                    )
                }
            }
        }
    }

}
