package components

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ColorMatrix
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage

/**
 * A store's logo loaded from [url], cropped to a circle with a thin outline; [grayscale] draws it
 * without colours (a closed store). A null url leaves the outlined circle empty.
 */
@Composable
fun StoreLogo(
    modifier: Modifier = Modifier,
    url: String?,
    grayscale: Boolean = false,
) {
    AsyncImage(
        model = url,
        contentDescription = null,
        modifier = modifier
            .aspectRatio(1f)
            .clip(CircleShape)
            .border(1.dp, MaterialTheme.colorScheme.outlineVariant, CircleShape),
        contentScale = ContentScale.Crop,
        colorFilter = if (grayscale) ColorFilter.colorMatrix(ColorMatrix().apply { setToSaturation(0f) }) else null,
    )
}
