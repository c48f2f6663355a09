/*
 * Mirrors whether a Compose InteractionSource currently holds focus into a MutableState<Boolean>.
 * collect suspends while the interaction flow runs. It keeps a list of active Focus interactions
 * that grows on Focus and shrinks on Unfocus.
 */
package app.state

import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

class FocusedStateCollector(
    private val interactionSource: InteractionSource,
    private val isFocusedState: MutableState<Boolean>
) {

    suspend fun collect() {
        val focusInteractions = mutableListOf<Interaction>()

        interactionSource.interactions.collect(
            FocusInteractionCollector(
                list = focusInteractions,
                isFocusedState = isFocusedState
            )
        )
    }

    private class FocusInteractionCollector(
        private val list: MutableList<Interaction>,
        private val isFocusedState: MutableState<Boolean>
    ) : FlowCollector<Interaction> {
        override suspend fun emit(value: Interaction) {
            when (value) {
                is FocusInteraction.Focus -> {
                    list.add(value)
                }
                is FocusInteraction.Unfocus -> {
                    // Unfocus carries the Focus it ends, so only that entry is removed; an Unfocus
                    // with no matching entry changes nothing.
                    list.remove(value.focus)
                }
            }
            // Runs after every interaction, including non-focus ones; for example, a Focus
            // followed by its Unfocus empties the list and sets false.
            isFocusedState.value = list.isNotEmpty()
        }
    }
}
