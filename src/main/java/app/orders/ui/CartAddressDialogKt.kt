/*
 * Shows the cart address dialog full width, choosing 8.dp padding for compact window heights and
 * 20.dp otherwise. The dto is held in saveable state and passed, with the padding and both
 * callbacks, to CartAddressDialogContent.
 */
package app.orders.ui

import androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi
import androidx.compose.material3.windowsizeclass.WindowHeightSizeClass
import androidx.compose.material3.windowsizeclass.calculateWindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.util3.ActivityUtils
import ro.ixnenia.bringo.orders.data.cart.CartAddressDto

@OptIn(ExperimentalMaterial3WindowSizeClassApi::class)
@Composable
fun showCartAddressDialog(dto: CartAddressDto?, onConfirm: (action: String) -> Unit, onDismiss: () -> Unit) {

    val activty = ActivityUtils.current(LocalContext.current)
    // calculateWindowSizeClass needs an Activity; when none is found the height class stays null,
    // which gives the 20.dp padding.
    val windowSizeClass = if (activty == null) null else calculateWindowSizeClass(activty)
    val heightSizeClass = windowSizeClass?.heightSizeClass

    // Compact heights get a tighter padding
    val padding = if (heightSizeClass == null || heightSizeClass != WindowHeightSizeClass.Compact) 20.dp else 8.dp

    // Keyed on dto, so a different dto replaces the remembered state, while the same dto keeps it.
    val state = rememberSaveable(dto) { mutableStateOf(dto) }

    // The dismiss request does nothing and back press and outside taps are off, so only the
    // content's callbacks close it.
    Dialog(
        onDismissRequest = {},
        properties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false,
            usePlatformDefaultWidth = false,
        ),
    ) {
        CartAddressDialogContent(padding, onConfirm, state, onDismiss, dto)
    }
}
