/*
 * Inside a FlowRow, shows a usage message above a square, bordered surface that renders the given
 * content as a barcode. Because this is an extension on FlowRowScope, both columns and the spacer
 * become direct children of the caller's flow row. Where they sit is therefore decided by that
 * row's arrangement and wrapping. Each column is capped at 280dp wide.
 */
package app.orders.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ro.ixnenia.bringo.ma.R

@Composable
internal fun FlowRowScope.QrCodeUsageContent(qrCodeContent: String) {
    Column(
        modifier = Modifier.widthIn(max = 280.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(R.string.orders_qr_code_usage_message),
            modifier = Modifier.padding(horizontal = ContentHorizontalPadding),
            fontWeight = androidx.compose.ui.text.font.FontWeight.W400,
            style = androidx.compose.material3.MaterialTheme.typography.bodyLarge,
        )
    }

    // This spacer sets only a height, so it takes no horizontal room. It adds vertical space only
    // on the line it lands on.
    Spacer(modifier = Modifier.height(12.dp))

    Column(
        modifier = Modifier.widthIn(max = 280.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // aspectRatio(1f) makes the surface square, with its side bounded by the column's 280dp
        // cap. The border is onBackground at 20% alpha.
        Surface(
            modifier = Modifier.aspectRatio(1f),
            shape = RoundedCornerShape(16.dp),
            border = BorderStroke(0.5.dp, androidx.compose.material3.MaterialTheme.colorScheme.onBackground.copy(alpha = 0.2f)),
        ) {
            // The content string is passed to BarcodeDisplay unchanged.
            BarcodeDisplay(barcodeContent = qrCodeContent)
        }
    }
}
