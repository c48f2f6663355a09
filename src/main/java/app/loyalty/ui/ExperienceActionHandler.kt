/*
 * Routes UI events from the experiences screen. An info event raises the section flag, a detail
 * event navigates with the item id in the query, and a buy event is stored as the selected item.
 * Every other event goes to the view model.
 */
package app.loyalty.ui

import androidx.compose.runtime.MutableState
import app.loyalty.BenefitsViewModel
import app.ui.lazylist.UiEvent
import compose.navigation.NavigationOptions

class ExperienceActionHandler(
    private val viewModel: BenefitsViewModel,
    private val showSection: MutableState<Boolean>,
    private val selectedItem: MutableState<UiEvent?>
) : Function1<UiEvent, Unit> {
    override fun invoke(p1: UiEvent) {
        when (p1) {
            is Destination.SectionInfo -> {
                showSection.value = true
            }

            is Destination.ExperienceDetailOpen -> {
                viewModel.navigate("loyalty/experiences/detail?id=${p1.id}", NavigationOptions())
            }

            is Destination.ItemBuy -> {
                selectedItem.value = p1
            }

            else -> viewModel.submitAction(p1)
        }
    }
}
