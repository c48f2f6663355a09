/*
 * Captures one sectionsLayout call so its restart scope can re-run header and footer rendering
 * with the same model, paddings and sheet state. The stored flags are or-ed with 1, which marks
 * the re-run as forced.
 */
package app.pager2

import androidx.compose.runtime.Composer
import app.compose.ChangedFlagsUpdater
import app.compose.ColorSpec

/**
 * Restart lambda for [SheetLayouts.sectionsLayout].
 */
internal class SectionWrapper(
    private val model: PagerScreenContent,
    private val containerPadding: ColorSpec,
    private val safeAreaInsets: ColorSpec,
    private val sheetState: ProductVariantBo,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {

    override fun invoke(
        composer: Composer,
        force: Int,
    ) {
        SheetLayouts.sectionsLayout(model, containerPadding, safeAreaInsets, sheetState, composer,
                ChangedFlagsUpdater.update(changed or 1))
    }
}
