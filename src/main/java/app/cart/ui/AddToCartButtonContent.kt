/*
 * Shows the add-to-cart label centred in a full-height box. When the box is expanded and the item
 * is available, a tap reports through onClick and then onSelectionChanged(true). When
 * isUnavailable is set, the text switches to the unavailable string in the theme's error color;
 * otherwise it is white.
 */
package app.cart.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import ro.ixnenia.bringo.ma.R

@Composable
fun AddToCartButtonContent(
    isCollapsed: Boolean,
    isUnavailable: Boolean,
    onSelectionChanged: (Boolean) -> Unit,
    onClick: () -> Unit,
) {
    val typography = MaterialTheme.typography

    Box(
        modifier = Modifier
            .fillMaxHeight()
            .then(
                if (isCollapsed) {
                    // When collapsed, no click handling is attached, so taps do nothing whether or
                    // not the item is available.
                    Modifier
                } else {
                    Modifier.clickable(enabled = !isUnavailable) {
                        // onClick always runs before the selection is set to true. Neither fires
                        // while the item is unavailable, because the clickable is disabled.
                        onClick()
                        onSelectionChanged(true)
                    }
                },
            ),
    ) {
        Text(
            text = stringResource(if (!isUnavailable) R.string.orders_add_to_cart else R.string.orders_unavailable_item),
            modifier = Modifier.align(Alignment.Center),
            color = if (isUnavailable) MaterialTheme.colorScheme.error else Color.White,
            fontSize = typography.bodyMedium.fontSize,
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Center,
            style = typography.labelLarge.copy(lineHeight = 15.sp),
        )
    }
}
