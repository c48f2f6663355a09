/*
 * Copies a voucher's code to the clipboard and confirms it with a short toast. Because it is a ()
 * -> Unit, an instance can be passed directly as a click callback.
 */
package app.loyalty.ui

import android.content.Context
import android.widget.Toast
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString
import app.loyalty.bo.VoucherBo
import ro.ixnenia.bringo.ma.R

class CopyVoucherCodeAction(
    val copier: ClipboardManager,
    val voucher: VoucherBo,
    val context: Context
) : () -> Unit {
    override fun invoke() {
        copier.setText(AnnotatedString(voucher.code))
        Toast.makeText(
            context,
            context.getString(R.string.loyalty_voucher_code_copied),
            Toast.LENGTH_SHORT
        )
            .show()
    }
}
