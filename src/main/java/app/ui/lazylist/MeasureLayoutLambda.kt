/*
 * Gives SubcomposeLayout a measure policy that first measures one composable and then composes a
 * second one using that height.
 */
package app.ui.lazylist

import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp

// Measures viewToMeasure without constraints and hands its height to content.
class MeasureLayoutLambda(
    private val viewToMeasure: @Composable () -> Unit,
    private val content: @Composable (Dp) -> Unit,
) : (SubcomposeMeasureScope, Constraints) -> MeasureResult {

    override fun invoke(subcomposeMeasureScope: SubcomposeMeasureScope, constraints: Constraints): MeasureResult {
        // Constraints() is unbounded, so the measured height is the view's natural height; only
        // the first measurable is used, and an empty view would make [0] throw.
        val viewHeight: Int = subcomposeMeasureScope.subcompose("viewToMeasure", viewToMeasure)[0].measure(Constraints()).height
        val tonalElevation = with(subcomposeMeasureScope) { viewHeight.toDp() }
        // The slot ids must differ so that the two compositions stay separate.
        val contentPlaceable = subcomposeMeasureScope.subcompose("content") {
            content(tonalElevation)
        }[0].measure(constraints)

        // The layout takes the content's size, and the measured view is never placed, so it is not
        // drawn.
        return subcomposeMeasureScope.layout(contentPlaceable.width, contentPlaceable.height) {
            contentPlaceable.place(0, 0)
        }
    }
}
