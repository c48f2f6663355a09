/*
 * Holds every argument of one containerLayout call, so the restart scope can re-run it with the
 * same model, modifier, paddings, sheet state and reserveSpace.
 */
package app.pager2

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compose.ChangedFlagsUpdater
import app.compose.ColorSpec

/**
 * Restart lambda for [SheetLayouts.containerLayout].
 */
internal class LayoutWrapper(
    private val model: PagerScreenContent,
    private val modifier: Modifier,
    private val containerPadding: ColorSpec,
    private val safeAreaInsets: ColorSpec,
    private val sheetState: ProductVariantBo,
    private val reserveSpace: Boolean,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {

    override fun invoke(
        composer: Composer,
        force: Int,
    ) {
        // The stored flags are or-ed with 1 before ChangedFlagsUpdater.update, which marks the
        // re-run as forced.
        SheetLayouts.containerLayout(model, modifier, containerPadding, safeAreaInsets, sheetState, reserveSpace,
                composer, ChangedFlagsUpdater.update(changed or 1))
    }
}
