/*
 * Re-runs renderScreen from a restart scope with the captured screen model, index and params.
 */
package app.pager2

import androidx.compose.runtime.Composer
import app.compose.ChangedFlagsUpdater

/**
 * Restart lambda for [LoyaltyRepository.renderScreen].
 */
internal class ParamsWrapper(
    private val screenModel: PagerScreenModel,
    private val index: Int,
    private val params: Map<String, Any?>,
    changed: Int,
) : Function2<Composer, Int, Unit> {

    override fun invoke(
        composer: Composer,
        force: Int,
    ) {
        // Every re-run passes the same fixed flag value through ChangedFlagsUpdater.update.
        LoyaltyRepository.renderScreen(screenModel, index, params, composer, ChangedFlagsUpdater.update(4167))
    }
}
