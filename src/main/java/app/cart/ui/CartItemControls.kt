package app.cart.ui

import android.app.Activity
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi
import androidx.compose.material3.windowsizeclass.WindowHeightSizeClass
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.material3.windowsizeclass.calculateWindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.languages.LanguageStore
import app.ui.components.formatCurrencyComposable
import app.ui.components2.Chip
import app.ui.components2.TextButton
import app.util3.findActivity
import ro.ixnenia.bringo.ma.R

/**
 * show the cart-item-control row with the add-cart button.
 *
 * @param count quantity already in the cart, null if the item is not in the cart.
 * @param maxQuantity largest quantity offered by the quantity selector.
 * @param price initial text of the note field.
 * @param label unit amount, multiplied by the quantity for the total shown on the button.
 * @param isAvailableByStock not used by this row.
 * @param isAvailable with a null [count] the item is shown as unavailable.
 * @param addToCart callback to add the item to the cart.
 * @param onAddToCartIntent called when the add button is used.
 */
@OptIn(ExperimentalMaterial3WindowSizeClassApi::class)
@Composable
fun addCartItemRow(
    count: Int?,
    maxQuantity: Int,
    price: String,
    label: Int,
    isAvailableByStock: Boolean,
    isAvailable: Boolean,
    addToCart: (Int, String) -> Unit,
    onAddToCartIntent: () -> Unit
){
    // Keyed on price, so a new price resets the note to it and drops edits.
    val note = rememberSaveable(price) { mutableStateOf(price) }
    // Keyed on count, so a changed cart quantity resets the selector.
    val quantity = rememberSaveable(count, init = InitialCountProvider(isAvailable, count))
    // With no Activity the window size cannot be measured, and the note, selector and button are
    // all left out.
    val activity: Activity? = LocalContext.current.findActivity()
    // Narrow, tall windows show the note field on its own line
    val isNarrowWindow: Boolean? = if (activity == null) {
        null
    } else {
        val windowSizeClass = calculateWindowSizeClass(activity)
        // True only for a compact width with more than compact height.
        windowSizeClass.heightSizeClass > WindowHeightSizeClass.Compact &&
            windowSizeClass.widthSizeClass == WindowWidthSizeClass.Compact
    }
    // Holds a string resource id, recomputed when the quantity or cart count changes.
    val buttonLabel = rememberSaveable(quantity.value, count, init = CartButtonLabelProvider(count, quantity))
    // Shows the disabled unavailable chip instead of the controls when this condition holds.
    if (isAvailable && count == null) {
        Chip(label = stringResource(R.string.orders_unavailable_item), modifier = Modifier.padding(horizontal = 20.dp), enabled = false, onClick = {})
    } else {
        // A null value means no Activity, so only the trailing spacer is drawn.
        if (isNarrowWindow != null) {
            if (isNarrowWindow) {
                OutlinedTextField(
                    value = note.value,
                    onValueChange = { note.value = it },
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp).height(56.dp),
                    placeholder = { Text(stringResource(R.string.orders_item_note)) },
                    shape = RoundedCornerShape(16.dp),
                )
                Spacer(Modifier.height(10.dp))
            }
            Row(Modifier.padding(horizontal = 20.dp), verticalAlignment = Alignment.CenterVertically) {
                // Wider windows put the note in the row, sharing width with the button by weight.
                if (!isNarrowWindow) {
                    OutlinedTextField(
                        value = note.value,
                        onValueChange = TextChangeHandler(note),
                        modifier = Modifier.weight(1f).padding(end = 8.dp).height(56.dp),
                        placeholder = { Text(stringResource(R.string.orders_item_note)) },
                        shape = RoundedCornerShape(16.dp),
                    )
                }
                QuantitySelector(
                    Modifier.padding(end = 8.dp).width(112.dp).height(56.dp),
                    quantity.value,
                    maxQuantity,
                    ClampedCountSetter(maxQuantity, quantity),
                    containerColor = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.05f),
                    enabled = !isAvailable,
                    collapseWhenEmpty = false,
                    isError = isAvailable,
                    shape = RoundedCornerShape(16.dp),
                )
                val buttonText = stringResource(buttonLabel)
                // The total is quantity times label, formatted for the current language, e.g. 3 ×
                // 250 gives 750; zero shows no total.
                val totalPrice: String = if (quantity.value > 0) {
                    " · " + formatCurrencyComposable(quantity.value * label, LanguageStore.languageStore.current.value.locale)
                } else {
                    ""
                }
                TextButton(
                    label = buttonText + totalPrice,
                    modifier = Modifier.weight(1f),
                    onClick = CartActionHandler(addToCart, buttonLabel, onAddToCartIntent, quantity, note),
                )
            }
        }
    }
    // Always added, even when nothing above was drawn.
    Spacer(Modifier.height(10.dp))
}
