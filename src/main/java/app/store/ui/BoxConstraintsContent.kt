/*
 * Builds the content of a box-with-constraints. It derives a column count from the box's maximum
 * width, stores it in the composition slot, and passes a LazyGridContent made from that count,
 * items and onClick to i0.d_2.a as its last lambda argument. The count is computed only when its
 * slot is empty, so later width changes keep the first value. The grid content is rebuilt when the
 * items instance or onClick changes.
 */
package app.store.ui

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class BoxConstraintsContent(
    private val items: ArrayList<Any?>,
    private val onClick: (Any?) -> Unit
) : (BoxWithConstraintsScope, Composer, Int) -> Unit {

    override fun invoke(container: BoxWithConstraintsScope, composer: Composer, flags: Int) {
        var dirtyFlags = flags
        // When the caller gave no state for container, the composer is asked: 4 marks it changed,
        // 2 unchanged.
        if ((dirtyFlags and 6) == 0) {
            dirtyFlags = dirtyFlags or (if (composer.changed(container)) 4 else 2)
        }
        if (composer.shouldExecute((dirtyFlags and 0x13) != 18, dirtyFlags and 1)) {
            val rememberedValue = composer.rememberedValue().takeIf { mark ->
                mark !== Composer.Empty
            } ?: run {
                // One column per 150 dp of width, at least two.
                val columns = (container.maxWidth.value / 150).toInt().takeIf { it >= 2 } ?: 2
                // For 400 dp, 400 / 150 = 2.67 truncates to 2; 700 dp gives 4; 200 dp gives 1,
                // which is raised to 2.
                columns.also {
                    composer.updateRememberedValue(it)
                }
            }
            val spanCount = (rememberedValue as Number).toInt()
            val modifier = z1.j_2.a(Modifier, -1.0f)
            val listState = i0.q0_2.a(0, 3, composer)
            val invalid = composer.changedInstance(items) or composer.changed(onClick)
            var gridContent = composer.rememberedValue()
            if (invalid || gridContent === Composer.Empty) {
                gridContent = LazyGridContent(spanCount, items, onClick)
                composer.updateRememberedValue(gridContent)
            }
            i0.d_2.a(
                modifier,
                listState,
                null,
                false,
                null,
                null,
                null,
                false,
                null,
                gridContent as (Any?) -> Unit,
                composer,
                0,
                508
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
