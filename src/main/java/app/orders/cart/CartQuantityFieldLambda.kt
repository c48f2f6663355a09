/*
 * Edits the order quantity held in a caller-owned state through a single-line numeric text field
 * that shows a currency suffix after the digits.
 */
package app.orders.cart

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

@Composable
fun CartQuantityFieldLambda(countState: MutableState<Int?>) {
    Box {
        // Typed text is parsed with toIntOrNull, so input that is not a whole number stores null
        // and the field then renders empty; typing 0 stores 0 but also renders empty, because only
        // positive values are shown. The suffix transformation is remembered so one instance
        // survives recompositions.
        BasicTextField(
            // Zero or missing values are shown as an empty field
            value = countState.value?.takeIf { it > 0 }?.toString() ?: "",
            onValueChange = { countState.value = it.toIntOrNull() },
            modifier = Modifier
                .padding(horizontal = 10.dp, vertical = 4.dp)
                .width(80.dp),
            textStyle = MaterialTheme.typography.bodyMedium.copy(textAlign = TextAlign.End),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            singleLine = true,
            visualTransformation = remember { CurrencySuffixTransformation() }
        )
    }
}
