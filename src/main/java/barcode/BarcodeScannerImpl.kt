package barcode

import android.net.Uri
import formats.BarcodeFormatRegistry
import ro.ixnenia.bringo.barcode.presentation.CustomCaptureActivity
import vp.k_2
import yq.s_2
import yq.u_2

class BarcodeScannerImpl : BarcodeScanner {

  override fun createScanner(): s_2 {
    return s_2()
  }

  override fun canEncode(data: String, format: String): Boolean {
    return try {
      // A blank name, or one matching no registered format, leaves the format null.
      val formatObj = if (format.isBlank()) {
        null
      } else {
        BarcodeFormatRegistry.Formats.all.find { it.name == format }
      }
      // The encoded output is discarded; whether the call returns or throws alone decides the
      // result.
      k_2().a(Uri.encode(data), formatObj, 100, 100, null)
      true
    } catch (e: Exception) {
      false
    }
  }

  override fun createScanOptions(): u_2 {
    return u_2().apply {
      a.apply {
        put("PROMPT_MESSAGE", "")
        put("SCAN_ORIENTATION_LOCKED", false)
        put("BEEP_ENABLED", false)
        put("SCAN_CAMERA_ID", 0)
        put("BARCODE_IMAGE_ENABLED", true)
      }
      b = u_2.e
      c = CustomCaptureActivity::class.java
    }
  }
}
