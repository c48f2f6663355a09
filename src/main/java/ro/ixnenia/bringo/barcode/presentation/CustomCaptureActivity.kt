/*
 * Swaps the base scanner screen's default layout for a custom one with a torch toggle and a close
 * button. It then hands the scanner view back to the base capture activity, which drives scanning
 * through it.
 */
package ro.ixnenia.bringo.barcode.presentation

import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import android.widget.ToggleButton
import com.journeyapps.barcodescanner.CaptureActivity
import com.journeyapps.barcodescanner.DecoratedBarcodeView
import ro.ixnenia.bringo.ma.R

class CustomCaptureActivity: CaptureActivity() {
    override fun initializeContent(): DecoratedBarcodeView {
        setContentView(R.layout.barcode_camera_scanner_layout)
        val barcodeView = findViewById<DecoratedBarcodeView>(R.id.barcode_zxing_scanner)!!
        val flashLightButton = findViewById<ToggleButton>(R.id.flashlight_button)!!

        // The torch toggle is hidden on devices that report no camera flash, so it is never
        // offered there.
        flashLightButton.visibility = if (applicationContext.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)) View.VISIBLE else View.GONE

        // The toggle state maps straight onto the scanner's torch: checked turns it on, unchecked
        // turns it off.
        flashLightButton.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) barcodeView.setTorchOn() else barcodeView.setTorchOff()
        }

        findViewById<ImageButton>(R.id.custom_scanner_close_icon)!!.setOnClickListener {
            finish()
        }

        return barcodeView
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
}
