package barcode

import com.journeyapps.barcodescanner.ScanContract
import com.journeyapps.barcodescanner.ScanOptions

/**
 * Barcode scanning for the loyalty card screens: the scan contract to launch, its options, and
 * whether a card number can be drawn as a barcode of the given format.
 */
interface BarcodeScanner {

    fun createScanner(): ScanContract

    fun canEncode(data: String, format: String): Boolean

    fun createScanOptions(): ScanOptions
}
