package app.orders.common

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.lazylist.UiEvent

/** A section's title on the carts list. */
@Composable
fun SectionTitle(label: String) {
    Text(text = label, modifier = Modifier.padding(horizontal = 20.dp, vertical = 8.dp), style = MaterialTheme.typography.titleMedium)
}

/** The carts list's sheet: shown while [expandedState] holds true; a dismiss closes it. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CartsBottomSheet(expandedState: MutableState<Boolean>, onSelect: (UiEvent) -> Unit) {
    if (expandedState.value) {
        ModalBottomSheet(onDismissRequest = { expandedState.value = false }) {}
    }
}
