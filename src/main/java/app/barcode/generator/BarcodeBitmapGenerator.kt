package app.barcode.generator

import android.graphics.Bitmap
import com.google.zxing.BarcodeFormat
import com.journeyapps.barcodescanner.BarcodeEncoder

/**
 * Draws barcode data as a bitmap, encoded the same way BarcodeScannerImpl.canEncode checks it. A
 * null format draws a Code 128 barcode; data the format cannot hold throws.
 */
object BarcodeBitmapGenerator {

    fun generate(data: String, barcodeFormat: BarcodeFormat?): Bitmap {
        val format = barcodeFormat ?: BarcodeFormat.CODE_128
        // Two-dimensional codes are drawn square, linear ones wide.
        val square = format == BarcodeFormat.QR_CODE || format == BarcodeFormat.DATA_MATRIX || format == BarcodeFormat.AZTEC
        return BarcodeEncoder().encodeBitmap(data, format, 600, if (square) 600 else 200)
    }
}
