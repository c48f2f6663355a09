/*
 * Draws a full-width tappable box that shows a voucher's code in bold, centred text, with a copy
 * icon pinned to its end edge. A tap anywhere in the box builds a CopyVoucherCodeAction from the
 * clipboard manager, voucher and context, then invokes it at once.
 */
package app.loyalty.ui

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.loyalty.bo.VoucherBo
import ro.ixnenia.bringo.ma.R

@Composable
fun CouponCodeRow(
    clipboardManager: ClipboardManager,
    coupon: VoucherBo,
    context: Context
) {
    Box(Modifier.clickable {
        // A new action object is made for each tap and called right away, so nothing is kept
        // between taps.
        CopyVoucherCodeAction(clipboardManager, coupon, context)()
    }) {
        Text(
            coupon.code,
            Modifier.fillMaxWidth().padding(20.dp),
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyMedium
        )

        // Box stacks its children, so the icon is drawn over the text's area, aligned CenterEnd
        // and placed 20.dp in from the edge.
        Icon(
            painterResource(R.drawable.loyalty_ic_copy),
            "copy",
            Modifier.padding(end = 20.dp).size(24.dp).align(Alignment.CenterEnd)
        )
    }
}
