package app.ui.text

import androidx.compose.ui.text.font.FontWeight

/** The font weights the app's Java text pieces use. */
object FontWeightHolder {
    @JvmField val bold: FontWeight = FontWeight.Bold
}
