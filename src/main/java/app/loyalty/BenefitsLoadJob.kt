/*
 * Splits the view model's sellable items into experiences and good deeds, and writes each group
 * back to the view model as an available list and an unavailable list. run() suspends for as long
 * as it collects sellableItems. A null emission leaves all four lists as they were.
 */
package app.loyalty

import kotlinx.coroutines.flow.collectLatest

internal class BenefitsLoadJob(
    private val viewModel: BenefitsViewModel
) {

    suspend fun run() {
        viewModel.sellableItems.collectLatest { data ->
            if (data != null) {
                val experiences = data.filter { it.loyaltyType == "experience" }

                val available1 = experiences.filter {
                    it.isAvailableNow
                }

                viewModel.availableExperiences.value = available1

                // This is the complement of the list above. For experiences, availability alone
                // decides, and no purchase cap applies.
                val available2 = experiences.filter {
                    !it.isAvailableNow
                }

                viewModel.unavailableExperiences.value = available2
            }

            if (data != null) {
                val deeds = data.filter { it.loyaltyType == "good_deeds" }

                // A non-positive maximum puts no cap on how many can be bought
                val available1 = deeds.filter {
                    // For example, 3 bought of a maximum of 5 is eligible, 5 of 5 is not, and a
                    // maximum of 0 is eligible however many were bought.
                    val isElegible = it.isAvailableNow && ((it.boughtNumTotal < it.maxAvailableNum) || (it.maxAvailableNum) <= 0)
                    isElegible
                }

                viewModel.availableGoodDeeds.value = available1

                val available2 = deeds.filter {
                    // This is the same test negated, so each deed lands in exactly one of the two
                    // lists.
                    val isElegible = it.isAvailableNow && ((it.boughtNumTotal < it.maxAvailableNum) || (it.maxAvailableNum) <= 0)
                    val checkier = !isElegible
                    checkier
                }

                viewModel.unavailableGoodDeeds.value = available2
            }
        }
    }
}
