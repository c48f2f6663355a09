/*
 * Supplies the scan contract and the scan options for a zxing-based scanner, and tests whether a
 * string can be encoded in a named barcode format.
 */
package barcode

import com.google.zxing.BarcodeFormat
import com.journeyapps.barcodescanner.BarcodeEncoder
import com.journeyapps.barcodescanner.ScanContract
import com.journeyapps.barcodescanner.ScanOptions
import ro.ixnenia.bringo.barcode.presentation.CustomCaptureActivity

class BarcodeScannerImpl : BarcodeScanner {

  override fun createScanner(): ScanContract {
    return ScanContract()
  }

  override fun canEncode(data: String, format: String): Boolean {
    return try {
      // A blank format, or a name matching no BarcodeFormat constant, leaves the encoder's format
      // null.
      val formatObj = if (format.isBlank()) {
        null
      } else {
        BarcodeFormat.values().find { it.name == format }
      }
      // Encodes a 100x100 image only as a test and discards it; any exception from the encoder
      // makes the result false.
      BarcodeEncoder().encode(data, formatObj, 100, 100, null)
      true
    } catch (e: Exception) {
      false
    }
  }

  override fun createScanOptions(): ScanOptions {
    return ScanOptions().apply {
      addExtra("PROMPT_MESSAGE", "")
      addExtra("SCAN_ORIENTATION_LOCKED", false)
      addExtra("BEEP_ENABLED", false)
      addExtra("SCAN_CAMERA_ID", 0)
      addExtra("BARCODE_IMAGE_ENABLED", true)
      // All code types are accepted, and the scan opens CustomCaptureActivity instead of the
      // default screen.
      setDesiredBarcodeFormats(ScanOptions.ALL_CODE_TYPES)
      setCaptureActivity(CustomCaptureActivity::class.java)
    }
  }
}
