/*
 * Re-runs LoyaltyRepository.Preview from a restart scope, passing the captured flags or-ed with 1
 * through ChangedFlagsUpdater.update.
 */
package app.pager2

import androidx.compose.runtime.Composer
import app.compose.ChangedFlagsUpdater

/**
 * Restart lambda for [LoyaltyRepository.Preview].
 */
internal class PreviewWrapper(
    private val changed: Int,
) : Function2<Composer, Int, Unit> {

    override fun invoke(
        composer: Composer,
        force: Int,
    ) {
        LoyaltyRepository.Preview(ChangedFlagsUpdater.update(changed or 1), composer)
    }
}
