/*
 * Lays out the body of a voucher card as one clickable row: a text column with the title and
 * whichever of validity, used state and state text are non-null, beside an image box of equal
 * width. Missing or empty image URLs fall back to a bundled placeholder drawable, and the image's
 * scaling follows the same check, so the two choices always agree.
 */
package app.loyalty.ui2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import ro.ixnenia.bringo.ma.R
import androidx.compose.ui.draw.clipToBounds

/**
 * Each optional text line is shown only when its argument is non-null; a null onClick leaves the
 * card non-clickable.
 */
@Composable
fun VoucherCardBody(
    title: String,
    validUntil: String?,
    usedState: String?,
    stateText: String?,
    imageUrl: String?,
    onClick: (() -> Unit)?
) {
    val ty = MaterialTheme.typography
    // Clicks are disabled when onClick is null, but clickable still needs a lambda, so a
    // remembered no-op stands in and keeps the same instance across recompositions; clipToBounds
    // keeps children from drawing outside the column.
    Column(
        modifier = Modifier.clickable(
                enabled = onClick != null,
                onClick = onClick ?: remember { {} },
            ).clipToBounds()
    ) {
        // Measuring the row at its children's minimum intrinsic height gives both halves the same
        // row height to size against.
        Row(
            modifier = Modifier.height(IntrinsicSize.Min),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Both halves take weight 1f, so the text column and the image box each get half the
            // row's width.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = 8.dp)
            ) {
                Spacer(modifier = Modifier.height(4.dp))
                Text(
                    text = title,
                    fontWeight = androidx.compose.ui.text.font.FontWeight.W700,
                    maxLines = 4,
                    style = ty.titleMedium
                )
                Spacer(modifier = Modifier.height(4.dp))
                // The date is passed as a format argument to the validity string.
                if (validUntil != null) {
                    Text(
                        text = stringResource(R.string.loyalty_voucher_validity, validUntil),
                        style = ty.bodyMedium,
                    )
                }
                // The label and value are joined with a bare colon, so the text reads
                // "Label:value" with no space; only this block adds a spacer after its line.
                if (usedState != null) {
                    Text(
                        text = stringResource(R.string.loyalty_voucher_state_used) + ":" + usedState,
                        style = ty.bodyMedium,
                    )
                    Spacer(modifier = Modifier.height(4.dp))
                }
                if (stateText != null) {
                    Text(
                        text = stringResource(R.string.loyalty_vouchers_state, stateText),
                        style = ty.bodyMedium,
                    )
                }
                Spacer(modifier = Modifier.height(4.dp))
            }
            // With aspectRatio 1.3 the box height is its width divided by 1.3, so a box 130dp wide
            // is 100dp tall.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .aspectRatio(1.3f)
            ) {
                // Without an image URL the empty-list placeholder is shown
                val usedImageUrl = if (imageUrl.isNullOrEmpty()) {
                    // A null or empty string both take this branch.
                    R.drawable.loyalty_empty_list
                } else {
                    imageUrl
                }
                // A real image uses Crop, filling the box and trimming edges; the placeholder uses
                // Fit, so it shows whole inside the box.
                AsyncImage(
                    model = usedImageUrl,
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxSize()
                        .align(Alignment.Center),
                    contentScale = if (!imageUrl.isNullOrEmpty()) androidx.compose.ui.layout.ContentScale.Crop else androidx.compose.ui.layout.ContentScale.Fit,
                )
            }
        }
    }
}
