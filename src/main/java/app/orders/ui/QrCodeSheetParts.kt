package app.orders.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.barcode.generator.BarcodeBitmapGenerator
import com.google.zxing.BarcodeFormat
import ro.ixnenia.bringo.ma.R

// Horizontal padding of the QR code sheet's content, the same 20dp as its title and button.
val ContentHorizontalPadding = 20.dp

/** Fixed pieces of [QrCodeSheet]. */
object QrCodeSheetParts {
    /** The close icon of the sheet's header. */
    val headerIcon: @Composable () -> Unit = {
        Icon(painterResource(R.drawable.common_ic_baseline_close_24), contentDescription = null)
    }

    /** The label of the sheet's confirm button. */
    val confirmLabel: @Composable RowScope.() -> Unit = {
        Text(stringResource(android.R.string.ok))
    }
}

/** The QR code of [barcodeContent], filling its container; nothing is drawn if it can't be encoded. */
@Composable
fun BarcodeDisplay(barcodeContent: String) {
    val bitmap = remember(barcodeContent) {
        runCatching { BarcodeBitmapGenerator.generate(barcodeContent, BarcodeFormat.QR_CODE).asImageBitmap() }.getOrNull()
    }
    if (bitmap != null) {
        Image(bitmap, contentDescription = null, modifier = Modifier.fillMaxSize())
    }
}
