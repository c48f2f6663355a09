package app.pager2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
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
        // Re-runs Preview with the caller's flags and the low bit set.
        LoyaltyRepository.Preview(updateChangedFlags(changed or 1), composer)
    }
}
