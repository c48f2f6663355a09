/*
 * Draws a cart item's quantity control in one of two layouts. The compact layout is a single row
 * that clears the quantity to zero when tapped. The full layout has a decrement box at the start,
 * the count in the middle and an increment box at the end, bounded by maxQuantity. Every change is
 * sent through onQuantityChange as the new absolute quantity rather than a step, so the caller
 * only stores what it receives.
 */
package app.cart.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import ro.ixnenia.bringo.ma.R

@Composable
fun CartItemQuantityContent(
    quantity: Int,
    isCompact: Boolean,
    isConfigurable: Boolean,
    showUnavailableLabel: Boolean,
    isAvailable: Boolean,
    maxQuantity: Int,
    onQuantityChange: (Int) -> Unit,
) {
    val typography = MaterialTheme.typography
    Box(contentAlignment = Alignment.Center) {
        if (isCompact) {
            Row(
                modifier = Modifier
                    .fillMaxSize()
                    .clickable(enabled = quantity > 0 && isAvailable) { onQuantityChange(0) },
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                if (isAvailable) {
                    Icon(
                        painter = painterResource(R.drawable.orders_ic_delete_24),
                        contentDescription = stringResource(R.string.orders_delete_item),
                        modifier = Modifier
                            .padding(horizontal = 8.dp)
                            .size(18.dp),
                    )
                } else {
                    // An unavailable item shows this label where the delete icon would otherwise
                    // be.
                    Text(
                        text = stringResource(R.string.orders_unavailable_item),
                        fontSize = typography.bodyMedium.fontSize,
                        fontWeight = FontWeight.SemiBold,
                        style = typography.labelLarge,
                    )
                }
                // This flag is independent of isAvailable. An unavailable item with the flag set
                // shows the label twice. weight(1f) lets this copy fill the rest of the row.
                if (showUnavailableLabel) {
                    Text(
                        text = stringResource(R.string.orders_unavailable_item),
                        modifier = Modifier.weight(1f),
                        fontSize = typography.bodyMedium.fontSize,
                        fontWeight = FontWeight.SemiBold,
                        style = typography.labelLarge,
                    )
                }
            }
        } else {
            // Configurable items get no decrement box, so their quantity cannot be lowered from
            // this control.
            if (!isConfigurable) {
                Box(
                    modifier = Modifier
                        .align(Alignment.CenterStart)
                        .fillMaxHeight()
                        .aspectRatio(1f)
                        .clickable(enabled = isAvailable && quantity > 0) { onQuantityChange(quantity - 1) },
                ) {
                    if (isAvailable) {
                        Icon(
                            painter = painterResource(
                                if (quantity <= 1) R.drawable.orders_ic_delete_24 else R.drawable.orders_ic_minus,
                            ),
                            contentDescription = "-",
                            modifier = Modifier
                                .align(Alignment.Center)
                                .size(if (quantity <= 1) 18.dp else 14.dp),
                        )
                    }
                }
            }
            Text(
                text = if (isConfigurable) {
                    // For configurable items the quantity is formatted into a string resource
                    // instead of shown as a bare number.
                    stringResource(R.string.orders_cart_config_items_num, quantity)
                } else {
                    quantity.toString()
                },
                modifier = if (isConfigurable) {
                    Modifier
                        .fillMaxWidth()
                        .padding(start = 16.dp, end = 40.dp)
                } else {
                    Modifier
                },
                fontWeight = FontWeight.SemiBold,
                style = typography.bodyMedium,
            )
            Box(
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .fillMaxHeight()
                    .aspectRatio(1f)
                    .clickable(enabled = isAvailable && !isConfigurable && quantity < maxQuantity) {
                        onQuantityChange(quantity + 1)
                    },
            ) {
                if (isAvailable) {
                    // Full alpha when the content color contrasts with the theme, otherwise a reduced one; disabled when at the maximum
                    val alpha = if (quantity < maxQuantity) {
                        val contentColor = LocalContentColor.current
                        // Uses the Material 2 theme's light flag. On a light theme, dark content
                        // (luminance under 0.5) counts as contrasting; on a dark theme, light
                        // content does. For example, black content on a light theme gives alpha
                        // 1f, and white content gives 0.87f.
                        val highContrast = if (androidx.compose.material.MaterialTheme.colors.isLight) {
                            contentColor.luminance() < 0.5
                        } else {
                            contentColor.luminance() > 0.5
                        }
                        if (highContrast) 1f else 0.87f
                    } else {
                        // At the limit the icon is dimmed to 0.38 whatever the content color.
                        0.38f
                    }
                    Icon(
                        painter = painterResource(R.drawable.orders_ic_plus),
                        contentDescription = "+",
                        modifier = Modifier
                            .align(Alignment.Center)
                            .alpha(alpha)
                            .size(14.dp),
                    )
                }
            }
        }
    }
}
