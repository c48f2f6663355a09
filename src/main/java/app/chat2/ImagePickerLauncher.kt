/*
 * Builds an image-picker configuration with compression and size limits, then sends the built
 * config to the wrapped result callback. When the configured source is BOTH, it first shows a
 * chooser dialog whose camera and gallery rows pass the choice through an ImagePickerListener.
 * Each invoke creates a fresh config and, when needed, a fresh dialog.
 */
package app.chat2

import activityresult.ResultCallback
import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import imagepicker.ImagePickerConfig
import imagepicker.ImagePickerListener
import imagepicker.dialog.CameraPickListener
import imagepicker.dialog.CancelListener
import imagepicker.dialog.ChooserDismissListener
import imagepicker.dialog.ChooserKeyListener
import imagepicker.dialog.GalleryPickListener
import imagepicker.source.ImagePickerSource
import ro.ixnenia.bringo.ma.R

/** Opens the image picker; when both sources are allowed, the user first chooses between camera and gallery. */
internal class ImagePickerLauncher(
    private val activity: Activity,
    private val resultCallback: ResultCallback,
) : () -> Unit {

    override fun invoke() {
        ImagePickerConfig(activity).run {
            enableCompression = true
            // 1024 * 1024 = 1,048,576; the L suffix makes the product a Long.
            maxFileSize = 1024 * 1024L
            maxWidth = 1500
            maxHeight = 1500

            // The same wrapped callback receives results on both branches: directly in the else
            // branch, and through ImagePickerListener in the BOTH branch.
            val onResult = TitleLabelWrapper(resultCallback)
            if (source == ImagePickerSource.BOTH) {
                val listener = ImagePickerListener(this, onResult)
                val dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_choose_app, null)
                val picker = AlertDialog.Builder(activity).apply {
                    setTitle(activity.getText(R.string.title_choose_image_provider))
                    setView(dialogView)
                    setOnKeyListener(ChooserKeyListener())
                    setNegativeButton(activity.getText(R.string.action_cancel), CancelListener())
                    setOnDismissListener(ChooserDismissListener())
                }.create().apply { show() }

                // Row click listeners are attached only after create(), because each pick listener
                // needs the created dialog instance.
                dialogView.findViewById<View>(R.id.lytCameraPick).setOnClickListener(CameraPickListener(listener, picker))
                dialogView.findViewById<View>(R.id.lytGalleryPick).setOnClickListener(GalleryPickListener(listener, picker))
            } else {
                // With a single source no chooser is shown.
                onResult.invoke(build())
            }
        }
    }
}
