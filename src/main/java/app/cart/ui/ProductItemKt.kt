/*
 * Renders one cart line: the product picture, name, optional configuration and notes, unit price,
 * discount badge and quantity selector. ProductItem wraps ProductDetails in a SwipeToDismiss that
 * can be swiped only while the item is selected, and tapping the revealed background calls
 * onDelete. ProductItem passes its onDelete to ProductDetails as onPrimary, which fires when the
 * picture is tapped. It passes its onQuantityChanged as ProductDetails' onDelete, which ends up in
 * the QuantitySelector. Each read of the nullable item has a fallback, so a null item still draws
 * a row with empty text, price 0 and quantity 1.
 */
package app.cart.ui

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.DismissDirection
import androidx.compose.material.DismissValue
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.FractionalThreshold
import androidx.compose.material.SwipeToDismiss
import androidx.compose.material.rememberDismissState
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.material.ContentAlpha
import kotlin.math.roundToInt
import app.languages.LanguageStore
import app.orders.mapping.OrderItemBoImpl
import components.StoreLogo
import app.ui.components.formatCurrencyComposable
import app.ui.components2.LabeledText
import app.ui.icons.BulletIcon
import java.util.Locale
import kotlinx.coroutines.launch
import ro.ixnenia.bringo.ma.R

