/*
 * Draws a five-star rating bar that the user sets by tapping or dragging, snapping up to whole
 * stars. The row's pixel width and the filled pixel width are kept as state, and ratingState turns
 * them into a fraction in fifths. That fraction sizes a filled bar drawn under the star images. A
 * LaunchedEffect keyed on the star count reports each new count through onValueChanged.
 */
package app.orders.ui2

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import kotlin.math.ceil
import ro.ixnenia.bringo.ma.R

@Composable
fun RatingBar(
    rating: Float,
    onValueChanged: (Float) -> Unit
) {
    // Width of the whole star row and width of the filled part, both in pixels
    var emptyRating by remember { mutableStateOf(0f) }
    var fullRating by remember { mutableStateOf(0f) }
    // Filled fraction, rounded up to whole stars
    val ratingState = remember(fullRating, emptyRating) {
        // Example: on a 500 px row, a tap at x 230 gives 230/500*5 = 2.3, rounded up to 3, so the
        // fraction is 0.6. Before the first size arrives the width is 0, and the fraction stays 0
        // so that no division by zero happens.
        mutableStateOf(
            if (emptyRating == 0f) 0f else ceil(fullRating / emptyRating * 1f * 5f) / (1f * 5f)
        )
    }
    // Star count clamped to 0..5; in the example, 0.6 * 5 = 3.
    val newRating = (ratingState.value * 5f).coerceIn(0f, 5f)

    LaunchedEffect(newRating) {
        val value = (ratingState.value * 5f).coerceIn(0f, 5f)
        // Skips the callback when the count already equals the incoming rating, so a count derived
        // from rating itself is not reported back.
        if (value != rating) onValueChanged(value)
    }

    Box(
        modifier = Modifier
            .onSizeChanged { size ->
                emptyRating = size.width.toFloat()
                // Seeds the filled width from the incoming rating, so rating 3 on a 500 px row
                // fills 300 px.
                fullRating = size.width * rating / 5f
            }
            .fillMaxWidth()
    ) {
        Box(
            modifier = Modifier
                .width(with(LocalDensity.current) { emptyRating.toDp() })
                .height(IntrinsicSize.Min)
                .pointerInput(Unit) {
                    // Taps and horizontal drags both set the filled width to the pointer's x in
                    // pixels.
                    detectTapGestures { offset -> fullRating = offset.x }
                }
                .pointerInput(Unit) {
                    detectHorizontalDragGestures { change, _ -> fullRating = change.position.x }
                }
        ) {
            // Drawn first, so the star row after it paints over this filled bar.
            Box(
                modifier = Modifier
                    .fillMaxHeight()
                    .fillMaxWidth(ratingState.value)
                    .background(MaterialTheme.colorScheme.onBackground, RectangleShape)
            )
            Row(modifier = Modifier.fillMaxWidth()) {
                for (i in 1..5) {
                    // Each star is a fifth of the row width, so the five stars span it exactly.
                    Image(
                        painter = painterResource(id = R.drawable.orders_ic_inverted_star),
                        contentDescription = null,
                        modifier = Modifier.size(with(LocalDensity.current) { (emptyRating / 5f).toDp() })
                    )
                }
            }
        }
    }
}
