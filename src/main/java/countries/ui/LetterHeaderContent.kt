/*
 * Builds lazy list item content for a letter header on the same 5% tint as the search field.
 */
package countries.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.material3.Text

/**
 * The index argument is ignored; a null letter gives an empty header.
 */
fun LetterHeaderContent(
    letter: Char?,
): @Composable LazyItemScope.(Int) -> Unit = {
    Surface(
        color = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.05f).compositeOver(MaterialTheme.colorScheme.background),
        content = { Text(text = letter?.toString().orEmpty()) },
    )
}
