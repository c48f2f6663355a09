/*
 * Makes the scanner's camera torch follow the checked state of a toggle button.
 */
package app.barcode.ui

import android.widget.CompoundButton
import com.journeyapps.barcodescanner.DecoratedBarcodeView

class TorchToggleListener(private val barcodeView: DecoratedBarcodeView?) :
    CompoundButton.OnCheckedChangeListener {
    /**
     * If the view, or its inner BarcodeView, is null, toggling changes nothing and throws nothing.
     */
    override fun onCheckedChanged(compoundButton: CompoundButton, isChecked: Boolean) {
        when {
            isChecked -> {
                barcodeView?.barcodeView?.setTorch(true)
            }
            else -> {
                barcodeView?.barcodeView?.setTorch(false)
            }
        }
    }
}
