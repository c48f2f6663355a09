package app.ui.lazylist

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.unit.Dp

/**
 * Lays out content after measuring viewToMeasure, passing that height to content in Dp.
 */
@Composable
fun measureViewAndContent(
    viewToMeasure: @Composable () -> Unit,
    content: @Composable (Dp) -> Unit,
) {
    // remember has no keys, so the policy keeps the lambdas from the first composition.
    val measurePolicy = remember { MeasureLayoutLambda(viewToMeasure, content) }
    SubcomposeLayout(measurePolicy = measurePolicy)
}
