/*
 * Clears the dismissed flag when the reported visible index is zero; any other index leaves the
 * flag unchanged.
 */
package app.campaign.ui

import androidx.compose.runtime.MutableState
import campaign.mapper.Campaign

class DismissFlagSetter(
    val dismissedState: MutableState<Boolean>
) : (Int, List<Campaign>) -> Unit {
    override fun invoke(visibleIndex: Int, visibleItems: List<Campaign>) {
        if (visibleIndex == 0)
            dismissedState.value = false
    }
}
