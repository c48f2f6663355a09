/*
 * Runs a ZXing CaptureManager around a DecoratedBarcodeView. onCreate inflates the view, builds
 * the manager from the launching intent and saved state, and starts decoding. The pause, resume,
 * destroy, permission-result and save-state callbacks each call super first and then forward to
 * the manager. Key presses go to the scanner view before the default handling. Subclasses may
 * override findBarcodeView to use a different layout, while the lifecycle forwarding is final.
 */
package app.barcode.ui

import android.os.Bundle
import android.view.KeyEvent
import com.journeyapps.barcodescanner.BarcodeView
import com.journeyapps.barcodescanner.CaptureManager
import com.journeyapps.barcodescanner.DecoratedBarcodeView
import androidx.activity.ComponentActivity
import ro.ixnenia.bringo.ma.R

open class BarcodeCaptureActivity : ComponentActivity() {

    var capture: CaptureManager? = null
    var barcodeView: DecoratedBarcodeView? = null

    /**
     * Called once from onCreate, before the manager exists. The !! throws if the layout has no
     * scanner id, so an override must set the content view itself and return a non-null view.
     */
    open fun findBarcodeView(): DecoratedBarcodeView {
        setContentView(R.layout.zxing_capture)
        return findViewById<DecoratedBarcodeView>(R.id.zxing_barcode_scanner)!!
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        barcodeView = findBarcodeView()
        // The field is only assigned after decoding has started. If onCreate never reaches that
        // point, the safe calls in the other callbacks do nothing.
        val capture = CaptureManager(this, barcodeView)
        capture.initializeFromIntent(intent, savedInstanceState)
        // Decode a single barcode and hand the result to the capture's callback
        capture.decode()
        this.capture = capture
    }

    override fun onDestroy() {
        super.onDestroy()
        // Mark the capture as destroyed and stop its timer and pending callbacks
        capture?.onDestroy()
    }

    final override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // The scanner view gets the key first, and the event counts as consumed only when it
        // returns true. A null view or a false result falls through to the activity's default key
        // handling.
        val result = barcodeView != null && barcodeView?.onKeyDown(keyCode, event) == true
        return when {
            result -> {
                result
            }
            else -> {
                super.onKeyDown(keyCode, event)
            }
        }
    }

    final override fun onPause() {
        super.onPause()
        capture?.onPause()
    }

    @Deprecated("Deprecated in Java")
    final override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        capture?.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    final override fun onResume() {
        super.onResume()
        capture?.onResume()
    }

    final override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        capture?.onSaveInstanceState(outState)
    }
}
