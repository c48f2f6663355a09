package app.stores

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.core.graphics.ColorUtils
import coil3.compose.AsyncImagePainter
import coil3.toBitmap

/**
 * This is a Coil success callback that derives badge colors from the top edge of the loaded image.
 */
class ImageColorSampler(
    val imageUrl: String?,
    val backgroundColor: MutableState<Color>,
    val textColor: MutableState<Color>,
) : (AsyncImagePainter.State.Success) -> Unit {
    override fun invoke(it: AsyncImagePainter.State.Success) {
        // Colors are sampled only when imageUrl is not null. Otherwise both states keep their current
        // values.
        if (imageUrl != null) {
            val image = it.result.image.toBitmap()
            val pixelAt = image.getPixel(image.width / 2, 0)
            val pixelColor = Color(pixelAt)

            // A transparent top pixel falls back to black on white
            if (pixelColor.alpha < 0.1) {
                backgroundColor.value = Color.White
                textColor.value = Color.Black
            } else {
                backgroundColor.value = pixelColor
                // White (luminance 1.0) gets black text, and mid-gray 0x808080 (about 0.22) gets
                // white text.
                textColor.value = if (ColorUtils.calculateLuminance(pixelAt) > 0.6) Color.Black else Color.White
            }
        }
    }
}
