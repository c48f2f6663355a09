package app.utils

import android.graphics.Bitmap

/**
 * A copy of [bitmap] scaled by [factor] in both directions, filtered.
 */
fun scale(bitmap: Bitmap, factor: Float): Bitmap =
    Bitmap.createScaledBitmap(bitmap, (bitmap.width * factor).toInt(), (bitmap.height * factor).toInt(), true)
