/*
 * Combines the previously used list state and both add-address step states into one value.
 */
package addresses

data class UnifiedState(
    val previouslyUsedAddressesViewState: PreviouslyUsedAddressesViewState,
    val stepOneViewState: AddAddressStepOneViewState,
    val stepTwoViewState: AddAddressStepTwoViewState
)
