/*
 * Composable body, taking the composer and change flags, that lays out a column: first the
 * close-button row from WeightedTextButton wired to onClick, then RetryingImage for label with
 * both extra arguments zero.
 */
package app.ui.components2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.g_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class ContentColumnLambda(private val label: String, private val onClick: () -> Unit) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        Column(
            modifier = g_2.c(
                g_2.e(
                    Modifier,
                    1.0f
                ), 0.9f
            ), verticalArrangement = g0.e_2.c, horizontalAlignment = z1.c_2.a_2.m
        ) {
            WeightedTextButton(onClick)
            RetryingImage(label, 0f, 0f)
        }
    }
}
