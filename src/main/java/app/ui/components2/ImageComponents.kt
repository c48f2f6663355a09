/*
 * Composables for an image dialog: ImageDialog opens a dialog whose rounded surface stacks a
 * close-button row over an image loaded from a URL. WeightedTextButton builds that row and is also
 * used by ContentColumnLambda. The button and the dialog's dismiss request both call the same
 * onClose.
 */
package app.ui.components2

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.zIndex
import androidx.compose.material.icons.filled.Close

/**
 * Dialog showing an image
 */
@Composable
fun ImageDialog(
    imageUrl: String,
    onClose: () -> Unit
) {
    androidx.compose.ui.window.Dialog(
        onClose,
        androidx.compose.ui.window.DialogProperties(true, false, false)
    ) {
        // A rounded surface: the close button row above the image.
        androidx.compose.material3.Surface(shape = androidx.compose.foundation.shape.RoundedCornerShape(16.dp)) {
            androidx.compose.foundation.layout.Column {
                WeightedTextButton(onClose)
                // Coil loads the URL asynchronously with no content description, and the image
                // fills the width inside 20 dp of padding.
                coil3.compose.AsyncImage(imageUrl, null, Modifier.fillMaxWidth(1f).padding(20.dp))
            }
        }
    }
}

/**
 * Row with a button pushed to the end by a weighted spacer
 */
@Composable
fun WeightedTextButton(onClick: () -> Unit) {
    Row(
        modifier = (Modifier.zIndex(999f).padding(4.dp)).fillMaxWidth(1f),
        horizontalArrangement = androidx.compose.foundation.layout.Arrangement.Start,
        verticalAlignment = androidx.compose.ui.Alignment.CenterVertically
    ) {
        // The weighted spacer takes all free width, so the button lands at the end of the row even
        // though the arrangement is Start.
        Spacer(Modifier.weight(1f))
        androidx.compose.material3.IconButton(
            onClick,
            Modifier.background(androidx.compose.material3.MaterialTheme.colorScheme.background, androidx.compose.foundation.shape.CircleShape),
            content = { androidx.compose.material3.Icon(androidx.compose.material.icons.Icons.Default.Close, null) }
        )
    }
}
