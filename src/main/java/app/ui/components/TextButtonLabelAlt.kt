/*
 * Holds a label string and, when invoked as a row-scoped content lambda, composes a single
 * default-styled Text from it.
 */
package app.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * TextButton content that shows [text].
 */
class TextButtonLabelAlt(
    val text: String
) : @Composable (RowScope) -> Unit {

    @Composable
    override operator fun invoke(scope: RowScope) {
        Text(text = text)
    }
}
