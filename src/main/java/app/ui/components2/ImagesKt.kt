/*
 * Composables that show remote images from ImageBo urls. ImageGallery chooses between a swipeable
 * pager with page dots and a single image. Each page, or the single image, is an ImageThumbnail
 * that passes its path to ImageDialog when clicked. Both branches build urls with the same
 * cache/sylius_large/ prefix. The dialog depends only on the thumbnail's own remembered state.
 */
package app.ui.components2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil3.compose.AsyncImage
import image.ImageBo
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.background
import androidx.compose.ui.draw.clip
import androidx.compose.foundation.clickable

@Composable
fun ImageThumbnail(
    path: String?,
    aspectRatio: Float,
) {
    val contentScale = ContentScale.Crop
    // Holds the path shown in the dialog. A click stores path and the dismiss lambda resets it to
    // null. A null path stores null, so no dialog appears.
    val dialogImageState = remember { mutableStateOf<String?>(null) }
    // The dialog is shown while the state holds an image
    val dialogImage = dialogImageState.value
    if (dialogImage != null) {
        ImageDialog(dialogImage, { dialogImageState.value = null })
    }
    val fullWidth = Modifier.fillMaxWidth(1.0f)
    // The click action is rebuilt to capture a new path; otherwise the stored one is reused.
    val onClick = remember(path) { { dialogImageState.value = path } }
    // Width fills the parent and height follows aspectRatio, e.g. 1.33 on a 400 dp slot gives
    // about 301 dp. Crop fills that box and cuts off the overflow.
    AsyncImage(
        path,
        null,
        fullWidth.clickable(onClick = onClick).aspectRatio(aspectRatio, false),
        contentScale = contentScale,
    )
}

@Composable
fun ImageGallery(
    modifier: Modifier = Modifier,
    images: List<ImageBo>?,
    aspectRatio: Float = 1.33f,
    contentScale: ContentScale = ContentScale.Crop,
) {
    val ratio = aspectRatio
    // The page count is read from images and is 0 when images is null.
    val pagerState = rememberPagerState(0) { images?.size ?: 0 }
    val companion = Modifier
    // The pager is used only with two or more images. Null, empty or one-image lists go to the
    // single-thumbnail branch.
    if (images != null && !images.isEmpty() && images.size > 1) {
        Column(modifier.fillMaxWidth(1.0f)) {
            HorizontalPager(
                pagerState,
                companion.fillMaxWidth(1.0f),
            ) { page ->
                ImageThumbnail(images[page].buildUrl("cache/sylius_large/"), ratio)
            }
            // When the page count is 1 or less, only an 8 spacer is drawn below the pager
            // instead of the dots.
            if (pagerState.pageCount > 1) {
                val indicatorModifier = companion.padding(horizontal = 3.dp).fillMaxWidth(1.0f)
                val dotSize = 8f
                val paddedIndicator = indicatorModifier.padding(vertical = dotSize.dp)
                Row(paddedIndicator, androidx.compose.foundation.layout.Arrangement.Center, androidx.compose.ui.Alignment.Top) {
                    // One dot per page, the current page is drawn at full colour
                    val count = pagerState.pageCount
                    for (page in 0 until count) {
                        val dotColor = if (pagerState.currentPage == page) {
                            MaterialTheme.colorScheme.primary
                        } else {
                            MaterialTheme.colorScheme.onBackground.copy(alpha = 0.2f)
                        }
                        // Padding before the clip leaves a 2 dp margin around an 8 dp circle, so
                        // each dot takes 12 dp of the row.
                        Box(
                            ((companion.padding(2.dp).clip(androidx.compose.foundation.shape.CircleShape)).background(dotColor, androidx.compose.ui.graphics.RectangleShape)).size(dotSize.dp)
                        )
                    }
                }
            } else {
                Spacer(companion.padding(vertical = 8.dp))
            }
        }
    } else {
        // For a null or empty list path is null, and the thumbnail is still laid out at the given
        // ratio.
        val path = images?.firstOrNull()?.buildUrl("cache/sylius_large/")
        Box(modifier) { ImageThumbnail(path, ratio) }
    }
}
