/*
 * Draws barcode images in Compose. Each method wraps its content in a composable lambda that
 * builds a bitmap from the data string with BarcodeBitmapGenerator, caches it with remember, and
 * shows it as an Image only when generation succeeded. loadImage also takes a format name and
 * stretches the image to the modifier's width. loadImagePainter always passes a null format.
 */
package app.barcode.ui

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import app.barcode.generator.BarcodeBitmapGenerator
import com.google.zxing.BarcodeFormat

class ImageComposables: ImageLoaderFactory {
    override fun loadImage(modifier: Modifier, data: String, format: String, composer: Composer): ComposableLambda {
        val content: @Composable () -> Unit = {
            val bitmap = remember(data, format) {
                // Any exception from generation or conversion becomes null, so nothing is drawn
                // and composition does not fail. The result is kept until data or format changes,
                // so a failure is not retried for the same keys.
                runCatching {
                    // The match against enum names is exact: "QR_CODE" selects that format. A
                    // blank string, lowercase "qr_code" or an unknown name gives null, the same
                    // value loadImagePainter passes.
                    val barcodeFormat = if (format.isNotBlank()) {
                        BarcodeFormat.entries.find { it.name == format }
                    } else {
                        null
                    }
                    val bitmap = BarcodeBitmapGenerator.generate(data, barcodeFormat)
                    bitmap.asImageBitmap()
                }.getOrNull()
            }
            if (bitmap != null) {
                Image(bitmap, null, modifier, contentScale = ContentScale.FillWidth)
            }
        }
        // Wraps the content as a tracked composable lambda under the given composer, using a fixed
        // key.
        return composableLambda(composer, 1201948467, true, content)
    }

    override fun loadImagePainter(modifier: Modifier, data: String, composer: Composer): ComposableLambda {
        val content: @Composable () -> Unit = {
            val bitmap = remember(data) {
                runCatching {
                    BarcodeBitmapGenerator.generate(data, null).asImageBitmap()
                }.getOrNull()
            }
            if (bitmap != null) {
                Image(bitmap, null, modifier)
            }
        }
        return composableLambda(composer, -1431212317, true, content)
    }
}
