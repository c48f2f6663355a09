package app.ui.text

import androidx.compose.ui.text.font.FontWeight

/** A font weight as the app's Java text pieces hand it to app.ui.support.Text. */
class FontWeightHolder(@JvmField val weight: FontWeight) {
    companion object {
        @JvmField val bold = FontWeightHolder(FontWeight.Bold)
    }
}
