/*
 * Decodes an image file into an RGB_565 bitmap of exactly the requested size. It reads only the
 * bounds first, then picks a power-of-two sample size that keeps the decode larger than the
 * target. Finally it scales that result to the exact width and height.
 */
package app.encoder

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import ie.Logger2

object BitmapLoader {
    fun loadScaledBitmap(width: Int, height: Int, filePath: String): Bitmap {
        val options = BitmapFactory.Options().apply {
            inJustDecodeBounds = true
        }

        // With inJustDecodeBounds set, this fills outWidth and outHeight without allocating any
        // pixels.
        BitmapFactory.decodeFile(filePath, options)

        val (processWidth, processHeight) = options.run { outWidth to outHeight }

        var inSampleSize = 1

        if (processHeight > height || processWidth > width) {
            val halfHeight: Int = processHeight / 2
            val halfWidth: Int = processWidth / 2

            // Calculate the largest inSampleSize value that is a power of 2 and keeps both
            // height and width larger than the requested height and width.
            while (halfHeight / inSampleSize > height && halfWidth / inSampleSize > width) {
                // Example: a 4000×3000 source with a 1280×720 target has halves of 2000 and 1500.
                // At 2, 1000 is not above 1280, so inSampleSize stays 2 and the decode is
                // 2000×1500.
                inSampleSize *= 2
            }
        }

        options.apply {
            this.inSampleSize = inSampleSize
            inJustDecodeBounds = false
            inPreferredConfig = Bitmap.Config.RGB_565
            inDither = true
        }

        val bitmap: Bitmap = BitmapFactory.decodeFile(filePath, options)

        Logger2.verbose(64L, "BitmapLoader") {
            "loadBitmap() width: $width, height: $height, bitmapWidth: ${bitmap.width}, bitmapHeight: ${bitmap.height}" +
                    ""
        }

        // createScaledBitmap stretches to width×height without keeping the aspect ratio, and the
        // intermediate decode is recycled.
        return if (bitmap.width != width || bitmap.height != height) {
            // Scale to the exact requested size.
            val newBitmap = Bitmap.createScaledBitmap(bitmap, width, height, true)
            bitmap.recycle()
            newBitmap
        } else {
            bitmap
        }
    }
}