/**
 * The expanded flag is owned by the caller: this composable only reports the requested new value
 * through onDelete and never changes expanded itself.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ProductItem(
    modifier: Modifier,
    item: OrderItemBoImpl?,
    enabled: Boolean,
    selected: Boolean,
    expanded: Boolean = false,
    onQuantityChanged: (Int) -> Unit,
    onDelete: (Boolean) -> Unit = {}
) {
    // dismissState.reset() is a suspend call, so the click handler needs a scope tied to this
    // composition to launch it.
    val scope = rememberCoroutineScope()
    // The row starts undismissed, and with a 0.5 fraction threshold a swipe must cover half the
    // width before it settles on the dismissed side.
    val dismissState = rememberDismissState(initialValue = DismissValue.Default)
    // Swiping is only possible while the item is selected
    SwipeToDismiss(
        state = dismissState,
        directions = if (selected) setOf(DismissDirection.EndToStart) else emptySet(),
        dismissThresholds = { FractionalThreshold(0.5f) },
        background = {
            if (selected) {
                // The background fills the swiped-away area, so the whole exposed strip is the tap
                // target.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .clickable {
                            // The row is snapped back before the callback runs, so the swipe state
                            // does not stay dismissed after the tap.
                            scope.launch { dismissState.reset() }
                            // The negated expanded value is passed, just as a tap on the picture
                            // in ProductDetails sends it.
                            onDelete(!expanded)
                        }
                )
            }
        },
        dismissContent = {
            ProductDetails(
                modifier = modifier,
                item = item,
                enabled = enabled,
                selected = selected,
                expanded = expanded,
                onPrimary = onDelete,
                onDelete = onQuantityChanged
            )
        }
    )
}

@Composable
fun ProductLabel(it: String) {
    // The bullet sits in its own column so the 3dp spacer can push it down without shifting the
    // text.
    Row {
        Column {
            Spacer(modifier = Modifier.height(3.dp))
            Icon(
                imageVector = BulletIcon,
                contentDescription = null,
                modifier = Modifier.size(12.dp),
                tint = MaterialTheme.colorScheme.onBackground.copy(alpha = ContentAlpha.medium)
            )
        }
        // The 2dp gap and the shared medium alpha make the bullet and the text read as one muted
        // label.
        Spacer(modifier = Modifier.width(2.dp))
        Text(
            text = it.trim(),
            color = MaterialTheme.colorScheme.onBackground.copy(alpha = ContentAlpha.medium),
            style = MaterialTheme.typography.bodySmall
        )
    }
}

@Composable
fun ProductDetails(
    modifier: Modifier,
    item: OrderItemBoImpl?,
    enabled: Boolean,
    selected: Boolean,
    expanded: Boolean,
    onPrimary: (Boolean) -> Unit,
    onDelete: (Int) -> Unit
) {

    // The pricing result is cached and only recomputed when enabled or item changes; the second
    // argument is always false here, and a missing item or function gives a discount of 0.0.
    val discount: Double = remember(enabled, item) {
        item?.productComputedPricingFunc?.invoke(enabled, false)?.discount ?: 0.0
    }
    // Selected items get a faint primary tint over the background
    val backgroundColor = if (expanded) {
        MaterialTheme.colorScheme.primary.copy(alpha = 0.03f)
            .compositeOver(MaterialTheme.colorScheme.background)
    } else {
        MaterialTheme.colorScheme.background
    }
    // Rotating the picture around Y from 0 to 180 degrees over 500ms produces the flip when
    // expanded toggles.
    val angle by animateFloatAsState(if (expanded) 180f else 0f, tween(500))

    // The two alphas run in opposite directions. Because the if below swaps branches at once, only
    // the fade of the element entering the view can be seen.
    val toggleAlpha by animateFloatAsState(if (!expanded) 1F else 0F, tween(500))
    val detailAlpha by animateFloatAsState(if (expanded) 1F else 0F, tween(500))

    // drawBehind comes before the caller's modifier, so the tint covers the full row, including
    // any padding the caller adds.
    Row(modifier = Modifier.drawBehind { drawRect(backgroundColor) }.then(modifier)) {
        // Tapping the picture toggles the selection; it flips to a checkmark while selected
        Box(
            modifier = Modifier
                .clickable { onPrimary(!expanded) }
                .graphicsLayer { rotationY = angle }
        ) {
            if (expanded) {
                Box(
                    modifier = Modifier
                        .size(72.dp)
                        .graphicsLayer { alpha = detailAlpha },
                    contentAlignment = Alignment.Center
                ) {
                    Icon(
                        painter = painterResource(R.drawable.orders_ic_checkmark),
                        contentDescription = null,
                        modifier = Modifier.size(48.dp),
                        tint = MaterialTheme.colorScheme.onBackground
                    )
                }
            } else {
                StoreLogo(
                    Modifier
                        .height(72.dp)
                        .graphicsLayer { alpha = toggleAlpha },
                    item?.image?.buildUrl("cache/sylius_medium/")
                )
                // The shipping badge overlays the logo's top-left corner only when campaigns is
                // non-null and non-empty.
                if (!item?.campaigns.isNullOrEmpty()) {
                    Image(
                        painter = painterResource(R.drawable.orders_ic_shipping),
                        contentDescription = null,
                        modifier = Modifier
                            .size(24.dp)
                            .align(Alignment.TopStart)
                    )
                }
            }
        }

        Spacer(Modifier.width(8.dp))
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = item?.productName?.toString() ?: "",
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.bodyMedium
            )
            // The null check guards the toString call, so ProductLabel never receives the text
            // "null".
            if (!item?.configurationReadable.isNullOrEmpty()) {
                ProductLabel(item?.configurationReadable.toString())
            }
            if (!item?.notes.isNullOrEmpty()) {
                ProductLabel(item?.notes.toString())
            }
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The locale is read from the shared language store on each composition and passed
                // to the currency formatter.
                val locale: Locale = LanguageStore.languageStore.current.value.locale
                Text(
                    text = formatCurrencyComposable(item?.unitPrice ?: 0, locale),
                    fontWeight = FontWeight.ExtraBold,
                    style = MaterialTheme.typography.bodyLarge
                )
                // The discount is rounded before the check, so 0.4 becomes 0 and no badge is
                // shown, while 12.6 becomes 13 and shows "-13%"; zero and negative values never
                // show a badge.
                val roundedDiscount = discount.roundToInt()
                if (roundedDiscount > 0) {
                    LabeledText(
                        Modifier.padding(horizontal = 4.dp),
                        "-$roundedDiscount%",
                        MaterialTheme.typography.bodySmall.fontSize
                    )
                }
                // The weighted spacer pushes the quantity selector to the end of the row, whatever
                // the width of the price.
                Spacer(Modifier.weight(1f))
                // The quantity defaults to 1 and the maximum to 1000 when the item lacks them. The
                // selector only accepts input while the item is selected, and it shows an error
                // state for out-of-stock items.
                QuantitySelector(
                    Modifier
                        .height(35.dp)
                        .width(110.dp),
                    item?.quantity ?: 1,
                    item?.cartItemMaxQuantity ?: 1000,
                    onDelete,
                    containerColor = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.05f),
                    enabled = selected,
                    isError = item?.outOfStock ?: false
                )
            }
        }
    }

}
