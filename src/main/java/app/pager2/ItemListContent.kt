/*
 * Recomposes the mode list and then the screen host's content. It derives a flag from whether any
 * mode is enabled and renders the modes with LoyaltyRepository.render. It then passes
 * screenModel.host.content a keyed composable lambda built from the sections, screen model and
 * index.
 */
package app.pager2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.runtime.ComposeHelpers
import app.compose.LayoutScopes

/**
 * Content lambda: renders the mode list, then hands the section content to the screen host.
 */
internal class ItemListContent(
    private val items: MutableState<List<ProductListMode>>,
    changed: Int,
    private val screenModel: PagerScreenModel,
    private val sections: MutableState<List<ProductSection>>,
    private val index: Int,
) : Function2<Composer, Int, Unit> {

    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // The body runs unless the changed bits report no change and the composer can skip.
        if ((changed and 0xb) != 2 || !composer.skipping) {
            val boo = items.value
            var isBlank = false
            // isBlank becomes true at the first enabled mode and the loop stops there. For
            // [disabled, enabled] it flips on the second item, and an empty list keeps it false.
            for (bo in boo) {
                if (bo.enabled) {
                    isBlank = true
                    break
                }
            }
            LoyaltyRepository.render(LayoutScopes.Default, isBlank, items.value, composer, 518)
            screenModel.host.content(ComposeHelpers.composableLambda(
                    composer,
                    -773343738,
                    PagerLayoutContent(sections, screenModel, index)), composer, 70)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
